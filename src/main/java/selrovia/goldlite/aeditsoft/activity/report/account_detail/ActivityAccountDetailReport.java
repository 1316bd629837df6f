/*
 * Shows the account detail report for a record passed in the intent, as a list of per-customer
 * groups with grand totals below it. On creation, and again when onItemAction supplies another
 * record, it starts an AccountDetailLoader whose reply arrives in showReport. The last shown
 * groups are kept so the share action can export them to PDF on a background thread. The filter
 * action opens a date range dialog filled from the inherited from and to calendars.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.report.account_detail.AccountDetailReportAdapter;
import selrovia.goldlite.aeditsoft.dialog.DBReportFilterDialog;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.FieldListener;
import app.report.pdf.AccountDetailReport;
import app.account2.AccountSummary;
import app.core.data.model.record.SerializableRecord;
import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Account Detail Report Activity
 */
public class ActivityAccountDetailReport extends BaseActivity implements AccountDetailView, FieldListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcvCashBook)
    RecyclerView rcvCashBook;
    @BindView(R.id.tvTotalFine)
    TextView tvTotalFine;
    @BindView(R.id.tvCashBookReportTotal)
    TextView tvCashBookReportTotal;


    /**
     * Replaced by a new adapter on each showReport.
     */
    private AccountDetailReportAdapter adapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Null until the first report arrives; while it is null the share action does nothing.
     */
    private ArrayList<AccountSummary> reportItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_account_detail);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();

        // Without a connection no request is made and the list stays empty; the intent's record is
        // read only when a fetch will use it.
        if (isNetworkConnected()) {
            SerializableRecord shareModel = (SerializableRecord) getIntent().getSerializableExtra("reportShareModel");
            new AccountDetailLoader(this, shareModel).fetchReport();
        }
        else {
            showNetworkAlert();
        }
    }

    /**
     * Each call creates a new loader, so the grand totals start from zero instead of adding to the
     * previous report's.
     */
    @Override
    public void onItemAction(SerializableRecord shareModel, int position) {
        if (isNetworkConnected()) {
            new AccountDetailLoader(this, shareModel).fetchReport();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void showReport(ArrayList<AccountSummary> items, double totalFine, double totalCashBook) {
        reportItems = items;

        // Negative totals show red; zero and positive totals show green.
        tvTotalFine.setTextColor(totalFine < 0 ? androidx.core.content.ContextCompat.getColor(this, R.color.red) :
                androidx.core.content.ContextCompat.getColor(this, R.color.green));
        tvCashBookReportTotal.setTextColor(totalCashBook < 0 ? androidx.core.content.ContextCompat.getColor(this, R.color.red) :
                androidx.core.content.ContextCompat.getColor(this, R.color.green));
        // A zero total shows as empty text rather than "0". The fine total uses three decimals and
        // the cash total whole units.
        tvTotalFine.setText(totalFine == 0 ? "" : AppUtils.formatThreeDecimals(totalFine));
        tvCashBookReportTotal.setText(totalCashBook == 0 ? "" : AppUtils.formatWhole(totalCashBook));

        adapter = new AccountDetailReportAdapter(items);
        rcvCashBook.setAdapter(adapter);
    }

    void setupRecyclerView() {
        // Tells the list its own size does not depend on the adapter's contents, so it need not
        // re-measure itself when they change.
        rcvCashBook.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rcvCashBook.setLayoutManager(layoutManager);
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_account_detail));
    }

    /**
     * Focusing a date field opens the date picker; onFieldClick does the same, so either way of
     * reaching the field works.
     */
    @Override
    public void onFieldFocus(EditText et) {
        showTruitonDatePickerDialog(et);
    }

    public void showDateFilterDialog(int viewPdf) {
        DBReportFilterDialog newFragment = new DBReportFilterDialog();
        // Calendar months start at zero, hence the +1. Values are not zero-padded, so day 5 of the
        // first month gives "5/1/" followed by the year.
        newFragment.setParams(this, fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (fromCalendar.get(Calendar.MONTH) + 1) + "/" + fromCalendar.get(Calendar.YEAR),
                toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + (toCalendar.get(Calendar.MONTH) + 1) + "/" + toCalendar.get(Calendar.YEAR), getString(R.string.filter), viewPdf);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        MenuItem share = menu.findItem(R.id.action_share);
        // Only paid users see the share action.
        if (!AppPreferences.getInstance().isPaidUser()) {
            share.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_share) {
            // Sharing waits until a report has been shown.
            if (reportItems != null) {
                showProgress(R.string.progress_title_load_terms);
                // PDF export and sharing run off the main thread. The file name includes the
                // current time in milliseconds, so each export writes a new file.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String rand = "ReportAccDetail_" + System.currentTimeMillis();
                        new AccountDetailReport(reportItems).exportPdf(rand);
                        AppUtils.shareFile(rand + ".pdf", "/AEJewel/Report/");
                    }
                }).start();
            }
        } else if (item.getItemId() == R.id.action_filter) {
            // The dialog receives 3 as its viewPdf argument.
            showDateFilterDialog(3);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clicking a date field opens the same picker as focusing it.
     */
    @Override
    public void onFieldClick(EditText et) {
        showTruitonDatePickerDialog(et);
    }
}
