/*
 * One element of the ItemList array inside GeneralListModel, holding an item's ID, name, piece
 * count, and touch and wastage numbers. Getters return only the int and double fields and the
 * name. The R-prefixed String twins such as RPcs and RWastage are mapped but read only by
 * toString. Missing numeric keys leave 0 or 0.0, so a zero from a getter cannot be told apart from
 * an absent value.
 */
package app.model.general;

import com.google.gson.annotations.SerializedName;

public class ItemListItem{

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("PurchaseTouch")
	private double purchaseTouch;

	/**
	 * RPcs arrives as a String beside the int Pcs above. The two are separate JSON keys, and
	 * nothing here converts one into the other.
	 */
	@SerializedName("RPcs")
	private String rPcs;

	@SerializedName("SaleTouch")
	private double saleTouch;

	@SerializedName("RPurchaseTouch")
	private String rPurchaseTouch;

	@SerializedName("PurchaseWastage")
	private double purchaseWastage;

	@SerializedName("ItemID")
	private int itemID;

	@SerializedName("RWastage")
	private String rWastage;

	@SerializedName("CompID")
	private int compID;

	@SerializedName("RSaleTouch")
	private String rSaleTouch;

	@SerializedName("RPurchaseWastage")
	private String rPurchaseWastage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("Wastage")
	private double wastage;

	public int getItemID(){
		return itemID;
	}

	public String getItemName(){
		return itemName;
	}

	public int getPcs(){
		return pcs;
	}

	public double getPurchaseTouch(){
		return purchaseTouch;
	}

	public double getPurchaseWastage(){
		return purchaseWastage;
	}

	public double getSaleTouch(){
		return saleTouch;
	}

	public double getWastage(){
		return wastage;
	}

	@Override
 	public String toString(){
		return 
			"ItemListItem{" + 
			"pcs = '" + pcs + '\'' + 
			",purchaseTouch = '" + purchaseTouch + '\'' + 
			",rPcs = '" + rPcs + '\'' + 
			",saleTouch = '" + saleTouch + '\'' + 
			",rPurchaseTouch = '" + rPurchaseTouch + '\'' + 
			",purchaseWastage = '" + purchaseWastage + '\'' + 
			",itemID = '" + itemID + '\'' + 
			",rWastage = '" + rWastage + '\'' + 
			",compID = '" + compID + '\'' + 
			",rSaleTouch = '" + rSaleTouch + '\'' + 
			",rPurchaseWastage = '" + rPurchaseWastage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",itemName = '" + itemName + '\'' + 
			",wastage = '" + wastage + '\'' + 
			"}";
		}
}
