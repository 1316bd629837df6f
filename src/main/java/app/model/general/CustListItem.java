/*
 * One element of the CustList array inside GeneralListModel, giving a name and an int ID, with
 * AppKey kept as an untyped Object that only toString reads.
 */
package app.model.general;

import com.google.gson.annotations.SerializedName;

public class CustListItem{

	@SerializedName("CustName")
	private String custName;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("AppKey")
	private Object appKey;

	public int getCustID(){
		return custID;
	}

	public String getCustName(){
		return custName;
	}

	@Override
 	public String toString(){
		return 
			"CustListItem{" + 
			"custName = '" + custName + '\'' + 
			",custID = '" + custID + '\'' + 
			",appKey = '" + appKey + '\'' + 
			"}";
		}
}
