package app.metal;

import i.a.d.v.c;

/**
 * Most numeric values have a String twin prefixed with R, such as netWt and rNetWt. The twins are
 * separate fields, and nothing here keeps them in step. Among the R fields, only rRecDt has a
 * getter.
 */
public class MetalStockItem{

	@c("RNetWt")
	private String rNetWt;

	@c("NetWt")
	private double netWt;

	@c("Pcs")
	private int pcs;

	@c("LessWt")
	private double lessWt;

	@c("RPcs")
	private String rPcs;

	@c("RFine")
	private String rFine;

	@c("Touch")
	private double touch;

	@c("RTouch")
	private String rTouch;

	@c("ItemID")
	private int itemId;

	@c("RWastage")
	private String rWastage;

	@c("RRecDt")
	private String rRecDt;

	@c("RecDt")
	private String recDt;

	@c("Type")
	private String type;

	@c("CustName")
	private String custName;

	@c("RGross")
	private String rGross;

	@c("ItemName")
	private String itemName;

	@c("Gross")
	private double gross;

	@c("Wastage")
	private double wastage;

	@c("Fine")
	private double fine;

	@c("RLessWt")
	private String rLessWt;

	@c("RecNo")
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
		// The label reads MetelStockListItem, not the class name, and ItemMetalModel's output
		// shows that same label. Numbers are quoted too; a touch of 2.5 prints as touch = '2.5'.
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
