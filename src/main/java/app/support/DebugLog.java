package app.support;

import android.util.Log;

/**
 * Debug messages of the app, written to the system log.
 */
public class DebugLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
