/*
 * Holds the reply to a contact delete request, parsed by Gson from the JSON keys named in each
 * SerializedName annotation. Callers get only Message and MessageCode through getters; every other
 * field is read just by toString. Most fields are typed Object, so any JSON value, null included,
 * fits them without a parse error, while the int, double and boolean fields need a matching JSON
 * number or boolean.
 */
package app.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactDeleteModel{

	/**
	 * Like the other Object fields, Gson maps a JSON number here to a Double, an array to a List
	 * and an object to a Map.
	 */
	@SerializedName("GMobile")
	private Object gMobile;

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("GSupplier")
	private Object gSupplier;

	@SerializedName("GActive")
	private Object gActive;

	@SerializedName("Message")
	private String message;

	/**
	 * A JSON false and an absent key both leave this false, so the two cannot be told apart after
	 * parsing.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("RCash")
	private Object rCash;

	@SerializedName("RFine")
	private Object rFine;

	/**
	 * An absent numeric key reads as 0.0 here and in fine, and as 0 in the int fields.
	 */
	@SerializedName("Cash")
	private double cash;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("SalesManList")
	private Object salesManList;

	@SerializedName("GCancel")
	private Object gCancel;

	@SerializedName("CustList")
	private Object custList;

	@SerializedName("GCity")
	private Object gCity;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("GPhone")
	private Object gPhone;

	@SerializedName("RefFlag")
	private int refFlag;

	@SerializedName("GSave")
	private Object gSave;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("Mobile")
	private Object mobile;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("GAddress")
	private Object gAddress;

	@SerializedName("GWastage")
	private Object gWastage;

	@SerializedName("GType")
	private Object gType;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("CustName")
	private Object custName;

	@SerializedName("GCustomer")
	private Object gCustomer;

	/**
	 * An int here, while ContactSaveModel keeps CustID as a String.
	 */
	@SerializedName("CustID")
	private int custID;

	@SerializedName("GContactdetail")
	private Object gContactdetail;

	@SerializedName("GContacts")
	private Object gContacts;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("GName")
	private Object gName;

	/**
	 * Returns null when the reply has no Message key; callers pair it with getMessageCode to judge
	 * the result.
	 */
	public String getMessage() {
		return message;
	}

	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Prints every field in declaration order, each value in single quotes; Object fields holding
	 * a nested List or Map print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"ContactDeleteModel{" + 
			"gMobile = '" + gMobile + '\'' + 
			",versionGujMessage = '" + versionGujMessage + '\'' + 
			",gSupplier = '" + gSupplier + '\'' + 
			",gActive = '" + gActive + '\'' + 
			",message = '" + message + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",rCash = '" + rCash + '\'' + 
			",rFine = '" + rFine + '\'' + 
			",cash = '" + cash + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",salesManList = '" + salesManList + '\'' + 
			",gCancel = '" + gCancel + '\'' + 
			",custList = '" + custList + '\'' + 
			",gCity = '" + gCity + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",gPhone = '" + gPhone + '\'' + 
			",refFlag = '" + refFlag + '\'' + 
			",gSave = '" + gSave + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",compID = '" + compID + '\'' + 
			",gAddress = '" + gAddress + '\'' + 
			",gWastage = '" + gWastage + '\'' + 
			",gType = '" + gType + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",custName = '" + custName + '\'' + 
			",gCustomer = '" + gCustomer + '\'' + 
			",custID = '" + custID + '\'' + 
			",gContactdetail = '" + gContactdetail + '\'' + 
			",gContacts = '" + gContacts + '\'' + 
			",fine = '" + fine + '\'' + 
			",gName = '" + gName + '\'' + 
			"}";
		}
}
