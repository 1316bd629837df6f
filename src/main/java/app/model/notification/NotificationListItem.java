/*
 * Maps one element of a JSON notification list onto fields with Gson, matching each
 * @SerializedName key. Gson builds the object through the implicit no-arg constructor and sets
 * fields by reflection, so no setters are needed. Only the title, message text, time and row
 * number have getters; the other fields are read only by toString. Fields typed Object take
 * whatever JSON value arrives: Gson keeps a string as String, turns a number into Double and an
 * object into a map.
 */
package app.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationListItem {

    public String getMessageText() {
        return messageText;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    /**
     * Comes straight from RowNo and stays 0 when that key is absent.
     */
    public int getRowNo() {
        return rowNo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * RTotalCash is an Object while TotalCash below is an int. The int field makes Gson throw on a
     * fractional value such as 12.5, whereas the Object field accepts any JSON value and needs a
     * runtime type check before use.
     */
    @SerializedName("RTotalCash")
    private Object rTotalCash;
    @SerializedName("IsCustomer")
    private boolean isCustomer;
    @SerializedName("NotificationID")
    private int notificationID;
    @SerializedName("RTotalFine")
    private Object rTotalFine;
    @SerializedName("Title")
    private String title;
    @SerializedName("NotificationTime")
    private String notificationTime;
    @SerializedName("MessageText")
    private String messageText;
    @SerializedName("IsCustNotification")
    private boolean isCustNotification;
    @SerializedName("RowNo")
    private int rowNo;
    @SerializedName("CompID")
    private int compID;
    @SerializedName("ContactNo")
    private Object contactNo;
    @SerializedName("CustName")
    private Object custName;
    @SerializedName("PageCount")
    private int pageCount;
    @SerializedName("NotificationMessage")
    private Object notificationMessage;
    @SerializedName("CustID")
    private int custID;
    @SerializedName("TotalCash")
    private int totalCash;
    @SerializedName("UserID")
    private int userID;
    @SerializedName("AppKey")
    private Object appKey;
    @SerializedName("LastTransDate")
    private String lastTransDate;
    @SerializedName("TotalFine")
    private int totalFine;

    /**
     * Wraps every value, numbers and booleans too, in single quotes; a null field prints as null,
     * for example title = 'null'.
     */
    @Override
    public String toString() {
        return
                "NotificationListItem{" +
                        "rTotalCash = '" + rTotalCash + '\'' +
                        ",isCustomer = '" + isCustomer + '\'' +
                        ",notificationID = '" + notificationID + '\'' +
                        ",rTotalFine = '" + rTotalFine + '\'' +
                        ",title = '" + title + '\'' +
                        ",notificationTime = '" + notificationTime + '\'' +
                        ",messageText = '" + messageText + '\'' +
                        ",isCustNotification = '" + isCustNotification + '\'' +
                        ",rowNo = '" + rowNo + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",contactNo = '" + contactNo + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",pageCount = '" + pageCount + '\'' +
                        ",notificationMessage = '" + notificationMessage + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",totalCash = '" + totalCash + '\'' +
                        ",userID = '" + userID + '\'' +
                        ",appKey = '" + appKey + '\'' +
                        ",lastTransDate = '" + lastTransDate + '\'' +
                        ",totalFine = '" + totalFine + '\'' +
                        "}";
    }
}
