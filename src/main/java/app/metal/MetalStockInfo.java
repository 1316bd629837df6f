/*
 * A mutable row for one metal stock entry, covering weights, touch, pieces, type, dates and item
 * name, with plain getters and setters and no checks. Its getters use the same names as
 * MetalStockItem's, and MetalStockGroup holds a list of these rows.
 */
package app.metal;

public class MetalStockInfo {
    /**
     * Most capitalized field names differ only in case from their setter parameters, so setters
     * such as setNetWt and setType assign without this. The touch, pcs, itemName, recDt and RRecDt
     * setters need this because the parameter and the field have the same name.
     */
    double NetWt, Gross, Wastage, Fine, LessWt, touch;
    String Type, RRecDt,recDt, itemName;
    int pcs;


    public double getNetWt() {
        return NetWt;
    }

    public double getGross() {
        return Gross;
    }

    public String getType() {
        return Type;
    }

    public double getLessWt() {
        return LessWt;
    }

    public double getTouch() {
        return touch;
    }

    public int getPcs() {
        return pcs;
    }

    public String getItemName() {
        return itemName;
    }

    public String getRRecDt() {
        return RRecDt;
    }

    public double getWastage() {
        return Wastage;
    }

    public String getRecDt() {
        return recDt;
    }

    public double getFine() {
        return Fine;
    }

    public void setNetWt(double netWt) {
        NetWt = netWt;
    }

    public void setGross(double gross) {
        Gross = gross;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setLessWt(double lessWt) {
        LessWt = lessWt;
    }

    public void setTouch(double touch) {
        this.touch = touch;
    }

    public void setPcs(int pcs) {
        this.pcs = pcs;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setRRecDt(String RRecDt) {
        this.RRecDt = RRecDt;
    }

    public void setWastage(double wastage) {
        Wastage = wastage;
    }

    public void setRecDt(String recDt) {
        this.recDt = recDt;
    }

    public void setFine(double fine) {
        Fine = fine;
    }
}
