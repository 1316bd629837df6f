/*
 * Shows ReceiptListItem entries in a RecyclerView, one view_row_receipt row each, with customer,
 * number, date, total fine and total amount. onCreateViewHolder inflates a row into a
 * ButterKnife-bound DataObjectHolder. onBindViewHolder sets the text, hides zero totals and
 * colours each total and its label by sign. It also sends row taps, long presses and print taps to
 * the optional VoucherClickListener. The list is held by reference and exposed through getItems,
 * and updateItems replaces it and redraws all rows.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.voucher.ReceiptListItem;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class VoucherListAdapter extends RecyclerView.Adapter<VoucherListAdapter.DataObjectHolder> {

    /**
     * Backing list shared with the caller: getItems returns this same reference. getItemCount
     * needs it to be non-null.
     */
    ArrayList<ReceiptListItem> items;
    private VoucherClickListener listener;

    /**
     * Every callback carries the bound position, and onPrintClick also passes the print view that
     * was tapped.
     */
    public interface VoucherClickListener {
        void onItemClick(int position);

        void onPrintClick(View v, int position);

        void onItemLongClick(int position);
    }

    // returnType is accepted but not used by this adapter
    public VoucherListAdapter(ArrayList<ReceiptListItem> items, int returnType) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<ReceiptListItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final ReceiptListItem item = items.get(position);

        holder.recCustomnerName.setText(item.getCustName());
        holder.recNo.setText(String.valueOf(item.getRecNo()));
        holder.recDate.setText(item.getRecDt());

        // INVISIBLE keeps a zero column's width, so the other total stays in place. Example: fine
        // 0 with amount 500 hides the fine column but leaves its space.
        holder.llFine.setVisibility(item.getTotalFine() == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.llAmount.setVisibility(item.getTotalAmt() == 0 ? View.INVISIBLE : View.VISIBLE);

        // The whole fine/amount block and its separator collapse with GONE only when both totals
        // are zero.
        if (item.getTotalFine() == 0 && item.getTotalAmt() == 0) {
            holder.llFineAmount.setVisibility(View.GONE);
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.llFineAmount.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.VISIBLE);
        }

        // Zero and positive fines are green and negative ones red, with the value and its label
        // coloured alike; both branches set the same formatThreeDecimals text. A zero fine still
        // gets green here even though its column was made invisible above.
        if (item.getTotalFine() >= 0) {
            holder.tvFine.setText(AppUtils.formatThreeDecimals(item.getTotalFine()));
            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        } else {
            holder.tvFine.setText(AppUtils.formatThreeDecimals(item.getTotalFine()));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        }

        // The amount follows the same sign rule, with its text from AppUtils.formatWhole. Example:
        // -120 gives red text and label, while 0 and 120 give green.
        if (item.getTotalAmt() >= 0) {
            holder.tvAmount.setText(AppUtils.formatWhole(item.getTotalAmt()));
            holder.tvAmount.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvAmountLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        } else {
            holder.tvAmount.setText(AppUtils.formatWhole(item.getTotalAmt()));
            holder.tvAmount.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvAmountLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        }

        // Click listeners are replaced on every bind because recycled holders change positions.
        // Each one does nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so it is not also delivered as a row
                // tap.
                return true;
            }
        });

        // printButton has its own click listener, so a tap on it is handled there and goes to
        // onPrintClick rather than to the row's onItemClick.
        holder.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrintClick(v, position);
                }
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_receipt, parent, false));
    }

    public void setListener(VoucherClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the reference, not the contents, then calls notifyDataSetChanged so every visible
     * row is rebound from the new list.
     */
    public void updateItems(ArrayList<ReceiptListItem> updateItems) {
        this.items = updateItems;
        notifyDataSetChanged();
    }

    /**
     * Inner class whose package-private annotated fields are assigned by
     * VoucherListAdapter$DataObjectHolder_ViewBinding when the constructor calls ButterKnife.bind.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recCustomnerName)
        TextView recCustomnerName;
        @BindView(R.id.recNo)
        TextView recNo;
        @BindView(R.id.recDate)
        TextView recDate;
        @BindView(R.id.tvFine)
        TextView tvFine;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvFineLabel)
        TextView tvFineLabel;
        @BindView(R.id.tvAmountLabel)
        TextView tvAmountLabel;
        @BindView(R.id.printButton)
        ImageView printButton;
        @BindView(R.id.seperator)
        View seperator;
        @BindView(R.id.llFine)
        LinearLayout llFine;
        @BindView(R.id.llAmount)
        LinearLayout llAmount;
        @BindView(R.id.llFineAmount)
        LinearLayout llFineAmount;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
