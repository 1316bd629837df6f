/*
 * Shared activity base holding helpers for dialogs, progress, keyboard, network state, locale and
 * date picking. Each instance stores itself in a static field when it is created or resumed, so
 * any code can reach the screen in front through getInstance. onCreate loads the shared from/to
 * calendars from the application, registers a receiver that restarts the screen on a
 * language-change broadcast, and applies the stored language. onDestroy unregisters that receiver.
 * The nested DatePickerFragment reads and writes the shared calendars, choosing between them by
 * the id of its target field.
 */
package app.activity;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import selrovia.goldlite.aeditsoft.dialog.MessageDialog;

import app.callback.DialogChoiceListener;
import app.support.AppPreferences;
import app.support.SupportContactDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * These are static, so every screen shares them, and each onCreate resets both from the
     * application.
     */
    public static Calendar fromCalendar, toCalendar;

    static {
        new SimpleDateFormat("dd/MM/yyyy");
    }

    /**
     * Restarts the screen by launching its own starting intent and then finishing; the new
     * instance runs onCreate again and so applies the newly stored language.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            Log.d("intent::::", arg1 + "");
            startActivity(getIntent());
            finish();
        }
    };

    /**
     * Created lazily by showProgress and reused afterwards, so each activity has at most one
     * progress dialog.
     */
    ProgressDialog progressDialog;

    /**
     * Stays null until the first onCreate; afterwards it points at the screen most recently
     * created or resumed.
     */
    private static BaseActivity instance;

    public static BaseActivity getInstance() {
        return instance;
    }

    /**
     * Takes the message as a string resource id, whereas newChoiceDialog takes the message as
     * text.
     */
    public DialogFragment newWarningDialog(int icon, int title, int message, int btnCaption) {
        return MessageDialog.newInstance(icon, title, message, btnCaption);
    }

    public MessageDialog newChoiceDialog(int icon, int title, String message, int btnCaption) {
        return MessageDialog.newTextInstance(icon, title, message, btnCaption);
    }

    /**
     * Does nothing if no progress dialog was ever shown; an exception thrown by dismiss is
     * printed, not rethrown.
     */
    public void hideProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the package lookup fails.
     */
    public String getVersionName() {
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Returns false when there is no active network, and also when any exception is thrown while
     * checking.
     */
    public boolean isNetworkConnected() {
        boolean isConnected=false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            isConnected = networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
        }

        return isConnected;
    }

    /**
     * Sets the soft input mode so the keyboard stays hidden when this window gains focus.
     */
    public void setKeyboardAdjust() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * The index is passed back unchanged, so one listener can tell several dialogs apart; each
     * button dismisses the dialog before calling the listener.
     */
    public void showChoiceDialog(final DialogChoiceListener listener, int message, int positiveCaption, int negativeCaption, final int index) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(positiveCaption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onNegative(index);
            }
        });
        builder.setNegativeButton(negativeCaption, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onPositive(index);
            }
        });
        builder.show();
    }

    /**
     * Both OK and cancelling the dialog (for example with Back) finish this activity, so the user
     * cannot stay on the screen without a network.
     */
    public void showNetworkAlert() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.info_network_alert_title);
        builder.setMessage(R.string.info_network_alert_message);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                BaseActivity.this.finish();
                dialogInterface.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                BaseActivity.this.finish();
            }
        });
        builder.show();
    }

    public void showRightsDialog() {
        DialogFragment dialog = newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok);
        dialog.show(getSupportFragmentManager(), "RIGHTS_DIALOG");
    }

    /**
     * The contact button closes this dialog before it opens the support contact options.
     */
    public void showRestrictedDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.restricted_paid_title);
        builder.setMessage(R.string.restricted_paid_message);
        builder.setPositiveButton(R.string.contactUsMain, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                new SupportContactDialog(BaseActivity.this).showContactOptions("");
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The message is set only while the dialog is not showing. For example, if a second call
     * arrives while the first is still shown, the first message stays and no second dialog
     * appears.
     */
    public void showProgress(int resID) {
        try {
            if (progressDialog == null)
                progressDialog = new ProgressDialog(this);

            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(getString(resID));
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same dialog as showNetworkAlert, with the same rule that OK or cancel finishes
     * this activity.
     */
    public void showNetworkAlertAgain() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.info_network_alert_title);
        builder.setMessage(R.string.info_network_alert_message);
        builder.setIcon(R.drawable.ic_warning_black_24dp);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                BaseActivity.this.finish();
                dialogInterface.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                BaseActivity.this.finish();
            }
        });
        builder.show();

    }

    /**
     * Takes the language code from preferences; API 17 and later use setLocale, and older versions
     * assign the locale field directly. updateConfiguration changes the resources from then on, so
     * strings loaded afterwards use the new language.
     */
    void applyLocale() {
        Locale myLocale = new Locale(AppPreferences.getInstance().getLanguageSelected());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            conf.setLocale(myLocale);
        } else {
            conf.locale = myLocale;
        }
        res.updateConfiguration(conf, dm);
    }

    /**
     * When view is null, some view must hold focus, because the token is then taken from the
     * window's focused view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view == null)
            imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        else
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The calendars and the instance are set before the receiver and the locale, so dialogs opened
     * during later setup already see the current screen and the shared dates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromCalendar = AEJewelApp.getStartCalendar();
        toCalendar = AEJewelApp.getEndCalendar();
        instance = this;
        IntentFilter filter = new IntentFilter("selrovia.goldlite.aeditsoft.Language.Changed");
        registerReceiver(receiver, filter);

        applyLocale();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting receiver to null makes a second destroy skip unregistering; an exception from
        // unregisterReceiver, for example when nothing is registered, is ignored.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen in front is the one getInstance returns, also after going back to it.
        instance = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * v must be an EditText, because the fragment writes the chosen date into it and picks the
     * from or to calendar by its id.
     */
    public void showTruitonDatePickerDialog(View v) {
        DatePickerFragment newFragment = new DatePickerFragment();

        // hide keyboard before showing date picker
        hideKeyboard(v);
        newFragment.setTarget((EditText) v);
        // show date picker
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Date picker that starts from, and writes back to, one of the shared static calendars, and
     * fills the chosen date into its target field.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * Set through setTarget before the fragment is shown; it is not saved, so a recreated
         * fragment has none.
         */
        private EditText target;

        public void setTarget(EditText target) {
            this.target = target;
        }

        /** Brought back after its screen was recreated, it has no target: it closes instead. */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (target == null) {
                setShowsDialog(false);
                dismiss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Start the picker at the stored from/to date
            int year, month, day;

            // The fromDate id selects fromCalendar; any other id uses toCalendar. Calendar months
            // are zero-based, and DatePickerDialog expects them the same way.
            if (target.getId() == R.id.fromDate) {
                year = fromCalendar.get(Calendar.YEAR);
                month = fromCalendar.get(Calendar.MONTH);
                day = fromCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                year = toCalendar.get(Calendar.YEAR);
                month = toCalendar.get(Calendar.MONTH);
                day = toCalendar.get(Calendar.DAY_OF_MONTH);
            }
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // While isFirstLaunch is set, only the last seven days up to now can be picked;
            // otherwise any past date up to now is allowed.
            if (AEJewelApp.isFirstLaunch) {
                Log.i("ifbackup", "==>" + AEJewelApp.isFirstLaunch);

                Calendar sevenDaysBackCal = Calendar.getInstance();
                sevenDaysBackCal.add(Calendar.DATE, -7);

                Date minDate = sevenDaysBackCal.getTime();

                dialog.getDatePicker().setMinDate(minDate.getTime());
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            } else {
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The month is shown one higher because Calendar months count from zero, so month
            // index 2 appears as 3; days and months are not zero-padded. The shared calendar is
            // updated too, so reopening the picker starts at the chosen date.
            target.setText(day + "/" + (month + 1) + "/" + year);
            if (target.getId() == R.id.fromDate) {
                fromCalendar.set(year, month, day);
            } else {
                toCalendar.set(year, month, day);
            }
        }
    }
}
