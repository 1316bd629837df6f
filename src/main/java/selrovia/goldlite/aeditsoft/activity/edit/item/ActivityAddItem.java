/*
 * Screen for adding, editing or viewing one item, with the mode chosen from the intent. An
 * itemShareModel with id -1 opens an empty add form. Otherwise itemEditOption 0 opens an editable
 * filled form, and any other value opens a read-only view whose menu Edit action can unlock it.
 * Saving validates the fields and then runs InsertItemRequest. Deleting runs DeleteItemTask after
 * a confirmation dialog. Both completion callbacks send the same two local broadcasts and close
 * the screen. While the user types, opening fine is recomputed from opening gross and purchase
 * touch.
 */
package selrovia.goldlite.aeditsoft.activity.edit.item;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.listing.item.DeleteItemTask;
import selrovia.goldlite.aeditsoft.activity.listing.item.ItemListener;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.activity.BaseActivity;
import app.model.item.ItemDeleteModel;
import app.model.item.ItemListItem;
import app.model.item.ItemListModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * As ItemInsertListener it learns a save finished, and as ItemListener it receives onItemSelected,
 * which ends the screen after a delete.
 */
public class ActivityAddItem extends BaseActivity implements ItemInsertListener, ItemListener {

    private static final String TAG = ActivityAddItem.class.getName();

    @BindView(R.id.adView)
    AdView adView;

    @BindView(R.id.etItemName)
    EditText etItemName;

    @BindView(R.id.etSaleTouch)
    EditText etSaleTouch;

    @BindView(R.id.etSaleWastage)
    EditText etSaleWastage;

    @BindView(R.id.etPurchaseTouch)
    EditText etPurchaseTouch;

    @BindView(R.id.etPurchaseWastage)
    EditText etPurchaseWastage;

    @BindView(R.id.etOpeningDate)
    EditText etOpeningDate;

    @BindView(R.id.etOpeningFine)
    EditText etOpeningFine;

    @BindView(R.id.etOpeningGross)
    EditText etOpeningGross;

    @BindView(R.id.etPc)
    EditText etPc;

    @BindView(R.id.switchActive)
    SwitchCompat switchActive;

    @BindView(R.id.txtItemName)
    TextInputLayout txtItemName;

    @BindView(R.id.txtSaleTouch)
    TextInputLayout txtSaleTouch;

    @BindView(R.id.txtSaleWastage)
    TextInputLayout txtSaleWastage;

    @BindView(R.id.txtPurchaseTouch)
    TextInputLayout txtPurchaseTouch;

    @BindView(R.id.txtPurchaseWastage)
    TextInputLayout txtPurchaseWastage;

    @BindView(R.id.txtOpeningDate)
    TextInputLayout txtOpeningDate;

    @BindView(R.id.txtOpeningFine)
    TextInputLayout txtOpeningFine;

    @BindView(R.id.txtOpeningGross)
    TextInputLayout txtOpeningGross;

    @BindView(R.id.txtPc)
    TextInputLayout txtPc;

    @BindView(R.id.bottom_button_layout)
    LinearLayout bottomButtonLayout;

    @BindView(R.id.new_item)
    LinearLayout newItem;

    @BindView(R.id.save_new_info)
    Button saveNewInfo;

    @BindView(R.id.tv_inactive_text)
    TextView tvInactiveText;

    @BindView(R.id.rl_switch_layout)
    RelativeLayout rlSwitchLayout;

    /**
     * Item taken from the intent extra "itemShareModel", where id -1 marks a new item. It must be
     * present, since setupViews and the menu code dereference it without a null check.
     */
    ItemListItem itemModel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Sends the "resetitems" and "resetGeneralAgain" local broadcasts, each with its boolean extra
     * set to true, and then finishes the activity.
     */
    @Override
    public void onItemInserted() {
        Intent i = new Intent("selrovia.goldlite.aeditsoft.resetitems");
        i.putExtra("resetItemsAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        Intent intentBroadCast = new Intent("selrovia.goldlite.aeditsoft.resetGeneralAgain");
        intentBroadCast.putExtra("resetGeneralAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
        finish();
    }


    /**
     * Checked with module code 13 to decide whether the Edit and Delete menu entries are shown.
     */
    private PermissionChecker permissions = new PermissionChecker();
    /**
     * Scratch values written by both text watchers: the last parsed gross, the last parsed touch
     * and the fine derived from them.
     */
    double openingFine = 0;
    double openingGross = 0;
    double purchaseTouch = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item);
        ButterKnife.bind(this);
        // setupViews runs before the text watchers below are attached, so the stored fine that
        // populateFields writes is not overwritten by a recomputed value.
        setupViews();
        loadAds();

        // Opening fine follows from opening gross and purchase touch (percent)
        etOpeningGross.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Example: gross 20 and touch 75 give 20 * 75 / 100 = 15.0, shown as "15.0". If
                // either field is empty or not a number, parseDouble throws and the catch clears
                // the fine field.
                try {
                    openingGross = Double.parseDouble(charSequence.toString());
                    purchaseTouch = Double.parseDouble(etPurchaseTouch.getText().toString());

                    openingFine =( openingGross * purchaseTouch / 100 );
                    etOpeningFine.setText(openingFine + "");
                    if (charSequence.equals("") || charSequence.equals(null)) {
                        etOpeningFine.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    etOpeningFine.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etPurchaseTouch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirror of the gross watcher, except that the new touch text comes from
                // charSequence and gross is read from its field. Either watcher therefore keeps
                // fine consistent whichever field changes last.
                try {
                    openingGross = Double.parseDouble(etOpeningGross.getText().toString());
                    purchaseTouch = Double.parseDouble(charSequence.toString());

                    openingFine =( openingGross * purchaseTouch / 100 );
                    etOpeningFine.setText(openingFine + "");
                    if (charSequence.equals("") || charSequence.equals(null)) {
                        etOpeningFine.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    etOpeningFine.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views, and it sets the toolbar
     * before calling getSupportActionBar.
     */
    void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Today's date is the default, and populateFields replaces it when an existing item is
        // shown.
        etOpeningDate.setText(AppUtils.getTodayDate());
        itemModel = (ItemListItem) getIntent().getSerializableExtra("itemShareModel");
        Log.d("getItemID::1:", itemModel.getItemID() + "");

        // Item id -1 means add mode, where fields stay empty apart from the opening date.
        if (itemModel.getItemID() == -1) {
            AEJewelApp.getInstance().trackEvent("ItemAdd", "Add Item", TAG);
            getSupportActionBar().setTitle(getString(R.string.add_item));

        } else {
            // A missing itemEditOption extra reads as 0 and so opens edit mode.
            if (getIntent().getIntExtra("itemEditOption", 0) == 0) {
                AEJewelApp.getInstance().trackEvent("ItemAdd", "Edit Item", TAG);
                getSupportActionBar().setTitle(getString(R.string.edit_item));
                populateFields();
            } else {
                AEJewelApp.getInstance().trackEvent("ItemAdd", "View Item", TAG);
                getSupportActionBar().setTitle(getString(R.string.view_item));
                // In view mode every input and the active switch are disabled and the save buttons
                // are hidden. The Edit menu action reverses exactly these changes.
                etItemName.setEnabled(false);
                etOpeningDate.setEnabled(false);
                etOpeningGross.setEnabled(false);
                etOpeningFine.setEnabled(false);
                etPurchaseTouch.setEnabled(false);
                etPurchaseWastage.setEnabled(false);
                etSaleTouch.setEnabled(false);
                etSaleWastage.setEnabled(false);
                etPc.setEnabled(false);
                switchActive.setEnabled(false);
                bottomButtonLayout.setVisibility(View.GONE);
                populateFields();
            }

        }
    }


    /**
     * Checks fields in a fixed order and returns false at the first failure, setting an error on
     * that field only. Earlier errors are cleared only when every check passes. Empty optional
     * fields pass. Example: sale wastage "120" is numeric but above 100, so it gets the
     * wastage-over-100 error.
     */
    boolean validateInputs() {

        if (etItemName.getText().toString().isEmpty()) {
            txtItemName.setError(getString(R.string.error_enter_item));
            return false;
        }
        if (!etSaleWastage.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etSaleWastage.getText().toString())) {
                txtSaleWastage.setError(getString(R.string.error_valid_wastage));
                return false;
            } else {
                if (Double.parseDouble(etSaleWastage.getText().toString().trim()) > 100.00) {
                    txtSaleWastage.setError(getString(R.string.error_wastage_greate_100));
                    return false;
                }
            }
        }

        if (!etSaleTouch.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etSaleTouch.getText().toString())) {
                txtSaleTouch.setError(getString(R.string.error_valid_touch));
                return false;
            } else {
                if (Double.parseDouble(etSaleTouch.getText().toString()) > 100.00) {
                    txtSaleTouch.setError(getString(R.string.error_touch_greater_100));
                    return false;
                }
            }
        }


        if (!etPurchaseWastage.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etPurchaseWastage.getText().toString())) {
                txtPurchaseWastage.setError(getString(R.string.error_valid_wastage));
                return false;
            } else {
                if (Double.parseDouble(etPurchaseWastage.getText().toString().trim()) > 100.00) {
                    txtPurchaseWastage.setError(getString(R.string.error_wastage_greate_100));
                    return false;
                }
            }
        }

        if (!etPurchaseTouch.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etPurchaseTouch.getText().toString())) {
                txtPurchaseTouch.setError(getString(R.string.error_valid_touch));
                return false;
            } else {
                if (Double.parseDouble(etPurchaseTouch.getText().toString()) > 100.00) {
                    txtPurchaseTouch.setError(getString(R.string.error_touch_greater_100));
                    return false;
                }
            }
        }

        // Opening fine and opening gross are only checked for being numeric; they have no upper
        // limit.
        if (!etOpeningFine.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etOpeningFine.getText().toString())) {
                txtOpeningFine.setError(getString(R.string.error_valid_opening_fine));
                return false;
            }
        }

        if (!etOpeningGross.getText().toString().isEmpty()) {
            if (!AppUtils.isNumeric(etOpeningGross.getText().toString())) {
                txtOpeningGross.setError(getString(R.string.error_valid_opening_gross));
                return false;
            }
        }

        // Pieces must be an integer when given; onSaveClicked sends 0 for an empty field.
        if (!etPc.getText().toString().isEmpty()) {
            if (!AppUtils.isInteger(etPc.getText().toString())) {
                txtPc.setError(getString(R.string.error_valid_pcs));
                return false;
            }
        }

        // All field errors are cleared only here, after every check has passed.
        txtPc.setError(null);
        txtOpeningGross.setError(null);
        txtOpeningFine.setError(null);
        txtPurchaseTouch.setError(null);
        txtPurchaseWastage.setError(null);
        txtSaleTouch.setError(null);
        txtSaleWastage.setError(null);
        txtItemName.setError(null);
        return true;
    }

    /**
     * Paid users get the ad view hidden. Other users get an ad request that registers the test
     * device id from the string resources.
     */
    void loadAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Gross and fine use three decimals, and touch and wastage use two. The stored opening date is
     * converted to display format.
     */
    void populateFields() {
        etItemName.setText(itemModel.getItemName());
        etOpeningDate.setText(AppUtils.toDisplayDate(itemModel.getOpeningDate()));
        etOpeningGross.setText(AppUtils.formatThreeDecimals(itemModel.getGross()));
        etOpeningFine.setText(AppUtils.formatThreeDecimals(itemModel.getFine()));
        etPurchaseTouch.setText(AppUtils.formatTwoDecimals(itemModel.getPurchaseTouch()));
        etPurchaseWastage.setText(AppUtils.formatTwoDecimals(itemModel.getPurchaseWastage()));
        etSaleTouch.setText(AppUtils.formatTwoDecimals(itemModel.getSaleTouch()));
        etSaleWastage.setText(AppUtils.formatTwoDecimals(itemModel.getSaleWastage()));
        etPc.setText(String.valueOf(itemModel.getPcs()));
        switchActive.setChecked(itemModel.isActive());
    }

    /**
     * Opens a date picker that writes the chosen date into the opening date field.
     */
    @OnClick(R.id.etOpeningDate)
    public void onDateClicked() {
        showTruitonDatePickerDialog(etOpeningDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_menu, menu);
        MenuItem edit = menu.findItem(R.id.action_edit);
        MenuItem delete = menu.findItem(R.id.action_delete);

        // Edit is shown only with edit permission, for an existing item, and when the screen was
        // opened in view mode, where itemEditOption is non-zero. Delete needs delete permission
        // and an existing item.
        if (!permissions.canEdit(13) || getIntent().getIntExtra("itemEditOption", 0) == 0 || itemModel.getItemID() == -1) {
            edit.setVisible(false);
        }
        if (!permissions.canDelete(13) || itemModel.getItemID() == -1) {
            delete.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_edit) {
            // Unlocks the fields and shows the save buttons in place; the data is not reloaded.
            getSupportActionBar().setTitle(getString(R.string.edit_item));
            etItemName.setEnabled(true);
            etOpeningDate.setEnabled(true);
            etOpeningGross.setEnabled(true);
            etOpeningFine.setEnabled(true);
            etPurchaseTouch.setEnabled(true);
            etPurchaseWastage.setEnabled(true);
            etSaleTouch.setEnabled(true);
            etSaleWastage.setEnabled(true);
            etPc.setEnabled(true);
            switchActive.setEnabled(true);
            bottomButtonLayout.setVisibility(View.VISIBLE);
        } else if (item.getItemId() == R.id.action_delete) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.sure_delete);
            // Only the positive button starts the delete. It passes this activity with the item
            // id, company id and ref flag, plus a constant 0.
            builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    new DeleteItemTask(ActivityAddItem.this,itemModel.getItemID(),itemModel.getCompID(),itemModel.getRefFlag(),0).execute();
                }
            });
            builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Intentionally empty, because this screen shows no item list.
     */
    @Override
    public void onItemListLoaded(ItemListModel listModel) {


    }

    /**
     * Completion of a delete: it sends the same two broadcasts as onItemInserted and finishes.
     */
    @Override
    public void onItemSelected(ItemDeleteModel deleteModel, int position) {

        Intent i = new Intent("selrovia.goldlite.aeditsoft.resetitems");
        i.putExtra("resetItemsAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        Intent intentBroadCast = new Intent("selrovia.goldlite.aeditsoft.resetGeneralAgain");
        intentBroadCast.putExtra("resetGeneralAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadCast);
        finish();
    }

    @OnClick(R.id.save_new_info)
    public void onSaveClicked() {
        // Sends the form as strings, with the active switch as "true" or "false" and the date
        // converted by toUsDate. An empty pieces field becomes 0. The item id is an empty string
        // for a new item and the numeric id otherwise, so InsertItemRequest receives both add and
        // edit saves.
        if (validateInputs()) {
            InsertItemRequest insertItemRequest = new InsertItemRequest(this,
                    etItemName.getText().toString(),
                    etSaleTouch.getText().toString(), etSaleWastage.getText().toString(),
                    etPurchaseTouch.getText().toString(),
                    etPurchaseWastage.getText().toString(),
                    String.valueOf(switchActive.isChecked()),
                    etOpeningFine.getText().toString(),
                    etOpeningGross.getText().toString(),
                    AppUtils.toUsDate(etOpeningDate.getText().toString()),
                    Integer.parseInt(etPc.getText().toString().length() != 0 ? etPc.getText().toString().trim() : "0"),
                    itemModel.getItemID() == -1 ? "" : String.valueOf(itemModel.getItemID())


            );
            insertItemRequest.execute();

        }
    }


}
