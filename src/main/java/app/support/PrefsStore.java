package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the live-rate feed's header values (which columns to show) between messages and screens.
 */
public class PrefsStore {

    private final SharedPreferences prefs;

    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("LiveRatePrefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
