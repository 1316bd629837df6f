package app.cashbook;

import com.google.gson.annotations.SerializedName;

/**
 * A SINGLE CASH BOOK ENTRY
 */
public class CashBookListItem {

    /**
     * THE CUSTOMER NAME
     */
    @SerializedName("CustName")
    private String custName;

    /**
     * RECEIVED DATE
     */
    @SerializedName("RecDt")
    private String recDt;

    /**
     * THE NARRATION
     */
    @SerializedName("Narration")
    private String narration;

    /**
     * AMOUNT RECEIVED
     */
    @SerializedName("Received")
    private double received;

    /**
     * AMOUNT PAID
     */
    @SerializedName("Paid")
    private double paid;

    /**
     * RECEIVED DATE (R FIELD)
     */
    @SerializedName("RRecDt")
    private String rRecDt;

    /**
     * GETTER FOR CUSTOMER NAME
     *
     * @return THE CUSTOMER NAME
     */
    public String getCustName() {
        return custName;
    }

    /**
     * GETTER FOR NARRATION
     *
     * @return THE NARRATION
     */
    public String getNarration() {
        return narration;
    }

    /**
     * GETTER FOR PAID AMOUNT
     *
     * @return THE AMOUNT PAID
     */
    public double getPaid() {
        return paid;
    }

    /**
     * GETTER FOR RRecDt
     *
     * @return THE RRecDt VALUE
     */
    public String getRRecDt() {
        // This returns rRecDt, not recDt. recDt has no getter and appears only in toString.
        return rRecDt;
    }

    /**
     * GETTER FOR RECEIVED AMOUNT
     *
     * @return THE AMOUNT RECEIVED
     */
    public double getReceived() {
        // A primitive, so an entry that never got a value reads 0.0 rather than null. The same
        // holds for paid.
        return received;
    }

    @Override
    public String toString() {
        // Amounts print through Double.toString inside quotes, so a received of 500 shows as
        // received = '500.0'.
        return
                "CashBookListItem{" +
                        "custName = '" + custName + '\'' +
                        ",recDt = '" + recDt + '\'' +
                        ",narration = '" + narration + '\'' +
                        ",received = '" + received + '\'' +
                        ",paid = '" + paid + '\'' +
                        ",rRecDt = '" + rRecDt + '\'' +
                        "}";
    }
}
