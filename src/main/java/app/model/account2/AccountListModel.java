/*
 * Wraps a paged account list reply: Gson fills the envelope fields and builds one AccountListItem
 * per element of the AccountList array. Callers read the list and the Message and MessageCode
 * status through the three getters.
 */
package app.model.account2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountListModel{

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("strSearch")
	private Object strSearch;

	/**
	 * Null when the key is absent or JSON null, so callers check before iterating; an empty array
	 * gives an empty list.
	 */
	@SerializedName("AccountList")
	private ArrayList<AccountListItem> accountList;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("CompID")
	private int compID;

	public ArrayList<AccountListItem> getAccountList() {
		return accountList;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Prints accountList through ArrayList's toString, which calls AccountListItem.toString for
	 * each row, so the output grows with the list.
	 */
	@Override
 	public String toString(){
		return 
			"AccountListModel{" + 
			"versionCode = '" + versionCode + '\'' + 
			",versionGujMessage = '" + versionGujMessage + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",versionMessage = '" + versionMessage + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",accountList = '" + accountList + '\'' + 
			",compID = '" + compID + '\'' + 
			"}";
		}
}
