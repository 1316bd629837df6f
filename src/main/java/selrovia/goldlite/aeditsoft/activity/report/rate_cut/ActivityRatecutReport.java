/*
 * Shows a rate-cut report screen. On creation it binds its views, registers itself as the static
 * instance and, when a network is available, starts a RateCutReportLoader with the record passed
 * in the launching intent. The loader calls back showRateCut, which colours and sets the summary
 * narration and clears earlier data rows. RateCutTableRenderer then appends one row per item into
 * itemStockTable.
 */
package selrovia.goldlite.aeditsoft.activity.report.rate_cut;

import selrovia.goldlite.aeditsoft.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.activity.BaseActivity;
import app.model.ratecut.RateCutReportItem;
import app.core.data.model.record.SerializableRecord;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class ActivityRatecutReport extends BaseActivity implements RateCutView {


    /**
     * Set in onCreate and not cleared in this class; RateCutTableRenderer reaches the table and
     * strings through it, so it has to point at the activity being shown.
     */
    static ActivityRatecutReport instance;
    @BindView( R.id.toolbar )  Toolbar toolbar;

    @BindView( R.id.tvRateCutImteNarration)  TextView tvRateCutImteNarration;

    public static  ActivityRatecutReport getInstance() { return instance; }

    @BindView( R.id.item_stock_table)  TableLayout itemStockTable;


    /**
     * Builds the summary sentence from resource fragments, choosing the wording by the sign of
     * totalFine and printing both figures as absolute values. The second figure is totalAmount
     * divided by totalFine, times ten; fine -2.5 and amount -12500 give 50000. With totalFine at
     * zero the double division yields infinity or NaN rather than throwing.
     */
    String buildNarration(double totalFine, double totalAmount) {
        double result;
        result = (totalAmount/totalFine) * 10;

        String narration =  getString(R.string.narration_string_1)
                + ((totalFine < 0) ? getString(R.string.narration_string_2) : getString(R.string.narration_string_3))
                + AppUtils.formatThreeDecimals(( totalFine < 0) ? totalFine * -1 : totalFine)
                + getString(R.string.narration_string_4)
                + AppUtils.formatWhole(((result < 0) ? result * -1 : result))
                + getString(R.string.narration_string_5)
                + ((totalFine < 0) ? getString(R.string.narration_string_6) : getString(R.string.narration_string_7));

        return narration;
    }

    @Override
    public void showRateCut(List<RateCutReportItem> stockList, double totalFine, double totalAmount) {

        // Red for a negative total fine, green for zero or positive, matching the wording chosen
        // in buildNarration.
        tvRateCutImteNarration.setTextColor((totalFine < 0) ? ContextCompat.getColor(this, R.color.red) : ContextCompat.getColor(this, R.color.green));
        tvRateCutImteNarration.setText(buildNarration(totalFine , totalAmount));

        // keep the header row, drop previously rendered rows
        int totalRows = itemStockTable.getChildCount();
        // Index 0 is the header, so removing totalRows - 1 views from index 1 leaves only it; with
        // one child or none nothing is removed.
        if (itemStockTable.getChildCount() > 1)
            itemStockTable.removeViews(1, totalRows - 1);

        // The renderer appends to itemStockTable through getInstance, so this relies on instance
        // being this activity.
        RateCutTableRenderer.renderRows(stockList);



    }

    /**
     * this method is used to setup toolbar.
     */
    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_rate_cut));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.report_rate_cut);
        ButterKnife.bind( this );
        // Set before the loader starts, because the table renderer later finds this activity
        // through getInstance.
        instance = this;
        setupToolbar();


        if (isNetworkConnected()) {
            // The intent extra supplies the label and code sent with the request; without a
            // network nothing is loaded and only the alert appears.
            RateCutReportLoader loader = new RateCutReportLoader(this, (SerializableRecord) getIntent().getSerializableExtra("reportShareModel"));
            loader.loadReport();
        }

        else showNetworkAlert();


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen, and super is still called afterwards for every
                // item.
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
}
