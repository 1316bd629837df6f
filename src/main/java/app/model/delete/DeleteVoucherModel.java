/*
 * Receives a JSON reply mapped by Gson in which most G-prefixed fields are typed Object, so they
 * take whatever JSON type the reply carries. Only message and messageCode are exposed through
 * getters, and the remaining fields are read only by toString. Missing keys leave Strings and
 * Objects null and the two int fields at 0.
 */
package app.model.delete;

import com.google.gson.annotations.SerializedName;

public class DeleteVoucherModel{

	/**
	 * As an Object field, a JSON number here becomes a Double and a JSON object becomes a map
	 * under Gson, so a caller must check the runtime type before casting.
	 */
	@SerializedName("GOpeningFine")
	private Object gOpeningFine;

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("GRecDt")
	private Object gRecDt;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("GFine")
	private Object gFine;

	@SerializedName("GFineForCash")
	private Object gFineForCash;

	@SerializedName("GPayDt")
	private Object gPayDt;

	@SerializedName("GOpeningCash")
	private Object gOpeningCash;

	@SerializedName("GRecNo")
	private Object gRecNo;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("GCash")
	private Object gCash;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GClosingFine")
	private Object gClosingFine;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("GCashForFine")
	private Object gCashForFine;

	/**
	 * An int, so a reply without RecID leaves it at 0 rather than null.
	 */
	@SerializedName("RecID")
	private int recID;

	@SerializedName("GAccount")
	private Object gAccount;

	@SerializedName("GClosingCash")
	private Object gClosingCash;

	@SerializedName("GPayNo")
	private Object gPayNo;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * Each value, numeric or null, is wrapped in single quotes. A recID of 12 prints as recID =
	 * '12', and an absent gPayNo prints as gPayNo = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"DeleteVoucerModel{" + 
			"gOpeningFine = '" + gOpeningFine + '\'' + 
			",versionGujMessage = '" + versionGujMessage + '\'' + 
			",gRecDt = '" + gRecDt + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",gFine = '" + gFine + '\'' + 
			",gFineForCash = '" + gFineForCash + '\'' + 
			",gPayDt = '" + gPayDt + '\'' + 
			",gOpeningCash = '" + gOpeningCash + '\'' + 
			",gRecNo = '" + gRecNo + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",gCash = '" + gCash + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",gClosingFine = '" + gClosingFine + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",gCashForFine = '" + gCashForFine + '\'' + 
			",recID = '" + recID + '\'' + 
			",gAccount = '" + gAccount + '\'' + 
			",gClosingCash = '" + gClosingCash + '\'' + 
			",gPayNo = '" + gPayNo + '\'' + 
			"}";
		}
}
