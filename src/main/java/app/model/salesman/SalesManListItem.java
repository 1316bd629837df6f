/*
 * One salesman entry parsed by Gson, plus a checked flag that holds selection state on the same
 * object.
 */
package app.model.salesman;

import com.google.gson.annotations.SerializedName;

public class SalesManListItem {

	@SerializedName("SalesManID")
	private int salesManID;

	@SerializedName("CustID")
	private int custID;

	@SerializedName("UserID")
	private int userID;

	@SerializedName("FullName")
	private String fullName;

	private boolean checked;

	public String getFullName(){
		return fullName;
	}

	public int getUserId(){
		return userID;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
 	public String toString(){
		return 
			"SalesManListItem{" + 
			"salesManID = '" + salesManID + '\'' + 
			",custID = '" + custID + '\'' + 
			",userID = '" + userID + '\'' + 
			",fullName = '" + fullName + '\'' + 
			"}";
		}
}
