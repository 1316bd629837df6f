/*
 * Receives a JSON reply that Gson maps field by field through each @SerializedName key, holding
 * status messages plus cash and fine figures in both numeric and string form. Only the message,
 * the message code and the four R-prefixed strings have getters. Every other mapped field is read
 * only by toString. Keys absent from the JSON keep Java defaults: null for String and Object
 * fields, 0 for numbers, false for the boolean.
 */
package app.model.delete;

import com.google.gson.annotations.SerializedName;

public class DeleteAccountModel{

	/**
	 * Typed Object, so Gson fills it with whatever JSON type arrives: a String, a Double for a
	 * number, a map for an object, or null.
	 */
	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("HMessage")
	private String hMessage;

	/**
	 * The R-prefixed values arrive as Strings, while ClosingCash and ClosingFine below are
	 * doubles. The getters expose only the String forms.
	 */
	@SerializedName("RClosingCash")
	private String rClosingCash;

	@SerializedName("ROpeningFine")
	private String rOpeningFine;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("ClosingCash")
	private double closingCash;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("ROpeningCash")
	private String rOpeningCash;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("CarryForward")
	private boolean carryForward;

	@SerializedName("ClosingFine")
	private double closingFine;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("RClosingFine")
	private String rClosingFine;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	public String getRClosingCash(){
		return rClosingCash;
	}

	public String getRClosingFine(){
		return rClosingFine;
	}

	public String getROpeningCash(){
		return rOpeningCash;
	}

	public String getROpeningFine(){
		return rOpeningFine;
	}

	/**
	 * Every value, numbers and nulls included, is wrapped in single quotes, so a missing message
	 * prints as message = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"DeleteAccountModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",rClosingCash = '" + rClosingCash + '\'' + 
			",rOpeningFine = '" + rOpeningFine + '\'' + 
			",compID = '" + compID + '\'' + 
			",closingCash = '" + closingCash + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",rOpeningCash = '" + rOpeningCash + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",carryForward = '" + carryForward + '\'' + 
			",closingFine = '" + closingFine + '\'' + 
			",custID = '" + custID + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",rClosingFine = '" + rClosingFine + '\'' + 
			"}";
		}
}
