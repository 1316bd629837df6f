package app.metal;

import i.a.d.v.c;

import java.util.List;

/**
 * Shares its full key set with CashBookModel. Here gross, fine, both touches, all wastages, live
 * rate and version are ints, so only whole numbers fit. The cash-book list is a plain Object here.
 */
public class ItemMetalModel {
    @c("Pcs")
    private int pcs;

    @c("ItemName")
    private Object itemName;

    @c("Gross")
    private int gross;

    /**
     * The only typed list in this class; its elements are MetalStockItem.
     */
    @c("MetelStockList")
    private List<MetalStockItem> metelStockList;


    @c("RowNo")
    private int rowNo;

    @c("ItemID")
    private int itemId;

    @c("RWastage")
    private Object rWastage;

    @c("CompID")
    private int compId;

    @c("VersionCode")
    private int versionCode;

    @c("PRType")
    private int prType;

    @c("SaleWastage")
    private int saleWastage;

    @c("PageCount")
    private int pageCount;

    @c("CustID")
    private int custId;

    @c("ItemList")
    private Object itemList;

    @c("ItemStockSummaryDetail")
    private Object itemStockSummaryDetail;

    @c("FromDate")
    private String fromDate;

    @c("ToDate")
    private String toDate;

    @c("Fine")
    private int fine;

    @c("InOut")
    private int inOut;

    @c("VersionGujMessage")
    private Object versionGujMessage;

    @c("Message")
    private String message;

    @c("PurchaseTouch")
    private int purchaseTouch;

    @c("IsActive")
    private boolean isActive;

    @c("SaleTouch")
    private int saleTouch;

    @c("PurchaseWastage")
    private int purchaseWastage;

    @c("Name")
    private Object name;

    @c("RSaleTouch")
    private Object rSaleTouch;

    @c("RPurchaseWastage")
    private Object rPurchaseWastage;

    @c("strSearch")
    private Object searchText;

    @c("VersionMessage")
    private Object versionMessage;

    @c("LiveRate")
    private int liveRate;

    @c("Version")
    private int version;

    @c("GMessage")
    private String gMessage;

    @c("AppKey")
    private Object appKey;

    @c("Wastage")
    private int wastage;

    @c("CashBookList")
    private Object cashBookList;

    @c("OpeningDate")
    private String openingDate;

    @c("MessageCode")
    private String messageCode;

    @c("HMessage")
    private String hMessage;

    @c("RPurchaseTouch")
    private Object rPurchaseTouch;

    @c("RefFlag")
    private int refFlag;

    @c("GEnterItemName")
    private Object gEnterItemName;


    /**
     * Only message, message code and the metal-stock list have getters. Everything else appears
     * only in toString.
     */
    public String getMessage() {
        return message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when never set.
     */
    public List<MetalStockItem> getMetelStockList() {
        return metelStockList;
    }

    @Override
    public String toString() {
        // The stock list prints through List.toString, so each element appears under the label
        // MetelStockListItem rather than MetalStockItem. searchText prints as strSearch and prType
        // as pRType. Ints print with no fraction, so a gross of 12 shows as gross = '12', where
        // CashBookModel would show '12.0'.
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
