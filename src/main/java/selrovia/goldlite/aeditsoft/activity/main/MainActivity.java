/*
 * Serves as the home screen: it binds the drawer, bottom bar and home widget views, shows or hides
 * each entry from permission checks and preferences, and starts the list, edit, report and
 * settings screens. A customer chosen in the autocomplete field drives the home table: a lookup
 * through CustomerDetailFetcher comes back through onCustomerDetailLoaded, which rebuilds the fine
 * and cash rows. Report entries open a DBReportFilterDialog with a numeric code, and onItemAction
 * turns those codes into report activities or, for code 8, a backup request sent with Retrofit.
 * Choice dialogs report back through onNegative, keyed by request code. The live-rate helper is
 * set up in onCreate, disconnected in onPause, reconnected in onResume and closed in onDestroy.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.listing.account.ActivityAccountList;
import selrovia.goldlite.aeditsoft.activity.listing.contact.ActivityContactList;
import selrovia.goldlite.aeditsoft.activity.listing.item.ActivityItemList;
import selrovia.goldlite.aeditsoft.activity.listing.reminder.ActivityReminderList;
import selrovia.goldlite.aeditsoft.activity.listing.vouchers.ActivityVouchersList;
import selrovia.goldlite.aeditsoft.activity.liverates.ActivityLiveRates;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.notification.ActivityNotificationList;
import selrovia.goldlite.aeditsoft.activity.report.account_detail.ActivityAccountDetailReport;
import selrovia.goldlite.aeditsoft.activity.report.account_summary.ActivityAccountSummary;
import selrovia.goldlite.aeditsoft.activity.report.cash_book.ActivityCashBokReport;
import selrovia.goldlite.aeditsoft.activity.report.item_metal.ActivityItemMetalReport;
import selrovia.goldlite.aeditsoft.activity.report.item_stock.ActivityItemStockReport;
import selrovia.goldlite.aeditsoft.activity.report.profit.ActivityProfitReport;
import selrovia.goldlite.aeditsoft.activity.report.rate_cut.ActivityRatecutReport;
import selrovia.goldlite.aeditsoft.activity.settings.SettingsActivity;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ItemAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DBReminderDialog;
import selrovia.goldlite.aeditsoft.dialog.DBReportFilterDialog;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.activity.BaseActivity;
import app.callback.DialogChoiceListener;
import app.callback.FieldListener;
import app.model.BackupResponse;
import app.model.contact.CustomerDetailModel;
import app.model.contact.PagingInfo;
import app.core.data.model.record.SerializableRecord;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.AppUtils;
import app.support.RatingDialogHelper;
import app.support.SupportContactDialog;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
/**
 * Implements DialogChoiceListener for the logout and exit prompts, FieldListener for date fields,
 * and MainScreenCallback for home data and customer detail results.
 */
public class MainActivity extends BaseActivity
        implements DialogChoiceListener,
        FieldListener, MainScreenCallback{
    /**
     * Set in onCreate, so it holds the most recently created MainActivity; getInstance returns
     * null until the first onCreate runs.
     */
    static MainActivity instance;
    /**
     * Counts pauses. It is still 0 at the first onResume after onCreate and becomes 1 after the
     * first onPause, so the next onResume is the one that shows the reminder dialog.
     */
    public int resumeCount = 0;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_drawer)
    ScrollView leftDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_drawer_master)
    LinearLayout llDrawerMaster;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_voucher)
    LinearLayout llVoucher;
    @BindView(R.id.llVoucherBottom)
    LinearLayout llVoucherBottom;
    @BindView(R.id.ll_reminders)
    LinearLayout llReminders;
    @BindView(R.id.ll_liverates)
    LinearLayout llLiverates;
    @BindView(R.id.llHomeDrop)
    LinearLayout llHomeDrop;
    @BindView(R.id.ivHomeDrop)
    ImageView ivHomeDrop;
    @BindView(R.id.actCustomer)
    AutoCompleteTextView actCustomer;
    @BindView(R.id.debit)
    TextView tvDebit;
    @BindView(R.id.credit)
    TextView tvCredit;
    @BindView(R.id.ll_profile)
    LinearLayout ll_profile;
    @BindView(R.id.llReport)
    LinearLayout llReport;
    @BindView(R.id.llReportBottom)
    LinearLayout llReportBottom;
    @BindView(R.id.report_layout_drawer)
    LinearLayout reportLayoutDrawer;
    @BindView(R.id.tvRptCashBook)
    TextView tvRptCashBook;
    @BindView(R.id.tvRptItemRegister)
    TextView tvRptItemRegister;
    @BindView(R.id.tvRptAccountDetail)
    TextView tvRptAccountDetail;
    @BindView(R.id.tvRptAccountSummary)
    TextView tvRptAccountSummary;
    @BindView(R.id.tvRptRateCut)
    TextView tvRptRateCut;
    @BindView(R.id.tvRptItemStock)
    TextView tvRptItemStock;
    @BindView(R.id.tvRptProfit)
    TextView tvRptProfit;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.llPaymentsBottom)
    LinearLayout llPaymentsBottom;
    @BindView(R.id.tvBackup)
    TextView tvBackup;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.ll_receipt)
    LinearLayout llReceipt;
    @BindView(R.id.llReceiptsBottom)
    LinearLayout llReceiptsBottom;
    @BindView(R.id.llReceiptsWidget)
    LinearLayout llReceiptsWidget;
    @BindView(R.id.llPaymentsWidget)
    LinearLayout llPaymentsWidget;
    @BindView(R.id.llVoucherWidget)
    LinearLayout llVoucherWidget;
    @BindView(R.id.home_table_layout)
    TableLayout homeTableLayout;
    @BindView(R.id.reportArraowMaster)
    ImageView reportArraowMaster;
    @BindView(R.id.llItemsBottom)
    LinearLayout llItemsBottom;
    @BindView(R.id.llAccountBottom)
    LinearLayout llAccountBottom;
    @BindView(R.id.llContactsBottom)
    LinearLayout llContactsBottom;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.ivLieRateMumbai)
    ImageView ivLieRateMumbai;
    @BindView(R.id.llChennaiRates)
    LinearLayout llMumbaiRates;
    @BindView(R.id.lst_chennai)
    RecyclerView lstChennai;

    @BindView(R.id.ivLiveRateRjt)
    ImageView ivLiveRateRjt;
    @BindView(R.id.llRjtRates)
    LinearLayout llRjtRates;
    @BindView(R.id.lst_rajkot)
    RecyclerView lstRajkot;

    @BindView(R.id.ivLiveRateAhd)
    ImageView ivLiveRateAhd;
    @BindView(R.id.llAhdRates)
    LinearLayout llAhdRates;
    @BindView(R.id.lst_ahd)
    RecyclerView lstAhd;
    @BindView(R.id.ll_notification)
    LinearLayout llNotification;
    /**
     * Holds the last backup request made by sendBackup; each new backup replaces it.
     */
    Call<ResponseBody> backupCall;
    /**
     * Created in setupDrawer only when the day-count check passes, and shown from onResume;
     * otherwise it stays null.
     */
    DBReminderDialog reminderDialog;
    /**
     * A transaction begun in setupDrawer and later handed to reminderDialog.show in onResume.
     */
    FragmentTransaction fragmentManager;
    /**
     * Built in setupDrawer; onPostCreate, onConfigurationChanged and onOptionsItemSelected all use
     * it, so setupDrawer must run in onCreate before any of them.
     */
    private androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    private static final String className = MainActivity.class.getName();
    /**
     * Listens for the local broadcast registered in setupDrawer and reloads the general list only
     * when the intent carries resetGeneralAgain set to true; a missing extra counts as false and
     * does nothing.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("resetGeneralAgain", false))
                new GeneralListFetcher(MainActivity.this).loadGeneralList();
        }
    };

    /**
     * Gives other classes the current home screen without holding an Intent or Context of their
     * own.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Wires the drawer toggle to the toolbar, registers the reset receiver, and prepares the
     * reminder dialog when the day count falls in range.
     */
    private void setupDrawer() {
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerToggle =
                new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar,
                        R.string.drawer_open, R.string.drawer_close) {
                    // Opening or closing the drawer both collapse the reports sub-list, so the
                    // drawer starts with it folded each time.
                    @Override
                    public void onDrawerClosed(View drawerView) {
                        hideReportDrawer();
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        hideReportDrawer();
                    }
                };
        drawerLayout.setDrawerListener(drawerToggle);
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as
        // this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.resetGeneralAgain"));
        try {
            // The value from daysSinceStart is negated before the test, so only results from -1
            // through -14 pass; for example -5 becomes 5, which lies between 0 and 15, while 0 or
            // any positive result skips the dialog.
            if (AppUtils.daysSinceStart() * -1 > 0 && AppUtils.daysSinceStart() * -1 < 15) {
                fragmentManager = this.getSupportFragmentManager().beginTransaction();
                reminderDialog = new DBReminderDialog();
                // String.replace swaps every hyphen in the subscription text for the negated day
                // count, so a result of -5 puts 5 where each hyphen was.
                reminderDialog.setLicenseText(getString(R.string.subscrption_days).replace("-", String.valueOf(AppUtils.daysSinceStart() * -1)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a report code to its screen and passes shareModel along as the reportShareModel extra.
     * These are the same codes that showReportFilter receives: 1 cash book, 2 item register, 3
     * account detail, 4 account summary, 5 item stock, 6 rate cut, 7 profit, 8 backup. Any other
     * code does nothing.
     */
    @Override
    public void onItemAction(SerializableRecord shareModel, int filterType) {
        Intent intent;
        switch (filterType) {
            case 1:
                intent = new Intent(this, ActivityCashBokReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(this, ActivityItemMetalReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(this, ActivityAccountDetailReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(this, ActivityAccountSummary.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(this, ActivityItemStockReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(this, ActivityRatecutReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            case 7:
                intent = new Intent(this, ActivityProfitReport.class);
                intent.putExtra("reportShareModel", shareModel);
                startActivity(intent);
                break;
            // Backup first checks connectivity; with no network it shows a warning dialog and
            // sends nothing, and with a network it hands the date record to sendBackup.
            case 8:
                if (isNetworkConnected())
                    sendBackup(shareModel);
                else
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.info_network_alert_title, R.string.info_network_alert_message, R.string.ok)
                            .show(getSupportFragmentManager(), "DIALOG_NETWORK_ERROR");


                break;
        }

    }

    /**
     * Redraws the credit and debit texts and rebuilds the customer adapter, so the account list
     * reflects freshly loaded home data.
     */
    @Override
    public void onDataLoaded() {
        setupHomeViews();
    }

    /**
     * Keeps the first child of the table and removes the rest before adding new rows. With 3
     * children it calls removeViews(1, 2) and leaves 1; with 0 or 1 children nothing is removed.
     * This stops summary rows from piling up across lookups.
     */
    @Override
    public void onCustomerDetailLoaded(CustomerDetailModel model) {
        int count = homeTableLayout.getChildCount();

        if (homeTableLayout.getChildCount() > 1)
            homeTableLayout.removeViews(1, count - 1);

        addSummaryRows(model);
    }

    /**
     * Builds a Locale from the saved language code and writes it into the resources'
     * configuration, so later getString calls use that language.
     */
    void applyLocale() {
        Locale locale = new Locale(AppPreferences.getInstance().getLanguageSelected());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // setLocale exists from API 17 (JELLY_BEAN_MR1) onward; older releases need the public
        // locale field set directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            conf.setLocale(locale);
        else
            conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Collapses the reports sub-list before closing, and does nothing if the start drawer is
     * already closed.
     */
    void closeDrawerIfOpen() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            hideReportDrawer();
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Acts only when the reports sub-list is visible: it hides the list and resets the arrow to
     * its down icon.
     */
    public void hideReportDrawer() {
        if (reportLayoutDrawer.getVisibility() == View.VISIBLE) {
            reportLayoutDrawer.setVisibility(View.GONE);
            reportArraowMaster.setImageResource(R.drawable.drop_down_sidebar_icon);
        }
    }

    /**
     * The two choice prompts both finish their work here: 9979 comes from logoutFromDrawer and
     * 9980 from onBackPressed.
     */
    @Override
    public void onNegative(int requestCode) {
        // Logout clears the login flag and opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP before
        // this screen finishes.
        if (requestCode == 9979) {
            AppPreferences.getInstance().setLogin(false);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (requestCode == 9980) {
            AppPreferences.getInstance().setLogin(true);
            finish();
        }
    }

    /**
     * Has no body, so neither request code does anything on the positive choice.
     */
    @Override
    public void onPositive(int requestCode) {

    }

    /**
     * Fills the credit and debit texts from preferences and sets up the customer field: adapter,
     * item selection, clear-on-tap behaviour, and clearing of the table when the text empties.
     */
    void setupHomeViews() {
        tvCredit.setText(AppPreferences.getInstance().getCredit());
        tvDebit.setText(AppPreferences.getInstance().getDebit());
        // The adapter lists the application's accounts and gets an extra add-new-contact entry;
        // choosing that entry calls onAddClick instead of selecting an account.
        actCustomer.setAdapter(new ItemAdapter(this, AEJewelApp.getInstance().getAccounts(),
                true, getString(R.string.add_new_contact),
                new ItemAdapter.OnAddClickListener() {
                    @Override
                    public void onAddClick() {
                        // Builds the PagingInfo extra that ActivityAddContact receives: first row
                        // 1, page number -1, and the add-contact string as sort key.
                        PagingInfo model = new PagingInfo();
                        model.setFirstRow(1);
                        model.setPageNumber(-1);
                        model.setSortKey(getString(R.string.add_contact));
                        startActivity(new Intent(getApplicationContext(), ActivityAddContact.class).putExtra("customerShareModel", model));
                    }
                }));
        actCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks the customer up again from the text now in the field and passes this
                // activity as the MainScreenCallback, whose onCustomerDetailLoaded rebuilds the
                // summary table.
                CustomerDetailFetcher.getInstance().loadCustomerDetail(MainActivity.this,
                        CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
            }
        });
        // A touch first opens the suggestion list; then, on finger release, it checks whether the
        // tap landed on the right-hand icon.
        actCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                actCustomer.showDropDown();
                // a tap on the right-hand drawable clears the text
                if (event.getAction() == MotionEvent.ACTION_UP)
                    if (event.getRawX() >= (actCustomer.getRight() - actCustomer.getCompoundDrawables()[2].getBounds().width())) {
                        actCustomer.setText("");

                        return true;
                    }

                return false;
            }
        });
        // Only afterTextChanged has a body; the icon and the table follow whatever text the field
        // holds after each edit.
        actCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With any text the right icon becomes the close icon, which the touch listener
                // treats as the clear button.
                if (s.toString().length() > 0)
                    actCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
                else {
                    // Empty text removes every table row after the first, the same trim
                    // onCustomerDetailLoaded does, so an old customer's balances do not stay on
                    // screen.
                    int count = homeTableLayout.getChildCount();

                    if (homeTableLayout.getChildCount() > 1)
                        homeTableLayout.removeViews(1, count - 1);
                    actCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_sidebar_icon, 0);
                }
            }
        });
    }

    /**
     * Adds two inflated rows, fine then cash, to the home table. In each row a positive amount
     * goes in the homeWidgetFine view in green, a negative amount goes as its absolute value in
     * the homeWidgetCash view in red, and zero leaves both views blank.
     */
    void addSummaryRows(CustomerDetailModel customerDetailModelObj) {

        View row;
        TextView homeWidgetName, homeWidgetCash, homeWidgetFine;

        // Each row is inflated with the application context and no parent, then attached by
        // addView below.
        row = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_table_home, null);
        homeWidgetName = (TextView) row.findViewById(R.id.homeWidgetName);
        homeWidgetFine = (TextView) row.findViewById(R.id.homeWidgetFine);
        homeWidgetCash = (TextView) row.findViewById(R.id.homeWidgetCash);

        homeWidgetName.setText(getString(R.string.fine));
        // For example, a fine of 2.5 fills homeWidgetFine through formatThreeDecimals, while -2.5
        // is multiplied by -1 and shown as 2.5 in homeWidgetCash.
        if (customerDetailModelObj.getFine() > 0) {
            homeWidgetFine.setText(AppUtils.formatThreeDecimals(customerDetailModelObj.getFine()));
            homeWidgetFine.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.green));
            homeWidgetCash.setText("");
        } else if (customerDetailModelObj.getFine() < 0) {
            homeWidgetCash.setText(AppUtils.formatThreeDecimals(customerDetailModelObj.getFine() * -1));
            homeWidgetCash.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red));
            homeWidgetFine.setText("");
        } else {
            homeWidgetFine.setText("");
            homeWidgetCash.setText("");
        }

        homeTableLayout.addView(row);

        row = LayoutInflater.from(AEJewelApp.getInstance()).inflate(R.layout.view_row_table_home, null);
        homeWidgetName = row.findViewById(R.id.homeWidgetName);
        homeWidgetFine = (TextView) row.findViewById(R.id.homeWidgetFine);
        homeWidgetCash = (TextView) row.findViewById(R.id.homeWidgetCash);

        homeWidgetName.setText(getString(R.string.cash));
        // The cash row follows the same sign rule but uses formatWhole, so cash shows no decimal
        // places while fine shows three.
        if (customerDetailModelObj.getCash() > 0) {
            homeWidgetFine.setText(AppUtils.formatWhole(customerDetailModelObj.getCash()));
            homeWidgetFine.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.green));
            homeWidgetCash.setText("");
        } else if (customerDetailModelObj.getCash() < 0) {
            homeWidgetCash.setText(AppUtils.formatWhole(customerDetailModelObj.getCash() * -1));
            homeWidgetCash.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.red));
            homeWidgetFine.setText("");
        } else {
            homeWidgetCash.setText("");
            homeWidgetFine.setText("");
        }

        homeTableLayout.addView(row);
        // The table is made visible only once both rows have been added.
        homeTableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Paid users get no ad view at all. Everyone else gets an ad request tagged with the
     * test-device id read from resources.
     */
    void setupAds() {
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
     * Each drawer entry and its bottom-bar twin use the same canView code, so the two stay shown
     * or hidden together; the report entries use the same codes that showReportPopup uses for its
     * menu items.
     */
    void updateMenuVisibility() {
        PermissionChecker checker = new PermissionChecker();
        llContact.setVisibility(checker.canView(12) ? View.VISIBLE : View.GONE);
        llContactsBottom.setVisibility(checker.canView(12) ? View.VISIBLE : View.GONE);
        llItem.setVisibility(checker.canView(13) ? View.VISIBLE : View.GONE);
        llItemsBottom.setVisibility(checker.canView(13) ? View.VISIBLE : View.GONE);
        llReport.setVisibility(checker.canView(29) ? View.VISIBLE : View.GONE);
        llReportBottom.setVisibility(checker.canView(29) ? View.VISIBLE : View.GONE);
        llPayment.setVisibility(checker.canView(22) ? View.VISIBLE : View.GONE);
        llPaymentsBottom.setVisibility(checker.canView(22) ? View.VISIBLE : View.GONE);
        llReceipt.setVisibility(checker.canView(23) ? View.VISIBLE : View.GONE);
        llReceiptsBottom.setVisibility(checker.canView(23) ? View.VISIBLE : View.GONE);
        llAccount.setVisibility(checker.canView(14) ? View.VISIBLE : View.GONE);
        llAccountBottom.setVisibility(checker.canView(14) ? View.VISIBLE : View.GONE);
        llReminders.setVisibility(checker.canView(24) ? View.VISIBLE : View.GONE);
        tvRptAccountDetail.setVisibility(checker.canView(30) ? View.VISIBLE : View.GONE);
        tvRptAccountSummary.setVisibility(checker.canView(31) ? View.VISIBLE : View.GONE);
        tvRptCashBook.setVisibility(checker.canView(35) ? View.VISIBLE : View.GONE);
        tvRptItemRegister.setVisibility(checker.canView(31) ? View.VISIBLE : View.GONE);
        tvRptItemStock.setVisibility(checker.canView(32) ? View.VISIBLE : View.GONE);
        tvRptProfit.setVisibility(checker.canView(38) ? View.VISIBLE : View.GONE);
        tvRptRateCut.setVisibility(checker.canView(36) ? View.VISIBLE : View.GONE);

        // For llReceipt, llPayment and their bottom entries the combine setting can still hide an
        // entry the permission allows. When payments and receipts are combined, the single voucher
        // entries and widget replace the separate receipt and payment ones.
        llReceipt.setVisibility(!AppPreferences.getInstance().isCombinePaymentReceipt() && checker.canView(23) ? View.VISIBLE : View.GONE);
        llReceiptsBottom.setVisibility(!AppPreferences.getInstance().isCombinePaymentReceipt() && checker.canView(23) ? View.VISIBLE : View.GONE);

        llPayment.setVisibility(!AppPreferences.getInstance().isCombinePaymentReceipt() && checker.canView(22) ? View.VISIBLE : View.GONE);
        llPaymentsBottom.setVisibility(!AppPreferences.getInstance().isCombinePaymentReceipt() && checker.canView(22) ? View.VISIBLE : View.GONE);
        llVoucher.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);
        llVoucherBottom.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);
        llReceiptsWidget.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.GONE : View.VISIBLE);
        llPaymentsWidget.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.GONE : View.VISIBLE);
        llVoucherWidget.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFieldClick(EditText text) {
        showTruitonDatePickerDialog(text);
    }

    /**
     * Opens the date-range filter dialog for report code num, pre-filled from the shared
     * BaseActivity calendars. The keyboard is hidden first so it does not cover the dialog.
     */
    public void showReportFilter(View v, int num) {
        DBReportFilterDialog dialog = new DBReportFilterDialog();
        hideKeyboard(v);
        // Calendar.MONTH counts from zero, hence the +1: a day of 5 with month index 2 becomes
        // "5/3/" followed by the year. Day and month are not zero-padded.
        dialog.setParams(this,
                BaseActivity.fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (BaseActivity.fromCalendar.get(Calendar.MONTH) + 1) + "/" + BaseActivity.fromCalendar.get(Calendar.YEAR),
                BaseActivity.toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (BaseActivity.toCalendar.get(Calendar.MONTH) + 1) + "/" + BaseActivity.toCalendar.get(Calendar.YEAR),
                getString(R.string.filter), num);
        dialog.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Shows the reports menu from the bottom bar, with each item hidden or shown by the same
     * permission codes the drawer uses.
     */
    void showReportPopup(View view) {
        PermissionChecker checker = new PermissionChecker();
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.pop_up_menu, popup.getMenu());
        MenuItem cashBook = popup.getMenu().findItem(R.id.popup_cashbook);
        MenuItem itemRegister = popup.getMenu().findItem(R.id.popup_item_metal);
        MenuItem accountDetail = popup.getMenu().findItem(R.id.popup_account_detail);
        MenuItem accountSummary = popup.getMenu().findItem(R.id.popup_account_summary);
        MenuItem itemStock = popup.getMenu().findItem(R.id.popup_item_stock);
        MenuItem rateCut = popup.getMenu().findItem(R.id.popup_rate_cut);
        MenuItem profit = popup.getMenu().findItem(R.id.popup_profit);

        cashBook.setVisible(checker.canView(35));
        itemRegister.setVisible(checker.canView(31));
        accountDetail.setVisible(checker.canView(30));
        accountSummary.setVisible(checker.canView(31));
        itemStock.setVisible(checker.canView(32));
        rateCut.setVisible(checker.canView(36));
        profit.setVisible(checker.canView(38));

        // Date-ranged reports go through showReportFilter with their onItemAction code. Account
        // detail and account summary open directly with an empty record, since they take no range
        // here.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SerializableRecord detailModel;
                Intent intent;
                switch (item.getItemId()) {
                    case R.id.popup_cashbook:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "CashbookBottom", className);
                        showReportFilter(view, 1);
                        break;
                    case R.id.popup_item_metal:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemRegisterBottom", className);
                        showReportFilter(view, 2);
                        break;

                    case R.id.popup_account_detail:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountDetailBottom", className);
                        // The record's code, label and description are all set to empty strings
                        // before it is sent as reportShareModel.
                        detailModel = new SerializableRecord();
                        detailModel.setCode("");
                        detailModel.setLabel("");
                        detailModel.setDescription("");
                        intent = new Intent(MainActivity.this, ActivityAccountDetailReport.class);
                        intent.putExtra("reportShareModel", detailModel);
                        startActivity(intent);
                        break;

                    case R.id.popup_account_summary:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountSummaryBottom", className);
                        detailModel = new SerializableRecord();
                        detailModel.setCode("");
                        detailModel.setLabel("");
                        detailModel.setDescription("");
                        intent = new Intent(MainActivity.this, ActivityAccountSummary.class);
                        intent.putExtra("reportShareModel", detailModel);
                        startActivity(intent);
                        closeDrawerIfOpen();
                        break;

                    case R.id.popup_item_stock:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemStockBottom", className);
                        showReportFilter(view, 5);
                        break;

                    case R.id.popup_profit:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "ProfitBottom", className);
                        // Profit is reserved for paid users; everyone else gets the restricted
                        // dialog and no filter.
                        if (AppPreferences.getInstance().isPaidUser()) {
                            showReportFilter(view, 7);
                        } else {
                            showRestrictedDialog();
                        }
                        break;

                    case R.id.popup_rate_cut:
                        AEJewelApp.getInstance().trackEvent("MainActivity", "RatecutBottom", className);
                        showReportFilter(view, 6);
                        break;
                }
                // Returning true marks every click as handled, including ids this switch does not
                // list.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Sends the backup request with the company and user settings from preferences plus the chosen
     * range: the record's label is the from-date and its code the to-date. The result arrives
     * later on the main thread through the Callback.
     */
    public void sendBackup(SerializableRecord model) {

        // Progress is requested only while the activity is not finishing. It is hidden in
        // onResponse and onFailure.
        if (!isFinishing())
            BaseActivity.getInstance().showProgress(R.string.progress_title_backup);
        Log.i("Backup","Backup Api");
        // A new service proxy is created from the shared Retrofit instance on each backup.
        ApiInterface apiService = ApiClient.getInstance().getRetrofit().create(ApiInterface.class);
        Log.i("CompID","=>"+AppPreferences.getInstance().getCompID());
        Log.i("UserID","=>"+AppPreferences.getInstance().getUserID());
        Log.i("UserType","=>"+AppPreferences.getInstance().getUserType());
        Log.i("IsCombinePaymentReceipt","=>"+AppPreferences.getInstance().isCombinePaymentReceipt());
        Log.i("FromDate","=>"+model.getLabel());
        Log.i("ToDate","=>"+model.getCode());
        Log.i("CompName","=>"+AppPreferences.getInstance().getCompName());
        Log.i("HeaderText","=>"+AppPreferences.getInstance().getHeaderText());
        Log.i("Address","=>"+AppPreferences.getInstance().getAddress());
        Log.i("Credit","=>"+AppPreferences.getInstance().getCredit());
        Log.i("Debit","=>"+AppPreferences.getInstance().getDebit());
        Log.i("Email","=>"+AppPreferences.getInstance().getEmail());

        // Argument order must match the backup method in ApiInterface: app key, company, user,
        // user type, combine flag, from, to, company name, header, address, credit, debit, email.
        backupCall = apiService.backup(AppPreferences.getInstance().getAppKey(),
                AppPreferences.getInstance().getCompID(), AppPreferences.getInstance().getUserID(),
                AppPreferences.getInstance().getUserType(), AppPreferences.getInstance().isCombinePaymentReceipt(),
                model.getLabel(), model.getCode(), AppPreferences.getInstance().getCompName(),
                AppPreferences.getInstance().getHeaderText(), AppPreferences.getInstance().getAddress(),
                AppPreferences.getInstance().getCredit(), AppPreferences.getInstance().getDebit(),
                AppPreferences.getInstance().getEmail());

        // enqueue runs the call in the background, so sendBackup returns at once and the progress
        // stays up until a callback hides it.
        backupCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                Log.i("Backup","Backup fail");
                BaseActivity.getInstance().hideProgress();
                // A socket timeout gets its own alert. Any other failure gets the network alert.
                if (call.isCanceled())
                    BaseActivity.getInstance().showNetworkAlert();
                else if (t instanceof SocketTimeoutException)
                    BaseActivity.getInstance().showNetworkAlertAgain();
                else
                    BaseActivity.getInstance().showNetworkAlert();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // The outer catch turns any error while handling the response into the same
                // server-error dialog that a non-success status shows.
                try {
                    if (response.isSuccessful()) {
                        BaseActivity.getInstance().hideProgress();
                        Gson jsonParser = new Gson();
                        String strResponse = null;
                        try {
                            strResponse = response.body().string();
                            // show the mail address masked in the middle
                            String email=AppPreferences.getInstance().getEmail();
                            // Math.min and Math.max keep both substrings inside the string. A
                            // 20-character address shows characters 0 to 2, six asterisks, then
                            // characters 11 to 19; a 5-character one shows its first 3 and then
                            // all 5.
                            String s1=email.substring(0, Math.min(3, email.length()));
                            String s2=email.substring(Math.max(0, email.length()-9), email.length());
                            Toast.makeText(MainActivity.this, "Backup sent successfully to "+s1+"******"+s2+".", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If reading the body throws IOException, strResponse stays null when it
                        // reaches Gson.
                        BackupResponse backupResponse = jsonParser.fromJson(strResponse, BackupResponse.class);
                        Log.i("Backup","Backup Successfully");
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                                R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                                .show(getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp,
                            R.string.info_title_server_error, R.string.server_maintanance, R.string.ok)
                            .show(getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });

    }

    @Override
    public void onFieldFocus(EditText text) {
        showTruitonDatePickerDialog(text);
    }

    /**
     * The drawer and bottom-bar voucher entries both open the combined voucher list with code -1.
     */
    @OnClick({R.id.ll_voucher, R.id.llVoucherBottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_voucher:
            case R.id.llVoucherBottom: {
                openVouchers(-1);
            }
            break;
        }

    }

    /**
     * The isOutward extra tells the voucher list which set to open: -1 from the combined voucher
     * entries, 1 from payment entries and 2 from receipt entries.
     */
    void openVouchers(int isOutward) {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ReceiptDrawer", className);
        Intent intent = new Intent(this, ActivityVouchersList.class);
        intent.putExtra("isOutward", isOutward);
        startActivity(intent);
        closeDrawerIfOpen();
    }

    /**
     * Asks for confirmation with request code 9979; the logout itself runs in onNegative.
     */
    public void logoutFromDrawer(View v) {
        showChoiceDialog(this, R.string.sure_logout, R.string.title_yes, R.string.cancel, 9979);
    }

    /**
     * Overrides the default back action: it shows an exit prompt with code 9980 instead of
     * finishing straight away.
     */
    @Override
    public void onBackPressed() {
        showChoiceDialog(this, R.string.sure_exit, R.string.title_yes, R.string.cancel, 9980);
    }

    /**
     * Backup uses the report filter dialog with code 8, so its date range reaches onItemAction and
     * then sendBackup.
     */
    @OnClick(R.id.ll_backup)
    public void onBackupViewClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "BackupDrawer", className);
        showReportFilter(tvBackup, 8);
        AEJewelApp.isFirstLaunch = true;
        closeDrawerIfOpen();
    }

    /**
     * Passes configuration changes to the drawer toggle so the toolbar indicator follows the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.bind, and the toolbar must be
     * the action bar before setupDrawer builds the toggle that uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new);
        instance = this;
        ButterKnife.bind(this);
        setupAds();

        // An intent carrying EXIT set to true finishes straight away, before the drawer, receiver
        // or live rates are set up.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            return;
        }

        setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        setupDrawer();
        updateMenuVisibility();
        setupHomeViews();
        // The rating prompt and the home data load both need a network; offline, only the network
        // alert is shown and the home table keeps whatever setupHomeViews put there.
        if (isNetworkConnected()) {
            RatingDialogHelper.showRatingDialog(this);
            new HomeDataFetcher().loadHomeData();
        } else
            showNetworkAlert();
        // Live-rate adapters, click handlers and visibility are prepared on every create, whether
        // or not a network is available.
        MainLiverateHelper.getInstance().setupAdapters();
        MainLiverateHelper.getInstance().setupClickListeners();
        MainLiverateHelper.getInstance().updateRateVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.ll_desktop)
    public void onDesktopViewClicked() {
        closeDrawerIfOpen();
        new SupportContactDialog(this).showContactOptions("Hi,\nI want your \"AEJewel Gold lite\" application Desktop Version.");
    }

    /**
     * Undoes the receiver registration from setupDrawer and closes the live-rate socket client
     * when one exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);
        if (MainLiverateHelper.getInstance().socketClient != null)
            MainLiverateHelper.getInstance().socketClient.close();
    }

    @OnClick(R.id.llAccountBottom)
    public void onLlAccountBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountBottom", className);
        startActivity(new Intent(this, ActivityAccountList.class));
        closeDrawerIfOpen();
    }

    @OnClick(R.id.ll_account)
    public void onLlAccountClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountDrawer", className);
        startActivity(new Intent(this, ActivityAccountList.class));
        closeDrawerIfOpen();
    }

    /**
     * Opens account detail for the customer whose name is in the search field; if findCustomerById
     * finds no match, only a toast asking to pick a customer is shown.
     */
    @OnClick(R.id.llAccountWidget)
    public void onLlAccountWidgetClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "WidgetAccount", className);
        // findCustomerById is called again for each field below, each time with the current text
        // of the field.
        if (CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()) != null) {
            PagingInfo model = new PagingInfo();
            model.setPageNumber(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
            model.setSortKey(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustName());
            model.setLastRow(-1);
            Intent intent = new Intent(this, ActivityAccountDetail.class);
            intent.putExtra("customerShareModel", model);
            startActivity(intent);
            closeDrawerIfOpen();
        } else
            AEJewelApp.getInstance().showToast(getString(R.string.select_customer));
    }

    @OnClick(R.id.ll_contact)
    public void onLlContactClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ContactDrawer", className);
        startActivity(new Intent(this, ActivityContactList.class));
        closeDrawerIfOpen();
    }

    @OnClick(R.id.llContactsBottom)
    public void onLlContactsBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ContactBottom", className);
        startActivity(new Intent(this, ActivityContactList.class));
        closeDrawerIfOpen();
    }

    @OnClick(R.id.ll_item)
    public void onLlItemClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemDrawer", className);
        startActivity(new Intent(this, ActivityItemList.class));
        closeDrawerIfOpen();
    }

    @OnClick(R.id.llItemsBottom)
    public void onLlItemsBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemsBottom", className);
        startActivity(new Intent(this, ActivityItemList.class));
        closeDrawerIfOpen();
    }

    @OnClick(R.id.ll_liverates)
    public void onLlLiveratesClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "LiveRatesDrawer", className);
        startActivity(new Intent(this, ActivityLiveRates.class));
        closeDrawerIfOpen();
    }

    /**
     * Payments use voucher code 1, the same code the payment widget writes into firstRow.
     */
    @OnClick(R.id.ll_payment)
    public void onLlPaymentClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "PaymentDrawer", className);
        openVouchers(1);
    }

    @OnClick(R.id.llPaymentsBottom)
    public void onLlPaymentsBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "PaymentsBottom", className);
        openVouchers(1);
    }

    /**
     * Opens a new voucher for the selected customer with firstRow 1, matching the payment code,
     * and lastRow -1.
     */
    @OnClick(R.id.llPaymentsWidget)
    public void onLlPaymentsWidgetClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "WidgetPayment", className);
        if (CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()) != null) {

            PagingInfo model = new PagingInfo();
            model.setFirstRow(1);
            model.setPageNumber(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
            model.setSortKey(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustName());
            model.setLastRow(-1);
            Intent intent = new Intent(this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", model);
            startActivity(intent);
            closeDrawerIfOpen();
        } else
            AEJewelApp.getInstance().showToast(getString(R.string.select_customer));
    }

    /**
     * Opens the profile screen without tracking an event or closing the drawer.
     */
    @OnClick(R.id.ll_profile)
    public void onLlProfileClicked() {
        startActivity(new Intent(this,ProfileActivity.class));
    }

    /**
     * Receipts use voucher code 2 with no tracking event here, unlike the bottom-bar receipt
     * entry.
     */
    @OnClick(R.id.ll_receipt)
    public void onLlReceiptClicked() {
        openVouchers(2);
    }

    @OnClick(R.id.llReceiptsBottom)
    public void onLlReceiptsBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ReceiptBottom", className);
        openVouchers(2);
    }

    /**
     * Same as the payment widget except firstRow is 2, the receipt code.
     */
    @OnClick(R.id.llReceiptsWidget)
    public void onLlReceiptsWidgetClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "WidgetReceipt", className);
        if (CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()) != null) {

            PagingInfo model = new PagingInfo();
            model.setFirstRow(2);
            model.setPageNumber(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
            model.setSortKey(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustName());
            model.setLastRow(-1);
            Intent intent = new Intent(this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", model);
            startActivity(intent);
            closeDrawerIfOpen();
        } else
            AEJewelApp.getInstance().showToast(getString(R.string.select_customer));
    }

    /**
     * Sends isOutward as a boolean extra, unlike the int that openVouchers sends.
     */
    @OnClick(R.id.ll_notification)
    public void onNotificationViewClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "NotificationDrawer", className);
        Intent intent = new Intent(this, ActivityNotificationList.class);
        intent.putExtra("isOutward", false);
        startActivity(intent);
        closeDrawerIfOpen();
    }

    /**
     * The toggle handles the home button, opening or closing the drawer; other items fall through
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reminders are for paid users only; in both cases the drawer closes afterwards.
     */
    @OnClick(R.id.ll_reminders)
    public void onLlRemindersClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ReminderDrawer", className);
        if (AppPreferences.getInstance().isPaidUser()) {
            startActivity(new Intent(this, ActivityReminderList.class));
        } else {
            showRestrictedDialog();
        }
        closeDrawerIfOpen();
    }

    @OnClick(R.id.llReportBottom)
    public void onLlReportBottomClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ReportBottom", className);
        showReportPopup(llReportBottom);
    }

    /**
     * Runs the same customer lookup as picking from the suggestion list, but only when the typed
     * text matches a known customer.
     */
    @OnClick(R.id.llSearchHome)
    public void onLlSearchHomeClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "WidgetSearch", className);
        if (CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()) != null)
            CustomerDetailFetcher.getInstance().loadCustomerDetail(this,
                    CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
        else
            AEJewelApp.getInstance().showToast(getString(R.string.select_customer));
    }

    /**
     * Counting pauses here lets onResume tell the first return from a later one; the live-rate
     * socket is dropped while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumeCount++;
        MainLiverateHelper.getInstance().disconnectSocket();
    }

    /**
     * Syncs the drawer indicator after state restore, which needs drawerToggle to be set up in
     * onCreate.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    /**
     * Tries the store app's details page for this package first.
     */
    @OnClick(R.id.rateAppLayout)
    public void onRateAppLayoutClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "RateAppDrawer", className);
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Without an app that handles the market scheme, the same package page opens as a web
            // address instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        closeDrawerIfOpen();
    }

    /**
     * Refreshes the version label, reapplies the saved language, reconnects live rates, and may
     * show the reminder.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tvAppVersion.setText((String.valueOf(getResources().getString(R.string.version) + getVersionName())));
        applyLocale();
        MainLiverateHelper.getInstance().reconnectIfNeeded();
        try {
            // Only when resumeCount is exactly 1 does the reminder show, which happens on the
            // resume after the first pause. The catch also absorbs the case where reminderDialog
            // or fragmentManager was never created.
            if (resumeCount == 1) {
                reminderDialog.show(fragmentManager, "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens settings and closes the drawer; changes made there are read again on the next resume
     * or load.
     */
    @OnClick(R.id.ll_settings)
    public void onSettingsViewClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "SettingsDrawer", className);
        startActivity(new Intent(this, SettingsActivity.class));
        this.closeDrawerIfOpen();
    }

    /**
     * Shares the app through AppUtils and leaves the drawer as it is.
     */
    @OnClick(R.id.ll_share)
    public void onShareClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ShareDrawer", className);
        AppUtils.shareApp(this);
    }

    /**
     * Account detail opens directly with a blank record, the same as the popup entry, and skips
     * the date filter.
     */
    @OnClick(R.id.tvRptAccountDetail)
    public void onTvRptAccountDetailClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountDetailDrawer", className);
        SerializableRecord detailModel = new SerializableRecord();
        detailModel.setCode("");
        detailModel.setLabel("");
        detailModel.setDescription("");
        Intent intent = new Intent(this, ActivityAccountDetailReport.class);
        intent.putExtra("reportShareModel", detailModel);
        startActivity(intent);
        closeDrawerIfOpen();
    }

    @OnClick(R.id.tvRptAccountSummary)
    public void onTvRptAccountSummaryClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "AccountSummaryDrawer", className);
        SerializableRecord detailModel = new SerializableRecord();
        detailModel.setCode("");
        detailModel.setLabel("");
        detailModel.setDescription("");
        Intent intent = new Intent(this, ActivityAccountSummary.class);
        intent.putExtra("reportShareModel", detailModel);
        startActivity(intent);
        closeDrawerIfOpen();
    }

    /**
     * Cash book asks for a date range with code 1, which onItemAction turns into
     * ActivityCashBokReport.
     */
    @OnClick(R.id.tvRptCashBook)
    public void onTvRptCashBookClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "CashBookDrawer", className);
        showReportFilter(tvRptCashBook, 1);
        closeDrawerIfOpen();
    }

    @OnClick(R.id.tvRptItemRegister)
    public void onTvRptItemRegisterClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemRegisterDrawer", className);
        showReportFilter(tvRptItemRegister, 2);
        closeDrawerIfOpen();
    }

    @OnClick(R.id.tvRptItemStock)
    public void onTvRptItemStockClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ItemStockDrawer", className);
        showReportFilter(tvRptItemStock, 5);
        closeDrawerIfOpen();
    }

    /**
     * Tracking happens only for paid users; unpaid users get the drawer closed and the restricted
     * dialog.
     */
    @OnClick(R.id.tvRptProfit)
    public void onTvRptProfitClicked() {
        if (AppPreferences.getInstance().isPaidUser()) {
            AEJewelApp.getInstance().trackEvent("MainActivity", "ProfitDrawer", className);
            showReportFilter(tvRptProfit, 7);
            closeDrawerIfOpen();
        } else {
            closeDrawerIfOpen();
            showRestrictedDialog();
        }
    }

    /**
     * Rate cut uses filter code 6, which onItemAction maps to ActivityRatecutReport.
     */
    @OnClick(R.id.tvRptRateCut)
    public void onTvRptRateCutClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "RateCutDrawer", className);
        showReportFilter(tvRptRateCut, 6);
        closeDrawerIfOpen();
    }

    /**
     * Toggles the reports sub-list in the drawer and flips its arrow between the up and down
     * icons.
     */
    @OnClick(R.id.llReport)
    public void onViewClicked() {
        if (reportLayoutDrawer.getVisibility() == View.GONE) {
            hideReportDrawer();
            reportLayoutDrawer.setVisibility(View.VISIBLE);
            reportArraowMaster.setImageResource(R.drawable.drop_up_sidebar_icon);
        } else hideReportDrawer();

    }

    /**
     * Opens a new voucher for the selected customer with firstRow -1, the combined voucher code.
     */
    @OnClick(R.id.llVoucherWidget)
    public void onVoucherViewClicked() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "WidgetReceipt", className);
        if (CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()) != null) {
            PagingInfo model = new PagingInfo();
            model.setFirstRow(-1);
            model.setPageNumber(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustID());
            model.setSortKey(CustomerDetailFetcher.getInstance().findCustomerById(actCustomer.getText().toString()).getCustName());
            model.setLastRow(-1);
            Intent intent = new Intent(this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", model);
            startActivity(intent);
            closeDrawerIfOpen();
        } else
            AEJewelApp.getInstance().showToast(getString(R.string.select_customer));
    }

    /**
     * Opens the support contact options with an empty prefilled message, unlike the desktop entry,
     * which passes a preset text.
     */
    @OnClick(R.id.ll_contact_us)
    public void onViewClickedContact() {
        AEJewelApp.getInstance().trackEvent("MainActivity", "ContactUsDrawer", className);
        new SupportContactDialog(this).showContactOptions("");
        closeDrawerIfOpen();
    }

    @OnClick(R.id.llHomeWidget)
    public void onHomeWidgetViewClicked() {
    }

    @OnClick(R.id.ll_pricing)
    public void onLlPricingClicked() {
    }

    @OnClick(R.id.ll_tutorials)
    public void onLlTutorialsClicked() {
    }
}
