/*
 * Holds one customer entry with running cash and fine totals and the last transaction date, parsed
 * by Gson from the JSON keys in each SerializedName annotation. Getters expose the customer name,
 * last transaction date, message code and the two numeric totals; the notification and envelope
 * fields are read only by toString. Absent keys leave 0, 0.0, false or null.
 */
package app.model.contact;

import com.google.gson.annotations.SerializedName;

public class CustomerCallModel{

	@SerializedName("Message")
	private String message;

	@SerializedName("NotificationList")
	private Object notificationList;

	@SerializedName("ContactNo")
	private Object contactNo;

	@SerializedName("NotificationMessage")
	private Object notificationMessage;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	/**
	 * Text form of the total, kept apart from the numeric TotalCash below; nothing here keeps the
	 * two equal.
	 */
	@SerializedName("RTotalCash")
	private String rTotalCash;

	@SerializedName("MessageCode")
	private String messageCode;

	/**
	 * Both boolean flags read false when their key is missing.
	 */
	@SerializedName("IsCustomer")
	private boolean isCustomer;

	@SerializedName("NotificationID")
	private int notificationID;

	@SerializedName("RTotalFine")
	private String rTotalFine;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("Title")
	private Object title;

	@SerializedName("NotificationTime")
	private Object notificationTime;

	@SerializedName("MessageText")
	private Object messageText;

	@SerializedName("IsCustNotification")
	private boolean isCustNotification;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custID;

	/**
	 * TransDate and LastTransDate stay raw strings; any parsing or formatting is left to the
	 * caller.
	 */
	@SerializedName("TransDate")
	private String transDate;

	@SerializedName("TotalCash")
	private double totalCash;

	@SerializedName("LastTransDate")
	private String lastTransDate;

	@SerializedName("TotalFine")
	private double totalFine;

	public String getCustName() {
		return custName;
	}

	/**
	 * Returns the raw LastTransDate text, or null when the key is absent.
	 */
	public String getLastTransDate() {
		return lastTransDate;
	}

	/**
	 * Returns null when the reply has no MessageCode key.
	 */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Returns the numeric TotalCash, 0.0 if absent; a JSON integer such as 250 comes back as
	 * 250.0.
	 */
	public double getTotalCash() {
		return totalCash;
	}

	public double getTotalFine() {
		return totalFine;
	}

	/**
	 * Prints all fields in declaration order, each value in single quotes; a new field must be
	 * added here by hand to show up.
	 */
	@Override
 	public String toString(){
		return 
			"CustomerCallModel{" + 
			"message = '" + message + '\'' + 
			",notificationList = '" + notificationList + '\'' + 
			",contactNo = '" + contactNo + '\'' + 
			",notificationMessage = '" + notificationMessage + '\'' + 
			",userID = '" + userID + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",rTotalCash = '" + rTotalCash + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",isCustomer = '" + isCustomer + '\'' + 
			",notificationID = '" + notificationID + '\'' + 
			",rTotalFine = '" + rTotalFine + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",title = '" + title + '\'' + 
			",notificationTime = '" + notificationTime + '\'' + 
			",messageText = '" + messageText + '\'' + 
			",isCustNotification = '" + isCustNotification + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",compID = '" + compID + '\'' + 
			",custName = '" + custName + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custID + '\'' + 
			",transDate = '" + transDate + '\'' + 
			",totalCash = '" + totalCash + '\'' + 
			",lastTransDate = '" + lastTransDate + '\'' + 
			",totalFine = '" + totalFine + '\'' + 
			"}";
		}
}
