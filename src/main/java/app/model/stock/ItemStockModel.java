/*
 * Response envelope for an item stock report, parsed by Gson from PascalCase keys. The per-item
 * rows sit in itemStockSummaryDetail. The envelope also carries touch, wastage, rate, gross, fine,
 * paging, date-range and status fields. Only the row list, the message and the message code have
 * getters, so every other field is seen only through toString.
 */
package app.model.stock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemStockModel {

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	/**
	 * Numeric fields default to 0 when absent from the JSON. Int fields such as Pcs need whole
	 * numbers to parse, while the double fields accept fractions.
	 */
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

	/**
	 * Name and ItemName are typed Object, so Gson stores whatever JSON shape arrives, such as a
	 * String, a map or null, with no conversion to text.
	 */
	@SerializedName("Name")
	private Object name;

	@SerializedName("RSaleTouch")
	private Object rSaleTouch;

	@SerializedName("MetelStockList")
	private Object metelStockList;

	@SerializedName("RPurchaseWastage")
	private Object rPurchaseWastage;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("LiveRate")
	private double liveRate;

	/**
	 * Version is a double, unlike the int VersionCode, so a fractional version number parses here.
	 */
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
	 * Dates stay as raw strings; no parsing or format check happens in this class.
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
	private String gEnterItemName;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("ItemID")
	private int itemId;

	@SerializedName("RWastage")
	private Object rWastage;

	@SerializedName("CompID")
	private int compId;

	@SerializedName("VersionCode")
	private int versionCode;

	@SerializedName("PRType")
	private int prType;

	@SerializedName("SaleWastage")
	private double saleWastage;

	/**
	 * PageCount and RowNo are plain ints, and nothing here ties them to the size of the row list.
	 */
	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custId;

	@SerializedName("ItemList")
	private Object itemList;

	/**
	 * Gson builds each element as an ItemStockSummaryDetailItem from the List's element type. An
	 * absent key leaves the list null, not empty.
	 */
	@SerializedName("ItemStockSummaryDetail")
	private List<ItemStockSummaryDetailItem> itemStockSummaryDetail;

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

	/**
	 * Returns the field itself rather than a copy, so changes the caller makes to the list show up
	 * in this model.
	 */
	public List<ItemStockSummaryDetailItem> getItemStockSummaryDetail(){
		return itemStockSummaryDetail;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * Lists every field. The detail rows print through ItemStockSummaryDetailItem.toString, and
	 * Object fields print through their runtime type's toString.
	 */
	@Override
 	public String toString(){
		return 
			"ItemStockModel{" + 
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
