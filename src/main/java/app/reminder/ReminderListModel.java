/*
 * Gson response wrapping a list of reminder ListItem entries with a message and message code;
 * every field carries @Expose so it is read even by a Gson instance set to skip unannotated
 * fields.
 */
package app.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReminderListModel {

	@Expose
	@SerializedName("HMessage")
	private String hMessage;

	@Expose
	@SerializedName("GMessage")
	private String gMessage;

	@Expose
	@SerializedName("Message")
	private String message;

	@Expose
	@SerializedName("MessageCode")
	private String messageCode;

	@Expose
	@SerializedName("AppKey")
	private Object appKey;

	@Expose
	@SerializedName("List")
	private ArrayList<ListItem> list;

	/**
	 * Returns Gson's list itself, or null when the List key is absent, so callers check before
	 * looping.
	 */
	public ArrayList<ListItem> getList() {
		return list;
	}

	public String getMessage() {
		return message;
	}

	public String getMessageCode() {
		return messageCode;
	}

	@Override
	public String toString() {
		return "ReminderListModel{" +
					"hMessage = '" + hMessage + '\'' +
					",gMessage = '" + gMessage + '\'' +
					",message = '" + message + '\'' +
					",messageCode = '" + messageCode + '\'' +
					",appKey = '" + appKey + '\'' +
					",list = '" + list + '\'' +
					"}";
	}
}
