/*
 * Mutable holder for one computed receipt line: code, name, counts, weights, touch, wastage, rate,
 * fine and amount, each written by a setter and read by a getter. No value is derived from another
 * here, and every field starts at zero or null until it is set.
 */
package app.model.account;

import java.io.Serializable;

public class ReceiptCalcItem implements  Serializable{

	public double getWastage() {
		return wastage;
	}

	public double getRate() {
		return rate;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * These fields have no access modifier, so other classes in app.model.account can read or
	 * write them directly, bypassing the setters.
	 */
	double wastage;
	double rate;
	double grossWeight;
	double amount;
	int pieces;

	public int getQuantity() {
		return quantity;
	}

	public String getCode() {
		return code;
	}

	public int getPieces() {
		return pieces;
	}

	public double getFine() {
		return fine;
	}

	public String getName() {
		return name;
	}

	public double getLessWeight() {
		return lessWeight;
	}

	public double getNetWeight() {
		return netWeight;
	}

	int quantity;
	double fine;

	public double getGrossWeight() {
		return grossWeight;
	}

	/**
	 * code and name stay null until their setters run.
	 */
	String code;
	String name;
	double touch;

	public double getTouch() {
		return touch;
	}

	double lessWeight;
	double netWeight;

	// The value is not stored.
	public void setUnused(int unused) {
	}

	public void setWastage(double wastage) {
		this.wastage = wastage;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public void setTouch(double touch) {
		this.touch = touch;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPieces(int pieces) {
		this.pieces = pieces;
	}

	public void setFine(double fine) {
		this.fine = fine;
	}

	// The value is not stored.
	public void setUnusedCount(int unusedCount) {
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLessWeight(double lessWeight) {
		this.lessWeight = lessWeight;
	}

	public void setNetWeight(double netWeight) {
		this.netWeight = netWeight;
	}

	public void setGrossWeight(double grossWeight) {
		this.grossWeight = grossWeight;
	}

}
