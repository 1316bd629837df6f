package app.accountsummary;

import i.a.d.v.c;

import java.util.ArrayList;

/**
 * Only the summary list, message and message code have getters. The other fields show up only
 * through toString.
 */
public class AccountSummaryModel{

	@c("VersionGujMessage")
	private Object versionGujMessage;

	@c("GMessage")
	private String gMessage;

	@c("AccountSummary")
	private ArrayList<AccountSummaryItem> accountSummary;

	@c("Message")
	private String message;

	@c("Narration")
	private Object narration;

	@c("RefDetID")
	private int refDetId;

	@c("AccountDetailList")
	private Object accountDetailList;

	/**
	 * Cash and fine are ints here, while the per-customer amounts in AccountSummaryItem are
	 * doubles.
	 */
	@c("Cash")
	private int cash;

	@c("RateCutReport")
	private Object rateCutReport;

	@c("RefType")
	private int refType;

	@c("VersionMessage")
	private Object versionMessage;

	@c("CarryForward")
	private boolean carryForward;

	@c("Version")
	private int version;

	@c("UserID")
	private int userId;

	@c("AppKey")
	private Object appKey;

	@c("GAccount")
	private Object gAccount;

	@c("IsVerified")
	private int isVerified;

	@c("MessageCode")
	private String messageCode;

	@c("TransDt")
	private String transDt;

	@c("HMessage")
	private String hMessage;

	@c("CompID")
	private int compId;

	@c("VersionCode")
	private int versionCode;

	@c("CustID")
	private int custId;

	@c("FromDate")
	private String fromDate;

	@c("ToDate")
	private String toDate;

	@c("Fine")
	private int fine;

	@c("RefID")
	private int refId;

	@c("LoginUserType")
	private int loginUserType;

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show in this
	 * model. It is null when never set.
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
		// The item list prints through ArrayList.toString, which calls each item's toString.
		// Labels such as refDetID and userID do not match the field spelling.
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
