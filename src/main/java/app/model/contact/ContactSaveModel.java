/*
 * Holds the reply to a contact save request, parsed by Gson from the JSON keys named in each
 * SerializedName annotation. Only CustID, Message and MessageCode have getters, so callers read
 * the saved customer's id and the status text; the remaining fields exist for Gson and toString
 * alone. Object fields take any JSON value, while the int, double and boolean fields need a
 * matching JSON number or boolean. Absent keys leave 0, 0.0, false or null.
 */
package app.model.contact;

import com.google.gson.annotations.SerializedName;

public class ContactSaveModel{

	@SerializedName("RowNo")
	private int rowNo;

	/**
	 * Typed Object, so Gson turns a JSON number here into a Double and an object into a Map; the
	 * numeric Wastage key is held separately below.
	 */
	@SerializedName("RWastage")
	private Object rWastage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("ROpeningCash")
	private Object rOpeningCash;

	@SerializedName("PageCount")
	private int pageCount;

	/**
	 * Declared as String, unlike the int CustID of the other models, so callers get text and must
	 * parse it before comparing with those ids; null when the key is absent.
	 */
	@SerializedName("CustID")
	private String custID;

	/**
	 * An absent key leaves this at 0, which reads the same as a JSON 0.
	 */
	@SerializedName("CreditDays")
	private int creditDays;

	@SerializedName("IsResetPassword")
	private Object isResetPassword;

	/**
	 * An int, not a boolean, so whatever number the server sends is kept as is rather than being
	 * limited to 0 or 1.
	 */
	@SerializedName("IsEditable")
	private int isEditable;

	@SerializedName("HDeactivate")
	private Object hDeactivate;

	@SerializedName("Message")
	private String message;

	/**
	 * Stays false both when the key is missing and when the server sends false.
	 */
	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("AccCustIDs")
	private Object accCustIDs;

	@SerializedName("CompName")
	private String compName;

	@SerializedName("Cash")
	private double cash;

	@SerializedName("ROpeningFine")
	private Object rOpeningFine;

	@SerializedName("CustomerList")
	private Object customerList;

	@SerializedName("HEnterMobileNo")
	private Object hEnterMobileNo;

	@SerializedName("IsCustExist")
	private boolean isCustExist;

	@SerializedName("Phone")
	private Object phone;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("SalesManList")
	private Object salesManList;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("CustList")
	private Object custList;

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("GEnterCustomerName")
	private Object gEnterCustomerName;

	@SerializedName("Address")
	private Object address;

	@SerializedName("LanguageID")
	private int languageID;

	@SerializedName("GSharePasswordWith")
	private Object gSharePasswordWith;

	/**
	 * Kept as the raw JSON string; no date parsing happens here, so its format is whatever the
	 * server sends.
	 */
	@SerializedName("OpeningDate")
	private String openingDate;

	@SerializedName("RCash")
	private Object rCash;

	@SerializedName("HEdit")
	private Object hEdit;

	@SerializedName("RFine")
	private Object rFine;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("IsAccDetail")
	private int isAccDetail;

	@SerializedName("UserPass")
	private String userPass;

	@SerializedName("HChooseYourOption")
	private Object hChooseYourOption;

	@SerializedName("Mobile")
	private Object mobile;

	@SerializedName("HSearch")
	private Object hSearch;

	/**
	 * The opening balances are doubles, so a JSON integer such as 5 is read as 5.0, and an absent
	 * key gives 0.0.
	 */
	@SerializedName("OpeningCash")
	private double openingCash;

	@SerializedName("GroupID")
	private int groupID;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("SalesManMapping")
	private Object salesManMapping;

	@SerializedName("GEnterMobileNo")
	private Object gEnterMobileNo;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("Username")
	private String username;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GSearch")
	private Object gSearch;

	/**
	 * Version is a double while VersionCode is an int; they are separate keys and nothing here
	 * relates them.
	 */
	@SerializedName("Version")
	private double version;

	@SerializedName("GDelete")
	private Object gDelete;

	@SerializedName("HSharePasswordWith")
	private Object hSharePasswordWith;

	@SerializedName("OpeningFine")
	private double openingFine;

	@SerializedName("RTransDt")
	private Object rTransDt;

	@SerializedName("GEdit")
	private Object gEdit;

	/**
	 * A plain String; Gson does not check that it is a well-formed URL.
	 */
	@SerializedName("UrlString")
	private String urlString;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("LoginUserType")
	private int loginUserType;

	@SerializedName("HDelete")
	private Object hDelete;

	@SerializedName("GDeactivate")
	private Object gDeactivate;

	@SerializedName("SalesManIDs")
	private Object salesManIDs;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("GChooseYourOption")
	private Object gChooseYourOption;

	/**
	 * Mapped to the JSON key PwdMassage exactly; the Java field can be renamed freely, but the
	 * annotation string must match the key.
	 */
	@SerializedName("PwdMassage")
	private String pwdMassage;

	@SerializedName("RefFlag")
	private int refFlag;

	@SerializedName("City")
	private Object city;

	@SerializedName("HEnterCustomerName")
	private Object hEnterCustomerName;

	/**
	 * Returns the id as text, or null if the reply carried no CustID.
	 */
	public String getCustID() {
		return custID;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns null when the key is absent, so compare it with the constant first to avoid a
	 * NullPointerException.
	 */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Prints every field, in an order different from the declarations, starting with
	 * versionGujMessage; each value is quoted, so numbers appear as '0' or '0.0' and missing text
	 * as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ContactSaveModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",address = '" + address + '\'' + 
			",gSharePasswordWith = '" + gSharePasswordWith + '\'' + 
			",rCash = '" + rCash + '\'' + 
			",rFine = '" + rFine + '\'' + 
			",isAccDetail = '" + isAccDetail + '\'' + 
			",hChooseYourOption = '" + hChooseYourOption + '\'' + 
			",hSearch = '" + hSearch + '\'' + 
			",groupID = '" + groupID + '\'' + 
			",salesManMapping = '" + salesManMapping + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",version = '" + version + '\'' + 
			",hSharePasswordWith = '" + hSharePasswordWith + '\'' + 
			",rTransDt = '" + rTransDt + '\'' + 
			",urlString = '" + urlString + '\'' + 
			",wastage = '" + wastage + '\'' + 
			",hDelete = '" + hDelete + '\'' + 
			",gDeactivate = '" + gDeactivate + '\'' + 
			",salesManIDs = '" + salesManIDs + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",gChooseYourOption = '" + gChooseYourOption + '\'' + 
			",pwdMassage = '" + pwdMassage + '\'' + 
			",refFlag = '" + refFlag + '\'' + 
			",city = '" + city + '\'' + 
			",hEnterCustomerName = '" + hEnterCustomerName + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",rWastage = '" + rWastage + '\'' + 
			",compID = '" + compID + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",rOpeningCash = '" + rOpeningCash + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custID + '\'' + 
			",creditDays = '" + creditDays + '\'' + 
			",isResetPassword = '" + isResetPassword + '\'' + 
			",isEditable = '" + isEditable + '\'' + 
			",hDeactivate = '" + hDeactivate + '\'' + 
			",message = '" + message + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",accCustIDs = '" + accCustIDs + '\'' + 
			",compName = '" + compName + '\'' + 
			",cash = '" + cash + '\'' + 
			",rOpeningFine = '" + rOpeningFine + '\'' + 
			",customerList = '" + customerList + '\'' + 
			",hEnterMobileNo = '" + hEnterMobileNo + '\'' + 
			",isCustExist = '" + isCustExist + '\'' + 
			",phone = '" + phone + '\'' + 
			",userID = '" + userID + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",salesManList = '" + salesManList + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",custList = '" + custList + '\'' + 
			",gEnterCustomerName = '" + gEnterCustomerName + '\'' + 
			",languageID = '" + languageID + '\'' + 
			",openingDate = '" + openingDate + '\'' + 
			",hEdit = '" + hEdit + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",userPass = '" + userPass + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",openingCash = '" + openingCash + '\'' + 
			",custName = '" + custName + '\'' + 
			",gEnterMobileNo = '" + gEnterMobileNo + '\'' + 
			",username = '" + username + '\'' + 
			",gSearch = '" + gSearch + '\'' + 
			",gDelete = '" + gDelete + '\'' + 
			",openingFine = '" + openingFine + '\'' + 
			",gEdit = '" + gEdit + '\'' + 
			",fine = '" + fine + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
