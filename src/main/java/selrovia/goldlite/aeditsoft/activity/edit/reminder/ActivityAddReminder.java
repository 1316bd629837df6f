/*
 * Adds, edits or shows a customer reminder. onCreate binds views and reads a ListItem from the
 * intent. It then sets the toolbar and fills the fields according to the reminder id, builds the
 * customer autocomplete from the cached accounts, loads an ad and listens for a broadcast that
 * reloads those accounts. Save first checks that the typed name matches a cached account and that
 * the notes are not empty. It then starts a SaveReminderRequest. When that succeeds,
 * onReminderSaved broadcasts so the reminder list reloads, and the activity finishes.
 */
package selrovia.goldlite.aeditsoft.activity.edit.reminder;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ItemAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.activity.BaseActivity;
import app.model.contact.PagingInfo;
import app.model.general.CustListItem;
import app.reminder.ListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

public class ActivityAddReminder extends BaseActivity implements ReminderListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.actAddReminder)
    AutoCompleteTextView actAddReminder;
    @BindView(R.id.etOpeningDate)
    EditText etOpeningDate;
    @BindView(R.id.etAddReminderNotes)
    EditText etAddReminderNotes;
    @BindView(R.id.switchReminderDone)
    SwitchCompat switchReminderDone;
    @BindView(R.id.save_new_info)
    Button saveNewInfo;
    @BindView(R.id.bottom_button_layout)
    LinearLayout bottomButtonLayout;
    @BindView(R.id.adView)
    AdView adView;
    private ListItem reminderShareModel;
    /**
     * The receiver acts only when the extra is true. It then refetches the general list, and
     * onGeneralListLoaded rebuilds the adapter with the refreshed accounts. It is registered in
     * onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("resetGeneralAgain", false)) {
                new FetchGeneralListRequest(ActivityAddReminder.this).execute();
            }
        }
    };

    @Override
    public void onGeneralListLoaded() {
        setupCustomerAdapter();
    }

    /**
     * Returns the id of the first cached account whose name equals the typed text exactly, with
     * case counted. Typing "shop 1" when the cached name is "Shop 1" gives -1, and so does empty
     * text.
     */
    int getCustomerId() {
        ArrayList<CustListItem> customerList = AEJewelApp.getInstance().getAccounts();
        if (actAddReminder.getText().toString().length() != 0) {
            for (int i = 0; i < customerList.size(); i++) {
                if (actAddReminder.getText().toString().equals(customerList.get(i).getCustName())) {
                    return customerList.get(i).getCustID();
                }
            }
        }
        return -1;
    }

    /**
     * The adapter shows the cached accounts plus an add-new-contact row. It is built again after
     * each general-list load so that newly added accounts appear.
     */
    void setupCustomerAdapter() {

        ItemAdapter adapter = new ItemAdapter(this,
                AEJewelApp.getInstance().getAccounts(),
                true, getString(R.string.add_new_contact), new ItemAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // Tapping the add row opens the contact screen with a PagingInfo of first row 1,
                // page -1 and the add_contact sort key.
                PagingInfo pagingInfo = new PagingInfo();
                pagingInfo.setFirstRow(1);
                pagingInfo.setPageNumber(-1);
                pagingInfo.setSortKey(getString(R.string.add_contact));
                startActivity(new Intent(getApplicationContext(), ActivityAddContact.class).putExtra("customerShareModel", pagingInfo));
            }
        });
        actAddReminder.setAdapter(adapter);
    }

    /**
     * Any other reminder id edits the existing reminder. This needs a non-null reminderShareModel
     * and an action bar, so setupToolbar must run first.
     */
    void populateFields() {
        // -1 adds a new reminder, -2 only shows one
        if (reminderShareModel.getReminderId() == -1) {
            // A new reminder starts with today's date and empty notes and customer.
            etOpeningDate.setText(AppUtils.getTodayDate());
            getSupportActionBar().setTitle(getString(R.string.add_reminder));
        } else if (reminderShareModel.getReminderId() == -2) {
            // View-only mode hides the save area and disables every input, so the screen cannot
            // change the reminder.
            bottomButtonLayout.setVisibility(View.GONE);
            etOpeningDate.setEnabled(false);
            etAddReminderNotes.setEnabled(false);
            actAddReminder.setEnabled(false);
            switchReminderDone.setEnabled(false);
            etOpeningDate.setText(reminderShareModel.getFDate());
            etAddReminderNotes.setText(reminderShareModel.getDetail());
            actAddReminder.setText(reminderShareModel.getCustName());
            // The done switch is on only when getIsDone is exactly 1.
            switchReminderDone.setChecked(reminderShareModel.getIsDone() == 1);
            getSupportActionBar().setTitle(getString(R.string.view_reminder));
        } else {
            etOpeningDate.setText(reminderShareModel.getFDate());
            etAddReminderNotes.setText(reminderShareModel.getDetail());
            actAddReminder.setText(reminderShareModel.getCustName());
            switchReminderDone.setChecked(reminderShareModel.getIsDone() == 1);
            getSupportActionBar().setTitle(getString(R.string.edit_reminder));
        }
    }

    /**
     * The customer is checked before the notes, so only one toast is shown. When both are missing,
     * only the customer error appears. Notes that contain only spaces pass this check.
     */
    boolean validateInput() {
        if (getCustomerId() != -1) {
            if (etAddReminderNotes.getText().toString().length() != 0) {
                return true;
            }
            else {
                etAddReminderNotes.requestFocus();
                AEJewelApp.getInstance().showToast(getString(R.string.error_notes));
            }
        }
        else{
            actAddReminder.requestFocus();
            AEJewelApp.getInstance().showToast(getString(R.string.error_customer));
        }
        return false;
    }

    void setupAdView() {
        // Paid users get no ad request at all. Other users load a request that registers the test
        // device string.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Notifies whoever listens for resetRemindersAgain through the local broadcast manager, then
     * closes this screen.
     */
    @Override
    public void onReminderSaved() {
        Intent intent = new Intent("selrovia.goldlite.aeditsoft.resetRemindersAgain");
        intent.putExtra("resetRemindersAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        ButterKnife.bind(this);
        // The reminder arrives under the key "reinderShareModel". Without it, populateFields fails
        // on a null model.
        reminderShareModel = (ListItem) getIntent().getSerializableExtra("reinderShareModel");
        // The order matters: the toolbar must be the action bar before populateFields sets its
        // title.
        setupToolbar();
        populateFields();
        setupCustomerAdapter();
        setupAdView();
        // Registered after the views are bound, because the receiver's work ends in
        // setupCustomerAdapter, which uses actAddReminder.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.resetReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.resetGeneralAgain"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.resetReceiver);
    }

    @OnClick(R.id.etOpeningDate)
    public void onOpeningDateViewClicked() {
        // Hands etOpeningDate to BaseActivity's date picker.
        showTruitonDatePickerDialog(etOpeningDate);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the activity, and the item is still passed to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R.id.save_new_info)
    public void onViewClicked() {
        if (validateInput()) {
            // Constructing SaveReminderRequest sends it at once, so no execute call follows. The
            // id is "" for the -1 and -2 modes and the numeric id as text otherwise, for example
            // 57 becomes "57". isDone is 1 or 0, and the date goes through AppUtils.toUsDate.
            new SaveReminderRequest(this, AppUtils.toUsDate(etOpeningDate.getText().toString()), getCustomerId(), etAddReminderNotes.getText().toString().trim(), (reminderShareModel.getReminderId() == -1 || reminderShareModel.getReminderId() == -2) ? "" : String.valueOf(reminderShareModel.getReminderId()), switchReminderDone.isChecked() ? 1 : 0);
        }
    }
}
