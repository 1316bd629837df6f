package app.cashbook;

import i.a.d.v.c;

import java.util.List;

/**
 * Carries exactly the same set of keys as ItemMetalModel, but the numeric fields differ. Here
 * gross, fine, both touches, all wastages, live rate and version are doubles, where ItemMetalModel
 * holds them as ints. The cash-book list is typed here and the metal-stock slot is a plain Object,
 * which is the reverse of ItemMetalModel. Only the list, message and message code have getters.
 * Primitive fields read 0, 0.0 or false when never set.
 */
public class CashBookModel {

    /**
     * THE LIST OF CASH BOOK TRANSACTIONS
     */
    @c("CashBookList")
    private List<CashBookListItem> cashBookList;

    /**
     * GUJ VERSION MESSAGE
     */
    @c("VersionGujMessage")
    private Object versionGujMessage;

    /**
     * NUMBER OF PIECES
     */
    @c("Pcs")
    private int pcs;

    /**
     * MESSAGE
     */
    @c("Message")
    private String message;

    /**
     * PURCHASE TOUCH
     */
    @c("PurchaseTouch")
    private double purchaseTouch;

    /**
     * ACTIVE FLAG
     */
    @c("IsActive")
    private boolean isActive;

    /**
     * SALE TOUCH
     */
    @c("SaleTouch")
    private double saleTouch;

    /**
     * PURCHASE WASTAGE
     */
    @c("PurchaseWastage")
    private double purchaseWastage;

    /**
     * NAME
     */
    @c("Name")
    private Object name;

    /**
     * SALE TOUCH (R FIELD)
     */
    @c("RSaleTouch")
    private Object rSaleTouch;

    /**
     * METAL STOCK LIST
     */
    @c("MetelStockList")
    private Object metelStockList;

    /**
     * PURCHASE WASTAGE (R FIELD)
     */
    @c("RPurchaseWastage")
    private Object rPurchaseWastage;

    /**
     * SEARCH TEXT
     */
    @c("strSearch")
    private Object searchText;

    /**
     * VERSION MESSAGE
     */
    @c("VersionMessage")
    private Object versionMessage;

    /**
     * LIVE RATE
     */
    @c("LiveRate")
    private double liveRate;

    /**
     * VERSION
     */
    @c("Version")
    private double version;

    /**
     * G MESSAGE
     */
    @c("GMessage")
    private String gMessage;

    /**
     * APP KEY
     */
    @c("AppKey")
    private Object appKey;

    /**
     * ITEM NAME
     */
    @c("ItemName")
    private Object itemName;

    /**
     * WASTAGE
     */
    @c("Wastage")
    private double wastage;

    /**
     * OPENING DATE
     */
    @c("OpeningDate")
    private String openingDate;

    /**
     * MESSAGE CODE
     */
    @c("MessageCode")
    private String messageCode;

    /**
     * H MESSAGE
     */
    @c("HMessage")
    private String hMessage;

    /**
     * PURCHASE TOUCH (R FIELD)
     */
    @c("RPurchaseTouch")
    private Object rPurchaseTouch;

    /**
     * REFERENCE FLAG
     */
    @c("RefFlag")
    private int refFlag;

    /**
     * G ENTER ITEM NAME
     */
    @c("GEnterItemName")
    private Object gEnterItemName;

    /**
     * ROW NUMBER
     */
    @c("RowNo")
    private int rowNo;

    /**
     * ITEM IDENTIFIER
     */
    @c("ItemID")
    private int itemId;

    /**
     * WASTAGE (R FIELD)
     */
    @c("RWastage")
    private Object rWastage;

    /**
     * COMP IDENTIFIER
     */
    @c("CompID")
    private int compId;

    /**
     * VERSION CODE NUMBER
     */
    @c("VersionCode")
    private int versionCode;

    /**
     * PR TYPE
     */
    @c("PRType")
    private int prType;

    /**
     * SALE WASTAGE
     */
    @c("SaleWastage")
    private double saleWastage;

    /**
     * PAGE COUNT
     */
    @c("PageCount")
    private int pageCount;

    /**
     * CUSTOMER IDENTIFIER
     */
    @c("CustID")
    private int custId;

    /**
     * ITEM LIST
     */
    @c("ItemList")
    private Object itemList;

    /**
     * ITEM STOCK SUMMARY DETAILS
     */
    @c("ItemStockSummaryDetail")
    private Object itemStockSummaryDetail;

    /**
     * FROM DATE
     */
    @c("FromDate")
    private String fromDate;

    /**
     * TO DATE
     */
    @c("ToDate")
    private String toDate;

    /**
     * GROSS
     */
    @c("Gross")
    private double gross;

    /**
     * FINE
     */
    @c("Fine")
    private double fine;

    /**
     * IN/OUT VALUE
     */
    @c("InOut")
    private int inOut;


    /**
     * GETTER FOR CASH BOOK LIST
     *
     * @return CASH BOOK LIST
     */
    public List<CashBookListItem> getCashBookList() {
        // Returns the stored list, not a copy, so changes by the caller show here. It is null when
        // the field was never set.
        return cashBookList;
    }

    /**
     * GETTER FOR MESSAGE
     *
     * @return MESSAGE
     */
    public String getMessage() {
        // Null when never set, like every String and Object field in this class.
        return message;
    }

    /**
     * GETTER FOR MESSAGE CODE
     *
     * @return MESSAGE CODE
     */
    public String getMessageCode() {
        return messageCode;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names: searchText prints as strSearch, prType as
        // pRType, itemId as itemID. Print order also differs from declaration order, with
        // cashBookList coming after wastage. The list prints through each CashBookListItem's
        // toString. Doubles use Double.toString, so a liveRate of 6000 shows as liveRate =
        // '6000.0'.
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
