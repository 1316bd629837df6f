/*
 * One reminder entry deserialized by Gson, with every field marked @Expose so it is also read by a
 * Gson instance built to skip unannotated fields. It implements Serializable so instances can be
 * written with Java serialization. isDone and reminderId are the only fields with setters, letting
 * a caller change a reminder's done flag or id after loading.
 */
package app.reminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListItem implements Serializable {

	@Expose
	@SerializedName("Detail")
	private String detail;

	@Expose
	@SerializedName("FDate")
	private String fDate;

	@Expose
	@SerializedName("Fine")
	private double fine;

	@Expose
	@SerializedName("Date")
	private String date;

	@Expose
	@SerializedName("ReminderID")
	private int reminderId;

	@Expose
	@SerializedName("CompID")
	private int compId;

	@Expose
	@SerializedName("Contact")
	private int contact;

	@Expose
	@SerializedName("Cash")
	private int cash;

	/**
	 * Java serialization of this item succeeds only if whatever Gson stored here is itself
	 * serializable.
	 */
	@Expose
	@SerializedName("AppKey")
	private Object appKey;

	/**
	 * Kept as an int rather than a boolean, so a JSON true or false here fails to parse and
	 * callers compare the number themselves.
	 */
	@Expose
	@SerializedName("IsDone")
	private int isDone;

	@Expose
	@SerializedName("CustName")
	private String custName;

	public int getCash() {
		return cash;
	}

	public int getContact() {
		return contact;
	}

	public String getCustName() {
		return custName;
	}

	public String getDetail() {
		return detail;
	}

	public String getFDate() {
		return fDate;
	}

	public double getFine() {
		return fine;
	}

	public int getIsDone() {
		return isDone;
	}

	public int getReminderId() {
		return reminderId;
	}

	public void setIsDone( int isDone ) {
		this.isDone = isDone;
	}

	public void setReminderId( int reminderId ) {
		this.reminderId = reminderId;
	}

	@Override
	public String toString() {
		return "ListItem{" +
					"detail = '" + detail + '\'' +
					",fDate = '" + fDate + '\'' +
					",fine = '" + fine + '\'' +
					",date = '" + date + '\'' +
					",reminderID = '" + reminderId + '\'' +
					",compID = '" + compId + '\'' +
					",contact = '" + contact + '\'' +
					",cash = '" + cash + '\'' +
					",appKey = '" + appKey + '\'' +
					",isDone = '" + isDone + '\'' +
					",custName = '" + custName + '\'' +
					"}";
	}
}
