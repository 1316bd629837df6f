/*
 * Gson-mapped reply carrying a message code, messages, a user ID, and question and answer fields,
 * each bound to its exact JSON key. Besides toString, only messageCode, message and userID can be
 * read back, through getters. Many fields are typed Object, so they accept any JSON shape without
 * failing the parse.
 */
package app.model.verify;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyUsernameModel implements Serializable {

	/**
	 * An Object field absent from the JSON stays null, and toString shows it as null.
	 */
	@SerializedName("Answer2")
	private Object answer2;

	@SerializedName("MessageCode")
	private String messageCode;

	@SerializedName("UserName")
	private Object userName;

	@SerializedName("Message")
	private String message;

	@SerializedName("Answer1")
	private Object answer1;

	@SerializedName("HMessage")
	private String hMessage;

	@SerializedName("UserPass")
	private Object userPass;

	@SerializedName("QueList")
	private Object queList;

	@SerializedName("SecurityQue")
	private Object securityQue;

	@SerializedName("NewUserPass")
	private Object newUserPass;

	/**
	 * Primitive ints stay 0 when their keys are missing, so a 0 userID cannot be told apart from
	 * an absent one.
	 */
	@SerializedName("UserID")
	private int userID;

	@SerializedName("Que1")
	private String que1;

	@SerializedName("GMessage")
	private String gMessage;

	@SerializedName("AppKey")
	private Object appKey;

	@SerializedName("Que2")
	private String que2;

	@SerializedName("SecurityID")
	private int securityID;

	@SerializedName("Question2")
	private int question2;

	@SerializedName("Question1")
	private int question1;

	@SerializedName("SecurityQueID")
	private int securityQueID;

	public String getMessageCode() {
		return messageCode;
	}

	public String getMessage() {
		return message;
	}

	public int getUserID() {
		return userID;
	}

	/**
	 * Prints every field in single quotes, including answer1, answer2, userPass and newUserPass.
	 */
	@Override
 	public String toString(){
		return 
			"VerifyUsernameModel{" + 
			"answer2 = '" + answer2 + '\'' + 
			",messageCode = '" + messageCode + '\'' + 
			",userName = '" + userName + '\'' + 
			",message = '" + message + '\'' + 
			",answer1 = '" + answer1 + '\'' + 
			",hMessage = '" + hMessage + '\'' + 
			",userPass = '" + userPass + '\'' + 
			",queList = '" + queList + '\'' + 
			",securityQue = '" + securityQue + '\'' + 
			",newUserPass = '" + newUserPass + '\'' + 
			",userID = '" + userID + '\'' + 
			",que1 = '" + que1 + '\'' + 
			",gMessage = '" + gMessage + '\'' + 
			",appKey = '" + appKey + '\'' + 
			",que2 = '" + que2 + '\'' + 
			",securityID = '" + securityID + '\'' + 
			",question2 = '" + question2 + '\'' + 
			",question1 = '" + question1 + '\'' + 
			",securityQueID = '" + securityQueID + '\'' + 
			"}";
		}

	// The flag is not stored.
	public void setFlag(boolean flag) {
	}
}
