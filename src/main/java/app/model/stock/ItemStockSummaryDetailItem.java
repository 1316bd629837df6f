/*
 * One item row in the stock summary, parsed by Gson: a piece count, the credit stock as both a
 * number and a string, the item name and the item id.
 */
package app.model.stock;

import com.google.gson.annotations.SerializedName;

public class ItemStockSummaryDetailItem {

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("CreditStock")
	private double creditStock;

	/**
	 * Kept as a string beside the numeric creditStock. No getter reads it, so it appears only in
	 * toString.
	 */
	@SerializedName("RCreditStock")
	private String rCreditStock;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("ItemID")
	private int itemId;

	public double getCreditStock(){
		return creditStock;
	}

	public String getItemName(){
		return itemName;
	}

	public int getPcs(){
		return pcs;
	}

	@Override
 	public String toString(){
		return 
			"ItemStockSummaryDetailItem{" + 
			"pcs = '" + pcs + '\'' + 
			",creditStock = '" + creditStock + '\'' + 
			",rCreditStock = '" + rCreditStock + '\'' + 
			",itemName = '" + itemName + '\'' + 
			",itemID = '" + itemId + '\'' + 
			"}";
		}
}
