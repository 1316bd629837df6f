/*
 * Holds one element of the MetelStockList array as read by Gson. Each weight, touch and piece
 * count is kept both as a number under its plain key and as a String under the R-prefixed key.
 * Getters cover the numeric values, the names, type, RecNo and RRecDt; the other R strings, RecDt
 * and ItemID are set only by Gson and surface only in toString. There are no setters, so an
 * instance changes only through reflection such as Gson's.
 */
package app.metal;

import com.google.gson.annotations.SerializedName;

public class MetalStockItem{

	@SerializedName("RNetWt")
	private String rNetWt;

	@SerializedName("NetWt")
	private double netWt;

	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("LessWt")
	private double lessWt;

	@SerializedName("RPcs")
	private String rPcs;

	@SerializedName("RFine")
	private String rFine;

	/**
	 * Touch is read as a JSON number into a double; RTouch beside it is a separate String, and
	 * nothing here derives one from the other.
	 */
	@SerializedName("Touch")
	private double touch;

	@SerializedName("RTouch")
	private String rTouch;

	@SerializedName("ItemID")
	private int itemId;

	@SerializedName("RWastage")
	private String rWastage;

	@SerializedName("RRecDt")
	private String rRecDt;

	@SerializedName("RecDt")
	private String recDt;

	@SerializedName("Type")
	private String type;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("RGross")
	private String rGross;

	@SerializedName("ItemName")
	private String itemName;

	@SerializedName("Gross")
	private double gross;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("RLessWt")
	private String rLessWt;

	@SerializedName("RecNo")
	private String recNo;

	public String getCustName(){
		return custName;
	}

	public double getFine(){
		return fine;
	}

	public double getGross(){
		return gross;
	}

	public String getItemName(){
		return itemName;
	}

	public double getLessWt(){
		return lessWt;
	}

	public double getNetWt(){
		return netWt;
	}

	public int getPcs(){
		return pcs;
	}

	public String getRRecDt(){
		return rRecDt;
	}

	public String getRecNo(){
		return recNo;
	}

	public double getTouch(){
		return touch;
	}

	public String getType(){
		return type;
	}

	public double getWastage(){
		return wastage;
	}

	@Override
	public String toString(){
		// The prefix reads MetelStockListItem instead of the class name, so a log search for
		// MetalStockItem will not find these lines.
		return 
				"MetelStockListItem{" +
						"rNetWt = '" + rNetWt + '\'' +
						",netWt = '" + netWt + '\'' +
						",pcs = '" + pcs + '\'' +
						",lessWt = '" + lessWt + '\'' +
						",rPcs = '" + rPcs + '\'' +
						",rFine = '" + rFine + '\'' +
						",touch = '" + touch + '\'' +
						",rTouch = '" + rTouch + '\'' +
						",itemID = '" + itemId + '\'' +
						",rWastage = '" + rWastage + '\'' +
						",rRecDt = '" + rRecDt + '\'' +
						",recDt = '" + recDt + '\'' +
						",type = '" + type + '\'' +
						",custName = '" + custName + '\'' +
						",rGross = '" + rGross + '\'' +
						",itemName = '" + itemName + '\'' +
						",gross = '" + gross + '\'' +
						",wastage = '" + wastage + '\'' +
						",fine = '" + fine + '\'' +
						",rLessWt = '" + rLessWt + '\'' +
						"}";
	}
}
