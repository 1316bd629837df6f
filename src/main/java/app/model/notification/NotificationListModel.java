/*
 * Represents a whole notification response as Gson reads it: the status fields Message and
 * MessageCode, with GMessage and HMessage, sit beside a NotificationList of NotificationListItem
 * entries. Many keys repeat those of a single item, but here Title, NotificationTime and
 * MessageText are typed Object rather than String. Callers reach the data only through getMessage,
 * getMessageCode and getNotificationList; the remaining fields are filled but read only by
 * toString.
 */
package app.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModel {
    @SerializedName("RTotalCash")
    private Object rTotalCash;
    @SerializedName("Message")
    private String message;
    /**
     * IsCustomer and IsCustNotification default to false when absent, so a false value can't tell
     * a missing key from a sent false.
     */
    @SerializedName("IsCustomer")
    private boolean isCustomer;
    @SerializedName("NotificationID")
    private int notificationID;
    @SerializedName("ContactNo")
    private Object contactNo;
    @SerializedName("CustName")
    private Object custName;
    @SerializedName("NotificationMessage")
    private Object notificationMessage;
    @SerializedName("CustID")
    private int custID;
    @SerializedName("TotalCash")
    private int totalCash;
    @SerializedName("UserID")
    private int userID;
    @SerializedName("GMessage")
    private String gMessage;
    @SerializedName("AppKey")
    private Object appKey;
    /**
     * Gson leaves this null when the key is absent or null and gives an empty list for [], so a
     * null check is needed before iterating.
     */
    @SerializedName("NotificationList")
    private List<NotificationListItem> notificationList;
    @SerializedName("MessageCode")
    private String messageCode;
    @SerializedName("HMessage")
    private String hMessage;
    /**
     * Declared Object here although NotificationListItem types the same key as String; Gson keeps
     * a JSON string as String, so using it needs a cast.
     */
    @SerializedName("Title")
    private Object title;
    @SerializedName("NotificationTime")
    private Object notificationTime;
    @SerializedName("LastTransDate")
    private String lastTransDate;
    @SerializedName("MessageText")
    private Object messageText;
    @SerializedName("IsCustNotification")
    private boolean isCustNotification;
    @SerializedName("TotalFine")
    private int totalFine;
    @SerializedName("RowNo")
    private int rowNo;
    @SerializedName("CompID")
    private int compID;
    @SerializedName("RTotalFine")
    private Object rTotalFine;
    @SerializedName("TransDate")
    private Object transDate;
    @SerializedName("PageCount")
    private int pageCount;

    /**
     * Returns the list field itself, so changes made through it alter this model's state.
     */
    public List<NotificationListItem> getNotificationList() {
        return notificationList;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Embeds notificationList through List.toString, which calls each item's toString, so the
     * output grows with the list.
     */
    @Override
    public String toString() {
        return
                "NotificationListModel{" +
                        "message = '" + message + '\'' +
                        ",notificationList = '" + notificationList + '\'' +
                        ",contactNo = '" + contactNo + '\'' +
                        ",notificationMessage = '" + notificationMessage + '\'' +
                        ",userID = '" + userID + '\'' +
                        ",gMessage = '" + gMessage + '\'' +
                        ",appKey = '" + appKey + '\'' +
                        ",rTotalCash = '" + rTotalCash + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",isCustomer = '" + isCustomer + '\'' +
                        ",notificationID = '" + notificationID + '\'' +
                        ",rTotalFine = '" + rTotalFine + '\'' +
                        ",hMessage = '" + hMessage + '\'' +
                        ",title = '" + title + '\'' +
                        ",notificationTime = '" + notificationTime + '\'' +
                        ",messageText = '" + messageText + '\'' +
                        ",isCustNotification = '" + isCustNotification + '\'' +
                        ",rowNo = '" + rowNo + '\'' +
                        ",compID = '" + compID + '\'' +
                        ",custName = '" + custName + '\'' +
                        ",pageCount = '" + pageCount + '\'' +
                        ",custID = '" + custID + '\'' +
                        ",transDate = '" + transDate + '\'' +
                        ",totalCash = '" + totalCash + '\'' +
                        ",lastTransDate = '" + lastTransDate + '\'' +
                        ",totalFine = '" + totalFine + '\'' +
                        "}";
    }
}
