/*
 * Keeps an opening counter and a rated flag in its own preferences file, builds the prompt with
 * AlertDialog and leaves opening the store to AppUtils.
 */
package app.support;

import selrovia.goldlite.aeditsoft.R;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks the user to rate the app on every fifth opening of the main screen, until the user has
 * gone to the store listing once.
 */
public class RatingDialogHelper {

    private static final int OPENINGS_PER_PROMPT = 5;

    public static void showRatingDialog(Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences("RatingPrefs", Context.MODE_PRIVATE);
        if (prefs.getBoolean("Rated", false)) {
            return;
        }
        // The count is saved on every call before the check, so prompts come at openings 5, 10, 15
        // and so on; "later" just waits for the next multiple.
        int openings = prefs.getInt("Openings", 0) + 1;
        prefs.edit().putInt("Openings", openings).apply();
        if (openings % OPENINGS_PER_PROMPT != 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rated is saved before the store opens, so no further prompts appear even
                        // if the listing does not open, and the counter stops growing.
                        prefs.edit().putBoolean("Rated", true).apply();
                        AppUtils.openStoreListing();
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }
}
