package app.model.custlist;

import i.a.d.v.c;

/**
 * One entry of the list held by CustomerListModel. It shares many field names with
 * CustomerDetailModel, but some types differ: rCash is String here and Object there, and rTransDt
 * is Object here and String there. No field is assigned within the class, so getters return Java
 * defaults until something outside fills them.
 */
public class CustListItem {

    @c("RowNo")
    private int rowNo;

    @c("RWastage")
    private String rWastage;

    @c("CompID")
    private int compID;

    @c("ROpeningCash")
    private String rOpeningCash;

    @c("PageCount")
    private int pageCount;

    @c("CustID")
    private int custID;

    @c("CreditDays")
    private int creditDays;

    @c("IsResetPassword")
    private Object isResetPassword;

    @c("IsEditable")
    private int isEditable;

    @c("IsActive")
    private boolean isActive;

    @c("AccCustIDs")
    private Object accCustIDs;

    @c("CompName")
    private Object compName;

    /**
     * cash and fine are doubles beside the String fields rCash and rFine, and nothing here checks
     * that the two forms agree.
     */
    @c("Cash")
    private double cash;

    @c("ROpeningFine")
    private String rOpeningFine;

    @c("CustomerList")
    private Object customerList;

    @c("IsCustExist")
    private boolean isCustExist;

    @c("Phone")
    private String phone;

    @c("UserID")
    private int userID;

    @c("AppKey")
    private Object appKey;

    @c("CustList")
    private Object custList;

    @c("LanguageID")
    private int languageID;

    @c("OpeningDate")
    private String openingDate;

    @c("UserPass")
    private Object userPass;

    @c("Mobile")
    private String mobile;

    @c("OpeningCash")
    private double openingCash;

    @c("CustName")
    private String custName;

    @c("Username")
    private Object username;

    @c("OpeningFine")
    private double openingFine;

    @c("Fine")
    private double fine;

    @c("LoginUserType")
    private int loginUserType;

    @c("Address")
    private String address;

    @c("RCash")
    private String rCash;

    @c("RFine")
    private String rFine;

    @c("IsAccDetail")
    private int isAccDetail;

    @c("GroupID")
    private int groupID;

    @c("SalesManMapping")
    private Object salesManMapping;

    @c("strSearch")
    private Object strSearch;

    @c("Version")
    private double version;

    @c("RTransDt")
    private Object rTransDt;

    @c("Wastage")
    private double wastage;

    @c("PwdMassage")
    private Object pwdMassage;

    @c("RefFlag")
    private int refFlag;

    @c("City")
    private String city;

    public double getCash() {
        return cash;
    }

    public int getCompID() {
        return compID;
    }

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

    /**
     * rowNo and pageCount are plain ints, so 0 comes back both when unset and when it is the
     * actual value.
     */
    public int getRowNo() {
        return rowNo;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        // Fields appear in a different order from their declarations, but every field is present.
        // Numbers and booleans are also quoted, for example cash = '2.5' and isActive = 'false'.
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
