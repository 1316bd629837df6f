/*
 * Shows a cash book report as a RecyclerView list of collapsible cards, one per CashBookGroup.
 * onBindViewHolder writes the group's name and two totals, colours a side strip, and resets the
 * card to collapsed. Tapping the expander toggles a detail table. On each expand, clearDetailRows
 * removes the old detail rows and CashBookItemBinder rebuilds them from the group's entries. Each
 * holder keeps its own expanded flag. The bind step resets that flag because holders are recycled
 * between positions.
 */
package selrovia.goldlite.aeditsoft.adaper.report.cashbook;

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

import app.cashbook.CashBookGroup;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class CashBookReportAdapter extends RecyclerView.Adapter<CashBookReportAdapter.DataObjectHolder> {

    /**
     * The list passed to the constructor is stored as is, not copied. Later changes to it appear
     * only after the adapter is notified.
     */
    ArrayList<CashBookGroup> items;
    /**
     * No code shown assigns this listener, so the card click below does nothing while it is null.
     */
    private CashBookItemClickListener listener;

    public CashBookReportAdapter(ArrayList<CashBookGroup> item) {
        this.items = item;
    }

    @Override
    public CashBookReportAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_cashbook, parent, false);
        CashBookReportAdapter.DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;

    }

    @Override
    public void onBindViewHolder(final CashBookReportAdapter.DataObjectHolder viewHolder, final int position) {

        // A recycled holder may arrive expanded and still hold rows from another group. So every
        // bind starts collapsed, with the down icon and the flag cleared.
        viewHolder.cashbookItemExpander.setVisibility(View.VISIBLE);
        viewHolder.contactDetailItemDetailTableLayout.setVisibility(View.GONE);
        viewHolder.cashbookDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
        viewHolder.expanded = false;

        viewHolder.cashbookDate.setText(items.get(position).getName());
        // A zero total or balance shows as blank. Non-zero values go through AppUtils.formatWhole.
        viewHolder.cashbookTotalPaid.setText((items.get(position).getTotal() == 0)? ""
                        : AppUtils.formatWhole(items.get(position).getTotal()));
        viewHolder.cashbookTotalReceived.setText((items.get(position).getBalance() == 0)? ""
                        : AppUtils.formatWhole(items.get(position).getBalance()));

        // The strip is red when total exceeds balance, and green otherwise, including when they
        // are equal. For example, total 500 and balance 300 gives red, and 300 and 300 gives
        // green.
        viewHolder.cardSideColor.setBackgroundColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                (items.get(position).getTotal() > items.get(position).getBalance()) ?
                        R.color.red : R.color.green));

        viewHolder.cashbookItemExpander.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded flag, not the table's visibility, picks the branch. It must stay in
                // step with the visibility set here and in the bind step.
                if(viewHolder.expanded) {
                    viewHolder.contactDetailItemDetailTableLayout.setVisibility(View.GONE);
                    viewHolder.expanded = false;
                    viewHolder.cashbookDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
                }else{
                    // Rows are rebuilt on every expand. Clearing first stops them from piling up
                    // over repeated expand and collapse cycles.
                    clearDetailRows(viewHolder);
                    // position is the value captured when this listener was set in
                    // onBindViewHolder.
                    CashBookItemBinder.bindItemRows(viewHolder, items.get(position).getEntries());
                    viewHolder.contactDetailItemDetailTableLayout.setVisibility(View.VISIBLE);
                    viewHolder.cashbookDropdownIcon.setImageResource(R.drawable.dropup_itemdetails_icon);
                    viewHolder.expanded = true;
                }

            }
        });

        // The tapped position is passed on only when a listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                {
                    listener.onItemClick(position);
                }
            }
        });

    }

    // Keeps the first (header) row and removes the detail rows below it.
    private void clearDetailRows(CashBookReportAdapter.DataObjectHolder viewHolder) {
        // With three children, removeViews(1, 2) leaves only child 0. With zero or one child,
        // nothing is removed.
        int totalRows = viewHolder.contactDetailItemDetailTableLayout.getChildCount();
        if(viewHolder.contactDetailItemDetailTableLayout.getChildCount() > 1)
            viewHolder.contactDetailItemDetailTableLayout.removeViews(1, totalRows-1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cashbookDate)
        TextView cashbookDate;
        @BindView(R.id.cashbookTotalPaid)
        TextView cashbookTotalPaid;
        @BindView(R.id.cashbookTotalReceived)
        TextView cashbookTotalReceived;
        @BindView(R.id.cashbook_item_expander)
        LinearLayout cashbookItemExpander;
        @BindView(R.id.contact_detail_item_detail_table_layout)
        TableLayout contactDetailItemDetailTableLayout;
        @BindView(R.id.cashbook_dropdown_icon)
        ImageView cashbookDropdownIcon;
        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;

        /**
         * This per-holder expand state is flipped only by the expander's click listener and is
         * reset to false on every bind.
         */
        boolean expanded = false;


        public DataObjectHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView. They stay null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped card.
     */
    public interface CashBookItemClickListener {
        void onItemClick(int position);
    }
}
