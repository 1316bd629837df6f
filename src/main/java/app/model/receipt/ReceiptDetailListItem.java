/*
 * Holds one line of a receipt's detail list, read from JSON by Gson and, being Serializable, able
 * to pass through Java serialization. Unlike the other models it is mutable: setters exist for the
 * numeric amounts, the item ID, the type, the pay fields and the remarks, so an instance can be
 * filled in code as well as parsed. Many values come in two forms, a double such as Gross and a
 * String under an R-prefixed key such as RGross. Only the double side has setters, and only
 * RLessWt on the string side has a getter.
 */
package app.model.receipt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceiptDetailListItem implements Serializable{
    @SerializedName("SrNo")
    private int srNo;
    @SerializedName("RecDetID")
    private int recDetID;
    @SerializedName("RFine")
    private String rFine;
    @SerializedName("Pcs")
    private double pcs;
    @SerializedName("IsOrnament")
    private boolean isOrnament;
    @SerializedName("RecID")
    private int recID;
    @SerializedName("Rate")
    private double rate;
    /**
     * PRType and PRTypeID are separate keys; only PRType has accessors, and toString labels them
     * pRType and pRTypeID.
     */
    @SerializedName("PRType")
    private int prType;
    @SerializedName("RGross")
    private String rGross;
    @SerializedName("Wastage")
    private double wastage;
    @SerializedName("RLessWt")
    private String rLessWt;
    @SerializedName("PayRec")
    private int payRec;
    @SerializedName("ItemID")
    private int itemID;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("RWastage")
    private String rWastage;
    /**
     * Narration and ItemName are Object, so Gson keeps a JSON string as String and a number as
     * Double.
     */
    @SerializedName("Narration")
    private Object narration;
    @SerializedName("Gross")
    private double gross;
    @SerializedName("CustID")
    private int custID;
    @SerializedName("LessWt")
    private double lessWt;
    @SerializedName("NetWt")
    private double netWt;
    @SerializedName("TotalAmt")
    private double totalAmt;
    @SerializedName("PayMode")
    private int payMode;
    @SerializedName("PayModeLabel")
    private String payModeLabel;
    @SerializedName("CreatedBy")
    private int createdBy;
    @SerializedName("TotalCash")
    private double totalCash;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("RNetWt")
    private String rNetWt;
    @SerializedName("Touch")
    private double touch;
    @SerializedName("ItemName")
    private Object itemName;
    /**
     * TotalFine is an int while Fine and TotalCash are double. Gson rejects a fractional TotalFine
     * such as 2.5 with a JsonSyntaxException, and that exception ends the whole fromJson call.
     */
    @SerializedName("TotalFine")
    private int totalFine;
    @SerializedName("Fine")
    private double fine;
    @SerializedName("PRTypeID")
    private int prTypeID;
    @SerializedName("RRate")
    private String rRate;
    @SerializedName("RAmount")
    private String rAmount;
    @SerializedName("RTouch")
    private String rTouch;

    /**
     * Each setter overwrites only its own field and nothing recomputes related values. After
     * setGross(10.0), for example, getNetWt, getAmount and the R-prefixed strings keep their
     * earlier contents until they are set separately.
     */
    public void setPcs(double pcs) {
        this.pcs = pcs;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTouch(double touch) {
        this.touch = touch;
    }

    public void setWastage(double wastage) {
        this.wastage = wastage;
    }

    public double getAmount() {
        return amount;
    }

    public double getFine() {
        return fine;
    }

    public double getGross() {
        return gross;
    }

    public int getItemID() {
        return itemID;
    }

    public double getLessWt() {
        return lessWt;
    }

    public double getNetWt() {
        return netWt;
    }

    public int getPrType() {
        return prType;
    }

    public int getPayMode() {
        return payMode;
    }

    public String getPayModeLabel() {
        return payModeLabel;
    }

    public int getPayRec() {
        return payRec;
    }

    public double getPcs() {
        return pcs;
    }

    /**
     * Returns the String read from RLessWt, which setLessWt never changes; a value set with
     * setLessWt(1.5) is visible only through getLessWt.
     */
    public String getRLessWt() {
        return rLessWt;
    }

    public double getRate() {
        return rate;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getTouch() {
        return touch;
    }

    public double getWastage() {
        return wastage;
    }

    /**
     * Follows the same rule as the setters above: setAmount(500.0) leaves rate, pcs and fine
     * untouched, so the caller must keep any link between them.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFine(double fine) {
        this.fine = fine;
    }

    public void setGross(double gross) {
        this.gross = gross;
    }

    public void setItemID(int itemID) {
        this.itemID = itemID;
    }

    public void setLessWt(double lessWt) {
        this.lessWt = lessWt;
    }

    public void setNetWt(double netWt) {
        this.netWt = netWt;
    }

    public void setPrType(int prType) {
        this.prType = prType;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayModeLabel(String payModeLabel) {
        this.payModeLabel = payModeLabel;
    }

    public void setPayRec(int payRec) {
        this.payRec = payRec;
    }

    /**
     * Lists all 36 fields in an order unrelated to declaration, each in single quotes. Doubles
     * print in Java form, for example 12.0, and the R-prefixed strings print as received.
     */
    @Override
    public String toString() {
        return
                "ReceiptDetailListItem{" +
                        "netWt = '" + netWt + '\'' +
                        ",rNetWt = '" + rNetWt + '\'' +
                        ",pcs = '" + pcs + '\'' +
                        ",lessWt = '" + lessWt + '\'' +
                        ",narration = '" + narration + '\'' +
                        ",srNo = '" + srNo + '\'' +
                        ",rFine = '" + rFine + '\'' +
                        ",touch = '" + touch + '\'' +
                        ",rTouch = '" + rTouch + '\'' +
                        ",recDetID = '" + recDetID + '\'' +
                        ",payMode = '" + payMode + '\'' +
                        ",rAmount = '" + rAmount + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",payModeLabel = '" + payModeLabel + '\'' +
                        ",rGross = '" + rGross + '\'' +
                        ",itemName = '" + itemName + '\'' +
                        ",wastage = '" + wastage + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",rate = '" + rate + '\'' +
                        ",pRTypeID = '" + prTypeID + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",rWastage = '" + rWastage + '\'' +
                        ",itemID = '" + itemID + '\'' +
                        ",isOrnament = '" + isOrnament + '\'' +
                        ",pRType = '" + prType + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",totalAmt = '" + totalAmt + '\'' +
                        ",totalCash = '" + totalCash + '\'' +
                        ",createdDate = '" + createdDate + '\'' +
                        ",rRate = '" + rRate + '\'' +
                        ",recID = '" + recID + '\'' +
                        ",gross = '" + gross + '\'' +
                        ",payRec = '" + payRec + '\'' +
                        ",fine = '" + fine + '\'' +
                        ",rLessWt = '" + rLessWt + '\'' +
                        ",totalFine = '" + totalFine + '\'' +
                        "}";
    }
}
