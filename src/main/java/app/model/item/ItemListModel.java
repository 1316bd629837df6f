/*
 * Wraps a JSON reply whose ItemList array Gson turns into a List of this package's Serializable
 * ItemListItem, alongside four status message strings. getItemList returns null, not an empty
 * list, when the key is missing.
 */
package app.model.item;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListModel{

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("ItemList")
	private List<ItemListItem> itemList;

	public List<ItemListItem> getItemList(){
		return itemList;
	}

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	@Override
 	public String toString(){
		return 
			"ItemListModel{" + 
			"messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",itemList = '" + itemList + '\'' + 
			"}";
		}
}
