/*
 * Shows the cash book report: onCreate binds the views, sets up the toolbar and list, then, when a
 * network is available, passes the intent's report record to a CashBookReportFetcher, which calls
 * showReport with date groups and overall totals.
 */
package selrovia.goldlite.aeditsoft.activity.report.cash_book;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.report.cashbook.CashBookReportAdapter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.cashbook.CashBookGroup;
import app.core.data.model.record.SerializableRecord;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ActivityCashBokReport extends BaseActivity implements CashBookReportView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCashBookReportTotal)
    TextView tvTotal;
    @BindView(R.id.rcvCashBook)
    RecyclerView rcvCashBook;
    @BindView(R.id.card_side_color)
    LinearLayout cardSideColor;

    private RecyclerView.LayoutManager layoutManager;

    private CashBookReportAdapter reportAdapter;

    /**
     * Must run after ButterKnife.bind, since rcvCashBook is unset until then.
     */
    void setupList() {
        rcvCashBook.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        rcvCashBook.setLayoutManager((LinearLayoutManager) layoutManager);
    }

    @Override
    public void showReport(ArrayList<CashBookGroup> groupedData, double totalPaid, double totalReceived) {
        // Each call builds a new adapter over the groups, replacing any earlier one.
        reportAdapter = new CashBookReportAdapter(groupedData);
        rcvCashBook.setAdapter(reportAdapter);

        // Red only when more was paid than received; equal totals count as green, and the text
        // colour below uses the same test.
        cardSideColor.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, totalPaid > totalReceived ? R.color.red : R.color.green));

        tvTotal.setTextColor(androidx.core.content.ContextCompat.getColor(this, !(totalPaid > totalReceived) ? R.color.green : R.color.red));

        // Signs the net so a paid surplus is negative: paid 500, received 200 gives 300, flipped
        // to -300; paid 200, received 500 gives -300, replaced by 300; equal totals give 0.
        double amt = totalPaid - totalReceived;

        if (amt > 0 && totalPaid > totalReceived) {
            amt = -1 * amt;
        }

        if (totalPaid < totalReceived) {
            amt = totalReceived - totalPaid;
        }

        tvTotal.setText(AppUtils.formatCurrency(amt));

    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_cashbook));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before binding, and the list needs its layout manager before the
        // fetcher sets an adapter.
        setContentView(R.layout.report_cash_book);

        ButterKnife.bind(this);
        setupToolbar();
        setupList();
        if (isNetworkConnected()) {
            // The launching intent must carry a SerializableRecord under this key; its label and
            // code go into the request.
            SerializableRecord reportModel = (SerializableRecord) getIntent().getSerializableExtra(CashBookReportFetcher.EXTRA_REPORT_MODEL);
            CashBookReportFetcher fetcher = new CashBookReportFetcher(this, reportModel);
            fetcher.fetch();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow closes the screen; the item still goes on to the base class.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
