/*
 * Every setting lives in one private SharedPreferences file of the application context. Values are
 * written through put and read back with a default for each key, so a key that was never set
 * yields false, 0, an empty string or the default noted on its getter. Writes go through apply, so
 * a getter called right after a setter already sees the new value. Some getters combine keys:
 * getCredit and getDebit pick a key for the current language through languagePrefix, and
 * isTimeLock compares the stored end moment with the clock. The machine-level getAppKey and
 * getRatesFeed read system properties and environment variables instead of the file.
 */
package app.support;

import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and the login it keeps: one SharedPreferences file, reached through a
 * process-wide instance.
 */
public class AppPreferences {

    /** Minutes the time lock lasts after too many wrong PINs. */
    private static final long TIME_LOCK_MINUTES = 10;

    /**
     * Created when the class loads, so getInstance needs no locking; the instance holds no values
     * of its own, since every call goes back to the file.
     */
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    /** The application's own file, looked up on each use (Android keeps it cached). */
    private SharedPreferences prefs() {
        return AEJewelApp.getAppContext().getSharedPreferences("AEJewelPrefs", Context.MODE_PRIVATE);
    }

    /** Not stored: the web service's key is a setting of the machine, like its address. */
    public String getAppKey() {
        // Null when neither the appKey property nor the APP_KEY variable is set; there is no
        // fallback here.
        return setting("appKey", "APP_KEY");
    }

    /** A live-rates feed: the ratesFeed setting of the machine when it has one, else the address the code names. */
    public String getRatesFeed(String named) {
        // For example, with no ratesFeed property and no RATES_FEED variable, getRatesFeed(url)
        // returns url unchanged; a property set to an empty string still counts as set and is
        // returned.
        String feed = setting("ratesFeed", "RATES_FEED");
        return feed != null ? feed : named;
    }

    /** A setting of the machine: the system property, else the environment variable; null when neither. */
    private static String setting(String property, String environment) {
        // The system property wins over the environment variable when both are set.
        String value = System.getProperty(property);
        return value != null ? value : System.getenv(environment);
    }

    /**
     * Picks the editor method by the value's runtime type; anything that is not a Boolean, Integer
     * or Long is cast to String, so a Double, for instance, throws ClassCastException. A null
     * value also takes the string branch.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so
        // getters see the value immediately.
        editor.apply();
    }

    public boolean isLogin() { return prefs().getBoolean("Login", false); }
    public void setLogin(boolean login) { put("Login", login); }

    public String getUserName() { return prefs().getString("UserName", ""); }
    public void setUserName(String userName) { put("UserName", userName); }

    public String getPassword() { return prefs().getString("Password", ""); }
    public void setPassword(String password) { put("Password", password); }

    public String getHeaderText() { return prefs().getString("HeaderText", ""); }
    public void setHeaderText(String headerText) { put("HeaderText", headerText); }

    /**
     * Returns 0 until a company ID has been stored.
     */
    public int getCompID() { return prefs().getInt("CompID", 0); }
    public void setCompID(int compID) { put("CompID", compID); }

    public int getUserID() { return prefs().getInt("UserID", 0); }
    public void setUserID(int userID) { put("UserID", userID); }

    public String getCompName() { return prefs().getString("CompName", ""); }
    public void setCompName(String compName) { put("CompName", compName); }

    public String getEmail() { return prefs().getString("Email", ""); }
    public void setEmail(String email) { put("Email", email); }

    public String getAddress() { return prefs().getString("Address", ""); }
    public void setAddress(String address) { put("Address", address); }

    public void setCustID(int custID) { put("CustID", custID); }

    public String getFullName() { return prefs().getString("FullName", ""); }
    public void setFullName(String fullName) { put("FullName", fullName); }

    /**
     * The raw "code:VAED" list that PermissionChecker parses; it is empty until set, which grants
     * no right.
     */
    public String getUserRights() { return prefs().getString("UserRights", ""); }
    public void setUserRights(String userRights) { put("UserRights", userRights); }

    public int getUserType() { return prefs().getInt("UserType", 0); }
    public void setUserType(int userType) { put("UserType", userType); }

    public void setSubType(int subType) { put("SubType", subType); }

    public String getRefferelCode() { return prefs().getString("RefferelCode", ""); }
    public void setRefferelCode(String refferelCode) { put("RefferelCode", refferelCode); }

    public String getAccCustIDs() { return prefs().getString("AccCustIDs", ""); }
    public void setAccCustIDs(String accCustIDs) { put("AccCustIDs", accCustIDs); }

    public void setResetPassword(boolean resetPassword) { put("ResetPassword", resetPassword); }

    public String getSubscriptionEndDate() { return prefs().getString("SubscriptionEndDate", ""); }
    public void setSubscriptionEndDate(String date) { put("SubscriptionEndDate", date); }

    public String getMobileNo() { return prefs().getString("MobileNo", ""); }
    public void setMobileNo(String mobileNo) { put("MobileNo", mobileNo); }

    public boolean isCombinePaymentReceipt() { return prefs().getBoolean("CombinePaymentReceipt", false); }
    public void setCombinePaymentReceipt(boolean combine) { put("CombinePaymentReceipt", combine); }

    public boolean isPaidUser() { return prefs().getBoolean("PaidUser", false); }
    public void setPaidUser(boolean paidUser) { put("PaidUser", paidUser); }

    /** Language code of the app: "en", "gu" or "hi". */
    public String getLanguageSelected() { return prefs().getString("LanguageSelected", "en"); }
    /**
     * Any code other than "gu" or "hi" is read as English by languagePrefix.
     */
    public void setLanguageSelected(String language) { put("LanguageSelected", language); }

    /**
     * The six words are stored per language, so changing the language changes what getCredit and
     * getDebit return without rewriting them.
     */
    public void setEnCredit(String text) { put("EnCredit", text); }
    public void setEnDebit(String text) { put("EnDebit", text); }
    public void setGuCredit(String text) { put("GuCredit", text); }
    public void setGuDebit(String text) { put("GuDebit", text); }
    public void setHiCredit(String text) { put("HiCredit", text); }
    public void setHiDebit(String text) { put("HiDebit", text); }

    /** The credit word from login's CreditDebitList, in the selected language. */
    public String getCredit() { return prefs().getString(languagePrefix() + "Credit", ""); }

    /** The debit word from login's CreditDebitList, in the selected language. */
    public String getDebit() { return prefs().getString(languagePrefix() + "Debit", ""); }

    /**
     * Maps the language code to a key prefix: "gu" gives "Gu", so getCredit reads "GuCredit"; "hi"
     * gives "Hi"; anything else gives "En".
     */
    private String languagePrefix() {
        switch (getLanguageSelected()) {
            case "gu":
                return "Gu";
            case "hi":
                return "Hi";
            default:
                return "En";
        }
    }

    /**
     * Empty when no PIN has been set; SettingsActivity treats an empty PIN as no PIN when the lock
     * is switched on.
     */
    public String getPin() { return prefs().getString("Pin", ""); }
    public void setPin(String pin) { put("Pin", pin); }

    public boolean isPinEnabled() { return prefs().getBoolean("PinEnabled", false); }
    public void setPinEnabled(boolean enabled) { put("PinEnabled", enabled); }

    /**
     * Pairs with setPinChangedTime on the "PinChangedTime" key; 0 when never set.
     */
    public long getChangePinTime() { return prefs().getLong("PinChangedTime", 0); }
    public void setPinChangedTime(long time) { put("PinChangedTime", time); }

    public boolean isSentOtp() { return prefs().getBoolean("SentOtp", false); }
    public void setSentOtp(boolean sent) { put("SentOtp", sent); }

    public long getSendOtpTime() { return prefs().getLong("SendOtpTime", 0); }
    public void setSendOtpTime(long time) { put("SendOtpTime", time); }

    /** Starts the time lock at the given moment; it lasts TIME_LOCK_MINUTES. */
    public void setTimeLock(long start) { put("TimeLockEnd", start + TIME_LOCK_MINUTES * 60 * 1000); }

    /** The moment the time lock ends. */
    public long getTimeLock() { return prefs().getLong("TimeLockEnd", 0); }

    /**
     * True only while the stored end lies ahead: setTimeLock(t) stores t + 600000 ms, so the lock
     * holds for ten minutes after t; the default of 0 never locks.
     */
    public boolean isTimeLock() { return getTimeLock() > System.currentTimeMillis(); }

    public boolean isStarted() { return prefs().getBoolean("Started", false); }
    /**
     * Takes no argument and can only store true.
     */
    public void setStarted() { put("Started", true); }

    /**
     * Defaults to true, so the guide shows until it is turned off.
     */
    public boolean isShowGuide() { return prefs().getBoolean("ShowGuide", true); }
    public void setShowGuide(boolean show) { put("ShowGuide", show); }

    /** Where the caller-ID overlay was last left; a quarter down the screen at first. */
    public int getOverlayY(Context context) {
        // Without a saved value, the default is recomputed from the current screen on every call
        // (a screen 2400 px high gives 600); nothing is saved until setOverlayY.
        return prefs().getInt("OverlayY", context.getResources().getDisplayMetrics().heightPixels / 4);
    }
    public void setOverlayY(int y) { put("OverlayY", y); }

    public boolean isAhdOpen() { return prefs().getBoolean("AhdOpen", true); }
    /**
     * Reads the flag and then writes its opposite; because the default is true, the first toggle
     * stores false. The other two toggles work the same way.
     */
    public void toggleAhdOpen() { put("AhdOpen", !isAhdOpen()); }

    public boolean isRjtOpen() { return prefs().getBoolean("RjtOpen", true); }
    public void toggleRjtOpen() { put("RjtOpen", !isRjtOpen()); }

    public boolean isMbiOpen() { return prefs().getBoolean("MbiOpen", true); }
    public void toggleMbiOpen() { put("MbiOpen", !isMbiOpen()); }
}
