/*
 * Carries the fields of a security-question exchange as Gson maps them from JSON, and being
 * Serializable it can also pass through Java serialization. It has no getters or setters, so other
 * code can read its data only through toString or reflection. Most text-like keys are typed
 * Object, which lets Gson store a string, number, object or null without failing.
 */
package app.model.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveQuestionModel implements Serializable{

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
    /**
     * Declared List<Object>, so each element is whatever Gson infers: String, Double, a map or a
     * list.
     */
    @SerializedName("QueList")
    private List<Object> queList;
    @SerializedName("SecurityQue")
    private Object securityQue;
    @SerializedName("NewUserPass")
    private Object newUserPass;
    /**
     * The int IDs in this class default to 0 when their keys are absent.
     */
    @SerializedName("UserID")
    private int userID;
    @SerializedName("Que1")
    private Object que1;
    @SerializedName("GMessage")
    private String gMessage;
    @SerializedName("AppKey")
    private Object appKey;
    @SerializedName("Que2")
    private Object que2;
    @SerializedName("SecurityID")
    private int securityID;
    /**
     * Question1 and Question2 are int while Que1 and Que2 are Object; each maps to its own JSON
     * key, and Gson fills them independently.
     */
    @SerializedName("Question2")
    private int question2;
    @SerializedName("Question1")
    private int question1;
    @SerializedName("SecurityQueID")
    private int securityQueID;

    /**
     * Concatenates all nineteen fields in declaration order, each value in single quotes.
     */
    @Override
    public String toString() {
        return
                "SaveQuestionModel{" +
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
}
