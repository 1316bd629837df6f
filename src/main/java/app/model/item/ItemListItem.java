/*
 * Holds one item record read from JSON by Gson: piece count, purchase and sale touch and wastage,
 * gross and fine amounts, an opening date, and row and reference numbers. Getters read most
 * numeric fields, the item name and the opening date. setItemID is the only mutator, so the ID is
 * the only value code here can change after mapping. The class implements Serializable, so an
 * instance can pass through Java object serialization as a whole.
 */
package app.model.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Any change to the
 * fields alters that value and stops earlier serialized instances from being read back.
 */
public class ItemListItem implements Serializable {

	@SerializedName("VersionGujMessage")
	private Object versionGujMessage;

	@SerializedName("Pcs")
	private int pcs;

	/**
	 * Message, MessageCode, HMessage and GMessage are untyped Objects here, so a string value
	 * arrives as a String and a JSON object arrives as a map.
	 */
	@SerializedName("Message")
	private Object message;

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

	/**
	 * The R-prefixed fields are Strings alongside numeric twins such as SaleTouch. The getters
	 * below return only the numeric ones.
	 */
	@SerializedName("RSaleTouch")
	private String rSaleTouch;

	@SerializedName("MetelStockList")
	private Object metelStockList;

	@SerializedName("RPurchaseWastage")
	private String rPurchaseWastage;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("VersionMessage")
	private Object versionMessage;

	@SerializedName("LiveRate")
	private double liveRate;

	@SerializedName("Version")
	private double version;

	@SerializedName("GMessage")
	private Object gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("CashBookList")
	private Object cashBookList;

	/**
	 * OpeningDate, FromDate and ToDate stay raw Strings, and getOpeningDate returns exactly the
	 * text the JSON carried.
	 */
	@SerializedName("OpeningDate")
	private String openingDate;

	@SerializedName("MessageCode")
	private Object messageCode;

	@SerializedName("HMessage")
	private Object hMessage;

	@SerializedName("RPurchaseTouch")
	private String rPurchaseTouch;

	@SerializedName("RefFlag")
	private int refFlag;

	@SerializedName("GEnterItemName")
	private Object gEnterItemName;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("ItemID")
	private int itemID;

	@SerializedName("RWastage")
	private String rWastage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("VersionCode")
	private int versionCode;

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

	/**
	 * The explicit no-argument constructor leaves every field at its default until Gson assigns
	 * values by reflection or setItemID is called.
	 */
	public ItemListItem() {
	}

	public int getCompID() {
		return compID;
	}

	/**
	 * getFine and getGross return 0.0 when the reply omits Fine or Gross.
	 */
	public double getFine() {
		return fine;
	}

	public double getGross() {
		return gross;
	}

	public int getItemID() {
		return itemID;
	}

	public String getItemName() {
		return itemName;
	}

	public String getOpeningDate() {
		return openingDate;
	}

	public int getPcs() {
		return pcs;
	}

	public double getPurchaseTouch() {
		return purchaseTouch;
	}

	public double getPurchaseWastage() {
		return purchaseWastage;
	}

	public int getRefFlag() {
		return refFlag;
	}

	public int getRowNo() {
		return rowNo;
	}

	public double getSaleTouch() {
		return saleTouch;
	}

	public double getSaleWastage() {
		return saleWastage;
	}

	public double getWastage() {
		return wastage;
	}

	/**
	 * Named isActive to match the boolean field. A missing IsActive key makes it return false.
	 */
	public boolean isActive() {
		return isActive;
	}

	/**
	 * Replaces the mapped ItemID in place. Since the object is shared by reference, every holder
	 * of this instance sees the new ID.
	 */
	public void setItemID(int id) {
		this.itemID = id;
	}

	/**
	 * Each field is quoted, so an itemID of 7 prints as itemID = '7' and an absent openingDate
	 * prints as openingDate = 'null'.
	 */
	@Override
	public String toString() {
		return
				"ItemListItem{" +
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
