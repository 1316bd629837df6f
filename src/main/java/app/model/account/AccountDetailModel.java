/*
 * Account detail reply read from JSON. Each @SerializedName binds a field to its exact,
 * case-sensitive JSON key, and Gson fills the private fields directly, so no setters are needed
 * for reading. The ReceiptDetailList array becomes ReceiptDetailListItem objects, and this class
 * implements Serializable, as do the receipt types it holds. Fields missing from the JSON stay at
 * Java defaults: null for references, and 0 or false for primitives.
 */
package app.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AccountDetailModel implements Serializable{

	/**
	 * Object-typed fields take whatever JSON shape arrives, and Gson gives a String, Double,
	 * Boolean, list or map.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("Message")
	private String message;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("RegistrationID")
	private String registrationID;

	@SerializedName("CompName")
	private String compName;

	/**
	 * These R-prefixed values are kept as the received text, and nothing in this class parses them
	 * into numbers.
	 */
	@SerializedName("ROpeningFine")
	private String rOpeningFine;

	@SerializedName("Cash")
	private double cash;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("ClientRegID")
	private Object clientRegID;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("UrlString")
	private String urlString;

	@SerializedName("IsVerified")
	private int isVerified;

	@SerializedName("RTotalCash")
	private String rTotalCash;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("RTotalFine")
	private String rTotalFine;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("Title")
	private Object title;

	@SerializedName("MessageText")
	private Object messageText;

	@SerializedName("Flag")
	private boolean flag;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("ROpeningCash")
	private String rOpeningCash;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("CustID")
	private int custID;

	/**
	 * Null when the JSON has no ReceiptDetailList key or gives null for it, so callers that
	 * iterate it must check first.
	 */
	@SerializedName("ReceiptDetailList")
	private ArrayList<ReceiptDetailListItem> receiptDetailList;

	@SerializedName("Fine")
	private double fine;

	public int getCustId() {
		return custID;
	}

	public String getCustName() {
		return custName;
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

	public String getROpeningCash() {
		return rOpeningCash;
	}

	public String getROpeningFine() {
		return rOpeningFine;
	}

	public String getRTotalCash() {
		return rTotalCash;
	}

	public String getRTotalFine() {
		return rTotalFine;
	}

	/**
	 * Returns the held list itself, so a caller's changes to it change this model.
	 */
	public ArrayList<ReceiptDetailListItem> getReceiptDetailList() {
		return receiptDetailList;
	}

	public String getRegistrationId() { return registrationID;    }


	/**
	 * Lists every field in single quotes and prints the receipt list through each item's own
	 * toString; null references print as null.
	 */
	@Override
 	public String toString(){
		return 
			"AccountDetailModel{" +
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",message = '" + message + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",registrationID = '" + registrationID + '\'' + 
			",compName = '" + compName + '\'' + 
			",rOpeningFine = '" + rOpeningFine + '\'' + 
			",cash = '" + cash + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",clientRegID = '" + clientRegID + '\'' + 
			",userID = '" + userID + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",urlString = '" + urlString + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",rTotalCash = '" + rTotalCash + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",rTotalFine = '" + rTotalFine + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",title = '" + title + '\'' + 
			",messageText = '" + messageText + '\'' + 
			",flag = '" + flag + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",compID = '" + compID + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",rOpeningCash = '" + rOpeningCash + '\'' + 
			",custName = '" + custName + '\'' + 
			",custID = '" + custID + '\'' + 
			",receiptDetailList = '" + receiptDetailList + '\'' + 
			",fine = '" + fine + '\'' + 
			"}";
		}

    /**
     * Replaces the whole list reference, and the old list is no longer held.
     */
    public void setReceiptDetailList(ArrayList<ReceiptDetailListItem> receiptDetailList) {
		this.receiptDetailList = receiptDetailList;
    }
}
