/*
 * Models one element of the CustList array in a customer-list response; Gson creates instances
 * while filling CustomerListModel's custList and sets each field from the JSON key named in its
 * @SerializedName. It has no constructor or setters, so callers read it through getters that cover
 * a subset of the fields, or print it whole through toString. Missing or null keys leave the Java
 * defaults: null, 0, 0.0 or false.
 */
package app.model.custlist;

import com.google.gson.annotations.SerializedName;

public class CustListItem {

    /**
     * Int fields need a whole JSON number within int range; a fractional or out-of-range value
     * makes Gson throw and aborts parsing of the whole list, not just this element.
     */
    @SerializedName("RowNo")
    private int rowNo;

    @SerializedName("RWastage")
    private String rWastage;

    @SerializedName("CompID")
    private int compID;

    @SerializedName("ROpeningCash")
    private String rOpeningCash;

    @SerializedName("PageCount")
    private int pageCount;

    @SerializedName("CustID")
    private int custID;

    @SerializedName("CreditDays")
    private int creditDays;

    /**
     * Typed Object, so its runtime type follows what the JSON sends: String, Double, Boolean, a
     * map, a list or null.
     */
    @SerializedName("IsResetPassword")
    private Object isResetPassword;

    @SerializedName("IsEditable")
    private int isEditable;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("AccCustIDs")
    private Object accCustIDs;

    @SerializedName("CompName")
    private Object compName;

    @SerializedName("Cash")
    private double cash;

    @SerializedName("ROpeningFine")
    private String rOpeningFine;

    @SerializedName("CustomerList")
    private Object customerList;

    @SerializedName("IsCustExist")
    private boolean isCustExist;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("UserID")
    private int userID;

    @SerializedName("AppKey")
    private Object appKey;

    @SerializedName("CustList")
    private Object custList;

    @SerializedName("LanguageID")
    private int languageID;

    @SerializedName("OpeningDate")
    private String openingDate;

    @SerializedName("UserPass")
    private Object userPass;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("OpeningCash")
    private double openingCash;

    @SerializedName("CustName")
    private String custName;

    @SerializedName("Username")
    private Object username;

    @SerializedName("OpeningFine")
    private double openingFine;

    @SerializedName("Fine")
    private double fine;

    @SerializedName("LoginUserType")
    private int loginUserType;

    @SerializedName("Address")
    private String address;

    /**
     * Typed String here, while CustomerDetailModel declares RCash as Object, so the same key needs
     * different handling in the two classes; a JSON number here is stored as its text.
     */
    @SerializedName("RCash")
    private String rCash;

    @SerializedName("RFine")
    private String rFine;

    @SerializedName("IsAccDetail")
    private int isAccDetail;

    @SerializedName("GroupID")
    private int groupID;

    @SerializedName("SalesManMapping")
    private Object salesManMapping;

    @SerializedName("strSearch")
    private Object strSearch;

    @SerializedName("Version")
    private double version;

    @SerializedName("RTransDt")
    private Object rTransDt;

    @SerializedName("Wastage")
    private double wastage;

    @SerializedName("PwdMassage")
    private Object pwdMassage;

    @SerializedName("RefFlag")
    private int refFlag;

    @SerializedName("City")
    private String city;

    public double getCash() {
        return cash;
    }

    public int getCompID() {
        return compID;
    }

    /**
     * Returns 0 when the element carries no CustID, so 0 cannot be told apart from a sent value of
     * 0.
     */
    public int getCustID() {
        return custID;
    }

    public String getCustName() {
        return custName;
    }

    public double getFine() {
        return fine;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRefFlag() {
        return refFlag;
    }

    public int getRowNo() {
        return rowNo;
    }

    /**
     * False both for a sent false and for a missing or null IsActive.
     */
    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        // Prints every field, each value in single quotes, but in an order unlike the
        // declarations, starting with isEditable; a null String prints as 'null' and a double as,
        // for example, '0.0'. When CustomerListModel prints custList, ArrayList's toString calls
        // this once per element, so that output grows with the number of items.
        return
                "CustListItem{" +
                        "isEditable = '" + isEditable + '\'' +
                        ",address = '" + address + '\'' +
                        ",rCash = '" + rCash + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",accCustIDs = '" + accCustIDs + '\'' +
                        ",rFine = '" + rFine + '\'' +
                        ",isAccDetail = '" + isAccDetail + '\'' +
                        ",compName = '" + compName + '\'' +
                        ",cash = '" + cash + '\'' +
                        ",rOpeningFine = '" + rOpeningFine + '\'' +
                        ",customerList = '" + customerList + '\'' +
                        ",groupID = '" + groupID + '\'' +
                        ",isCustExist = '" + isCustExist + '\'' +
                        ",salesManMapping = '" + salesManMapping + '\'' +
                        ",strSearch = '" + strSearch + '\'' +
                        ",version = '" + version + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",userID = '" + userID + '\'' +
                        ",appKey = '" + appKey + '\'' +
                        ",rTransDt = '" + rTransDt + '\'' +
                        ",wastage = '" + wastage + '\'' +
                        ",custList = '" + custList + '\'' +
                        ",languageID = '" + languageID + '\'' +
                        ",openingDate = '" + openingDate + '\'' +
                        ",pwdMassage = '" + pwdMassage + '\'' +
                        ",refFlag = '" + refFlag + '\'' +
                        ",userPass = '" + userPass + '\'' +
                        ",city = '" + city + '\'' +
                        ",rowNo = '" + rowNo + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",rWastage = '" + rWastage + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",openingCash = '" + openingCash + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",rOpeningCash = '" + rOpeningCash + '\'' +
                        ",pageCount = '" + pageCount + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",username = '" + username + '\'' +
                        ",creditDays = '" + creditDays + '\'' +
                        ",openingFine = '" + openingFine + '\'' +
                        ",fine = '" + fine + '\'' +
                        ",isResetPassword = '" + isResetPassword + '\'' +
                        ",loginUserType = '" + loginUserType + '\'' +
                        "}";
    }
}
