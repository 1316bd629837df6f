/*
 * Envelope of a profit report response parsed by Gson, holding the item rows plus status text
 * under several message keys.
 */
package app.model.profit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfitReportModel{

	@Expose
	@SerializedName("HMessage")
	private String hMessage;

	/**
	 * Stays null when the ItemList key is absent from the JSON, so callers of getItemList must
	 * check for null before iterating.
	 */
	@Expose
	@SerializedName("ItemList")
	private ArrayList<ProfitReportItem> itemList;

	@Expose
	@SerializedName("GMessage")
	private String gMessage;

	@Expose
	@SerializedName("Message")
	private String message;

	@Expose
	@SerializedName("MessageCode")
	private String messageCode;

	public ArrayList<ProfitReportItem> getItemList(){
		return itemList;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	/**
	 * itemList is printed through ArrayList's toString, which calls ProfitReportItem.toString on
	 * each row.
	 */
	@Override
 	public String toString(){
		return 
			"ProfitReportModel{" + 
			"hMessage = '" + hMessage + '\'' + 
			",itemList = '" + itemList + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",message = '" + message + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			"}";
		}
}
