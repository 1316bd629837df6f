/*
 * Top-level Gson response for the account detail report, binding the JSON keys named in the
 * annotations, including an AccountDetailList array that becomes AccountDetailListItem rows. Only
 * the detail list, message and message code have getters, so the remaining fields are filled by
 * deserialization and surface only through toString. Keys missing from the JSON leave fields at 0,
 * false or null.
 */
package app.account2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportAccountDetailModel{

	@SerializedName("VersionGujMessage")
	private String versionGujMessage;

	/**
	 * Typed as String, so this key is read as text and is not mapped onto the AccountSummary class
	 * of this package.
	 */
	@SerializedName("AccountSummary")
	private String accountSummary;

	@SerializedName("Message")
	private String message;

	@SerializedName("Narration")
	private String narration;

	@SerializedName("RefDetID")
	private int refDetId;

	/**
	 * Null when the key is missing or null, and empty when the JSON array is empty, so callers
	 * must tell these apart before iterating.
	 */
	@SerializedName("AccountDetailList")
	private List<AccountDetailListItem> accountDetailList;

	@SerializedName("Cash")
	private int cash;

	@SerializedName("RateCutReport")
	private Object rateCutReport;

	@SerializedName("RefType")
	private int refType;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	/**
	 * Gson reads JSON true or false here; an absent key gives false.
	 */
	@SerializedName("CarryForward")
	private boolean carryForward;

	@SerializedName("Version")
	private int version;

	@SerializedName("UserID")
	private int userId;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("GAccount")
	private Object gAccount;

	@SerializedName("IsVerified")
	private int isVerified;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("TransDt")
	private String transDt;

	@SerializedName("HMessage")
	private Object hMessage;

	@SerializedName("CompID")
	private int compId;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("CustID")
	private int custId;

	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("RefID")
	private int refId;

	@SerializedName("LoginUserType")
	private int loginUserType;

	/**
	 * Returns the list Gson built, not a copy, so changes made through it alter this model.
	 */
	public List<AccountDetailListItem> getAccountDetailList(){
		return accountDetailList;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	@Override
 	public String toString(){
		// The detail list is appended through its own toString, which prints each
		// AccountDetailListItem in turn, so one call dumps the whole report on a single line.
		return 
			"ReportAccountDetailModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",accountSummary = '" + accountSummary + '\'' + 
			",message = '" + message + '\'' + 
			",narration = '" + narration + '\'' + 
			",refDetID = '" + refDetId + '\'' + 
			",accountDetailList = '" + accountDetailList + '\'' + 
			",cash = '" + cash + '\'' + 
			",rateCutReport = '" + rateCutReport + '\'' + 
			",refType = '" + refType + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",carryForward = '" + carryForward + '\'' + 
			",version = '" + version + '\'' + 
			",userID = '" + userId + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",gAccount = '" + gAccount + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",transDt = '" + transDt + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",compID = '" + compId + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",custID = '" + custId + '\'' + 
			",fromDate = '" + fromDate + '\'' + 
			",toDate = '" + toDate + '\'' + 
			",fine = '" + fine + '\'' + 
			",refID = '" + refId + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
