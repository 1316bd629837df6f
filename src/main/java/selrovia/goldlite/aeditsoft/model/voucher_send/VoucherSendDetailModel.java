/*
 * Holds one line of a voucher: item id, pieces, weights, touch, wastage, fine, rate, cost, amount,
 * pay mode and remarks. Each of these is a String, so numeric text is neither parsed nor checked
 * here and may be null. Lines like this are collected in the details list of the voucher model in
 * this package.
 */
package selrovia.goldlite.aeditsoft.model.voucher_send;

public class VoucherSendDetailModel {

    /**
     * The fields have package access, so classes in this package can read or write them directly
     * without going through the setters.
     */
    String Amount;
    String Cost;
    String Fine;
    String Gross;
    String ItemID;
    String LessWt;
    String NetWt;
    String PayMode;
    String Pcs;
    String Rate;
    String Remarks;
    String Touch;
    String Wastage;

    /**
     * Returns the stored text as is. No figure here is recomputed from the others, so amount,
     * weights and fine must be kept consistent by whoever fills them.
     */
    public String getAmount() {
        return Amount;
    }

    public String getCost() {
        return Cost;
    }

    public String getFine() {
        return Fine;
    }

    public String getGross() {
        return Gross;
    }

    public String getItemID() {
        return ItemID;
    }

    public String getLessWt() {
        return LessWt;
    }

    public String getNetWt() {
        return NetWt;
    }

    public String getPayMode() {
        return PayMode;
    }

    public String getPcs() {
        return Pcs;
    }

    public String getRate() {
        return Rate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getTouch() {
        return Touch;
    }

    public String getWastage() {
        return Wastage;
    }

    /**
     * Accepts any string, including null or non-numeric text.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCost(String cost) {
        Cost = cost;
    }

    public void setFine(String fine) {
        Fine = fine;
    }

    public void setGross(String gross) {
        Gross = gross;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setLessWt(String lessWt) {
        LessWt = lessWt;
    }

    public void setNetWt(String netWt) {
        NetWt = netWt;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public void setPcs(String pcs) {
        Pcs = pcs;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setTouch(String touch) {
        Touch = touch;
    }

    public void setWastage(String wastage) {
        Wastage = wastage;
    }
}
