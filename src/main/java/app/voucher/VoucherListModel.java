/*
 * Gson response for a page of receipts in which the ReceiptList array becomes ReceiptListItem
 * rows, alongside a message, message code and many further keys. Most G-prefixed keys and several
 * others are typed as Object, so each takes whatever JSON shape arrives and is kept without
 * conversion. Only message, messageCode and receiptList have getters; the rest are filled by
 * deserialization and read back only through toString.
 */
package app.voucher;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VoucherListModel {

	/**
	 * As an Object field, a JSON string arrives as a String, a number as a Double, an object as a
	 * map and a null as null; the same holds for every Object field below.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("GAmount")
	private Object gAmount;

	@SerializedName("PleaseSelectCustomer")
	private Object pleaseSelectCustomer;

	@SerializedName("GCash")
	private Object gCash;

	@SerializedName("RecDt")
	private Object recDt;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GRemarks")
	private Object gRemarks;

	/**
	 * Declared double, so a whole number such as 3 reads and prints as 3.0.
	 */
	@SerializedName("Version")
	private double version;

	@SerializedName("GClosingFine")
	private Object gClosingFine;

	@SerializedName("GSendViaSMS")
	private Object gSendViaSMS;

	@SerializedName("GShareToWhatsApp")
	private Object gShareToWhatsApp;

	@SerializedName("GClosingCash")
	private Object gClosingCash;

	@SerializedName("GDate")
	private Object gDate;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("GChooseYourOption")
	private Object gChooseYourOption;

	@SerializedName("GFine")
	private Object gFine;

	@SerializedName("GNewReceipt")
	private Object gNewReceipt;

	/**
	 * This and the int keys that follow through recId default to 0 when absent and fail on
	 * fractional JSON numbers such as 2.5.
	 */
	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("CompID")
	private int compId;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custId;

	@SerializedName("TotalAmt")
	private int totalAmt;

	@SerializedName("RecID")
	private int recId;

	@SerializedName("GOpeningFine")
	private Object gOpeningFine;

	@SerializedName("Message")
	private String message;

	@SerializedName("GTouch")
	private Object gTouch;

	/**
	 * An absent IsActive reads as false, the same as an explicit false.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("RegistrationID")
	private Object registrationId;

	@SerializedName("GRate")
	private Object gRate;

	/**
	 * Unlike the nested ReceiptList key on each ReceiptListItem, this one is typed as a list of
	 * ReceiptListItem, so Gson builds row objects only at this level; an absent key leaves it
	 * null.
	 */
	@SerializedName("ReceiptList")
	private ArrayList<ReceiptListItem> receiptList;

	@SerializedName("GFineForCash")
	private Object gFineForCash;

	@SerializedName("GOpeningCash")
	private Object gOpeningCash;

	@SerializedName("GCopy")
	private Object gCopy;

	@SerializedName("UserID")
	private int userId;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("GCashForFine")
	private Object gCashForFine;

	@SerializedName("LanguageID")
	private int languageId;

	/**
	 * Typed Object here but String in ReceiptListItem, so at this level the same key can hold any
	 * JSON shape.
	 */
	@SerializedName("RTotalCash")
	private Object rTotalCash;

	@SerializedName("RecNo")
	private int recNo;

	@SerializedName("RTotalFine")
	private Object rTotalFine;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("GNo")
	private Object gNo;

	/**
	 * Like RTotalCash, Mobile and the CustName key below are String in ReceiptListItem but Object
	 * here.
	 */
	@SerializedName("Mobile")
	private Object mobile;

	@SerializedName("GWastage")
	private Object gWastage;

	@SerializedName("GTotalCash")
	private Object gTotalCash;

	@SerializedName("CustName")
	private Object custName;

	@SerializedName("PRType")
	private int prType;

	@SerializedName("GTotalFine")
	private Object gTotalFine;

	@SerializedName("GDelete")
	private Object gDelete;

	@SerializedName("GEdit")
	private Object gEdit;

	@SerializedName("GGross")
	private Object gGross;

	/**
	 * Unlike totalAmt, declared double, so fractional fine values parse here.
	 */
	@SerializedName("TotalFine")
	private double totalFine;

	@SerializedName("ReceiptDate")
	private Object receiptDate;

	@SerializedName("LoginUserType")
	private int loginUserType;

	@SerializedName("GName")
	private Object gName;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * Returns the list itself, not a copy; it is null when the key was missing and empty for an
	 * empty array, so callers check both.
	 */
	public ArrayList<ReceiptListItem> getReceiptList(){
		return receiptList;
	}

	@Override
 	public String toString(){
		// Prints every field in declaration order, including each ReceiptListItem through its own
		// toString, so a full page yields one long line in which nulls print as 'null'.
		return 
			"VoucherListModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",gAmount = '" + gAmount + '\'' + 
			",pleaseSelectCustomer = '" + pleaseSelectCustomer + '\'' + 
			",gCash = '" + gCash + '\'' + 
			",recDt = '" + recDt + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",gRemarks = '" + gRemarks + '\'' + 
			",version = '" + version + '\'' + 
			",gClosingFine = '" + gClosingFine + '\'' + 
			",gSendViaSMS = '" + gSendViaSMS + '\'' + 
			",gShareToWhatsApp = '" + gShareToWhatsApp + '\'' + 
			",gClosingCash = '" + gClosingCash + '\'' + 
			",gDate = '" + gDate + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",gChooseYourOption = '" + gChooseYourOption + '\'' + 
			",gFine = '" + gFine + '\'' + 
			",gNewReceipt = '" + gNewReceipt + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",compID = '" + compId + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custId + '\'' + 
			",totalAmt = '" + totalAmt + '\'' + 
			",recID = '" + recId + '\'' + 
			",gOpeningFine = '" + gOpeningFine + '\'' + 
			",message = '" + message + '\'' + 
			",gTouch = '" + gTouch + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",registrationID = '" + registrationId + '\'' + 
			",gRate = '" + gRate + '\'' + 
			",receiptList = '" + receiptList + '\'' + 
			",gFineForCash = '" + gFineForCash + '\'' + 
			",gOpeningCash = '" + gOpeningCash + '\'' + 
			",gCopy = '" + gCopy + '\'' + 
			",userID = '" + userId + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",gCashForFine = '" + gCashForFine + '\'' + 
			",languageID = '" + languageId + '\'' + 
			",rTotalCash = '" + rTotalCash + '\'' + 
			",recNo = '" + recNo + '\'' + 
			",rTotalFine = '" + rTotalFine + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",gNo = '" + gNo + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",gWastage = '" + gWastage + '\'' + 
			",gTotalCash = '" + gTotalCash + '\'' + 
			",custName = '" + custName + '\'' + 
			",pRType = '" + prType + '\'' + 
			",gTotalFine = '" + gTotalFine + '\'' + 
			",gDelete = '" + gDelete + '\'' + 
			",gEdit = '" + gEdit + '\'' + 
			",gGross = '" + gGross + '\'' + 
			",totalFine = '" + totalFine + '\'' + 
			",receiptDate = '" + receiptDate + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			",gName = '" + gName + '\'' + 
			"}";
		}
}
