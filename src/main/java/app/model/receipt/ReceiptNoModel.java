/*
 * Gson response carrying the next receipt number along with a message and message code; its other
 * keys are kept only for toString.
 */
package app.model.receipt;

import com.google.gson.annotations.SerializedName;

public class ReceiptNoModel{

	@SerializedName("VersionCode")
	private int versionCode;

	/**
	 * Object-typed keys accept any JSON value, and a JSON null leaves them null.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("PRType")
	private int prType;

	@SerializedName("Message")
	private String message;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("CompID")
	private int compId;

	/**
	 * Defaults to 0 when the key is absent, so a 0 here cannot be told apart from a missing value.
	 */
	@SerializedName("NextRecNo")
	private int nextRecNo;

	public String getMessage(){
		return message;
	}

	public int getNextRecNo(){
		return nextRecNo;
	}

	public String getMessageCode(){
		return messageCode;
	}

	@Override
 	public String toString(){
		// Labels prType as pRType in the output, so searching logs for this field needs that
		// spelling.
		return 
			"ReceiptNoModel{" + 
			"versionCode = '" + versionCode + '\'' + 
			",versionGujMessage = '" + versionGujMessage + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",pRType = '" + prType + '\'' + 
			",message = '" + message + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",compID = '" + compId + '\'' + 
			",nextRecNo = '" + nextRecNo + '\'' + 
			"}";
		}
}
