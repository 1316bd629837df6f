/*
 * Base activity with shared helpers for its subclasses: a lazily created progress dialog, a
 * network check, a network-error alert built through MessageDialog, keyboard hiding and the app
 * version name. It also keeps a static reference to the most recently created instance. While
 * alive, it listens for a language-change broadcast. The receiver is registered in onCreate and
 * unregistered in onDestroy, and on each broadcast it opens LoginActivity and finishes the current
 * screen.
 */
package selrovia.goldlite.aeditsoft.activity.login;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it points at whichever subclass instance was created last.
     */
    static BaseActivity instance;
    /**
     * Created on the first showProgress call and reused by later show and dismiss calls.
     */
    ProgressDialog progressDialog;

    // Restarts the login screen when the app language is changed.
    private BroadcastReceiver languageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // finish() comes after startActivity so the receiving activity leaves the back stack
            // and the login screen replaces it.
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    };

    /**
     * Returns null until some subclass has run onCreate.
     */
    public static BaseActivity getInstance() {
        return instance;
    }

    /**
     * Returns the dialog without showing it; callers must call show with a fragment manager.
     */
    public DialogFragment createAlertDialog(int iconRes, int titleRes, int messageRes, int buttonRes) {
        return MessageDialog.newInstance(iconRes, titleRes, messageRes, buttonRes);
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden. Any exception from
     * dismiss is only logged.
     */
    public void dismissProgress() {
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Returns null when the package lookup throws NameNotFoundException.
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false when there is no active network, when it is not connected, or when any
     * exception is thrown during the lookup.
     */
    public boolean isNetworkConnected() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Shows the dialog under the tag DIALOG_NETWORK_ERROR, the same dialog and tag used by
     * showNetworkErrorAlert.
     */
    public void showNetworkError() {
        createAlertDialog(R.drawable.ic_warning_black_24dp, R.string.info_network_alert_title, R.string.info_network_alert_message, R.string.ok).show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
    }

    /**
     * If the dialog is already showing, the new message is ignored and the old text stays.
     */
    public void showProgress(int messageRes) {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
            }
            if (!this.progressDialog.isShowing()) {
                this.progressDialog.setMessage(getString(messageRes));
                this.progressDialog.show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void showNetworkErrorAlert() {
        createAlertDialog(R.drawable.ic_warning_black_24dp, R.string.info_network_alert_title, R.string.info_network_alert_message, R.string.ok).show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");
    }

    /**
     * With a null view, the keyboard is hidden using the token of the focused view, or of the
     * decor view when nothing has focus.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (view == null) {
            View focus = getWindow().getCurrentFocus();
            inputMethodManager.hideSoftInputFromWindow((focus != null ? focus : getWindow().getDecorView()).getWindowToken(), 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        // The action string must match the one sent on a language change, or the restart in
        // languageReceiver never fires.
        registerReceiver(this.languageReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.Language.Changed"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set to null after unregistering, so a second onDestroy skips the call. An
        // exception from unregisterReceiver is swallowed.
        BroadcastReceiver broadcastReceiver = this.languageReceiver;
        if (broadcastReceiver != null) {
            try {
                unregisterReceiver(broadcastReceiver);
                this.languageReceiver = null;
            } catch (Exception unused) {
            }
        }
    }
}
