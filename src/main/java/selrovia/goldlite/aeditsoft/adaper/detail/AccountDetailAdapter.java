/*
 * Binds a list of receipt detail entries to expandable card rows in a RecyclerView, one card per
 * entry. Each bind sets the header text and side color from the entry's type, collapses the card,
 * rebuilds its item table through AccountRowRenderer, and wires row and more-button clicks to an
 * optional listener that receives the current adapter position. The whole list is swapped through
 * setItems, which redraws every row.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.AccountRowRenderer;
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

import app.model.account.ReceiptDetailListItem;
import app.support.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.DataObjectHolder> {

    /**
     * Held by reference; it must be non-null whenever the RecyclerView asks for a count or a bind.
     */
    ArrayList<ReceiptDetailListItem> items;
    private AccountItemListener listener;

    public AccountDetailAdapter(ArrayList<ReceiptDetailListItem> data) {
        this.items = data;
    }

    // Keeps the first (header) row of the table and removes the rest.
    private void clearExtraRows(DataObjectHolder holder) {
        // Example: a header plus four item rows gives five children, so removeViews(1, 4) leaves
        // only the header; with zero or one child nothing is removed.
        int childCount = holder.contactDetailItemDetailTableLayout.getChildCount();

        if(holder.contactDetailItemDetailTableLayout.getChildCount() > 1) {
            holder.contactDetailItemDetailTableLayout.removeViews(1, childCount - 1);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int i) {

        // Type 1 is labeled with the outward number and a red side bar; every other type value,
        // including 0, falls to the inward number and green. For example recNo 12 with type 1
        // shows the outward-number title followed directly by 12.
        if (items.get(i).getPrType() == 1) {
            holder.accountDate.setText(AEJewelApp.getInstance().getString(R.string.title_date) + items.get(i).getRecDt());
            holder.accountNo.setText(AEJewelApp.getInstance().getString(R.string.title_outward_no) + items.get(i).getRecNo());

            holder.cardSideColor.setBackgroundColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        } else {
            holder.accountDate.setText(AEJewelApp.getInstance().getString(R.string.title_date) + items.get(i).getRecDt());
            holder.accountNo.setText(AEJewelApp.getInstance().getString(R.string.title_inward_no) + items.get(i).getRecNo());

            holder.cardSideColor.setBackgroundColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        }

        // A recycled holder may still show the open state of another entry, so the icon and the
        // flag are reset to collapsed on each bind.
        holder.itemDetailDropdownIcon.setImageResource(R.drawable.dropdown_itemdetails_icon);
        holder.expanded = false;
        // The pieces column is hidden entirely, not just blanked, for users who are not paid.
        holder.accountDetailPcs.setVisibility(AppPreferences.getInstance().isPaidUser() ? View.VISIBLE : View.GONE);
        // Must run before renderRows, because a recycled holder's table still carries the item
        // rows of the entry it showed before.
        clearExtraRows(holder);
        AccountRowRenderer.renderRows(holder, items.get(i).getItems());


        // The handler reads getAdapterPosition at click time rather than the bound index i, so it
        // reports the row's current place after inserts or removals; RecyclerView returns
        // NO_POSITION (-1) once the row is no longer bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });

        // Same position rule as the row click; the tapped icon view is passed to the listener as
        // well.
        holder.ivAccountMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMoreClicked(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_accountdetail, parent, false);

        return new DataObjectHolder(view);
    }

    public void setListener(AccountItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying it and redraws all rows, since no finer
     * change notification is sent.
     */
    public void setItems(ArrayList<ReceiptDetailListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface AccountItemListener {
        void onItemClicked(int position);

        void onMoreClicked(View v, int position);
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;

        @BindView(R.id.accountNo)
        TextView accountNo;

        @BindView(R.id.accountDate)
        TextView accountDate;

        @BindView(R.id.item_detail_dropdown_icon)
        public ImageView itemDetailDropdownIcon;

        @BindView(R.id.contact_detail_item_expander)
        public LinearLayout contactDetailItemExpander;

        @BindView(R.id.accountDetailGross)
        public TextView accountDetailGross;

        @BindView(R.id.accountDetailLesswt)
        public TextView accountDetailLesswt;

        @BindView(R.id.accountDetailNetwt)
        public TextView accountDetailNetwt;

        @BindView(R.id.accountDetailTouch)
        public TextView accountDetailTouch;

        @BindView(R.id.accountDetailWastage)
        public TextView accountDetailWastage;

        @BindView(R.id.accountDetailFine)
        public TextView accountDetailFine;

        @BindView(R.id.ivAccountMore)
        public ImageView ivAccountMore;

        @BindView(R.id.accountDetailAmount)
        public TextView accountDetailAmount;

        @BindView(R.id.accountDetailPcs)
        public TextView accountDetailPcs;

        @BindView(R.id.contact_detail_item_detail_table_layout)
        public TableLayout contactDetailItemDetailTableLayout;


        /**
         * Collapsed state of the card; it is reset to false on every bind.
         */
        boolean expanded;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
