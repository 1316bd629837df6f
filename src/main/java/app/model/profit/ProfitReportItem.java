/*
 * One row of a profit report, read from JSON by Gson. Each field maps to the PascalCase key in its
 * annotation: amounts are ints, and gross, fine and profit figures are doubles. Getters expose the
 * figures and setters let code build or adjust a row. toString lists all nine fields.
 */
package app.model.profit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfitReportItem{

	@Expose
	@SerializedName("ItemID")
	private int itemId;

	/**
	 * Declared int, so the PurAmt and SaleAmt values in the JSON must be whole numbers for Gson to
	 * read them into these fields.
	 */
	@Expose
	@SerializedName("PurAmt")
	private int purAmt;

	@Expose
	@SerializedName("PurFine")
	private double purFine;

	@Expose
	@SerializedName("ProfitFine")
	private double profitFine;

	@Expose
	@SerializedName("ItemName")
	private String itemName;

	@Expose
	@SerializedName("SaleAmt")
	private int saleAmt;

	@Expose
	@SerializedName("SaleGross")
	private double saleGross;

	@Expose
	@SerializedName("PurGross")
	private double purGross;

	@Expose
	@SerializedName("SaleFine")
	private double saleFine;

	public String getItemName(){
		return itemName;
	}

	public double getProfitFine(){
		return profitFine;
	}

	public int getPurAmt(){
		return purAmt;
	}

	public double getPurFine(){
		return purFine;
	}

	public double getPurGross() {
		return purGross;
	}

	public int getSaleAmt(){
		return saleAmt;
	}

	public double getSaleFine(){
		return saleFine;
	}

	public double getSaleGross() {
		return saleGross;
	}

	/**
	 * itemId has a setter but no getter, so outside this class its value is seen only through
	 * toString or serialization.
	 */
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setProfitFine(double profitFine) {
		this.profitFine = profitFine;
	}

	public void setPurFine(double purFine) {
		this.purFine = purFine;
	}

	public void setPurGross(double purGross) {
		this.purGross = purGross;
	}

	public void setSaleFine(double saleFine) {
		this.saleFine = saleFine;
	}

	public void setSaleGross(double saleGross) {
		this.saleGross = saleGross;
	}

	/**
	 * Every value is wrapped in single quotes whatever its type, so a null item name prints as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ItemListItem{" + 
			"itemID = '" + itemId + '\'' + 
			",purAmt = '" + purAmt + '\'' + 
			",purFine = '" + purFine + '\'' + 
			",profitFine = '" + profitFine + '\'' + 
			",itemName = '" + itemName + '\'' + 
			",saleAmt = '" + saleAmt + '\'' + 
			",saleGross = '" + saleGross + '\'' + 
			",purGross = '" + purGross + '\'' + 
			",saleFine = '" + saleFine + '\'' + 
			"}";
		}
}
