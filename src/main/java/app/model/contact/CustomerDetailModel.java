/*
 * Holds one customer-detail JSON response, filled by Gson, which matches each JSON key to the
 * field with the same @SerializedName value and sets that field by reflection. The class has no
 * constructor or setters, so outside reflection its values can only be read, through getters that
 * cover a subset of the fields or through toString, which prints all of them. Keys the response
 * omits or sends as null leave fields at their Java defaults: null for object types, 0 or 0.0 for
 * numbers, false for booleans. Gson ignores JSON keys that no field names.
 */
package app.model.contact;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDetailModel {

    /**
     * Fields typed Object, like this one, take whatever JSON shape arrives: with Gson's default
     * settings an object becomes a map, an array a list, a number a Double, a string a String, a
     * boolean a Boolean, and null stays null. Callers must check the runtime type before casting.
     */
    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;

    /**
     * String fields also accept a JSON number or boolean, which Gson stores as its text, so a sent
     * 12 is read as "12". A JSON object or array under this key makes Gson throw.
     */
    @SerializedName("Address")
    private String address;

    @SerializedName("GSharePasswordWith")
    private Object gSharePasswordWith;

    @SerializedName("RCash")
    private Object rCash;

    /**
     * Filled only from "RFine"; the double field filled from "Fine" is separate, and nothing here
     * keeps the two in step.
     */
    @SerializedName("RFine")
    private String rFine;

    /**
     * This is an int despite the Is prefix, so the JSON must send a whole number; a JSON true or
     * false, or a fractional value such as 1.5, makes Gson throw and stops the whole parse.
     */
    @SerializedName("IsAccDetail")
    private int isAccDetail;

    @SerializedName("HChooseYourOption")
    private Object hChooseYourOption;

    @SerializedName("HSearch")
    private Object hSearch;

    @SerializedName("GroupID")
    private int groupID;

    @SerializedName("SalesManMapping")
    private Object salesManMapping;

    @SerializedName("strSearch")
    private Object strSearch;

    @SerializedName("VersionMessage")
    private Object versionMessage;

    /**
     * A JSON integer such as 3 is read into this double as 3.0, which is also how toString prints
     * it.
     */
    @SerializedName("Version")
    private double version;

    @SerializedName("HSharePasswordWith")
    private Object hSharePasswordWith;

    @SerializedName("RTransDt")
    private String rTransDt;

    @SerializedName("UrlString")
    private Object urlString;

    @SerializedName("Wastage")
    private double wastage;

    @SerializedName("HDelete")
    private Object hDelete;

    @SerializedName("GDeactivate")
    private Object gDeactivate;

    @SerializedName("SalesManIDs")
    private String salesManIDs;

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("GChooseYourOption")
    private Object gChooseYourOption;

    @SerializedName("PwdMassage")
    private Object pwdMassage;

    @SerializedName("RefFlag")
    private int refFlag;

    @SerializedName("City")
    private String city;

    @SerializedName("HEnterCustomerName")
    private Object hEnterCustomerName;

    @SerializedName("RowNo")
    private int rowNo;

    @SerializedName("RWastage")
    private String rWastage;

    @SerializedName("CompID")
    private int compID;

    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("ROpeningCash")
    private String rOpeningCash;

    @SerializedName("PageCount")
    private int pageCount;

    @SerializedName("CustID")
    private int custID;

    @SerializedName("CreditDays")
    private int creditDays;

    @SerializedName("IsResetPassword")
    private Object isResetPassword;

    @SerializedName("IsEditable")
    private int isEditable;

    @SerializedName("HDeactivate")
    private Object hDeactivate;

    @SerializedName("Message")
    private String message;

    /**
     * A missing or null IsActive leaves this false, so false does not tell a sent false apart from
     * an omitted value.
     */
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

    @SerializedName("HEnterMobileNo")
    private Object hEnterMobileNo;

    @SerializedName("IsCustExist")
    private boolean isCustExist;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("UserID")
    private int userID;

    @SerializedName("GMessage")
    private String gMessage;

    /**
     * Declared as a List of Object, so Gson builds an ArrayList whose elements follow the same
     * runtime-type rules as the Object fields; each JSON object element becomes a map, not a typed
     * model.
     */
    @SerializedName("SalesManList")
    private List<Object> salesManList;

    @SerializedName("AppKey")
    private Object appKey;

    @SerializedName("CustList")
    private Object custList;

    @SerializedName("GEnterCustomerName")
    private Object gEnterCustomerName;

    @SerializedName("LanguageID")
    private int languageID;

    @SerializedName("OpeningDate")
    private String openingDate;

    @SerializedName("HEdit")
    private Object hEdit;

    @SerializedName("HMessage")
    private String hMessage;

    @SerializedName("UserPass")
    private Object userPass;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("OpeningCash")
    private double openingCash;

    @SerializedName("CustName")
    private String custName;

    @SerializedName("GEnterMobileNo")
    private Object gEnterMobileNo;

    @SerializedName("Username")
    private Object username;

    @SerializedName("GSearch")
    private Object gSearch;

    @SerializedName("GDelete")
    private Object gDelete;

    @SerializedName("OpeningFine")
    private double openingFine;

    @SerializedName("GEdit")
    private Object gEdit;

    @SerializedName("Fine")
    private double fine;

    @SerializedName("LoginUserType")
    private int loginUserType;

    /**
     * Like every getter in this class, returns the stored field as is, so a String getter gives
     * null and a number getter gives 0 or 0.0 when the response lacked the key.
     */
    public String getAddress() {
        return address;
    }

    public double getCash() {
        return cash;
    }

    public String getCity() {
        return city;
    }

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
     * CustListItem types the same "RTransDt" key as Object, so values read through the two classes
     * need different handling.
     */
    public String getRTransDt() {
        return rTransDt;
    }

    public String getSalesManIDs() {
        return salesManIDs;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        // Joins all fields in declaration order and wraps every value in single quotes whatever
        // its type, so a missing Address prints as ",address = 'null'" and a missing Cash as
        // ",cash = '0.0'"; a sent string "null" looks the same as a null field. Object fields
        // print through their own toString, so a map shows as {key=value}. Only the first entry
        // lacks a leading comma, so an added field needs a line starting with ",".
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
