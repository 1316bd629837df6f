/*
 * Holds one entry of a JSON list that Gson fills through the @SerializedName keys. The three
 * getters are the only way to read the values, and toString prints all three.
 */
package app.login.model;

import com.google.gson.annotations.SerializedName;

public class CreditDebitListItem {

    public String getCreditText() {
        return creditText;
    }

    public String getDebitText() {
        return debitText;
    }

    public int getLanguageID() {
        return languageID;
    }

    @SerializedName("DebitText")
    private String debitText;
    @SerializedName("CreditText")
    private String creditText;
    /**
     * A missing or null LanguageID key leaves this at 0, because a primitive int can't hold null.
     */
    @SerializedName("LanguageID")
    private int languageID;

    @Override
    public String toString() {
        return
                "CreditDebitListItem{" +
                        "debitText = '" + debitText + '\'' +
                        ",creditText = '" + creditText + '\'' +
                        ",languageID = '" + languageID + '\'' +
                        "}";
    }
}
