/*
 * Receives the cash book response through Gson: the CashBookList array becomes CashBookListItem
 * objects, and the other keys fill scalar or Object fields holding the values as they arrive. Only
 * the transaction list, Message and MessageCode have getters, so every other field reaches callers
 * only through toString. A key missing from the JSON leaves its field at the Java default: zero,
 * false, or null for the list, the strings and the Object fields. ItemMetalModel declares the same
 * key set, but there MetelStockList is the typed list and CashBookList is a plain Object.
 */
package app.cashbook;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gross, Fine, Wastage, LiveRate, Version and the touch and wastage keys are doubles, so Gson
 * accepts both whole and fractional JSON numbers for them; a whole number such as 12 is stored as
 * 12.0. The R-prefixed keys and the other Object fields take any JSON shape, which under Gson's
 * default handling gives a Double for a number, a String for text and a map or list for nested
 * values. Pcs, RowNo, PageCount, RefFlag and the ID fields stay int and reject fractional input.
 */
public class CashBookModel {

    /**
     * THE LIST OF CASH BOOK TRANSACTIONS
     */
    @SerializedName("CashBookList")
    private List<CashBookListItem> cashBookList;

    /**
     * GUJ VERSION MESSAGE
     */
    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;

    /**
     * NUMBER OF PIECES
     */
    @SerializedName("Pcs")
    private int pcs;

    /**
     * MESSAGE
     */
    @SerializedName("Message")
    private String message;

    /**
     * PURCHASE TOUCH
     */
    @SerializedName("PurchaseTouch")
    private double purchaseTouch;

    /**
     * ACTIVE FLAG
     */
    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * SALE TOUCH
     */
    @SerializedName("SaleTouch")
    private double saleTouch;

    /**
     * PURCHASE WASTAGE
     */
    @SerializedName("PurchaseWastage")
    private double purchaseWastage;

    /**
     * NAME
     */
    @SerializedName("Name")
    private Object name;

    /**
     * SALE TOUCH (R FIELD)
     */
    @SerializedName("RSaleTouch")
    private Object rSaleTouch;

    /**
     * METAL STOCK LIST
     */
    @SerializedName("MetelStockList")
    private Object metelStockList;

    /**
     * PURCHASE WASTAGE (R FIELD)
     */
    @SerializedName("RPurchaseWastage")
    private Object rPurchaseWastage;

    /**
     * SEARCH TEXT
     */
    @SerializedName("strSearch")
    private Object searchText;

    /**
     * VERSION MESSAGE
     */
    @SerializedName("VersionMessage")
    private Object versionMessage;

    /**
     * LIVE RATE
     */
    @SerializedName("LiveRate")
    private double liveRate;

    /**
     * VERSION
     */
    @SerializedName("Version")
    private double version;

    /**
     * G MESSAGE
     */
    @SerializedName("GMessage")
    private String gMessage;

    /**
     * APP KEY
     */
    @SerializedName("AppKey")
    private Object appKey;

    /**
     * ITEM NAME
     */
    @SerializedName("ItemName")
    private Object itemName;

    /**
     * WASTAGE
     */
    @SerializedName("Wastage")
    private double wastage;

    /**
     * OPENING DATE
     */
    @SerializedName("OpeningDate")
    private String openingDate;

    /**
     * MESSAGE CODE
     */
    @SerializedName("MessageCode")
    private String messageCode;

    /**
     * H MESSAGE
     */
    @SerializedName("HMessage")
    private String hMessage;

    /**
     * PURCHASE TOUCH (R FIELD)
     */
    @SerializedName("RPurchaseTouch")
    private Object rPurchaseTouch;

    /**
     * REFERENCE FLAG
     */
    @SerializedName("RefFlag")
    private int refFlag;

    /**
     * G ENTER ITEM NAME
     */
    @SerializedName("GEnterItemName")
    private Object gEnterItemName;

    /**
     * ROW NUMBER
     */
    @SerializedName("RowNo")
    private int rowNo;

    /**
     * ITEM IDENTIFIER
     */
    @SerializedName("ItemID")
    private int itemId;

    /**
     * WASTAGE (R FIELD)
     */
    @SerializedName("RWastage")
    private Object rWastage;

    /**
     * COMP IDENTIFIER
     */
    @SerializedName("CompID")
    private int compId;

    /**
     * VERSION CODE NUMBER
     */
    @SerializedName("VersionCode")
    private int versionCode;

    /**
     * PR TYPE
     */
    @SerializedName("PRType")
    private int prType;

    /**
     * SALE WASTAGE
     */
    @SerializedName("SaleWastage")
    private double saleWastage;

    /**
     * PAGE COUNT
     */
    @SerializedName("PageCount")
    private int pageCount;

    /**
     * CUSTOMER IDENTIFIER
     */
    @SerializedName("CustID")
    private int custId;

    /**
     * ITEM LIST
     */
    @SerializedName("ItemList")
    private Object itemList;

    /**
     * ITEM STOCK SUMMARY DETAILS
     */
    @SerializedName("ItemStockSummaryDetail")
    private Object itemStockSummaryDetail;

    /**
     * FROM DATE
     */
    @SerializedName("FromDate")
    private String fromDate;

    /**
     * TO DATE
     */
    @SerializedName("ToDate")
    private String toDate;

    /**
     * GROSS
     */
    @SerializedName("Gross")
    private double gross;

    /**
     * FINE
     */
    @SerializedName("Fine")
    private double fine;

    /**
     * IN/OUT VALUE
     */
    @SerializedName("InOut")
    private int inOut;


    /**
     * GETTER FOR CASH BOOK LIST
     *
     * @return CASH BOOK LIST
     */
    public List<CashBookListItem> getCashBookList() {
        // Returns the list Gson created, not a copy: null when the response has no CashBookList
        // key, and an empty list when the key holds an empty JSON array.
        return cashBookList;
    }

    /**
     * GETTER FOR MESSAGE
     *
     * @return MESSAGE
     */
    public String getMessage() {
        // Returns the raw Message string, or null when the key is absent; GMessage and HMessage
        // have no getters, so nothing here falls back to them.
        return message;
    }

    /**
     * GETTER FOR MESSAGE CODE
     *
     * @return MESSAGE CODE
     */
    public String getMessageCode() {
        // Returns the raw string without comparing it to anything; a missing key yields null, so a
        // caller testing it should not call equals on the returned value without a null check.
        return messageCode;
    }

    /**
     * The fields print in a fixed order that differs from their declaration order, and every value
     * is wrapped in single quotes, whether it is text or a number.
     */
    @Override
    public String toString() {
        // Labels follow the JSON keys in camel case, for example strSearch for the searchText
        // field. cashBookList is expanded through List.toString, which calls each
        // CashBookListItem's own toString, so a single call can produce a very long line; a null
        // list prints as null.
        return
                "CashBookModel{" +
                        "versionGujMessage = '" + versionGujMessage + '\'' +
                        ",pcs = '" + pcs + '\'' +
                        ",message = '" + message + '\'' +
                        ",purchaseTouch = '" + purchaseTouch + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",saleTouch = '" + saleTouch + '\'' +
                        ",purchaseWastage = '" + purchaseWastage + '\'' +
                        ",name = '" + name + '\'' +
                        ",rSaleTouch = '" + rSaleTouch + '\'' +
                        ",metelStockList = '" + metelStockList + '\'' +
                        ",rPurchaseWastage = '" + rPurchaseWastage + '\'' +
                        ",strSearch = '" + searchText + '\'' +
                        ",versionMessage = '" + versionMessage + '\'' +
                        ",liveRate = '" + liveRate + '\'' +
                        ",version = '" + version + '\'' +
                        ",gMessage = '" + gMessage + '\'' +
                        ",appKey = '" + appKey + '\'' +
                        ",itemName = '" + itemName + '\'' +
                        ",wastage = '" + wastage + '\'' +
                        ",cashBookList = '" + cashBookList + '\'' +
                        ",openingDate = '" + openingDate + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",hMessage = '" + hMessage + '\'' +
                        ",rPurchaseTouch = '" + rPurchaseTouch + '\'' +
                        ",refFlag = '" + refFlag + '\'' +
                        ",gEnterItemName = '" + gEnterItemName + '\'' +
                        ",rowNo = '" + rowNo + '\'' +
                        ",itemID = '" + itemId + '\'' +
                        ",rWastage = '" + rWastage + '\'' +
                        ",compID = '" + compId + '\'' +
                        ",versionCode = '" + versionCode + '\'' +
                        ",pRType = '" + prType + '\'' +
                        ",saleWastage = '" + saleWastage + '\'' +
                        ",pageCount = '" + pageCount + '\'' +
                        ",custID = '" + custId + '\'' +
                        ",itemList = '" + itemList + '\'' +
                        ",itemStockSummaryDetail = '" + itemStockSummaryDetail + '\'' +
                        ",fromDate = '" + fromDate + '\'' +
                        ",toDate = '" + toDate + '\'' +
                        ",gross = '" + gross + '\'' +
                        ",fine = '" + fine + '\'' +
                        ",inOut = '" + inOut + '\'' +
                        "}";
    }
}
