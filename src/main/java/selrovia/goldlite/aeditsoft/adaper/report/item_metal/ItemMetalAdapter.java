/*
 * Shows metal stock as a RecyclerView list of collapsible cards, one per MetalStockGroup.
 * onBindViewHolder resets the card to collapsed and fills four total cells. Each cell is blank for
 * zero, formatted otherwise, and green when positive or red when not. Tapping the expander toggles
 * the item metal table. On each expand, clearDetailRows drops old rows and ItemMetalItemBinder
 * rebuilds them from the group's items. Each holder's expanded flag tracks that state and is reset
 * on every bind, because holders are recycled across positions.
 */
package selrovia.goldlite.aeditsoft.adaper.report.item_metal;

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

import app.metal.MetalStockGroup;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ItemMetalAdapter extends RecyclerView.Adapter<ItemMetalAdapter.DataObjectHolder> {

    /**
     * The constructor's list is stored by reference. Changes show only after the adapter is
     * notified.
     */
    ArrayList<MetalStockGroup> items;

    /**
     * No code shown assigns this listener, so card taps do nothing while it is null.
     */
    private ItemMetalClickListener listener;

    public ItemMetalAdapter(ArrayList<MetalStockGroup> item) {
        this.items = item;
    }

    @Override
    public ItemMetalAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_itemmetal, parent, false);
        ItemMetalAdapter.DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;

    }

    @Override
    public void onBindViewHolder(final ItemMetalAdapter.DataObjectHolder viewHolder, final int position) {
        // A recycled holder may still be expanded with another group's rows. So every bind starts
        // collapsed, with the down icon and a cleared flag.
        viewHolder.itemmetalItemExpander.setVisibility(View.VISIBLE);
        viewHolder.itemMetalTableLayout.setVisibility(View.GONE);
        viewHolder.itemmetalDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
        viewHolder.expanded = false;

        viewHolder.itemName.setText(items.get(position).getName());
        // Zero leaves the cell blank, and other values show three decimals. Zero also takes the
        // red branch below, but the text is empty.
        viewHolder.itemMetalTotalFine.setText((items.get(position).getWastage() == 0)? ""
                : AppUtils.formatThreeDecimals(items.get(position).getWastage()));
        viewHolder.itemMetalTotalFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                (items.get(position).getWastage() > 0)? R.color.green : R.color.red));

        viewHolder.itemMetalTotalGross.setText((items.get(position).getGross() == 0)? ""
                : AppUtils.formatThreeDecimals(items.get(position).getGross()));
        viewHolder.itemMetalTotalGross.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                (items.get(position).getGross() > 0)? R.color.green : R.color.red));

        viewHolder.itemMetalTotalLessWt.setText((items.get(position).getFine() == 0)? ""
                : AppUtils.formatThreeDecimals(items.get(position).getFine()));
        viewHolder.itemMetalTotalLessWt.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                (items.get(position).getFine() > 0)? R.color.green : R.color.red));

        // The cast truncates toward zero, so 2.9 shows as 2 and -2.9 as -2. Only an exact zero is
        // blanked, so 0.4 shows as 0.
        viewHolder.itemMetalTotalPcs.setText((items.get(position).getNetWt() == 0)? ""
                : String.valueOf((int) items.get(position).getNetWt()));
        viewHolder.itemMetalTotalPcs.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(),
                (items.get(position).getNetWt() > 0)? R.color.green : R.color.red));

        viewHolder.itemmetalItemExpander.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag, not the table's visibility, chooses the branch, so both must change
                // together.
                if(viewHolder.expanded){
                    viewHolder.itemMetalTableLayout.setVisibility(View.GONE);
                    viewHolder.expanded = false;
                    viewHolder.itemmetalDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
                }else{
                    // Clearing first keeps rows from stacking up after repeated expand and
                    // collapse cycles.
                    clearDetailRows(viewHolder);
                    // position is the value captured when this listener was set in
                    // onBindViewHolder.
                    ItemMetalItemBinder.bindItemRows(viewHolder, items.get(position).getItems());
                    viewHolder.itemMetalTableLayout.setVisibility(View.VISIBLE);
                    viewHolder.itemmetalDropdownIcon.setImageResource(R.drawable.dropup_itemdetails_icon);
                    viewHolder.expanded = true;
                }

            }
        });

        // The tapped position is forwarded only when a listener is set.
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
    private void clearDetailRows(DataObjectHolder viewHolder) {
        // Child 0 stays. With four children, removeViews(1, 3) leaves one. With zero or one child,
        // nothing is removed.
        int totalRows = viewHolder.itemMetalTableLayout.getChildCount();
        if(viewHolder.itemMetalTableLayout.getChildCount() > 1)
            viewHolder.itemMetalTableLayout.removeViews(1, totalRows-1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.itemMetalTotalPcs)
        TextView itemMetalTotalPcs;
        @BindView(R.id.itemMetalTotalLessWt)
        TextView itemMetalTotalLessWt;
        @BindView(R.id.itemMetalTotalGross)
        TextView itemMetalTotalGross;
        @BindView(R.id.itemMetalTotalFine)
        TextView itemMetalTotalFine;
        @BindView(R.id.itemmetal_item_expander)
        LinearLayout itemmetalItemExpander;
        @BindView(R.id.item_metal_table_layout)
        TableLayout itemMetalTableLayout;
        @BindView(R.id.itemmetal_dropdown_icon)
        ImageView itemmetalDropdownIcon;
        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;

        /**
         * This per-holder expand state is flipped only by the expander's click listener and reset
         * on every bind.
         */
        boolean expanded = false;

        public DataObjectHolder(View itemView) {
            super(itemView);
            // The @BindView fields stay null until this call fills them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of a tapped card.
     */
    public interface ItemMetalClickListener {
        void onItemClick(int position);
    }
}
