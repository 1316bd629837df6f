/*
 * One receipt row inside a voucher list response, filled by Gson from the keys in its annotations.
 * Numeric totals such as totalAmt and totalFine sit beside String keys such as RTotalCash and
 * RTotalFine, and nothing here converts between them. Getters cover the ids, row and receipt
 * numbers, date, customer name and totals; the other fields appear only in toString.
 */
package app.voucher;

import com.google.gson.annotations.SerializedName;

public class ReceiptListItem {

	@SerializedName("RTotalCash")
	private String rTotalCash;

	@SerializedName("RecNo")
	private int recNo;

	@SerializedName("RTotalFine")
	private String rTotalFine;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("RegistrationID")
	private Object registrationId;

	/**
	 * Typed as Object, unlike the ReceiptList list in VoucherListModel, so a nested array here
	 * comes back as plain lists and maps rather than ReceiptListItem objects.
	 */
	@SerializedName("ReceiptList")
	private Object receiptList;

	@SerializedName("RowNo")
	private int rowNo;

	@SerializedName("Mobile")
	private String mobile;

	@SerializedName("CompID")
	private int compId;

	@SerializedName("RecDt")
	private String recDt;

	@SerializedName("CustName")
	private String custName;

	@SerializedName("strSearch")
	private Object strSearch;

	@SerializedName("PRType")
	private int prType;

	@SerializedName("PageCount")
	private int pageCount;

	@SerializedName("CustID")
	private int custId;

	/**
	 * An int, so a fractional amount such as 150.75 stops deserialization, while totalFine below
	 * is a double and accepts fractions.
	 */
	@SerializedName("TotalAmt")
	private int totalAmt;

	/**
	 * A double, so a JSON 2 is read and printed as 2.0.
	 */
	@SerializedName("Version")
	private double version;

	@SerializedName("UserID")
	private int userId;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("RecID")
	private int recId;

	@SerializedName("TotalFine")
	private double totalFine;

	@SerializedName("ReceiptDate")
	private Object receiptDate;

	@SerializedName("LanguageID")
	private int languageId;

	@SerializedName("LoginUserType")
	private int loginUserType;

	public int getCompId(){
		return compId;
	}

	public int getCustId(){
		return custId;
	}

	public String getCustName(){
		return custName;
	}

	public String getRecDt(){
		return recDt;
	}

	public int getRecId(){
		return recId;
	}

	public int getRecNo(){
		return recNo;
	}

	public int getRowNo(){
		return rowNo;
	}

	public int getTotalAmt(){
		return totalAmt;
	}

	public double getTotalFine(){
		return totalFine;
	}

	@Override
 	public String toString(){
		// Quotes each value, so an unset receiptDate prints as receiptDate = 'null' and a
		// totalFine of 0 as totalFine = '0.0'.
		return 
			"ReceiptListItem{" + 
			"rTotalCash = '" + rTotalCash + '\'' + 
			",recNo = '" + recNo + '\'' + 
			",rTotalFine = '" + rTotalFine + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",registrationID = '" + registrationId + '\'' + 
			",receiptList = '" + receiptList + '\'' + 
			",rowNo = '" + rowNo + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",compID = '" + compId + '\'' + 
			",recDt = '" + recDt + '\'' + 
			",custName = '" + custName + '\'' + 
			",strSearch = '" + strSearch + '\'' + 
			",pRType = '" + prType + '\'' + 
			",pageCount = '" + pageCount + '\'' + 
			",custID = '" + custId + '\'' + 
			",totalAmt = '" + totalAmt + '\'' + 
			",version = '" + version + '\'' + 
			",userID = '" + userId + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",recID = '" + recId + '\'' + 
			",totalFine = '" + totalFine + '\'' + 
			",receiptDate = '" + receiptDate + '\'' + 
			",languageID = '" + languageId + '\'' + 
			",loginUserType = '" + loginUserType + '\'' + 
			"}";
		}
}
