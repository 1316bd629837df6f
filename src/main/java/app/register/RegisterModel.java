/*
 * Gson response for registration holding a message code and three message texts, of which only
 * message and messageCode have getters; absent keys leave the fields null.
 */
package app.register;

import com.google.gson.annotations.SerializedName;

public class RegisterModel{

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("Message")
	private String message;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("HMessage")
	private String hMessage;

	public String getMessage(){
		return message;
	}

	public String getMessageCode(){
		return messageCode;
	}

	@Override
 	public String toString(){
		return 
			"RegisterModel{" + 
			"messageCode = '" + messageCode + '\'' + 
			",message = '" + message + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			"}";
		}
}
