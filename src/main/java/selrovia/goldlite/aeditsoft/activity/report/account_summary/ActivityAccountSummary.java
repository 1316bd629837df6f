/*
 * Screen showing the account summary report. onCreate binds the views, sets the static instance
 * and starts a loader for the record in the "reportShareModel" intent extra. A record chosen in
 * the filter dialog comes back through onItemAction and starts a fresh loader. showReport keeps
 * the rows, shows the coloured net totals and rebuilds the table through AccountSummaryRows. The
 * share action, visible only to paid users, exports the kept rows to a PDF on a background thread
 * and shares the file.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_summary;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.dialog.DBReportFilterDialog;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activity.BaseActivity;
import app.callback.FieldListener;
import app.accountsummary.AccountSummaryItem;
import app.core.data.model.record.SerializableRecord;
import app.report.pdf.PdfReport;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class ActivityAccountSummary extends BaseActivity implements AccountSummaryView, FieldListener {

    /**
     * Set in onCreate and read by AccountSummaryRows to reach the table and strings.
     */
    static ActivityAccountSummary instance;
    @BindView(R.id.tvCashBookReportTotal)
    TextView tvCashBookReportTotal;
    @BindView(R.id.tvTotalFine)
    TextView tvTotalFine;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_summary_table)
    TableLayout accountSummaryTable;
    /**
     * Null until the first showReport; sharing does nothing while it is null.
     */
    private ArrayList<AccountSummaryItem> summaries;

    public static ActivityAccountSummary getInstance() {
        return instance;
    }

    /**
     * Called with the record picked in the filter dialog. A new loader is used, so its totals
     * start from zero rather than adding to the previous report.
     */
    @Override
    public void onItemAction(SerializableRecord mcustomers, int itemType) {

        if (isNetworkConnected()) {
            final AccountSummaryLoader om = new AccountSummaryLoader(this, mcustomers);
            om.load();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void showReport(ArrayList<AccountSummaryItem> reports,
                           double totalFineCr, double totalCashCr,
                           double totalFineDb, double totalCashDb,
                           double totalFine, double totalcash) {

        summaries = reports;
        // A net below zero is red; zero or above is green. For example, -2.5 shows red and 4.0
        // green.
        tvTotalFine.setTextColor(totalFine < 00? androidx.core.content.ContextCompat
                .getColor(this, R.color.red) : androidx.core.content.ContextCompat.getColor(this, R.color.green));
        tvCashBookReportTotal.setTextColor(totalcash < 00?androidx.core.content.ContextCompat.getColor(this, R.color.red) : androidx.core.content.ContextCompat
                .getColor(this, R.color.green));

        // A zero net shows as blank rather than a formatted zero.
        tvTotalFine.setText(totalFine == 0 ? "" : AppUtils.formatThreeDecimals(totalFine));
        tvCashBookReportTotal.setText(totalcash == 0 ? "" : AppUtils.formatWhole(totalcash));

        // Existing rows are removed first, so a reload replaces the table instead of appending to
        // the old rows.
        int rowCount = accountSummaryTable.getChildCount();

        if (accountSummaryTable.getChildCount() > 0) {
            accountSummaryTable.removeViews(0, rowCount);
        }
        // Appends rows to the table held by the static instance.
        AccountSummaryRows.fillTable(reports);
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_account_summary));
    }

    /**
     * Prefills the dialog with the shared from and to calendars as day/month/year. Calendar months
     * are zero based, so month index 2 is shown as 3.
     */
    public void showFilterDialog(int requestCode) {
        DBReportFilterDialog dBReportFilterDialog = new DBReportFilterDialog();

        dBReportFilterDialog.setParams(this,
                BaseActivity.fromCalendar.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(BaseActivity.fromCalendar.get(Calendar.MONTH) + 1) + "/" + BaseActivity.fromCalendar.get(Calendar.YEAR),
                BaseActivity.toCalendar.get(Calendar.DAY_OF_MONTH) + "/" + String.valueOf(BaseActivity.toCalendar.get(Calendar.MONTH) + 1) + "/" + BaseActivity.toCalendar.get(Calendar.YEAR),
                getString(R.string.filter),
                requestCode);

        dBReportFilterDialog.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onFieldFocus(EditText field) {
        showTruitonDatePickerDialog(field);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_account_summary);
        ButterKnife.bind(this);
        // The instance is set before load() so that AccountSummaryRows can reach this screen when
        // the response arrives.
        instance = this;
        setupToolbar();
        if (isNetworkConnected()) {
            final AccountSummaryLoader om = new AccountSummaryLoader(this,
                    (SerializableRecord) getIntent().getSerializableExtra("reportShareModel"));
            om.load();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        MenuItem item4 = menu.findItem(R.id.action_share);
        // The share item is hidden for users who are not paid, so only paid users can export.
        if (!AppPreferences.getInstance().isPaidUser())
            item4.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_share) {

            if (summaries != null) {

                showProgress(R.string.progress_title_load_terms);
                // The PDF export and file share run off the main thread. The file name carries the
                // current time in milliseconds so separate exports get different names.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String fileName = "ReportAccSummary_" + System.currentTimeMillis();
                        PdfReport pdfCRD = new PdfReport(summaries);
                        pdfCRD.exportPdf(fileName);

                        AppUtils.shareFile(fileName + ".pdf", "/AEJewel/Report/");
                    }
                }).start();
            }
        } else if (id == R.id.action_filter) {
            // Request code 3 is passed to the filter dialog; onItemAction receives the chosen
            // record.
            showFilterDialog(3);
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFieldClick(EditText field) {
        // Click and focus both open the date picker for the field.
        showTruitonDatePickerDialog(field);
    }
}
