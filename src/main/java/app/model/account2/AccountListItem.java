/*
 * Holds one account row that Gson fills from a JSON object, matching each field to the key in its
 * SerializedName annotation. Only the customer id, name and the two numeric totals have getters;
 * every other key is read just by toString. A key missing from the JSON leaves its field at the
 * Java default of 0, 0.0, false or null.
 */
package app.model.account2;

import com.google.gson.annotations.SerializedName;

public class AccountListItem{

	/**
	 * Kept as the server's text, apart from the numeric TotalCash key, and nothing in this class
	 * keeps the two in step.
	 */
	@SerializedName("RTotalCash")
	private String rTotalCash;

	/**
	 * Typed Object, so Gson stores whatever JSON shape arrives: a String, a Double for any number,
	 * a Boolean, a List or a Map, or null.
	 */
	@SerializedName("Narration")
	private Object narration;

	@SerializedName("RTotalFine")
	private String rTotalFine;

	@SerializedName("Title")
	private Object title;

	@SerializedName("MessageText")
	private Object messageText;

	@SerializedName("Cash")
	private double cash;

	@SerializedName("Advertise")
	private Object advertise;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("Flag")
	private boolean flag;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CarryForward")
	private boolean carryForward;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("Version")
	private double version;

	@SerializedName("TotalCash")
	private double totalCash;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("IsVerified")
	private int isVerified;

	@SerializedName("TotalFine")
	private double totalFine;

	@SerializedName("LoginUserType")
	private int loginUserType;

	/**
	 * Returns 0 when the reply carries no CustID key, which cannot be told apart from a real 0.
	 */
	public int getCustID() {
		return custID;
	}

	public String getCustName() {
		return custName;
	}

	/**
	 * Returns the numeric TotalCash key, not RTotalCash; a JSON integer such as 250 comes back as
	 * 250.0.
	 */
	public double getTotalCash() {
		return totalCash;
	}

	public double getTotalFine() {
		return totalFine;
	}

	/**
	 * Quotes every value, numbers included, so a null field prints as 'null'; a new field shows up
	 * here only if added by hand.
	 */
	@Override
 	public String toString(){
		return 
			"AccountListItem{" + 
			"rTotalCash = '" + rTotalCash + '\'' + 
			",narration = '" + narration + '\'' + 
			",rTotalFine = '" + rTotalFine + '\'' + 
			",title = '" + title + '\'' + 
			",messageText = '" + messageText + '\'' + 
			",cash = '" + cash + '\'' + 
			",advertise = '" + advertise + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",flag = '" + flag + '\'' + 
			",compID = '" + compID + '\'' + 
			",custName = '" + custName + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",carryForward = '" + carryForward + '\'' + 
			",custID = '" + custID + '\'' + 
			",version = '" + version + '\'' + 
			",totalCash = '" + totalCash + '\'' + 
			",userID = '" + userID + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",fine = '" + fine + '\'' + 
			",isVerified = '" + isVerified + '\'' + 
			",totalFine = '" + totalFine + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
