/*
 * Wires the settings rows to their screens through one click handler and keeps two switches in
 * step with stored state: the caller-ID switch with a file's presence, and the PIN-lock switch
 * with AppPreferences. The PIN switch is re-armed in onResume because a screen it opens can change
 * the stored state. Reset first collects a two-item scope in a dialog, stores it in two AEJewelApp
 * static flags and then starts ResetDataLockActivity.
 */
package selrovia.goldlite.aeditsoft.activity.settings;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.changepassword.ActivityChangePassword;
import selrovia.goldlite.aeditsoft.activity.language.SelectLanguageActivity;
import selrovia.goldlite.aeditsoft.activity.lock.ChangePinActivity;
import selrovia.goldlite.aeditsoft.activity.lock.CreatePinActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.activity.BaseActivity;
import app.model.question.SaveQuestionModel;
import app.support.AppPreferences;
import app.support.AppUtils;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import java.io.File;

/**
 * The app's settings: language, password, PIN and PIN lock, reset of all data and caller ID.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    SwitchCompat swPinLock;
    SwitchCompat swCallerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings);

        // All five rows share this activity as their listener; onClick tells them apart by view
        // id.
        for (int id : new int[]{R.id.tvSettingsLanguage, R.id.tvSettingsChangePassword, R.id.tvSettingsCreatePin,
                R.id.tvSettingsChangePin, R.id.tvSettingsResetData}) {
            findViewById(id).setOnClickListener(this);
        }
        swPinLock = findViewById(R.id.swSettingsPinLock);
        swCallerId = findViewById(R.id.swSettingsCallerId);

        // The switch is set before its listener is attached, so this initial state does not call
        // syncFlagFile.
        swCallerId.setChecked(new File(AEJewelApp.getActiveFilePath()).exists());
        swCallerId.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called on each user toggle with the new state.
                AppUtils.syncFlagFile(isChecked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, since creating a PIN turns the lock on.
        swPinLock.setOnCheckedChangeListener(null);
        // The listener was removed just above, so this setChecked does not fire it; otherwise
        // showing the stored state could open PIN creation or rewrite PinEnabled.
        swPinLock.setChecked(AppPreferences.getInstance().isPinEnabled());
        swPinLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The lock needs a PIN: without one, turning it on creates the PIN first.
                if (isChecked && AppPreferences.getInstance().getPin().isEmpty()) {
                    // PinEnabled is not written here, so the switch stays on only until onResume
                    // reads the stored flag again after the PIN screen closes.
                    openCreatePin();
                } else {
                    // Turning the lock off keeps the PIN itself; only the enabled flag changes.
                    AppPreferences.getInstance().setPinEnabled(isChecked);
                }
            }
        });
    }

    /**
     * Shared by the Create PIN row and the lock switch.
     */
    void openCreatePin() {
        // The extra lets the PIN screen skip asking for an old PIN.
        startActivity(new Intent(this, CreatePinActivity.class).putExtra("questionShareModel", new SaveQuestionModel()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSettingsLanguage:
                startActivity(new Intent(this, SelectLanguageActivity.class));
                break;
            case R.id.tvSettingsChangePassword:
                startActivity(new Intent(this, ActivityChangePassword.class));
                break;
            case R.id.tvSettingsCreatePin:
                openCreatePin();
                break;
            case R.id.tvSettingsChangePin:
                startActivity(new Intent(this, ChangePinActivity.class));
                break;
            case R.id.tvSettingsResetData:
                chooseResetScope();
                break;
        }
    }

    /**
     * Vouchers are always deleted; the user also picks whether customers and items go. The reset
     * screen sends the choice from AEJewelApp's flags.
     */
    void chooseResetScope() {
        // Both choices start unchecked; the dialog's listener writes into this array, which is
        // final so that the inner classes can reach it.
        final boolean[] scope = {false, false};
        new AlertDialog.Builder(this)
                .setTitle(R.string.reset_data)
                .setMultiChoiceItems(new String[]{getString(R.string.reset_with_customers), getString(R.string.reset_with_items)}, scope,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                // which is 0 for customers and 1 for items, matching the label
                                // order.
                                scope[which] = isChecked;
                            }
                        })
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The customers choice goes into isAppLocked and the items choice into
                        // isLoggedIn; both are set before the reset screen starts.
                        AEJewelApp.isAppLocked = scope[0];
                        AEJewelApp.isLoggedIn = scope[1];
                        startActivity(new Intent(SettingsActivity.this, ResetDataLockActivity.class));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
