/*
 * One rate-cut report row as parsed by Gson from PascalCase keys. Receipt number, customer and the
 * R-prefixed values are strings, rate and amount are ints, and fine is a double. Only some fields
 * have setters; the rest take their values from the JSON.
 */
package app.model.ratecut;

import com.google.gson.annotations.SerializedName;

public class RateCutReportItem{

	@SerializedName("RecDt")
	private String recDt;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("RecNo")
	private String recNo;

	@SerializedName("RAmount")
	private String rAmount;

	/**
	 * Declared int, so the JSON value for Rate must be a whole number for Gson to parse it; an
	 * absent key leaves 0.
	 */
	@SerializedName("Rate")
	private int rate;

	@SerializedName("Amount")
	private int amount;

	@SerializedName("RFine")
	private String rFine;

	@SerializedName("RRate")
	private String rRate;

	@SerializedName("FineForCash")
	private String fineForCash;

	/**
	 * Fine is a double, unlike RFine, which is kept as the raw string from the JSON.
	 */
	@SerializedName("Fine")
	private double fine;

	@SerializedName("RRecDt")
	private String rRecDt;

	public int getAmount() {
		return amount;
	}

	public String getCustName() {
		return custName;
	}

	public double getFine() {
		return fine;
	}

	public String getFineForCash() {
		return fineForCash;
	}

	public String getRRecDt() {
		return rRecDt;
	}

	public int getRate() {
		return rate;
	}

	public String getRecNo() {
		return recNo;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setFine(double fine) {
		this.fine = fine;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setRecNo(String recNo) {
		this.recNo = recNo;
	}

	@Override
 	public String toString(){
		return 
			"RateCutReportItem{" + 
			"recDt = '" + recDt + '\'' + 
			",custName = '" + custName + '\'' + 
			",recNo = '" + recNo + '\'' + 
			",rAmount = '" + rAmount + '\'' + 
			",rate = '" + rate + '\'' + 
			",amount = '" + amount + '\'' + 
			",rFine = '" + rFine + '\'' + 
			",rRate = '" + rRate + '\'' + 
			",fineForCash = '" + fineForCash + '\'' + 
			",fine = '" + fine + '\'' + 
			",rRecDt = '" + rRecDt + '\'' + 
			"}";
		}
}
