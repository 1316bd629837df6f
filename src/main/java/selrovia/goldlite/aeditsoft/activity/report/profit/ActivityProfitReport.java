/*
 * Shows the profit report screen. onCreate binds the views, stores itself in the static instance
 * and starts a ProfitReportLoader if the network is connected; otherwise it shows the network
 * alert. showProfitReport removes the old data rows under the heading and lets ProfitRowBuilder
 * add new ones. The builder finds this screen through getInstance(), so instance is set before
 * loading and cleared on destroy only if it is unchanged.
 */
package selrovia.goldlite.aeditsoft.activity.report.profit;

import selrovia.goldlite.aeditsoft.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TableLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import app.activity.BaseActivity;
import app.core.data.model.record.SerializableRecord;
import app.model.profit.ProfitReportItem;

public class ActivityProfitReport extends BaseActivity implements ProfitReportView{

    /**
     * Read by ProfitRowBuilder to reach profitTable.
     */
    static ActivityProfitReport instance;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.profit_table)
    TableLayout profitTable;


    public static ActivityProfitReport getInstance() {
        return instance;
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_profit));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_profit);
        ButterKnife.bind(this);
        instance = this;
        setupToolbar();

        if(isNetworkConnected()) {
            // The loader sends both the type and the value of this record with the request.
            new ProfitReportLoader(this, (SerializableRecord) getIntent().getSerializableExtra("reportShareModel")).load();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    protected void onDestroy() {
        // A newer screen may already have replaced instance; it is left as is in that case.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProfitReport(ArrayList<ProfitReportItem> profitReportList) {
        //delete existing/old table rows
        int rowCount = profitTable.getChildCount();
        // e.g. 6 children removes 5 starting at index 1, leaving only the heading.
        if (profitTable.getChildCount() > 1)
            profitTable.removeViews(1, rowCount - 1);//table row 0 = heading

        //data rows
        ProfitRowBuilder.addRows(profitReportList);

    }

}
