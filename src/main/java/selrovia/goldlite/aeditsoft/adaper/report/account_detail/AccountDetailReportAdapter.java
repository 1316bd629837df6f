/*
 * Binds each AccountSummary in the list to a recycled row holder, showing its title, total,
 * balance and count, and wires three click handlers per row. Tapping the expander or the date
 * fills the holder's table through AccountDetailRows.addRows after removeExtraRows has cleared the
 * old rows, keeping only the table's first child. The holder flags itemExpanded and dateExpanded
 * carry toggle state between clicks and are reset on every bind. Taps on a whole row are forwarded
 * to a RowClickListener by position.
 */
package selrovia.goldlite.aeditsoft.adaper.report.account_detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.account2.AccountSummary;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

/**
 * Adapter showing one AccountSummary per row. Each row can expand into a table of that item's
 * entries. Holders are recycled, so every bind resets the holder's views and flags.
 */
public class AccountDetailReportAdapter extends RecyclerView.Adapter<AccountDetailReportAdapter.DataObjectHolder> {
    /**
     * Stored as passed in. Every bind and every click handler reads it by position.
     */
    private ArrayList<AccountSummary> items;
    /**
     * Row taps are ignored while this is null.
     */
    private RowClickListener listener;

    public interface RowClickListener {
        void onRowClick(int position);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountDetailPcs)
        TextView accountDetailPcs;
        @BindView(R.id.account_dropdown_icon)
        ImageView accountDropdownIcon;
        @BindView(R.id.accountName)
        TextView accountName;
        @BindView(R.id.accountTotalFine)
        TextView accountTotalFine;
        @BindView(R.id.accountTotalPcs)
        TextView accountTotalPcs;
        @BindView(R.id.accountTotalRs)
        TextView accountTotalRs;
        @BindView(R.id.date)
        TextView date;
        /**
         * Toggle for the date click that picks which of two addRows calls the next date tap makes.
         */
        boolean dateExpanded = false;
        /**
         * True while the table is shown. The expander click hides the table when this is set, and
         * both click handlers set it when they fill the table.
         */
        boolean itemExpanded = false;
        @BindView(R.id.item_metal_table_layout)
        TableLayout itemMetalTableLayout;
        @BindView(R.id.itemmetal_item_expander)
        LinearLayout itemmetalItemExpander;
        @BindView(R.id.llAccountPcs)
        LinearLayout llAccountPcs;

        public DataObjectHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public AccountDetailReportAdapter(ArrayList<AccountSummary> items) {
        this.items = items;
    }

    // Keeps the first (header) row of the table and removes the rest.
    private void removeExtraRows(DataObjectHolder viewHolder) {
        // Example: five children give removeViews(1, 4), leaving only child 0. With zero or one
        // child nothing is removed.
        int tableRowCount = viewHolder.itemMetalTableLayout.getChildCount();
        if (viewHolder.itemMetalTableLayout.getChildCount() > 1) {
            viewHolder.itemMetalTableLayout.removeViews(1, tableRowCount - 1);
        }
    }

    @Override 
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_report_accountdetail, parent, false));
    }

    @Override 
    public void onBindViewHolder(final DataObjectHolder viewHolder, final int position) {
        // Resets a recycled holder to the collapsed state: expander visible (0), table gone (8),
        // both icons pointing down and both flags false. This keeps state from a previous item
        // from carrying over.
        viewHolder.itemmetalItemExpander.setVisibility(0);
        viewHolder.itemMetalTableLayout.setVisibility(8);
        viewHolder.accountDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
        viewHolder.itemExpanded = false;
        viewHolder.dateExpanded = false;
        viewHolder.date.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown_itemdetails_icon, 0, 0, 0);
        viewHolder.accountName.setText(this.items.get(position).getTitle());
        // A zero total, balance or count shows an empty cell instead of a formatted zero.
        viewHolder.accountTotalFine.setText(this.items.get(position).getTotal() == 0.0d ? "" : AppUtils.formatWithUnit(this.items.get(position).getTotal()));
        viewHolder.accountTotalRs.setText(this.items.get(position).getBalance() == 0.0d ? "" : AppUtils.formatCurrency(this.items.get(position).getBalance()));
        viewHolder.accountTotalPcs.setText(this.items.get(position).getCount() == 0 ? "" : String.valueOf(this.items.get(position).getCount()));
        // Only strictly positive values are green. Negatives are red, and a zero is also red but
        // its text is empty.
        viewHolder.accountTotalFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), this.items.get(position).getTotal() > 0.0d ? R.color.green : R.color.red));
        viewHolder.accountTotalRs.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), this.items.get(position).getBalance() > 0.0d ? R.color.green : R.color.red));
        // Collapsing only hides the table and leaves its rows in place. Expanding removes the old
        // rows and rebuilds them from this item's entries, passing false as the third argument of
        // addRows.
        viewHolder.itemmetalItemExpander.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                if (viewHolder.itemExpanded) {
                    viewHolder.itemMetalTableLayout.setVisibility(8);
                    viewHolder.itemExpanded = false;
                    viewHolder.accountDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
                    return;
                }
                AccountDetailReportAdapter.this.removeExtraRows(viewHolder);
                AccountDetailRows.addRows(viewHolder, ((AccountSummary) AccountDetailReportAdapter.this.items.get(position)).getItems(), false);
                viewHolder.itemMetalTableLayout.setVisibility(0);
                viewHolder.accountDropdownIcon.setImageResource(R.drawable.dropup_itemdetails_icon);
                viewHolder.itemExpanded = true;
            }
        });
        // Each date tap rebuilds and shows the table, alternating the third argument of addRows.
        // The first tap after bind passes false, sets dateExpanded and shows the down icon; the
        // next passes true, clears it and shows the up icon. Both branches set itemExpanded, so a
        // following expander tap collapses the table.
        viewHolder.date.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                if (viewHolder.dateExpanded) {
                    AccountDetailReportAdapter.this.removeExtraRows(viewHolder);
                    AccountDetailRows.addRows(viewHolder, ((AccountSummary) AccountDetailReportAdapter.this.items.get(position)).getItems(), true);
                    viewHolder.dateExpanded = false;
                    viewHolder.itemMetalTableLayout.setVisibility(0);
                    viewHolder.date.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropup_itemdetails_icon, 0, 0, 0);
                    viewHolder.itemExpanded = true;
                    return;
                }
                AccountDetailReportAdapter.this.removeExtraRows(viewHolder);
                AccountDetailRows.addRows(viewHolder, ((AccountSummary) AccountDetailReportAdapter.this.items.get(position)).getItems(), false);
                viewHolder.dateExpanded = true;
                viewHolder.itemMetalTableLayout.setVisibility(0);
                viewHolder.date.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropdown_itemdetails_icon, 0, 0, 0);
                viewHolder.itemExpanded = true;
            }
        });
        // The listener receives the position captured when this holder was bound.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                if (AccountDetailReportAdapter.this.listener != null) {
                    AccountDetailReportAdapter.this.listener.onRowClick(position);
                }
            }
        });
        // Piece-count views are shown only for paid users. The check runs on each bind, so a
        // change in paid status appears on the next bind.
        viewHolder.llAccountPcs.setVisibility(AppPreferences.getInstance().isPaidUser() ? 0 : 8);
        viewHolder.accountDetailPcs.setVisibility(!AppPreferences.getInstance().isPaidUser() ? 8 : 0);
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }
}
