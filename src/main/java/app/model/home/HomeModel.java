/*
 * Receives a JSON reply whose getters expose an advertise text, its link and an int version code.
 * MessageCode and HMessage are untyped Objects here, whereas the delete models type them as
 * String. Everything else, including the Guj and Hindi version messages, is read only by toString.
 */
package app.model.home;

import com.google.gson.annotations.SerializedName;

public class HomeModel{

	@SerializedName("VersionGujMessage")
	private String versionGujMessage;

	@SerializedName("MessageCode")
	private Object messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("HMessage")
	private Object hMessage;

	@SerializedName("Advertise")
	private String advertise;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("AdvertiseLink")
	private String advertiseLink;

	/**
	 * A missing VersionCode key leaves this at 0, which getVersionCode returns unchanged.
	 */
	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("Type")
	private int type;

	@SerializedName("VersionMessage")
	private String versionMessage;

	@SerializedName("VersionHindiMessage")
	private String versionHindiMessage;

	@SerializedName("TermLangID")
	private int termLangID;

	/**
	 * Version is an Object here but a double in GeneralListModel. Gson therefore turns a numeric
	 * value into a Double and leaves a string value as a String.
	 */
	@SerializedName("Version")
	private Object version;

	@SerializedName("GMessage")
	private Object gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("AdvertiseID")
	private int advertiseID;

	public String getAdvertise(){
		return advertise;
	}

	public String getAdvertiseLink(){
		return advertiseLink;
	}

	public int getVersionCode(){
		return versionCode;
	}

	@Override
 	public String toString(){
		return 
			"HomeModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",advertise = '" + advertise + '\'' + 
			",compID = '" + compID + '\'' + 
			",advertiseLink = '" + advertiseLink + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",type = '" + type + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",versionHindiMessage = '" + versionHindiMessage + '\'' + 
			",termLangID = '" + termLangID + '\'' + 
			",version = '" + version + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",advertiseID = '" + advertiseID + '\'' + 
			"}";
		}
}
