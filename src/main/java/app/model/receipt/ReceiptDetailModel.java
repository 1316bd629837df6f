/*
 * Holds one receipt as Gson maps it from JSON. It carries header values such as customer, receipt
 * number and date, opening and closing balances, totals, a ReceiptDetailList of
 * ReceiptDetailListItem lines, status fields, and a large set of H- and G-prefixed text keys.
 * Being Serializable, a parsed instance can also pass through Java serialization together with its
 * detail list. Getters cover only the header, balance, total, status and list fields; the prefixed
 * text keys are filled but read only by toString. Nothing here computes or checks values: each
 * getter returns what Gson stored, or null, 0 or false when a key was missing.
 */
package app.model.receipt;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptDetailModel implements Serializable{

    /**
     * These getters hand back the raw strings, so a missing key yields null rather than "0".
     */
    public String getClosingCash() {
        return closingCash;
    }

    public String getClosingFine() {
        return closingFine;
    }

    /**
     * Many H- and G-prefixed keys below come in pairs with the same suffix, such as HEdit and
     * GEdit; Gson fills each side independently and neither side has a getter.
     */
    @SerializedName("HPleaseSelectCustomer")
    private String hPleaseSelectCustomer;
    @SerializedName("Message")
    private String message;
    @SerializedName("Advertise")
    private Object advertise;
    @SerializedName("GTouch")
    private String gTouch;
    @SerializedName("ModifiedDate")
    private String modifiedDate;
    /**
     * IsActive defaults to false when absent and has no getter.
     */
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("HEnterMobileNo")
    private String hEnterMobileNo;
    @SerializedName("RegistrationID")
    private String registrationID;
    /**
     * HRate, GRate, HAmount, GAmount and both PleaseEnterAtleastOneReceiptToAdd keys are Object,
     * unlike their String neighbours, so they hold whatever JSON type arrives.
     */
    @SerializedName("HRate")
    private Object hRate;
    @SerializedName("GRate")
    private Object gRate;
    @SerializedName("HRecDt")
    private String hRecDt;
    /**
     * ROpeningFine and the other R-prefixed balances are Strings read separately from OpeningFine
     * and ClosingFine. The model never derives one from the other, so the two disagree whenever
     * the JSON gives them different values.
     */
    @SerializedName("ROpeningFine")
    private String rOpeningFine;
    @SerializedName("GMessage")
    private String gMessage;
    @SerializedName("HTouchIsLessThan50AreYouSure")
    private String hTouchIsLessThan50AreYouSure;
    @SerializedName("GCashForFine")
    private String gCashForFine;
    @SerializedName("HReceiptDetails")
    private String hReceiptDetails;
    @SerializedName("GEnterCustomerName")
    private String gEnterCustomerName;
    @SerializedName("RClosingFine")
    private String rClosingFine;
    @SerializedName("GPleaseSelectCustomer")
    private String gPleaseSelectCustomer;
    @SerializedName("GRecDt")
    private String gRecDt;
    @SerializedName("HEdit")
    private String hEdit;
    /**
     * RTotalCash and RTotalFine are Strings here, whereas NotificationListItem keeps the same keys
     * as Object.
     */
    @SerializedName("RTotalCash")
    private String rTotalCash;
    @SerializedName("RTotalFine")
    private String rTotalFine;
    /**
     * RecNo and RecID are distinct keys, each with its own getter, and both default to 0 when
     * absent.
     */
    @SerializedName("RecNo")
    private int recNo;
    @SerializedName("HTouch")
    private String hTouch;
    @SerializedName("HMessage")
    private String hMessage;
    @SerializedName("GEnterItemName")
    private String gEnterItemName;
    @SerializedName("HName")
    private String hName;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("GWastage")
    private String gWastage;
    /**
     * HavalaRecID and HavalaCustID are plain ints with getters; 0 is both the missing-key value
     * and a value the JSON could send.
     */
    @SerializedName("HavalaRecID")
    private int havalaRecID;
    @SerializedName("HEnterItemName")
    private String hEnterItemName;
    @SerializedName("GTotalCash")
    private String gTotalCash;
    /**
     * OpeningCash, ClosingCash, OpeningFine and ClosingFine are all Strings, so arithmetic on
     * balances needs parsing first; for example, Double.parseDouble("250.5") gives 250.5.
     */
    @SerializedName("OpeningCash")
    private String openingCash;
    @SerializedName("CustName")
    private String custName;
    @SerializedName("ClosingCash")
    private String closingCash;
    /**
     * The PRType key lands in prType and is exposed as getPRType.
     */
    @SerializedName("PRType")
    private int prType;
    @SerializedName("GEnterMobileNo")
    private String gEnterMobileNo;
    @SerializedName("ClosingFine")
    private String closingFine;
    @SerializedName("GTotalFine")
    private String gTotalFine;
    @SerializedName("GDelete")
    private String gDelete;
    @SerializedName("GEdit")
    private String gEdit;
    @SerializedName("OpeningFine")
    private String openingFine;
    /**
     * TotalFine is a double but TotalAmt further down is an int. Gson throws JsonSyntaxException
     * for a fractional TotalAmt such as 10.5, while TotalFine accepts that value.
     */
    @SerializedName("TotalFine")
    private double totalFine;
    @SerializedName("GGross")
    private String gGross;
    @SerializedName("HCancel")
    private String hCancel;
    /**
     * ReceiptDate, RecDt, CreatedDate and ModifiedDate are kept as raw Strings; no date parsing
     * happens here.
     */
    @SerializedName("ReceiptDate")
    private String receiptDate;
    @SerializedName("GName")
    private String gName;
    @SerializedName("GTouchCanNotBeGreaterThen100")
    private String gTouchCanNotBeGreaterThen100;
    /**
     * VersionGujMessage and VersionMessage are Object and VersionCode further down is an int; none
     * of them has a getter.
     */
    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;
    @SerializedName("GAmount")
    private Object gAmount;
    @SerializedName("StrSearch")
    private Object strSearch;
    @SerializedName("HRecNo")
    private String hRecNo;
    @SerializedName("GPleaseEnterAtleastOneReceiptToAdd")
    private Object gPleaseEnterAtleastOneReceiptToAdd;
    @SerializedName("HTotalCash")
    private String hTotalCash;
    @SerializedName("HPleaseEnterAtleastOneReceiptToAdd")
    private Object hPleaseEnterAtleastOneReceiptToAdd;
    @SerializedName("ReceiptNotes")
    private String receiptNotes;
    @SerializedName("ModifiedBy")
    private int modifiedBy;
    @SerializedName("HChooseYourOption")
    private String hChooseYourOption;
    @SerializedName("HRemarks")
    private String hRemarks;
    @SerializedName("HCash")
    private String hCash;
    @SerializedName("GCash")
    private String gCash;
    @SerializedName("RecDt")
    private String recDt;
    @SerializedName("HPleaseSelectItem")
    private String hPleaseSelectItem;
    @SerializedName("VersionMessage")
    private Object versionMessage;
    @SerializedName("GRemarks")
    private String gRemarks;
    @SerializedName("Remarks")
    private String remarks;
    @SerializedName("GCancel")
    private String gCancel;
    /**
     * Gson matches this key exactly as spelled, Datails, so a differently spelled key leaves the
     * field null.
     */
    @SerializedName("Datails")
    private String datails;
    @SerializedName("HTouchCanNotBeGreaterThen100")
    private String hTouchCanNotBeGreaterThen100;
    @SerializedName("HavalaCustID")
    private int havalaCustID;
    /**
     * UrlString is stored as received; nothing here validates or opens it.
     */
    @SerializedName("UrlString")
    private String urlString;
    @SerializedName("HDelete")
    private String hDelete;
    @SerializedName("HTotalFine")
    private String hTotalFine;
    @SerializedName("GFine")
    private String gFine;
    @SerializedName("HAmount")
    private Object hAmount;
    @SerializedName("GPleaseSelectItem")
    private String gPleaseSelectItem;
    /**
     * MessageCode is held as a String, so it is compared as text, for example with equals, since
     * nothing converts it to a number.
     */
    @SerializedName("MessageCode")
    private String messageCode;
    @SerializedName("RClosingCash")
    private String rClosingCash;
    @SerializedName("CreatedBy")
    private int createdBy;
    @SerializedName("HCashForFine")
    private String hCashForFine;
    @SerializedName("GChooseYourOption")
    private String gChooseYourOption;
    @SerializedName("HWastage")
    private String hWastage;
    @SerializedName("HGross")
    private String hGross;
    @SerializedName("GRecNo")
    private String gRecNo;
    @SerializedName("HEnterCustomerName")
    private String hEnterCustomerName;
    @SerializedName("VersionCode")
    private int versionCode;
    @SerializedName("CompID")
    private int compID;
    @SerializedName("ROpeningCash")
    private String rOpeningCash;
    @SerializedName("CustID")
    private int custID;
    /**
     * Declared as ArrayList rather than List; Gson builds an ArrayList of ReceiptDetailListItem
     * from the JSON array, empty for [] and null when the key is missing.
     */
    @SerializedName("ReceiptDetailList")
    private ArrayList<ReceiptDetailListItem> receiptDetailList;
    @SerializedName("TotalAmt")
    private int totalAmt;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("RecID")
    private int recID;
    @SerializedName("HFineForCash")
    private String hFineForCash;
    @SerializedName("HFine")
    private String hFine;
    @SerializedName("GReceiptDetails")
    private String gReceiptDetails;
    @SerializedName("GFineForCash")
    private String gFineForCash;
    @SerializedName("GTouchIsLessThan50AreYouSure")
    private String gTouchIsLessThan50AreYouSure;

    public int getCompID() {
        return compID;
    }

    public int getCustID() {
        return custID;
    }

    public String getCustName() {
        return custName;
    }

    public int getHavalaCustID() {
        return havalaCustID;
    }

    public int getHavalaRecID() {
        return havalaRecID;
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

    /**
     * Named getPRType, while ReceiptDetailListItem exposes its own PRType key as getPrType.
     */
    public int getPRType() {
        return prType;
    }

    public String getRClosingCash() {
        return rClosingCash;
    }

    public String getRClosingFine() {
        return rClosingFine;
    }

    public String getROpeningCash() {
        return rOpeningCash;
    }

    public String getROpeningFine() {
        return rOpeningFine;
    }

    public int getRecID() {
        return recID;
    }

    public int getRecNo() {
        return recNo;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    /**
     * Returns the list field itself, so adding, removing or editing items through
     * ReceiptDetailListItem setters changes this model; getTotalAmt and getTotalFine are not
     * updated by such edits.
     */
    public ArrayList<ReceiptDetailListItem> getReceiptDetailList() {
        return receiptDetailList;
    }

    public String getRegistrationID() {
        return registrationID;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Prints fields in single quotes, and the detail list through ArrayList.toString, which calls
     * each ReceiptDetailListItem.toString, so one receipt can produce a very long string.
     */
    @Override
    public String toString() {
        return
                "ReceiptDetailModel{" +
                        "versionGujMessage = '" + versionGujMessage + '\'' +
                        ",strSearch = '" + strSearch + '\'' +
                        ",gPleaseEnterAtleastOneReceiptToAdd = '" + gPleaseEnterAtleastOneReceiptToAdd + '\'' +
                        ",hPleaseEnterAtleastOneReceiptToAdd = '" + hPleaseEnterAtleastOneReceiptToAdd + '\'' +
                        ",modifiedBy = '" + modifiedBy + '\'' +
                        ",hRemarks = '" + hRemarks + '\'' +
                        ",gCash = '" + gCash + '\'' +
                        ",hPleaseSelectItem = '" + hPleaseSelectItem + '\'' +
                        ",gRemarks = '" + gRemarks + '\'' +
                        ",gCancel = '" + gCancel + '\'' +
                        ",hTouchCanNotBeGreaterThen100 = '" + hTouchCanNotBeGreaterThen100 + '\'' +
                        ",urlString = '" + urlString + '\'' +
                        ",hTotalFine = '" + hTotalFine + '\'' +
                        ",hAmount = '" + hAmount + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",createdBy = '" + createdBy + '\'' +
                        ",gChooseYourOption = '" + gChooseYourOption + '\'' +
                        ",hGross = '" + hGross + '\'' +
                        ",hEnterCustomerName = '" + hEnterCustomerName + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",totalAmt = '" + totalAmt + '\'' +
                        ",recID = '" + recID + '\'' +
                        ",hFine = '" + hFine + '\'' +
                        ",gFineForCash = '" + gFineForCash + '\'' +
                        ",hPleaseSelectCustomer = '" + hPleaseSelectCustomer + '\'' +
                        ",advertise = '" + advertise + '\'' +
                        ",modifiedDate = '" + modifiedDate + '\'' +
                        ",hEnterMobileNo = '" + hEnterMobileNo + '\'' +
                        ",hRate = '" + hRate + '\'' +
                        ",hRecDt = '" + hRecDt + '\'' +
                        ",gMessage = '" + gMessage + '\'' +
                        ",gCashForFine = '" + gCashForFine + '\'' +
                        ",gEnterCustomerName = '" + gEnterCustomerName + '\'' +
                        ",gPleaseSelectCustomer = '" + gPleaseSelectCustomer + '\'' +
                        ",hEdit = '" + hEdit + '\'' +
                        ",rTotalFine = '" + rTotalFine + '\'' +
                        ",hTouch = '" + hTouch + '\'' +
                        ",gEnterItemName = '" + gEnterItemName + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",havalaRecID = '" + havalaRecID + '\'' +
                        ",gTotalCash = '" + gTotalCash + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",pRType = '" + prType + '\'' +
                        ",closingFine = '" + closingFine + '\'' +
                        ",gDelete = '" + gDelete + '\'' +
                        ",openingFine = '" + openingFine + '\'' +
                        ",gGross = '" + gGross + '\'' +
                        ",hCancel = '" + hCancel + '\'' +
                        ",receiptDate = '" + receiptDate + '\'' +
                        ",gName = '" + gName + '\'' +
                        ",gTouchCanNotBeGreaterThen100 = '" + gTouchCanNotBeGreaterThen100 + '\'' +
                        ",gAmount = '" + gAmount + '\'' +
                        ",hRecNo = '" + hRecNo + '\'' +
                        ",hTotalCash = '" + hTotalCash + '\'' +
                        ",receiptNotes = '" + receiptNotes + '\'' +
                        ",hChooseYourOption = '" + hChooseYourOption + '\'' +
                        ",hCash = '" + hCash + '\'' +
                        ",recDt = '" + recDt + '\'' +
                        ",versionMessage = '" + versionMessage + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",datails = '" + datails + '\'' +
                        ",havalaCustID = '" + havalaCustID + '\'' +
                        ",hDelete = '" + hDelete + '\'' +
                        ",gFine = '" + gFine + '\'' +
                        ",gPleaseSelectItem = '" + gPleaseSelectItem + '\'' +
                        ",rClosingCash = '" + rClosingCash + '\'' +
                        ",hCashForFine = '" + hCashForFine + '\'' +
                        ",hWastage = '" + hWastage + '\'' +
                        ",gRecNo = '" + gRecNo + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",rOpeningCash = '" + rOpeningCash + '\'' +
                        ",receiptDetailList = '" + receiptDetailList + '\'' +
                        ",createdDate = '" + createdDate + '\'' +
                        ",hFineForCash = '" + hFineForCash + '\'' +
                        ",gReceiptDetails = '" + gReceiptDetails + '\'' +
                        ",gTouchIsLessThan50AreYouSure = '" + gTouchIsLessThan50AreYouSure + '\'' +
                        ",message = '" + message + '\'' +
                        ",gTouch = '" + gTouch + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",registrationID = '" + registrationID + '\'' +
                        ",gRate = '" + gRate + '\'' +
                        ",rOpeningFine = '" + rOpeningFine + '\'' +
                        ",hTouchIsLessThan50AreYouSure = '" + hTouchIsLessThan50AreYouSure + '\'' +
                        ",hReceiptDetails = '" + hReceiptDetails + '\'' +
                        ",rClosingFine = '" + rClosingFine + '\'' +
                        ",gRecDt = '" + gRecDt + '\'' +
                        ",rTotalCash = '" + rTotalCash + '\'' +
                        ",recNo = '" + recNo + '\'' +
                        ",hMessage = '" + hMessage + '\'' +
                        ",hName = '" + hName + '\'' +
                        ",gWastage = '" + gWastage + '\'' +
                        ",hEnterItemName = '" + hEnterItemName + '\'' +
                        ",openingCash = '" + openingCash + '\'' +
                        ",closingCash = '" + closingCash + '\'' +
                        ",gEnterMobileNo = '" + gEnterMobileNo + '\'' +
                        ",gTotalFine = '" + gTotalFine + '\'' +
                        ",gEdit = '" + gEdit + '\'' +
                        ",totalFine = '" + totalFine + '\'' +
                        "}";
    }

    /**
     * Widens the int totalAmt to double, so a stored 1500 returns 1500.0; a fractional value never
     * reaches here, because Gson would already have thrown while parsing it.
     */
    public double getTotalAmt() {
        return totalAmt;
    }

    /**
     * Returns the double totalFine as parsed, or 0.0 when the key was absent.
     */
    public double getTotalFine() {
        return totalFine;
    }
}
