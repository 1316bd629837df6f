/*
 * Receives the item metal stock response through Gson: the MetelStockList array becomes
 * MetalStockItem objects, and the remaining keys fill int, boolean, String or Object fields. It
 * carries the same key set as CashBookModel, but here MetelStockList is the typed list,
 * CashBookList is left as a raw Object, and the weight, touch and rate keys are int instead of
 * double. Only the stock list, Message and MessageCode have getters; the other fields appear only
 * in toString. A key absent from the JSON leaves its field at the Java default.
 */
package app.metal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemMetalModel {
    @SerializedName("Pcs")
    private int pcs;

    @SerializedName("ItemName")
    private Object itemName;

    /**
     * Int here, unlike the double Gross in CashBookModel. Gson reads an int field with nextInt, so
     * a JSON value such as 12.5 fails parsing with a JsonSyntaxException while 12 is accepted. The
     * same holds here for Fine, Wastage, SaleWastage, PurchaseWastage, both touch fields, LiveRate
     * and Version.
     */
    @SerializedName("Gross")
    private int gross;

    /**
     * Spelled MetelStockList to match the JSON key; changing the annotation value would stop that
     * key from filling this list.
     */
    @SerializedName("MetelStockList")
    private List<MetalStockItem> metelStockList;


    @SerializedName("RowNo")
    private int rowNo;

    @SerializedName("ItemID")
    private int itemId;

    /**
     * The R-prefixed keys are Object here, while MetalStockItem declares its R keys as String;
     * under Gson's default handling a JSON number placed in one of these fields becomes a Double.
     */
    @SerializedName("RWastage")
    private Object rWastage;

    @SerializedName("CompID")
    private int compId;

    @SerializedName("VersionCode")
    private int versionCode;

    @SerializedName("PRType")
    private int prType;

    @SerializedName("SaleWastage")
    private int saleWastage;

    @SerializedName("PageCount")
    private int pageCount;

    @SerializedName("CustID")
    private int custId;

    @SerializedName("ItemList")
    private Object itemList;

    @SerializedName("ItemStockSummaryDetail")
    private Object itemStockSummaryDetail;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("Fine")
    private int fine;

    @SerializedName("InOut")
    private int inOut;

    @SerializedName("VersionGujMessage")
    private Object versionGujMessage;

    @SerializedName("Message")
    private String message;

    @SerializedName("PurchaseTouch")
    private int purchaseTouch;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("SaleTouch")
    private int saleTouch;

    @SerializedName("PurchaseWastage")
    private int purchaseWastage;

    @SerializedName("Name")
    private Object name;

    @SerializedName("RSaleTouch")
    private Object rSaleTouch;

    @SerializedName("RPurchaseWastage")
    private Object rPurchaseWastage;

    /**
     * The JSON key is strSearch; the field name searchText affects only the Java side, and
     * toString still labels it strSearch.
     */
    @SerializedName("strSearch")
    private Object searchText;

    @SerializedName("VersionMessage")
    private Object versionMessage;

    @SerializedName("LiveRate")
    private int liveRate;

    @SerializedName("Version")
    private int version;

    @SerializedName("GMessage")
    private String gMessage;

    @SerializedName("AppKey")
    private Object appKey;

    @SerializedName("Wastage")
    private int wastage;

    /**
     * Left as Object, so a CashBookList array in this response is kept as a list of maps, not as
     * CashBookListItem objects.
     */
    @SerializedName("CashBookList")
    private Object cashBookList;

    @SerializedName("OpeningDate")
    private String openingDate;

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("HMessage")
    private String hMessage;

    @SerializedName("RPurchaseTouch")
    private Object rPurchaseTouch;

    @SerializedName("RefFlag")
    private int refFlag;

    @SerializedName("GEnterItemName")
    private Object gEnterItemName;


    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Returns the list Gson built, not a copy, or null when the response lacks the MetelStockList
     * key.
     */
    public List<MetalStockItem> getMetelStockList() {
        return metelStockList;
    }

    @Override
    public String toString() {
        // Uses the same field order and labels as CashBookModel.toString. The stock list expands
        // through each MetalStockItem's toString, whose prefix reads MetelStockListItem.
        return
                "ItemMetalModel{" +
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
