/*
 * Shows a form for adding a contact, or for editing one when the intent's PagingInfo has a page
 * number other than -1, and sends it to the server. onCreate binds the views and sets up the
 * spinners, toolbar, contact picker, ads and the Other radio, then fetches the salesman list.
 * onSalesManListLoaded builds the checkbox list and, in edit mode only, asks CustomerDetailLoader
 * for the contact, whose data arrives in showContact. Save runs validateInput and then
 * submitContact, which turns the spinners into signs and the checked salesmen into a comma list
 * for InsertContactRequest. onContactSaved records the new id, broadcasts two reset intents and
 * closes the screen.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.SalesmanListAdapter;
import selrovia.goldlite.aeditsoft.adaper.StringArrayAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import app.activity.BaseActivity;
import app.model.contact.ContactSaveModel;
import app.model.contact.CustomerDetailModel;
import app.model.contact.PagingInfo;
import app.model.salesman.SalesManListItem;
import app.model.salesman.SalesManListModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
public class ActivityAddContact extends BaseActivity implements ContactView {

    private static final String TAG = ActivityAddContact.class.getName();
    @BindView(R.id.etCustName)
    EditText etCustName;
    @BindView(R.id.rbAddNewCustomer)
    RadioButton rbAddNewCustomer;
    @BindView(R.id.rbAddNewSupplier)
    RadioButton rbAddNewSupplier;
    @BindView(R.id.rbAddNewOther)
    RadioButton rbAddNewOther;
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.etMobileNo)
    EditText etMobileNo;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.etOpeningFine)
    EditText etOpeningFine;
    @BindView(R.id.spFineCredit)
    Spinner spFineCredit;
    @BindView(R.id.etOpeningCash)
    EditText etOpeningCash;
    @BindView(R.id.spCashCredit)
    Spinner spCashCredit;
    @BindView(R.id.etCreditDatys)
    EditText etCreditDatys;
    @BindView(R.id.etOpeningDate)
    EditText etOpeningDate;
    @BindView(R.id.bottom_button_layout)
    LinearLayout bottomButtonLayout;
    @BindView(R.id.opening_balanace_in_out)
    SwitchCompat switchActive;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the "customerShareModel" extra in initViews. A page number of -1 means add mode;
     * any other value is used to load the contact and is sent as the edit id.
     */
    PagingInfo shareModel;
    @BindView(R.id.txtCustName)
    TextInputLayout txtCustName;
    @BindView(R.id.txtMobileNumber)
    TextInputLayout txtMobileNumber;
    @BindView(R.id.txtCreditDays)
    TextInputLayout txtCreditDays;
    @BindView(R.id.txtOpeningDate)
    TextInputLayout txtOpeningDate;
    @BindView(R.id.txtOpeningFine)
    TextInputLayout txtOpeningFine;
    @BindView(R.id.txtOpeningCash)
    TextInputLayout txtOpeningCash;
    @BindView(R.id.lvSalesManList)
    ListView lvSalesManList;

    @BindView(R.id.ll_sales_mane)
    LinearLayout llSalesMane;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * Index 0 is the credit label and index 1 the debit label. applyCreditSign and
     * isNegativeAmount rely on this order and treat position 1 as a negative amount. The array is
     * built from the current preferences when the activity instance is created.
     */
    private String[] creditOptions = {AppPreferences.getInstance().getCredit(),
            AppPreferences.getInstance().getDebit()};
    /**
     * Mirrors the Other radio button through the listener in setupAdsAndRadio; while it is true,
     * validateInput skips every mobile number check.
     */
    private boolean otherSelected = false;
    /**
     * Set in onSalesManListLoaded and shared with the adapter; each item's checked flag is the
     * selection that collectSelectedSalesMen reads on save.
     */
    private List<SalesManListItem> salesMen;
    private SalesmanListAdapter salesManAdapter;

    /**
     * For user type 4 the logged-in user's id is added at the end, so "3,8" becomes "3,8,9" for
     * user id 9, and an empty string becomes "9". Other user types get the string back unchanged.
     */
    private String appendExtraSalesManId(String strSalesManId) {
        if (AppPreferences.getInstance().getUserType() == 4) {
            if (strSalesManId.length() > 0) {
                return strSalesManId + "," + String.valueOf(AppPreferences.getInstance().getUserID());
            } else {
                return String.valueOf(AppPreferences.getInstance().getUserID());
            }
        }

        return strSalesManId;
    }


    /**
     * Fills the name and mobile fields from the row the phone picker returned. The number loses
     * spaces, dashes and plus signs, so "+12 3456-789012" becomes "123456789012" and the field
     * gets "3456789012". Any exception, such as substring throwing on a number shorter than ten
     * characters, is only printed; the name already set stays, and finally closes the cursor.
     */
    private void readPickedContact(Intent data) {
        String cNumber = "";
        Cursor c = null;
        try {
            Uri result = data.getData();
            c = getContentResolver().query(result, null, null, null, null);
            c.moveToFirst();
            int phoneIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA);
            int nameIdx = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);


            cNumber = c.getString(phoneIdx);
            String name = c.getString(nameIdx);
            etCustName.setText(name);
            cNumber = cNumber.replace(" ", "");
            cNumber = cNumber.replace("-", "");
            cNumber = cNumber.replace("+", "");
            cNumber = cNumber.trim();

            // keep the last ten digits of the picked number
            etMobileNo.setText(cNumber.substring(cNumber.length() - 10));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Joins the user ids of checked salesmen with commas in list order, so checked ids 4 and 7
     * give "4,7"; the first match goes in without a comma because the string is still empty. An
     * exception, such as salesMen still being null when the list never loaded, is printed and the
     * ids gathered so far go on to appendExtraSalesManId.
     */
    private String collectSelectedSalesMen() {
        String salesManIDs = "";
        try {
            for (int i = 0; i < salesMen.size(); i++) {
                if (salesMen.get(i).isChecked()) {
                    if (salesManIDs.length() != 0) {
                        salesManIDs = salesManIDs + "," + salesMen.get(i).getUserId();
                    } else if (i == salesMen.size() && salesManIDs.length() != 0) {
                        salesManIDs = salesManIDs + "," + salesMen.get(i).getUserId();
                    } else if (i == salesMen.size() && salesManIDs.length() == 0) {
                        salesManIDs = salesManIDs + salesMen.get(i).getUserId();
                    } else {
                        salesManIDs = salesManIDs + salesMen.get(i).getUserId();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appendExtraSalesManId(salesManIDs);

    }

    /**
     * Any position other than 0, which is the debit label, adds a minus sign in front, so "250"
     * with debit selected is sent as "-250". The credit label sends the value as typed.
     */
    private String applyCreditSign(Spinner spinner, String value) {
        return spinner.getSelectedItemPosition() != 0
                ? "-" + value
                : value;
    }

    /**
     * Returns a spinner position rather than a boolean: 1 (debit) when the text has a minus sign
     * anywhere, else 0 (credit). This reverses applyCreditSign when a saved contact is loaded.
     */
    private int isNegativeAmount(String value) {
        if (value.contains("-")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Copies each checkbox change back into the SalesManListItem at that position, so salesMen
     * holds the selection that is read on save.
     */
    private void setSalesManCheckListener() {
        salesManAdapter.setListener(new SalesmanListAdapter.SalesmanCheckListener() {
            @Override
            public void onItemChecked(int position, boolean isChecked) {
                salesMen.get(position).setChecked(isChecked);
            }
        });
    }

    /**
     * Appends the saved contact's id to the comma list kept in AppPreferences; an empty list
     * becomes just the id, and "12" plus id 15 gives "12,15".
     */
    private void saveContactIds(String id) {
        String currentCustIds = AppPreferences.getInstance().getAccCustIDs();
        String updated = currentCustIds.length() > 0
                ? currentCustIds + "," + id
                : id;
        AppPreferences.getInstance().setAccCustIDs(updated);
    }

    /**
     * Checks every salesman whose user id matches one of the comma-separated ids after trimming,
     * so "4, 7" checks ids 4 and 7. Unmatched ids are ignored and nothing gets unchecked. salesMen
     * must already be set; this holds because the contact is fetched only after the salesman list
     * has loaded.
     */
    private void restoreSelectedSalesMen(String salesManIds) {
        String[] selectedIds = salesManIds.split(",");
        for (int i = 0; i < selectedIds.length; i++) {
            for (int j = 0; j < salesMen.size(); j++) {
                if (selectedIds[i].trim().equals(String.valueOf(salesMen.get(j).getUserId()))) {
                    salesMen.get(j).setChecked(true);
                }
            }
        }
        // The adapter exists only when the loaded list was not empty.
        if (salesManAdapter != null) {
            salesManAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSalesManListLoaded(SalesManListModel salesManListModel) {
        salesMen = salesManListModel.getSalesManList();
        if (salesMen.size() > 0) {
            salesManAdapter = new SalesmanListAdapter(getApplicationContext(), salesMen);
            lvSalesManList.setAdapter(salesManAdapter);
            // Gives the ListView a fixed height from AppUtils.measureListViewHeight, measured
            // after the adapter is set.
            lvSalesManList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.measureListViewHeight(lvSalesManList)));
            setSalesManCheckListener();
        } else {
            // With no salesmen the whole section is hidden and salesManAdapter stays null.
            llSalesMane.setVisibility(View.GONE);
        }

        // This is the only place the contact is fetched, and only in edit mode, so its salesman
        // ids are always restored onto a list that already exists. When offline the list is never
        // requested, so no contact is shown.
        if (shareModel.getPageNumber() != -1) {
            new CustomerDetailLoader(ActivityAddContact.this, shareModel.getPageNumber(), shareModel.getPageCount()).fetchCustomerDetail();
        }
    }


    /**
     * Fills the form in edit mode. Amounts are shown without a sign and the sign goes to the
     * spinner. Opening cash keeps its fraction, so -1250.75 shows as "1250.75".
     */
    @Override
    public void showContact(CustomerDetailModel customerDetail) {
        etCustName.setText(String.valueOf(customerDetail.getCustName()));
        etCity.setText(String.valueOf(customerDetail.getCity()));
        etAddress.setText(String.valueOf(customerDetail.getAddress()));
        etCreditDatys.setText(String.valueOf(customerDetail.getCreditDays()));
        etMobileNo.setText(customerDetail.getMobile() != null ? String.valueOf(customerDetail.getMobile()) : "");
        etOpeningCash.setText(new BigDecimal(String.valueOf(customerDetail.getOpeningCash())).stripTrailingZeros().toPlainString().replace("-", ""));
        etOpeningDate.setText(String.valueOf(customerDetail.getRTransDt()));
        etOpeningFine.setText(AppUtils.formatThreeDecimals(customerDetail.getOpeningFine()).replace("-", ""));
        etPhoneNumber.setText(String.valueOf(customerDetail.getPhone()));
        switchActive.setChecked(customerDetail.isActive());
        // A stored amount with a minus sign selects position 1 (debit), matching the minus that
        // applyCreditSign adds on save.
        spFineCredit.setSelection(isNegativeAmount(String.valueOf(customerDetail.getOpeningFine())));
        spCashCredit.setSelection(isNegativeAmount(String.valueOf(customerDetail.getOpeningCash())));
        // Group 1 maps to customer, 2 to supplier and any other id to Other; checking Other also
        // sets otherSelected through its listener.
        switch (customerDetail.getGroupID()) {
            case 1:
                rbAddNewCustomer.setChecked(true);
                break;
            case 2:
                rbAddNewSupplier.setChecked(true);
                break;
            default:
                rbAddNewOther.setChecked(true);
                break;
        }
        etCustName.setCursorVisible(false);
        restoreSelectedSalesMen(customerDetail.getSalesManIDs());
    }

    /**
     * Sends the form as an InsertContactRequest, which reports back to this activity through
     * ContactView. The type is 1 for customer, 2 for supplier and otherwise 3, and the active
     * switch goes as "true" or "false". The opening date passes through AppUtils.toUsDate, and the
     * edit id is empty in add mode and the page number otherwise. Arguments follow the
     * constructor's order, where mobile comes before address and phone.
     */
    void submitContact() {
        AEJewelApp.getInstance().trackEvent("AddContact",
                shareModel.getPageNumber() == -1
                        ? "AddContact"
                        : "EditContact",
                TAG);

        InsertContactRequest contactRequest = new InsertContactRequest(this,
                etCustName.getText().toString().trim(),
                etMobileNo.getText().toString().trim(),
                etAddress.getText().toString().trim(),
                etPhoneNumber.getText().toString().trim(),
                etCity.getText().toString().trim(),
                AppUtils.toUsDate(etOpeningDate.getText().toString()),
                String.valueOf(switchActive.isChecked()),
                applyCreditSign(spFineCredit, etOpeningFine.getText().toString().trim()),
                applyCreditSign(spCashCredit, etOpeningCash.getText().toString().trim()),
                collectSelectedSalesMen(),
                rbAddNewCustomer.isChecked()
                        ? 1
                        : rbAddNewSupplier.isChecked()
                        ? 2
                        : 3,
                etCreditDatys.getText().toString(),
                shareModel.getPageNumber() == -1
                        ? ""
                        : String.valueOf(shareModel.getPageNumber()));
        contactRequest.submit();
    }

    /**
     * Handles taps on the name field's right-hand drawable, index 2 of getCompoundDrawables (left,
     * top, right, bottom). A release whose x position lies within the drawable's width of the
     * field's right edge is consumed, and only in add mode does it open the device contact picker.
     * Other touches return false, so the field behaves normally.
     */
    void setupContactPicker() {
        etCustName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etCustName.getRight() - etCustName.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        //fetching contacts from contacts app.
                        if (shareModel.getPageNumber() == -1) {
                            launchContactPicker();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * shareModel is read here, before setupContactPicker and the loaders use it. The opening date
     * starts as today's date and showContact overwrites it in edit mode; the toolbar title is the
     * PagingInfo sort key.
     */
    void initViews() {
        etOpeningDate.setText(AppUtils.getTodayDate());
        spFineCredit.setAdapter(new StringArrayAdapter(this, creditOptions));
        spCashCredit.setAdapter(new StringArrayAdapter(this, creditOptions));
        shareModel = ((PagingInfo) getIntent().getSerializableExtra("customerShareModel"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(shareModel.getSortKey());
        setupContactPicker();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting that field's
     * error and returning false. Errors shown by earlier attempts stay until every check passes,
     * and then all five are cleared.
     */
    boolean validateInput() {
        if (etCustName.getText().toString().isEmpty()) {
            txtCustName.setError(getString(R.string.error_cust_name));
            return false;
        } else if (!otherSelected && etMobileNo.getText().toString().isEmpty()) {
            txtMobileNumber.setError(getString(R.string.error_mobile_no));
            return false;
        } else if (!otherSelected && !AppUtils.isValidPhone(etMobileNo.getText().toString())) {
            txtMobileNumber.setError(getString(R.string.error_valid_mobile));
            return false;
        } else if (!otherSelected && etMobileNo.getText().toString().substring(0, 1).equals("0")) {
            txtMobileNumber.setError(getString(R.string.error_valid_mobile));
            return false;
        } else if (!etCreditDatys.getText().toString().isEmpty() && !AppUtils.isInteger(etCreditDatys.getText().toString())) {
            txtCreditDays.setError(getString(R.string.error_valid_credit_day));
            return false;
        } else if (!etOpeningFine.getText().toString().isEmpty() && !AppUtils.isNumeric(etOpeningFine.getText().toString())) {
            txtOpeningFine.setError(getString(R.string.error_valid_opening_fine));
            return false;
        } else {
            // A valid opening fine is rewritten in three-decimal form before the cash check, so
            // the field changes even if the cash check then fails.
            if (!etOpeningFine.getText().toString().isEmpty()) {
                etOpeningFine.setText(AppUtils.formatThreeDecimals(Double.parseDouble(etOpeningFine.getText().toString())));
            }
            if (!etOpeningCash.getText().toString().isEmpty() && !AppUtils.isNumeric(etOpeningCash.getText().toString())) {
                txtOpeningCash.setError(getString(R.string.error_valid_opening_cash));
                return false;
            }

            txtOpeningFine.setError(null);
            txtCreditDays.setError(null);
            txtMobileNumber.setError(null);
            txtCustName.setError(null);
            txtOpeningCash.setError(null);
            return true;
        }
    }

    /**
     * Opens the system phone picker with request code 1569, the code onActivityResult waits for,
     * after clearing the lock flag through AppLockCallbacks.setShouldLock(false).
     */
    public void launchContactPicker() {
        AEJewelApp.getInstance().trackEvent("AddContact", "PickContactFromDevice", TAG);
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        AppLockCallbacks.setShouldLock(false);
        startActivityForResult(i, 1569);
    }

    /**
     * Paid users get the banner hidden; other users load an ad request that registers the device
     * id taken from the test_device string.
     */
    void setupAdsAndRadio() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }

        // The listener fires on both checking and unchecking, so otherSelected follows the
        // button's current state.
        rbAddNewOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                otherSelected = isChecked;
            }
        });
    }

    /**
     * Only request code 1569 is handled. A non-OK result, including a cancelled picker, is logged
     * and leaves the form as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1569:
                    readPickedContact(data);
                    break;
            }
        } else {
            Log.e("MainActivity", "Failed to pick contact");
        }
    }

    /**
     * ButterKnife.bind must run before initViews, which uses the bound views. Without a network
     * the salesman list is not fetched, so in edit mode the contact details are never loaded
     * either.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        initViews();
        setupAdsAndRadio();
        if (isNetworkConnected()) {
            new SalesmanListLoader(this).fetchSalesmanList();
        } else {
            showNetworkAlert();
        }
    }

    @OnClick(R.id.etOpeningDate)
    public void onOpeningBalanceDateClicked() {
        showTruitonDatePickerDialog(etOpeningDate);
    }

    /**
     * The toolbar's up arrow closes the screen without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to the save button by ActivityAddContact_ViewBinding; nothing is sent unless
     * validateInput passes.
     */
    @OnClick(R.id.save_new_info)
    public void onSaveNewInfoClicked() {
        if (validateInput()) {
            AEJewelApp.getInstance().trackEvent("AddContact", "Contact Add", TAG);
            submitContact();
        }
    }

    /**
     * Called by InsertContactRequest when the server reports message code 0. The new customer id
     * is added to the stored id list, then two local broadcasts go out, each with its own action
     * and a true boolean extra, and the activity finishes.
     */
    @Override
    public void onContactSaved(ContactSaveModel customerDetail) {
        saveContactIds(customerDetail.getCustID());
        Intent intent = new Intent("selrovia.goldlite.aeditsoft.resetContactsAgain");
        intent.putExtra("resetContactsAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent intent1 = new Intent("selrovia.goldlite.aeditsoft.resetGeneralAgain");
        intent1.putExtra("resetGeneralAgain", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
        finish();
    }
}
