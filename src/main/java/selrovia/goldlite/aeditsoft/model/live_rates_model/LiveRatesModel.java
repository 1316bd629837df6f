/*
 * Holds one live-rates response as Gson maps it from JSON: nine label and value pairs, a message
 * with a numeric code, and a start flag. Each field's @SerializedName gives the exact JSON key, so
 * renaming a Java field does not break parsing, but renaming the annotation value does. The
 * getters and setters only read and write fields, with no checks or derived values. toString dumps
 * every field for logging.
 */
package selrovia.goldlite.aeditsoft.model.live_rates_model;

import com.google.gson.annotations.SerializedName;

public class LiveRatesModel {

    /**
     * Labels 1 to 6 are strings. A key missing from the JSON leaves its field null.
     */
    @SerializedName("lblMetal1")
    private String lblMetal1;

    @SerializedName("lblMetal2")
    private String lblMetal2;

    @SerializedName("lblMetal3")
    private String lblMetal3;

    @SerializedName("lblMetal4")
    private String lblMetal4;

    @SerializedName("lblMetal5")
    private String lblMetal5;

    @SerializedName("lblMetal6")
    private String lblMetal6;

    /**
     * Labels 7 to 9 are typed Object, so Gson stores whatever JSON type arrives. A string becomes
     * a String, a number a Double, a nested object a map, and JSON null stays null. Callers must
     * check the type before casting.
     */
    @SerializedName("lblMetal7")
    private Object lblMetal7;

    @SerializedName("lblMetal8")
    private Object lblMetal8;

    @SerializedName("lblMetal9")
    private Object lblMetal9;

    @SerializedName("Message")
    private String message;

    /**
     * A primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("MessageCode")
    private int messageCode;

    /**
     * The nine values are primitive doubles, so a missing or null JSON value leaves 0.0, which
     * cannot be told apart from a real zero rate.
     */
    @SerializedName("Metal1")
    private double metal1;

    @SerializedName("Metal2")
    private double metal2;

    @SerializedName("Metal3")
    private double metal3;

    @SerializedName("Metal4")
    private double metal4;

    @SerializedName("Metal5")
    private double metal5;

    @SerializedName("Metal6")
    private double metal6;

    @SerializedName("Metal7")
    private double metal7;

    @SerializedName("Metal8")
    private double metal8;

    @SerializedName("Metal9")
    private double metal9;

    /**
     * A missing key leaves false.
     */
    @SerializedName("Start")
    private boolean start;

    public String getLblMetal1() {
        return lblMetal1;
    }

    public String getLblMetal2() {
        return lblMetal2;
    }

    public String getLblMetal3() {
        return lblMetal3;
    }

    public String getLblMetal4() {
        return lblMetal4;
    }

    public String getLblMetal5() {
        return lblMetal5;
    }

    public String getLblMetal6() {
        return lblMetal6;
    }

    /**
     * Callers get the raw Object and must cast it themselves, for example to String when the
     * server sent text.
     */
    public Object getLblMetal7() {
        return lblMetal7;
    }

    public Object getLblMetal8() {
        return lblMetal8;
    }

    public Object getLblMetal9() {
        return lblMetal9;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public double getMetal1() {
        return metal1;
    }

    public double getMetal2() {
        return metal2;
    }

    public double getMetal3() {
        return metal3;
    }

    public double getMetal4() {
        return metal4;
    }

    public double getMetal5() {
        return metal5;
    }

    public double getMetal6() {
        return metal6;
    }

    public double getMetal7() {
        return metal7;
    }

    public double getMetal8() {
        return metal8;
    }

    public double getMetal9() {
        return metal9;
    }

    public boolean isStart() {
        return start;
    }

    /**
     * Setters store the value as given, null included, without validation.
     */
    public void setLblMetal1(String lblMetal1) {
        this.lblMetal1 = lblMetal1;
    }

    public void setLblMetal2(String lblMetal2) {
        this.lblMetal2 = lblMetal2;
    }

    public void setLblMetal3(String lblMetal3) {
        this.lblMetal3 = lblMetal3;
    }

    public void setLblMetal4(String lblMetal4) {
        this.lblMetal4 = lblMetal4;
    }

    public void setLblMetal5(String lblMetal5) {
        this.lblMetal5 = lblMetal5;
    }

    public void setLblMetal6(String lblMetal6) {
        this.lblMetal6 = lblMetal6;
    }

    public void setLblMetal7(Object lblMetal7) {
        this.lblMetal7 = lblMetal7;
    }

    public void setLblMetal8(Object lblMetal8) {
        this.lblMetal8 = lblMetal8;
    }

    public void setLblMetal9(Object lblMetal9) {
        this.lblMetal9 = lblMetal9;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public void setMetal1(double metal1) {
        this.metal1 = metal1;
    }

    public void setMetal2(double metal2) {
        this.metal2 = metal2;
    }

    public void setMetal3(double metal3) {
        this.metal3 = metal3;
    }

    public void setMetal4(double metal4) {
        this.metal4 = metal4;
    }

    public void setMetal5(double metal5) {
        this.metal5 = metal5;
    }

    public void setMetal6(double metal6) {
        this.metal6 = metal6;
    }

    public void setMetal7(double metal7) {
        this.metal7 = metal7;
    }

    public void setMetal8(double metal8) {
        this.metal8 = metal8;
    }

    public void setMetal9(double metal9) {
        this.metal9 = metal9;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    @Override
    public String toString() {
        // Fields are printed in a mixed order, not numbered. The start flag appears under the
        // label getTotalCash, so search for that label when reading logs.
        return
                "LiveRatesModel{" +
                        "metal1 = '" + metal1 + '\'' +
                        ",metal2 = '" + metal2 + '\'' +
                        ",messageCode = '" + messageCode + '\'' +
                        ",metal5 = '" + metal5 + '\'' +
                        ",message = '" + message + '\'' +
                        ",getTotalCash = '" + start + '\'' +
                        ",metal6 = '" + metal6 + '\'' +
                        ",metal3 = '" + metal3 + '\'' +
                        ",metal4 = '" + metal4 + '\'' +
                        ",lblMetal9 = '" + lblMetal9 + '\'' +
                        ",metal9 = '" + metal9 + '\'' +
                        ",lblMetal6 = '" + lblMetal6 + '\'' +
                        ",lblMetal5 = '" + lblMetal5 + '\'' +
                        ",metal7 = '" + metal7 + '\'' +
                        ",lblMetal8 = '" + lblMetal8 + '\'' +
                        ",metal8 = '" + metal8 + '\'' +
                        ",lblMetal7 = '" + lblMetal7 + '\'' +
                        ",lblMetal2 = '" + lblMetal2 + '\'' +
                        ",lblMetal1 = '" + lblMetal1 + '\'' +
                        ",lblMetal4 = '" + lblMetal4 + '\'' +
                        ",lblMetal3 = '" + lblMetal3 + '\'' +
                        "}";
    }
}
