/*
 * Receives a JSON reply whose keys repeat those of app.model.item.ItemListItem: item numbers,
 * stock and cash-book lists, paging and date-range keys, plus the status messages. Only message
 * and messageCode have getters, so the rest is visible only through toString. Several fields that
 * ItemListItem types as String, such as the R-prefixed ones and ItemName, are Object here.
 * Message, MessageCode, HMessage and GMessage are String here, where ItemListItem holds them as
 * Objects.
 */
package app.model.item;

import com.google.gson.annotations.SerializedName;

public class ItemDeleteModel{

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("Message")
	private String message;

	@SerializedName("PurchaseTouch")
	private double purchaseTouch;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("SaleTouch")
	private double saleTouch;

	@SerializedName("PurchaseWastage")
	private double purchaseWastage;

	@SerializedName("Name")
	private Object name;

	@SerializedName("RSaleTouch")
	private Object rSaleTouch;

	/**
	 * MetelStockList, CashBookList, ItemList and ItemStockSummaryDetail are all untyped Objects.
	 * Gson therefore turns a JSON array here into a List and a JSON object into a map, not into
	 * any model class.
	 */
	@SerializedName("MetelStockList")
	private Object metelStockList;

	@SerializedName("RPurchaseWastage")
	private Object rPurchaseWastage;

	/**
	 * The key strSearch starts in lower case, unlike the others. Gson matches keys
	 * case-sensitively, so it must match the JSON exactly for this field to be filled.
	 */
	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("LiveRate")
	private double liveRate;

	@SerializedName("Version")
	private double version;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("ItemName")
	private Object itemName;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("CashBookList")
	private Object cashBookList;

	/**
	 * OpeningDate, FromDate and ToDate are kept as raw Strings, so no date parsing or validation
	 * happens during mapping.
	 */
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

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("ItemID")
	private int itemID;

	@SerializedName("RWastage")
	private Object rWastage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

	/**
	 * PRType, InOut, PageCount and RowNo are plain ints. A missing key leaves 0, which cannot be
	 * told apart from a reply that sends 0.
	 */
	@SerializedName("PRType")
	private int pRType;

	@SerializedName("SaleWastage")
	private double saleWastage;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("ItemList")
	private Object itemList;

	@SerializedName("ItemStockSummaryDetail")
	private Object itemStockSummaryDetail;

	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("Gross")
	private double gross;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("InOut")
	private int inOut;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * Every mapped field is printed, each in single quotes, so nulls appear as 'null' and a double
	 * such as a Gross of 5 prints as gross = '5.0'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemDeleteModel{" + 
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
			",strSearch = '" + strSearch + '\'' + 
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
			",itemID = '" + itemID + '\'' + 
			",rWastage = '" + rWastage + '\'' + 
			",compID = '" + compID + '\'' + 
			",versionCode = '" + versionCode + '\'' + 
			",pRType = '" + pRType + '\'' + 
			",saleWastage = '" + saleWastage + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custID + '\'' + 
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
