package app.cashbook;

import i.a.d.v.c;

/**
 * A SINGLE CASH BOOK ENTRY
 */
public class CashBookListItem {

    /**
     * THE CUSTOMER NAME
     */
    @c("CustName")
    private String custName;

    /**
     * RECEIVED DATE
     */
    @c("RecDt")
    private String recDt;

    /**
     * THE NARRATION
     */
    @c("Narration")
    private String narration;

    /**
     * AMOUNT RECEIVED
     */
    @c("Received")
    private double received;

    /**
     * AMOUNT PAID
     */
    @c("Paid")
    private double paid;

    /**
     * RECEIVED DATE (R FIELD)
     */
    @c("RRecDt")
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
