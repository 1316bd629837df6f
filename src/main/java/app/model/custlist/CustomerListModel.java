/*
 * Wraps a customer-list response: Gson fills the top-level fields from their JSON keys and turns
 * the CustList array into an ArrayList of CustListItem, one element per JSON object, in array
 * order. Callers read the list and the two message fields through the getters; the other fields
 * show up only in toString. A missing key leaves its field at the Java default, so the list can be
 * null rather than empty.
 */
package app.model.custlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomerListModel {

    @SerializedName("VersionCode")
    private int versionCode;

    /**
     * CustomerDetailModel types HDeactivate as Object, but this class reads it as String, so a
     * JSON object or array under this key makes Gson throw here and not there.
     */
    @SerializedName("HDeactivate")
    private String hDeactivate;

    @SerializedName("Message")
    private String message;

    @SerializedName("Address")
    private Object address;

    @SerializedName("GSharePasswordWith")
    private Object gSharePasswordWith;

    @SerializedName("RCash")
    private Object rCash;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("RFine")
    private Object rFine;

    @SerializedName("IsAccDetail")
    private int isAccDetail;

    @SerializedName("HChooseYourOption")
    private String hChooseYourOption;

    @SerializedName("Cash")
    private double cash;

    @SerializedName("HEnterMobileNo")
    private String hEnterMobileNo;

    @SerializedName("HSearch")
    private String hSearch;

    @SerializedName("GroupID")
    private int groupID;

    @SerializedName("strSearch")
    private Object strSearch;

    @SerializedName("VersionMessage")
    private Object versionMessage;

    @SerializedName("HSharePasswordWith")
    private Object hSharePasswordWith;

    @SerializedName("Phone")
    private Object phone;

    @SerializedName("GMessage")
    private String gMessage;

    @SerializedName("SalesManList")
    private Object salesManList;

    @SerializedName("UrlString")
    private Object urlString;

    @SerializedName("Wastage")
    private double wastage;

    /**
     * Gson creates this concrete ArrayList itself and parses each element with CustListItem's
     * field mapping, so one malformed element fails the whole response. An empty JSON array gives
     * an empty list; an absent or null key leaves this null.
     */
    @SerializedName("CustList")
    private ArrayList<CustListItem> custList;

    @SerializedName("GEnterCustomerName")
    private Object gEnterCustomerName;

    @SerializedName("HDelete")
    private String hDelete;

    @SerializedName("GDeactivate")
    private String gDeactivate;

    @SerializedName("SalesManIDs")
    private Object salesManIDs;

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("GChooseYourOption")
    private String gChooseYourOption;

    @SerializedName("HEdit")
    private String hEdit;

    @SerializedName("HMessage")
    private String hMessage;

    @SerializedName("RefFlag")
    private int refFlag;

    @SerializedName("City")
    private Object city;

    @SerializedName("HEnterCustomerName")
    private Object hEnterCustomerName;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("RWastage")
    private Object rWastage;

    @SerializedName("CompID")
    private int compID;

    /**
     * Typed Object although CustListItem holds CustName as String; a sent string still arrives as
     * a String, so a cast works in that case, but a sent number arrives as a Double.
     */
    @SerializedName("CustName")
    private Object custName;

    @SerializedName("GEnterMobileNo")
    private String gEnterMobileNo;

    @SerializedName("CustID")
    private int custID;

    @SerializedName("GSearch")
    private String gSearch;

    @SerializedName("GDelete")
    private String gDelete;

    @SerializedName("CreditDays")
    private int creditDays;

    @SerializedName("GEdit")
    private String gEdit;

    @SerializedName("Fine")
    private double fine;

    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model; the result is null when the response had no CustList.
     */
    public ArrayList<CustListItem> getCustList() {
        return custList;
    }


    public String getMessage() {
        return message;
    }

    /**
     * May hold the text of a JSON number, because Gson's String reading accepts numbers; a sent
     * 200 comes back as "200".
     */
    public String getMessageCode() {
        return messageCode;
    }

    @Override
    public String toString() {
        // Follows the declaration order only loosely, with versionGujMessage first and versionCode
        // after compID; every value sits in single quotes. The custList entry expands to
        // [CustListItem{...}, ...] because ArrayList prints each element's own toString, and shows
        // as 'null' when the list is absent.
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
