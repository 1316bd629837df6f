/*
 * Shows the item stock report screen. onCreate inflates the layout, binds the views, stores itself
 * in the static instance and, when the network is connected, starts an ItemStockReportLoader. The
 * loader calls back through showStockReport. That method removes old rows, has ItemStockRowBuilder
 * append one row per item, and fills the two total fields. The builder reaches this screen through
 * getInstance(), so instance must be set before loading starts. onDestroy clears it only if it
 * still points at this activity.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_stock;

import selrovia.goldlite.aeditsoft.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.activity.BaseActivity;
import app.core.data.model.record.SerializableRecord;
import app.model.stock.ItemStockSummaryDetailItem;
import app.support.AppUtils;

public class ActivityItemStockReport extends BaseActivity implements ItemStockView{

    /**
     * Holds the most recently created screen; ItemStockRowBuilder reads it to find the table.
     */
    static ActivityItemStockReport instance;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_stock_table)
    TableLayout itemStockTable;
    @BindView(R.id.tvTotalPcs)
    TextView tvTotalPcs;
    @BindView(R.id.tvTotalStock)
    TextView tvTotalStock;

    public static ActivityItemStockReport getInstance() {
        return instance;
    }

    @Override
    public void showStockReport(List<ItemStockSummaryDetailItem> itemStockReportList, double totalStock, int totalPcs) {
        // Child 0 is kept and every child after it is removed, so a new report replaces the old
        // one instead of appending; e.g. 5 children removes 4 starting at index 1.
        int rowCount = itemStockTable.getChildCount();
        if (itemStockTable.getChildCount() > 1)
            itemStockTable.removeViews(1, rowCount -1);
        // The builder adds rows through getInstance(), so instance must already point at this
        // activity.
        ItemStockRowBuilder.addRows(itemStockReportList);

        // A positive total is green; zero or negative is red.
        tvTotalStock.setTextColor(totalStock > 0
                ? ContextCompat.getColor(this, R.color.green)
                : ContextCompat.getColor(this, R.color.red));
        // Zero shows blank, and a negative total is shown without its minus sign; e.g. -12.5 is
        // formatted as 12.5, and the red colour set above is what marks it negative.
        tvTotalStock.setText((totalStock == 0 ? "" :
                AppUtils.formatThreeDecimals(
                    totalStock > 0 ? totalStock : totalStock * -1)));
        // e.g. 7 shows 7, a space and the pc string, while 0 shows blank; unlike the stock total,
        // a negative count keeps its minus sign.
        tvTotalPcs.setText(totalPcs != 0 ? String.valueOf(totalPcs) + " " +  getString(R.string.pc) : "");
        tvTotalPcs.setTextColor(totalPcs > 0
                ? ContextCompat.getColor(this, R.color.green)
                : ContextCompat.getColor(this, R.color.red));
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.popup_item_stock));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_item_stock);
        ButterKnife.bind(this);
        // Must run before the load below, since rows are added through getInstance().
        instance = this;
        setupToolbar();

        if(isNetworkConnected()) {
            // The intent extra is cast to SerializableRecord, and its type is sent with the
            // request.
            new ItemStockReportLoader(this, (SerializableRecord) getIntent().getSerializableExtra("reportShareModel")).load();
        } else {
            showNetworkAlert();
        }
    }


    @Override
    protected void onDestroy() {
        // Left alone if a newer screen has already replaced instance.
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
            // Closes the screen on Up; the event is still passed to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
