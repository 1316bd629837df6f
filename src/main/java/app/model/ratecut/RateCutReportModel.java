/*
 * Response envelope for the rate-cut report, parsed by Gson from PascalCase keys. Besides the
 * report rows, it carries identifiers for company, customer and user, a date range, version fields
 * and status messages. Only the message, the message code and the row list have getters; the other
 * fields are visible only through toString.
 */
package app.model.ratecut;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateCutReportModel {

	@SerializedName("RefID")
	private int refID;

	@SerializedName("LoginUserType")
	private int loginUserType;

	/**
	 * Typed Object, so Gson fills it with whatever JSON shape arrives: a map for an object, a list
	 * for an array, a Double for a number, a String, a Boolean, or null.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("AccountSummary")
	private Object accountSummary;

	@SerializedName("Message")
	private String message;

	@SerializedName("Narration")
	private Object narration;

	@SerializedName("RefDetID")
	private int refDetID;

	@SerializedName("AccountDetailList")
	private Object accountDetailList;

	@SerializedName("Cash")
	private int cash;

	/**
	 * Gson builds each element as a RateCutReportItem from the List's element type. A missing key
	 * leaves this null rather than an empty list.
	 */
	@SerializedName("RateCutReport")
	private List<RateCutReportItem> rateCutReport;

	@SerializedName("RefType")
	private int refType;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	/**
	 * An absent key leaves this false, just as absent int fields stay zero.
	 */
	@SerializedName("CarryForward")
	private boolean carryForward;

	@SerializedName("Version")
	private int version;

	@SerializedName("UserID")
	private int userID;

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
	private String hMessage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("CustID")
	private int custID;

	/**
	 * Dates stay as the raw strings from the JSON; no parsing or format check happens here.
	 */
	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("Fine")
	private double fine;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	public List<RateCutReportItem> getRateCutReport(){
		return rateCutReport;
	}

	/**
	 * Prints every field. Object fields show through their runtime type's toString, so a
	 * map-backed field appears as its key-value pairs.
	 */
	@Override
 	public String toString(){
		return 
			"ReportRatecutModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",accountSummary = '" + accountSummary + '\'' + 
			",message = '" + message + '\'' + 
			",narration = '" + narration + '\'' + 
			",refDetID = '" + refDetID + '\'' + 
			",accountDetailList = '" + accountDetailList + '\'' + 
			",cash = '" + cash + '\'' + 
			",rateCutReport = '" + rateCutReport + '\'' + 
			",refType = '" + refType + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",carryForward = '" + carryForward + '\'' + 
			",version = '" + version + '\'' + 
			",userID = '" + userID + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",gAccount = '" + gAccount + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",transDt = '" + transDt + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",compID = '" + compID + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",custID = '" + custID + '\'' + 
			",fromDate = '" + fromDate + '\'' + 
			",toDate = '" + toDate + '\'' + 
			",fine = '" + fine + '\'' + 
			",refID = '" + refID + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
