/*
 * Receives a JSON reply carrying two nested arrays, which Gson fills as ArrayLists of CustListItem
 * and ItemListItem from this package. Getters expose those lists and the message fields, while the
 * version, user and company fields are read only by toString. If a key is absent, the list getter
 * returns null rather than an empty list, so callers must check before iterating.
 */
package app.model.general;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GeneralListModel{

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("AccCustIDs")
	private Object accCustIDs;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("Version")
	private double version;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("GMessage")
	private String gMessage;

	/**
	 * The element type is this package's ItemListItem, not the app.model.item class of the same
	 * name.
	 */
	@SerializedName("ItemList")
	private ArrayList<ItemListItem> itemList;

	@SerializedName("CustList")
	private ArrayList<CustListItem> custList;

	@SerializedName("LoginUserType")
	private int loginUserType;

	public ArrayList<CustListItem> getCustList(){
		return custList;
	}

	public ArrayList<ItemListItem> getItemList(){
		return itemList;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * The two lists print through their own toString, which calls each element's toString in turn.
	 */
	@Override
 	public String toString(){
		return 
			"GeneralListModel{" + 
			"versionGujMessage = '" + versionGujMessage + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",accCustIDs = '" + accCustIDs + '\'' + 
			",compID = '" + compID + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",version = '" + version + '\'' + 
			",userID = '" + userID + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",itemList = '" + itemList + '\'' + 
			",custList = '" + custList + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
