/*
 * Receives the account summary response through Gson: each @SerializedName key fills its field,
 * and the AccountSummary array becomes a list of AccountSummaryItem. A key that is absent from the
 * JSON leaves its field at the Java default, so getAccountSummary returns null, not an empty list,
 * when the array is missing. Only the summary list, Message and MessageCode have getters, and
 * every other field is exposed only in toString.
 */
package app.accountsummary;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountSummaryModel{

	/**
	 * Fields typed Object take whatever JSON shape arrives; under Gson's default handling a number
	 * becomes a Double, an object a map and an array a list.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AccountSummary")
	private ArrayList<AccountSummaryItem> accountSummary;

	@SerializedName("Message")
	private String message;

	@SerializedName("Narration")
	private Object narration;

	@SerializedName("RefDetID")
	private int refDetId;

	@SerializedName("AccountDetailList")
	private Object accountDetailList;

	/**
	 * Cash and Fine are int, so Gson accepts only whole numbers for them; a value such as 12.5
	 * makes fromJson throw instead of truncating.
	 */
	@SerializedName("Cash")
	private int cash;

	@SerializedName("RateCutReport")
	private Object rateCutReport;

	@SerializedName("RefType")
	private int refType;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("CarryForward")
	private boolean carryForward;

	@SerializedName("Version")
	private int version;

	@SerializedName("UserID")
	private int userId;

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
	private String hMessage;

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
	private int fine;

	@SerializedName("RefID")
	private int refId;

	@SerializedName("LoginUserType")
	private int loginUserType;

	/**
	 * Returns the list Gson built, not a copy, so changes made through it alter this model's
	 * contents.
	 */
	public ArrayList<AccountSummaryItem> getAccountSummary(){
		return accountSummary;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	@Override
 	public String toString(){
		return 
			"AccountSummaryModel{" + 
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
