/*
 * Response envelope for the salesman list, parsed by Gson from PascalCase keys. Only the list and
 * the message code have getters. It also holds customer, cash and fine figures, status messages,
 * and many G-prefixed fields typed Object, which can be reached only through toString.
 */
package app.model.salesman;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesManListModel {

	/**
	 * Object-typed fields take whatever the JSON holds under their key, such as a map, list,
	 * Double, String, Boolean or null, so no type check applies to them.
	 */
	@SerializedName("GType")
	private Object gType;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("CustName")
	private Object custName;

	@SerializedName("GCustomer")
	private Object gCustomer;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("GContactdetail")
	private Object gContactdetail;

	@SerializedName("GContacts")
	private Object gContacts;

	/**
	 * Fine and Cash are doubles here, so fractional values parse without error.
	 */
	@SerializedName("Fine")
	private double fine;

	@SerializedName("GName")
	private Object gName;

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
	 * Gson expects a JSON boolean for IsActive; if the key is absent, the field stays false.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("RCash")
	private Object rCash;

	@SerializedName("RFine")
	private Object rFine;

	@SerializedName("Cash")
	private double cash;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GMessage")
	private String gMessage;

	/**
	 * Each element deserializes as a SalesManListItem whose checked flag starts false unless the
	 * JSON carries that key. An absent SalesManList key leaves this null.
	 */
	@SerializedName("SalesManList")
	private List<SalesManListItem> salesManList;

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

	/**
	 * RefFlag and RowNo default to 0 when missing, which cannot be told apart from a zero that was
	 * actually sent.
	 */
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

	/**
	 * This is the only status getter, so callers read the outcome from the message code alone;
	 * message and the other message texts have no getters.
	 */
	public String getMessageCode(){
		return messageCode;
	}
	public List<SalesManListItem> getSalesManList(){
		return salesManList;
	}

	/**
	 * Prints all 35 fields. The list is printed through SalesManListItem.toString, which leaves
	 * out the checked flag.
	 */
	@Override
 	public String toString(){
		return 
			"SalesmanListModel{" + 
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
