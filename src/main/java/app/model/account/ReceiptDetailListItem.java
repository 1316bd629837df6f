/*
 * One receipt detail row from the account reply, filled by Gson through the @SerializedName keys.
 * Many numeric fields have an R-prefixed String twin from the same JSON, such as Gross and RGross
 * or Fine and RFine. The two are stored independently and never reconciled here. A few setters let
 * other code set status, pay mode, type, date, IDs and the calculated items after parsing.
 */
package app.model.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptDetailListItem implements Serializable {

	@SerializedName("NetWt")
	private double netWt;

	@SerializedName("RNetWt")
	private String rNetWt;

	@SerializedName("LessWt")
	private double lessWt;

	@SerializedName("RFine")
	private String rFine;

	@SerializedName("Touch")
	private double touch;

	@SerializedName("RTouch")
	private String rTouch;

	@SerializedName("PayMode")
	private int payMode;

	@SerializedName("RecDetID")
	private int recDetID;

	/**
	 * recDt is kept as raw JSON text, and setRecDt replaces it without parsing.
	 */
	@SerializedName("RecDt")
	private String recDt;

	@SerializedName("RAmount")
	private String rAmount;

	@SerializedName("Remarks")
	private String remarks;

	@SerializedName("PayModeLabel")
	private String payModeLabel;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("RGross")
	private String rGross;

	@SerializedName("Wastage")
	private double wastage;

	@SerializedName("Status")
	private boolean status;

	@SerializedName("RecNo")
	private int recNo;

	@SerializedName("CreatedBy")
	private int createdBy;

	@SerializedName("Rate")
	private double rate;

	@SerializedName("Amount")
	private double amount;

	@SerializedName("RWastage")
	private String rWastage;

	@SerializedName("ItemID")
	private int itemID;

	@SerializedName("RRecDt")
	private String rRecDt;

	@SerializedName("PRType")
	private int pRType;

	@SerializedName("CreatedDate")
	private String createdDate;

	@SerializedName("RRate")
	private String rRate;

	/**
	 * RecID and RecDetID are separate keys with their own fields and getters; only recID has a
	 * setter.
	 */
	@SerializedName("RecID")
	private int recID;

	@SerializedName("Gross")
	private double gross;

	@SerializedName("Fine")
	private double fine;

	@SerializedName("RLessWt")
	private String rLessWt;

	@SerializedName("Pcs")
	private int pcs;

	private ArrayList<ReceiptCalcItem> items;

	public void setStatus(boolean status) {
		this.status = status;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Returns the held list itself, not a copy, and returns null until the list is set.
	 */
	public ArrayList<ReceiptCalcItem> getItems() {
		return items;
	}

	public double getFine() {
		return fine;
	}

	public double getGross() {
		return gross;
	}

	public int getItemId() {
		return itemID;
	}

	public double getLessWt() {
		return lessWt;
	}

	public int getPrType() {
		return pRType;
	}

	public int getPayMode() {
		return payMode;
	}

	public String getPayModeLabel() {
		return payModeLabel;
	}

	public int getPcs() {
		return pcs;
	}

	public double getRate() {
		return rate;
	}

	public int getRecDetId() {
		return recDetID;
	}

	public String getRecDt() {
		return recDt;
	}

	public int getRecId() {
		return recID;
	}

	public int getRecNo() {
		return recNo;
	}

	public String getRemarks() {
		return remarks;
	}

	public double getTouch() {
		return touch;
	}

	public double getWastage() {
		return wastage;
	}

	public boolean getStatus() {
		return status;
	}

	public void setItems(ArrayList<ReceiptCalcItem> items) {
		this.items = items;
	}

	/**
	 * The assignment needs no this prefix because the parameter prType differs in case from the
	 * field pRType, as in setRecId.
	 */
	public void setPrType(int prType) {
		pRType = prType;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

	public void setPayModeLabel(String payModeLabel) {
		this.payModeLabel = payModeLabel;
	}

	public void setRecDt(String recDt) {
		this.recDt = recDt;
	}

	public void setRecId(int recId) {
		recID = recId;
	}

	public void setRecNo(int recNo) {
		this.recNo = recNo;
	}

	/**
	 * Prints every mapped field except pcs and leaves out items entirely, so a logged row shows
	 * neither the piece count nor the calculated items.
	 */
	@Override
 	public String toString(){
		return 
			"ReceiptDetailListItem{" + 
			"netWt = '" + netWt + '\'' + 
			",rNetWt = '" + rNetWt + '\'' + 
			",lessWt = '" + lessWt + '\'' + 
			",rFine = '" + rFine + '\'' + 
			",touch = '" + touch + '\'' + 
			",rTouch = '" + rTouch + '\'' + 
			",payMode = '" + payMode + '\'' + 
			",recDetID = '" + recDetID + '\'' + 
			",recDt = '" + recDt + '\'' + 
			",rAmount = '" + rAmount + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",payModeLabel = '" + payModeLabel + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",rGross = '" + rGross + '\'' + 
			",wastage = '" + wastage + '\'' + 
			",status = '" + status + '\'' + 
			",recNo = '" + recNo + '\'' + 
			",createdBy = '" + createdBy + '\'' + 
			",rate = '" + rate + '\'' + 
			",amount = '" + amount + '\'' + 
			",rWastage = '" + rWastage + '\'' + 
			",itemID = '" + itemID + '\'' + 
			",rRecDt = '" + rRecDt + '\'' + 
			",pRType = '" + pRType + '\'' + 
			",createdDate = '" + createdDate + '\'' + 
			",rRate = '" + rRate + '\'' + 
			",recID = '" + recID + '\'' + 
			",gross = '" + gross + '\'' + 
			",fine = '" + fine + '\'' + 
			",rLessWt = '" + rLessWt + '\'' + 
			"}";
		}
}
