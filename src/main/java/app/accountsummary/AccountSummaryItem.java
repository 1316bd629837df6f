package app.accountsummary;

import i.a.d.v.c;

/**
 * Debit and credit figures for one customer. Cash and fine are doubles, and each has an R-prefixed
 * String twin. The twins are separate fields, and nothing here keeps them in step.
 */
public class AccountSummaryItem{


	@c("RCrFine")
	private String rCrFine;

	@c("CustName")
	private String custName;

	@c("RDbFine")
	private String rDbFine;

	@c("CustID")
	private int custId;

	@c("CrFine")
	private double crFine;

	@c("DbFine")
	private double dbFine;

	@c("CrCash")
	private double crCash;

	@c("RDbCash")
	private String rDbCash;

	@c("RCrCash")
	private String rCrCash;

	@c("DbCash")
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
		// Every value is wrapped in quotes, numbers included. Doubles go through Double.toString,
		// so a crFine of 100 prints as crFine = '100.0'.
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
