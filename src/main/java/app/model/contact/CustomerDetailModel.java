package app.model.contact;

import i.a.d.v.c;

import java.util.List;

/**
 * Flat record of one customer's details, plus many status, message and label fields. The class
 * never assigns a field and has no setters. Every value read through a getter therefore stays at
 * its Java default (0, 0.0, false or null) until something outside these methods fills it in.
 */
public class CustomerDetailModel {

    @c("VersionGujMessage")
    private Object versionGujMessage;

    @c("Address")
    private String address;

    @c("GSharePasswordWith")
    private Object gSharePasswordWith;

    /**
     * rCash is Object while rFine is String, and both sit beside the double fields cash and fine.
     * Nothing here keeps the text and numeric forms in step.
     */
    @c("RCash")
    private Object rCash;

    @c("RFine")
    private String rFine;

    @c("IsAccDetail")
    private int isAccDetail;

    @c("HChooseYourOption")
    private Object hChooseYourOption;

    @c("HSearch")
    private Object hSearch;

    @c("GroupID")
    private int groupID;

    @c("SalesManMapping")
    private Object salesManMapping;

    @c("strSearch")
    private Object strSearch;

    @c("VersionMessage")
    private Object versionMessage;

    @c("Version")
    private double version;

    @c("HSharePasswordWith")
    private Object hSharePasswordWith;

    /**
     * rTransDt is a String here but an Object in CustListItem, so a value cannot move between the
     * two classes without a conversion.
     */
    @c("RTransDt")
    private String rTransDt;

    @c("UrlString")
    private Object urlString;

    @c("Wastage")
    private double wastage;

    @c("HDelete")
    private Object hDelete;

    @c("GDeactivate")
    private Object gDeactivate;

    @c("SalesManIDs")
    private String salesManIDs;

    @c("MessageCode")
    private String messageCode;

    @c("GChooseYourOption")
    private Object gChooseYourOption;

    @c("PwdMassage")
    private Object pwdMassage;

    @c("RefFlag")
    private int refFlag;

    @c("City")
    private String city;

    @c("HEnterCustomerName")
    private Object hEnterCustomerName;

    @c("RowNo")
    private int rowNo;

    @c("RWastage")
    private String rWastage;

    @c("CompID")
    private int compID;

    @c("VersionCode")
    private int versionCode;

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

    /**
     * isEditable is an int while isActive is a boolean. Only isActive has a getter, and no method
     * here turns the int into a flag.
     */
    @c("IsEditable")
    private int isEditable;

    @c("HDeactivate")
    private Object hDeactivate;

    @c("Message")
    private String message;

    @c("IsActive")
    private boolean isActive;

    @c("AccCustIDs")
    private Object accCustIDs;

    @c("CompName")
    private Object compName;

    /**
     * cash, fine, openingCash, openingFine and wastage are binary doubles, so sums can drift. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    @c("Cash")
    private double cash;

    @c("ROpeningFine")
    private String rOpeningFine;

    @c("CustomerList")
    private Object customerList;

    @c("HEnterMobileNo")
    private Object hEnterMobileNo;

    @c("IsCustExist")
    private boolean isCustExist;

    @c("Phone")
    private String phone;

    @c("UserID")
    private int userID;

    @c("GMessage")
    private String gMessage;

    /**
     * This is the only list typed as a List in this class. Its elements are plain Object, so
     * callers must cast each one.
     */
    @c("SalesManList")
    private List<Object> salesManList;

    @c("AppKey")
    private Object appKey;

    @c("CustList")
    private Object custList;

    @c("GEnterCustomerName")
    private Object gEnterCustomerName;

    @c("LanguageID")
    private int languageID;

    @c("OpeningDate")
    private String openingDate;

    @c("HEdit")
    private Object hEdit;

    @c("HMessage")
    private String hMessage;

    @c("UserPass")
    private Object userPass;

    @c("Mobile")
    private String mobile;

    @c("OpeningCash")
    private double openingCash;

    @c("CustName")
    private String custName;

    @c("GEnterMobileNo")
    private Object gEnterMobileNo;

    @c("Username")
    private Object username;

    @c("GSearch")
    private Object gSearch;

    @c("GDelete")
    private Object gDelete;

    @c("OpeningFine")
    private double openingFine;

    @c("GEdit")
    private Object gEdit;

    @c("Fine")
    private double fine;

    @c("LoginUserType")
    private int loginUserType;

    public String getAddress() {
        return address;
    }

    public double getCash() {
        return cash;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns 0 when unset, so a result of 0 does not show whether a value was ever supplied.
     */
    public int getCreditDays() {
        return creditDays;
    }

    public String getCustName() {
        return custName;
    }

    public double getFine() {
        return fine;
    }

    public int getGroupID() {
        return groupID;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMobile() {
        return mobile;
    }

    public double getOpeningCash() {
        return openingCash;
    }

    public double getOpeningFine() {
        return openingFine;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns null when unset; callers must check before parsing the text.
     */
    public String getRTransDt() {
        return rTransDt;
    }

    public String getSalesManIDs() {
        return salesManIDs;
    }

    /**
     * Returns false when unset, which cannot be told apart from an explicit false.
     */
    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        // Lists every field, including those without getters, each wrapped in single quotes. A
        // null reference prints as 'null', the same as the text "null". A double of 10000000.0 or
        // more prints in exponent form, for example 1.0E7. A new field appears here only if it is
        // added by hand.
        return
                "CustomerDetailModel{" +
                        "versionGujMessage = '" + versionGujMessage + '\'' +
                        ",address = '" + address + '\'' +
                        ",gSharePasswordWith = '" + gSharePasswordWith + '\'' +
                        ",rCash = '" + rCash + '\'' +
                        ",rFine = '" + rFine + '\'' +
                        ",isAccDetail = '" + isAccDetail + '\'' +
                        ",hChooseYourOption = '" + hChooseYourOption + '\'' +
                        ",hSearch = '" + hSearch + '\'' +
                        ",groupID = '" + groupID + '\'' +
                        ",salesManMapping = '" + salesManMapping + '\'' +
                        ",strSearch = '" + strSearch + '\'' +
                        ",versionMessage = '" + versionMessage + '\'' +
                        ",version = '" + version + '\'' +
                        ",hSharePasswordWith = '" + hSharePasswordWith + '\'' +
                        ",rTransDt = '" + rTransDt + '\'' +
                        ",urlString = '" + urlString + '\'' +
                        ",wastage = '" + wastage + '\'' +
                        ",hDelete = '" + hDelete + '\'' +
                        ",gDeactivate = '" + gDeactivate + '\'' +
                        ",salesManIDs = '" + salesManIDs + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",gChooseYourOption = '" + gChooseYourOption + '\'' +
                        ",pwdMassage = '" + pwdMassage + '\'' +
                        ",refFlag = '" + refFlag + '\'' +
                        ",city = '" + city + '\'' +
                        ",hEnterCustomerName = '" + hEnterCustomerName + '\'' +
                        ",rowNo = '" + rowNo + '\'' +
                        ",rWastage = '" + rWastage + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",rOpeningCash = '" + rOpeningCash + '\'' +
                        ",pageCount = '" + pageCount + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",creditDays = '" + creditDays + '\'' +
                        ",isResetPassword = '" + isResetPassword + '\'' +
                        ",isEditable = '" + isEditable + '\'' +
                        ",hDeactivate = '" + hDeactivate + '\'' +
                        ",message = '" + message + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",accCustIDs = '" + accCustIDs + '\'' +
                        ",compName = '" + compName + '\'' +
                        ",cash = '" + cash + '\'' +
                        ",rOpeningFine = '" + rOpeningFine + '\'' +
                        ",customerList = '" + customerList + '\'' +
                        ",hEnterMobileNo = '" + hEnterMobileNo + '\'' +
                        ",isCustExist = '" + isCustExist + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",userID = '" + userID + '\'' +
                        ",gMessage = '" + gMessage + '\'' +
                        ",salesManList = '" + salesManList + '\'' +
                        ",appKey = '" + appKey + '\'' +
                        ",custList = '" + custList + '\'' +
                        ",gEnterCustomerName = '" + gEnterCustomerName + '\'' +
                        ",languageID = '" + languageID + '\'' +
                        ",openingDate = '" + openingDate + '\'' +
                        ",hEdit = '" + hEdit + '\'' +
                        ",hMessage = '" + hMessage + '\'' +
                        ",userPass = '" + userPass + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",openingCash = '" + openingCash + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",gEnterMobileNo = '" + gEnterMobileNo + '\'' +
                        ",username = '" + username + '\'' +
                        ",gSearch = '" + gSearch + '\'' +
                        ",gDelete = '" + gDelete + '\'' +
                        ",openingFine = '" + openingFine + '\'' +
                        ",gEdit = '" + gEdit + '\'' +
                        ",fine = '" + fine + '\'' +
                        ",loginUserType = '" + loginUserType + '\'' +
                        "}";
    }
}
