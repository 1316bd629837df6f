/*
 * Holds a voucher header, with company, creator, customer, type, date, id, number, remarks and
 * totals, plus the list of line details. The int ids default to 0 when unset, and the String
 * fields default to null. Totals are strings set by the caller and are not computed from the
 * details list. The accessors only read and write fields.
 */
package selrovia.goldlite.aeditsoft.model.voucher_send;

import java.util.ArrayList;

public class VoucherSendModel {

    /**
     * Package access lets same-package code set these fields directly.
     */
    int CompID;
    int CreatedBy;
    int CustID;
    String HavaloCustID;
    int PRType;
    String RecDt;
    String RecID;
    String RecNo;
    String Remarks;
    String TotalAmt;
    String TotalFine;
    /**
     * Starts as an empty list, so a new model never returns null details unless setDetails(null)
     * is called.
     */
    ArrayList<VoucherSendDetailModel> Details = new ArrayList<>();

    public int getCompID() {
        return CompID;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }

    public int getCustID() {
        return CustID;
    }

    /**
     * Returns the live list, not a copy, so adding lines through it changes this voucher.
     */
    public ArrayList<VoucherSendDetailModel> getDetails() {
        return Details;
    }

    public String getHavaloCustID() {
        return HavaloCustID;
    }

    public int getPRType() {
        return PRType;
    }

    public String getRecDt() {
        return RecDt;
    }

    public String getRecID() {
        return RecID;
    }

    public String getRecNo() {
        return RecNo;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getTotalAmt() {
        return TotalAmt;
    }

    public String getTotalFine() {
        return TotalFine;
    }

    public void setCompID(int compID) {
        CompID = compID;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }

    public void setCustID(int custID) {
        CustID = custID;
    }

    /**
     * Keeps the passed list itself, so later changes to that list show up here.
     */
    public void setDetails(ArrayList<VoucherSendDetailModel> details) {
        Details = details;
    }

    public void setHavaloCustID(String havaloCustID) {
        HavaloCustID = havaloCustID;
    }

    /**
     * The parameter has the same name as the field, so this is needed here, unlike in the other
     * setters.
     */
    public void setPRType(int PRType) {
        this.PRType = PRType;
    }

    public void setRecDt(String recDt) {
        RecDt = recDt;
    }

    public void setRecID(String recID) {
        RecID = recID;
    }

    public void setRecNo(String recNo) {
        RecNo = recNo;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    public void setTotalFine(String totalFine) {
        TotalFine = totalFine;
    }
}
