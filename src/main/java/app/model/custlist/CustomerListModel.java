package app.model.custlist;

import i.a.d.v.c;

import java.util.ArrayList;

/**
 * Wrapper whose custList field carries the CustListItem entries. Label fields such as hSearch and
 * gSearch are Strings here but Object in CustomerDetailModel. phone, city, address and custName
 * are Object here though String there, so values do not carry across without casts.
 */
public class CustomerListModel {

    @c("VersionCode")
    private int versionCode;

    @c("HDeactivate")
    private String hDeactivate;

    @c("Message")
    private String message;

    @c("Address")
    private Object address;

    @c("GSharePasswordWith")
    private Object gSharePasswordWith;

    @c("RCash")
    private Object rCash;

    @c("IsActive")
    private boolean isActive;

    @c("RFine")
    private Object rFine;

    @c("IsAccDetail")
    private int isAccDetail;

    @c("HChooseYourOption")
    private String hChooseYourOption;

    @c("Cash")
    private double cash;

    @c("HEnterMobileNo")
    private String hEnterMobileNo;

    @c("HSearch")
    private String hSearch;

    @c("GroupID")
    private int groupID;

    @c("strSearch")
    private Object strSearch;

    @c("VersionMessage")
    private Object versionMessage;

    @c("HSharePasswordWith")
    private Object hSharePasswordWith;

    @c("Phone")
    private Object phone;

    @c("GMessage")
    private String gMessage;

    @c("SalesManList")
    private Object salesManList;

    @c("UrlString")
    private Object urlString;

    @c("Wastage")
    private double wastage;

    /**
     * Declared as ArrayList rather than List, so only an ArrayList or a subclass of it can be
     * held.
     */
    @c("CustList")
    private ArrayList<CustListItem> custList;

    @c("GEnterCustomerName")
    private Object gEnterCustomerName;

    @c("HDelete")
    private String hDelete;

    @c("GDeactivate")
    private String gDeactivate;

    @c("SalesManIDs")
    private Object salesManIDs;

    @c("MessageCode")
    private String messageCode;

    @c("GChooseYourOption")
    private String gChooseYourOption;

    @c("HEdit")
    private String hEdit;

    @c("HMessage")
    private String hMessage;

    @c("RefFlag")
    private int refFlag;

    @c("City")
    private Object city;

    @c("HEnterCustomerName")
    private Object hEnterCustomerName;

    @c("Mobile")
    private String mobile;

    @c("RWastage")
    private Object rWastage;

    @c("CompID")
    private int compID;

    @c("CustName")
    private Object custName;

    @c("GEnterMobileNo")
    private String gEnterMobileNo;

    @c("CustID")
    private int custID;

    @c("GSearch")
    private String gSearch;

    @c("GDelete")
    private String gDelete;

    @c("CreditDays")
    private int creditDays;

    @c("GEdit")
    private String gEdit;

    @c("Fine")
    private double fine;

    @c("VersionGujMessage")
    private Object versionGujMessage;

    /**
     * Returns the field itself, not a copy, so changes made through the result show in this model.
     * The result is null when no list was set, so callers must check for null before iterating. An
     * empty list and null are distinct results.
     */
    public ArrayList<CustListItem> getCustList() {
        return custList;
    }


    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    @Override
    public String toString() {
        // Includes custList, so each CustListItem's own toString output is nested inside this
        // string. The result grows with the list, for example fifty entries each print their full
        // field set.
        return
                "CustomerListModel{" +
                        "versionGujMessage = '" + versionGujMessage + '\'' +
                        ",hDeactivate = '" + hDeactivate + '\'' +
                        ",message = '" + message + '\'' +
                        ",address = '" + address + '\'' +
                        ",gSharePasswordWith = '" + gSharePasswordWith + '\'' +
                        ",rCash = '" + rCash + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",rFine = '" + rFine + '\'' +
                        ",isAccDetail = '" + isAccDetail + '\'' +
                        ",hChooseYourOption = '" + hChooseYourOption + '\'' +
                        ",cash = '" + cash + '\'' +
                        ",hEnterMobileNo = '" + hEnterMobileNo + '\'' +
                        ",hSearch = '" + hSearch + '\'' +
                        ",groupID = '" + groupID + '\'' +
                        ",strSearch = '" + strSearch + '\'' +
                        ",versionMessage = '" + versionMessage + '\'' +
                        ",hSharePasswordWith = '" + hSharePasswordWith + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",gMessage = '" + gMessage + '\'' +
                        ",salesManList = '" + salesManList + '\'' +
                        ",urlString = '" + urlString + '\'' +
                        ",wastage = '" + wastage + '\'' +
                        ",custList = '" + custList + '\'' +
                        ",gEnterCustomerName = '" + gEnterCustomerName + '\'' +
                        ",hDelete = '" + hDelete + '\'' +
                        ",gDeactivate = '" + gDeactivate + '\'' +
                        ",salesManIDs = '" + salesManIDs + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",gChooseYourOption = '" + gChooseYourOption + '\'' +
                        ",hEdit = '" + hEdit + '\'' +
                        ",hMessage = '" + hMessage + '\'' +
                        ",refFlag = '" + refFlag + '\'' +
                        ",city = '" + city + '\'' +
                        ",hEnterCustomerName = '" + hEnterCustomerName + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",rWastage = '" + rWastage + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",gEnterMobileNo = '" + gEnterMobileNo + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",gSearch = '" + gSearch + '\'' +
                        ",gDelete = '" + gDelete + '\'' +
                        ",creditDays = '" + creditDays + '\'' +
                        ",gEdit = '" + gEdit + '\'' +
                        ",fine = '" + fine + '\'' +
                        "}";
    }
}
