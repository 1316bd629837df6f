/*
 * Shows the item metal report: onCreate binds the views, sets up the toolbar and list, then, if
 * online, hands the intent's report record to an ItemMetalReportFetcher, which calls showReport
 * with item groups and fine and gross totals.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_metal;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.report.item_metal.ItemMetalAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.metal.MetalStockGroup;
import app.core.data.model.record.SerializableRecord;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ActivityItemMetalReport extends BaseActivity implements ItemMetalReportView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcvItemMetal)
    RecyclerView rcvItemMetal;
    @BindView(R.id.itemMetallTotalFine)
    TextView itemMetallTotalFine;
    @BindView(R.id.itemMetallTotalGross)
    TextView itemMetallTotalGross;

    private RecyclerView.LayoutManager layoutManager;

    private ItemMetalAdapter reportAdapter;

    /**
     * Must run after ButterKnife.bind, since rcvItemMetal is unset until then.
     */
    void setupList() {
        rcvItemMetal.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        rcvItemMetal.setLayoutManager((LinearLayoutManager) layoutManager);
    }


    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_item_metal));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before binding, and the list needs its layout manager before the
        // fetcher sets an adapter.
        setContentView(R.layout.report_metal_book);
        ButterKnife.bind(this);
        setupToolbar();
        setupList();
        if (isNetworkConnected()) {
            // The launching intent must carry a SerializableRecord under this key; its count,
            // label, code and type go into the request.
            SerializableRecord reportModel = (SerializableRecord) getIntent().getSerializableExtra(ItemMetalReportFetcher.EXTRA_REPORT_MODEL);
            ItemMetalReportFetcher fetcher = new ItemMetalReportFetcher(this, reportModel);
            fetcher.fetch();
        } else {
            // Without a network no request is made and the list stays empty.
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

    @Override
    public void showReport(ArrayList<MetalStockGroup> groupedData, double totalFine, double totalGross, double totalNetWt) {
        // Each call builds a new adapter over the groups, replacing any earlier one.
        reportAdapter = new ItemMetalAdapter(groupedData);
        rcvItemMetal.setAdapter(reportAdapter);
        // A total of exactly zero shows blank text; otherwise it goes through formatThreeDecimals
        // and then appendUnit.
        itemMetallTotalFine.setText(totalFine == 0 ? "" : AppUtils.appendUnit((AppUtils.formatThreeDecimals(totalFine))));
        itemMetallTotalGross.setText(totalGross == 0 ? "" : AppUtils.appendUnit((AppUtils.formatThreeDecimals(totalGross))));

        // Negative totals are red; zero and positive ones are green.
        itemMetallTotalFine.setTextColor(totalFine < 0 ? androidx.core.content.ContextCompat.getColor(this, R.color.red) : androidx.core.content.ContextCompat.getColor(this, R.color.green));
        itemMetallTotalGross.setTextColor(totalGross < 0 ? androidx.core.content.ContextCompat.getColor(this, R.color.red) : androidx.core.content.ContextCompat.getColor(this, R.color.green));
    }
}
