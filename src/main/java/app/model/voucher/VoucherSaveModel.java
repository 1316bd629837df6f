/*
 * Gson-mapped reply whose readable parts are recID, messageCode and message, through getters; the
 * other fields are filled from JSON and only surface in toString. Unlike the account models, this
 * class does not implement Serializable, so it cannot go through Java serialization as it is.
 */
package app.model.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherSaveModel {

	/**
	 * RecID and RecNO are distinct JSON keys that fill distinct fields. Gson matches keys by exact
	 * case, so a reply key spelled RecNo would fill neither.
	 */
	@SerializedName("RecID")
	private int recID;

	@SerializedName("TotalFine")
	private double totalFine;

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("RecNO")
	private int recNO;

	@SerializedName("Message")
	private String message;

	@SerializedName("ModifiedBy")
	private int modifiedBy;

	@SerializedName("AddEdit")
	private boolean addEdit;

	@SerializedName("RecDt")
	private String recDt;

	/**
	 * strSearch is the only key here that starts in lower case, and the annotation must keep that
	 * exact spelling.
	 */
	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("Remarks")
	private Object remarks;

	/**
	 * version is a double while versionCode is an int, and absent keys leave both at 0.
	 */
	@SerializedName("Version")
	private double version;

	@SerializedName("GMessage")
	private String gMessage;

	/**
	 * AppKey is a String here, while the other models hold it as Object, so a JSON object or array
	 * under this key makes Gson throw during parsing.
	 */
	@SerializedName("AppKey")
	private String appKey;

	@SerializedName("HavaloCustID")
	private int havaloCustID;

	@SerializedName("OpeningDate")
	private String openingDate;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("CreatedBy")
	private int createdBy;

	@SerializedName("HavaloRecID")
	private int havaloRecID;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("StringObj")
	private String stringObj;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("PRType")
	private int pRType;

	@SerializedName("Details")
	private Object details;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("TotalAmt")
	private double totalAmt;

	public int getRecId() {
		return recID;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Prints all fields but moves recID and totalFine to the end, out of declaration order.
	 */
	@Override
 	public String toString(){
		return 
			"VoucherSaveModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",recNO = '" + recNO + '\'' + 
			",message = '" + message + '\'' + 
			",modifiedBy = '" + modifiedBy + '\'' + 
			",addEdit = '" + addEdit + '\'' + 
			",recDt = '" + recDt + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",version = '" + version + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",havaloCustID = '" + havaloCustID + '\'' + 
			",openingDate = '" + openingDate + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",havaloRecID = '" + havaloRecID + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",compID = '" + compID + '\'' + 
			",stringObj = '" + stringObj + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",pRType = '" + pRType + '\'' + 
			",details = '" + details + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custID + '\'' + 
			",totalAmt = '" + totalAmt + '\'' + 
			",recID = '" + recID + '\'' + 
			",totalFine = '" + totalFine + '\'' + 
			"}";
		}
}
