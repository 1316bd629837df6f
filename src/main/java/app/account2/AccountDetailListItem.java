/*
 * Holds one row of an account detail report as Gson fills it from JSON, with each field bound to
 * the key named in its annotation. Fields whose key is absent keep Java defaults (0, 0.0, false or
 * null). Numeric fields such as netWt sit beside String fields under R-prefixed keys such as
 * rNetWt, and nothing here converts one into the other. Only getters are exposed, so values come
 * solely from deserialization.
 */
package app.account2;

import com.google.gson.annotations.SerializedName;

public class AccountDetailListItem{

	@SerializedName("NetWt")
	private double netWt;

	@SerializedName("RNetWt")
	private String rNetWt;

	/**
	 * A fractional JSON number such as 2.5 fails to parse into this int field and aborts
	 * deserialization of the whole response.
	 */
	@SerializedName("Pcs")
	private int pcs;

	@SerializedName("LessWt")
	private double lessWt;

	@SerializedName("Narration")
	private String narration;

	@SerializedName("Amount")
	private double amount;

	@SerializedName("RFine")
	private String rFine;

	@SerializedName("RPcs")
	private String rPcs;

	@SerializedName("Touch")
	private double touch;

	@SerializedName("RTouch")
	private String rTouch;

	@SerializedName("RWastage")
	private String rWastage;

	@SerializedName("RRecDt")
	private String rRecDt;

	@SerializedName("RecDt")
	private String recDt;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("RAmount")
	private String rAmount;

	@SerializedName("PayModeLabel")
	private String payModeLabel;

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value: a number arrives as a
	 * Double, an object as a map and text as a String.
	 */
	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("RGross")
	private String rGross;

	@SerializedName("Gross")
	private double gross;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("RLessWt")
	private String rLessWt;

	public double getAmount(){
		return amount;
	}

	public String getCustName(){
		return custName;
	}

	public double getFine(){
		return fine;
	}

	public double getGross(){
		return gross;
	}

	public double getLessWt(){
		return lessWt;
	}

	public String getNarration(){
		return narration;
	}

	public double getNetWt(){
		return netWt;
	}

	public String getPayModeLabel(){
		return payModeLabel;
	}

	public int getPcs(){
		return pcs;
	}

	public String getRRecDt(){
		return rRecDt;
	}

	public double getTouch(){
		return touch;
	}

	public double getWastage(){
		return wastage;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in single quotes, numbers included, and doubles print in Java
		// form, so a gross of 12 shows as gross = '12.0'; null references print as null.
		return 
			"AccountDetailListItem{" + 
			"netWt = '" + netWt + '\'' + 
			",rNetWt = '" + rNetWt + '\'' + 
			",pcs = '" + pcs + '\'' + 
			",lessWt = '" + lessWt + '\'' + 
			",narration = '" + narration + '\'' + 
			",amount = '" + amount + '\'' + 
			",rFine = '" + rFine + '\'' + 
			",rPcs = '" + rPcs + '\'' + 
			",touch = '" + touch + '\'' + 
			",rTouch = '" + rTouch + '\'' + 
			",rWastage = '" + rWastage + '\'' + 
			",rRecDt = '" + rRecDt + '\'' + 
			",recDt = '" + recDt + '\'' + 
			",custName = '" + custName + '\'' + 
			",rAmount = '" + rAmount + '\'' + 
			",payModeLabel = '" + payModeLabel + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",rGross = '" + rGross + '\'' + 
			",gross = '" + gross + '\'' + 
			",wastage = '" + wastage + '\'' + 
			",fine = '" + fine + '\'' + 
			",rLessWt = '" + rLessWt + '\'' + 
			"}";
		}
}
