/*
 * Holds one element of the AccountSummary array that Gson fills inside AccountSummaryModel. Each
 * cash and fine figure is kept twice: as a double under its plain key and as a String under the
 * key with an R prefix. Only the name and the four double values have getters and setters; the R
 * strings and custId can be seen only through toString.
 */
package app.accountsummary;

import com.google.gson.annotations.SerializedName;

public class AccountSummaryItem{


	@SerializedName("RCrFine")
	private String rCrFine;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("RDbFine")
	private String rDbFine;

	/**
	 * Has no getter or setter, and toString labels it custID with a capital D.
	 */
	@SerializedName("CustID")
	private int custId;

	@SerializedName("CrFine")
	private double crFine;

	@SerializedName("DbFine")
	private double dbFine;

	@SerializedName("CrCash")
	private double crCash;

	@SerializedName("RDbCash")
	private String rDbCash;

	@SerializedName("RCrCash")
	private String rCrCash;

	@SerializedName("DbCash")
	private double dbCash;

	public double getCrCash(){
		return crCash;
	}

	public double getCrFine(){
		return crFine;
	}

	public String getCustName(){
		return custName;
	}

	public double getDbCash(){
		return dbCash;
	}

	public double getDbFine(){
		return dbFine;
	}

	public void setCrCash(double crCash){
		this.crCash = crCash;
	}

	public void setCrFine(double crFine){
		this.crFine = crFine;
	}

	public void setCustName(String custName){
		this.custName = custName;
	}

	public void setDbCash(double dbCash){
		this.dbCash = dbCash;
	}

	public void setDbFine(double dbFine){
		this.dbFine = dbFine;
	}

	@Override
 	public String toString(){
		// Doubles print through Double.toString, so a whole value shows as 5.0, and a null String
		// field prints as the text null.
		return 
			"AccountSummaryItem{" + 
			"rCrFine = '" + rCrFine + '\'' + 
			",custName = '" + custName + '\'' + 
			",rDbFine = '" + rDbFine + '\'' + 
			",custID = '" + custId + '\'' + 
			",crFine = '" + crFine + '\'' + 
			",dbFine = '" + dbFine + '\'' + 
			",crCash = '" + crCash + '\'' + 
			",rDbCash = '" + rDbCash + '\'' + 
			",rCrCash = '" + rCrCash + '\'' + 
			",dbCash = '" + dbCash + '\'' + 
			"}";
		}
}
