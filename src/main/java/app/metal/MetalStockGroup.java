/*
 * Groups MetalStockInfo rows under a name with gross, wastage, fine and net weight figures. The
 * figures are stored as set, and nothing here sums them from the items.
 */
package app.metal;

import java.util.ArrayList;

public class MetalStockGroup {

    double gross;
    double wastage;
    double fine;
    double netWt;
    /**
     * Starts as an empty list, so getItems is non-null by default. setItems shares the caller's
     * list instead of copying it, and passing null makes getItems return null.
     */
    ArrayList<MetalStockInfo> items=new ArrayList<>();


    String name;

    public String getName() {
        return name;
    }

    public ArrayList<MetalStockInfo> getItems() {
        return items;
    }

    public double getWastage() {
        return wastage;
    }

    public double getGross() {
        return gross;
    }

    public double getFine() {
        return fine;
    }

    public double getNetWt() {
        return netWt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(ArrayList<MetalStockInfo> items) {
        this.items = items;
    }

    public void setWastage(double wastage) {
        this.wastage = wastage;
    }

    public void setGross(double gross) {
        this.gross = gross;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public void setNetWt(double netWt) {
        this.netWt = netWt;
    }
}
