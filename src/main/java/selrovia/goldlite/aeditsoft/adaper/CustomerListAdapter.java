/*
 * Shows customers in a RecyclerView with name, mobile number, fine balance and cash balance. Each
 * bind sets visibility and colour from the signs of the two balances, and shows negative values as
 * their absolute value in red. Row clicks, long clicks and call icon taps go to an optional
 * listener with the row position. The list can be replaced through setItems, which redraws all
 * rows.
 */
package selrovia.goldlite.aeditsoft.adaper;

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

import app.model.custlist.CustListItem;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.DataObjectHolder> {

    /**
     * Held by reference, not copied; getItems hands out the same list, and changes made through it
     * appear only after a notify call.
     */
    ArrayList<CustListItem> customers;
    private OnCustomerActionListener listener;

    /**
     * getItemViewType marks the last row with viewTypeLast; onCreateViewHolder inflates the same
     * row layout for either type.
     */
    public int viewTypeLast = 0;
    public int viewTypeItem = 1;

    public CustomerListAdapter(ArrayList<CustListItem> customers) {
        this.customers = customers;
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With three customers, position 2 returns 0 and positions 0 and 1 return 1.
        return (position == customers.size() - 1) ? viewTypeLast : viewTypeItem;
    }

    public ArrayList<CustListItem> getItems() {

        return customers;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {

        CustListItem custListItem = customers.get(position);

        holder.customerName.setText(custListItem.getCustName());
        holder.tvCash.setText(AppUtils.formatWhole(custListItem.getCash()));
        holder.tvFine.setText(AppUtils.formatThreeDecimals(custListItem.getFine()));
        holder.tvMobileNo.setText(String.valueOf(custListItem.getMobile()));
        // A fine of exactly 0 hides its block with INVISIBLE, keeping its space. Cash is truncated
        // to int first, so a cash of 0.7 or -0.4 also counts as zero and is hidden.
        holder.llFine.setVisibility(custListItem.getFine() == 0d ? View.INVISIBLE : View.VISIBLE);
        holder.llCash.setVisibility(((int) custListItem.getCash()) == 0 ? View.INVISIBLE : View.VISIBLE);

        // Only when both balances count as zero are the combined block and separator removed with
        // GONE, so a row with no balances is shorter.
        if (custListItem.getFine() == 0d && ((int) custListItem.getCash()) == 0) {

            holder.llFineCash.setVisibility(View.GONE);
            holder.seperator.setVisibility(View.GONE);

        } else {

            holder.llFineCash.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.VISIBLE);
        }

        // A positive fine is green. Zero or negative takes the red branch, where the shown text is
        // replaced by the negated value, so a fine of -1.5 is shown as the formatted 1.5 in red.
        if (custListItem.getFine() > 0d) {

            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else {

            holder.tvFine.setText(AppUtils.formatThreeDecimals(AppUtils.negate(custListItem.getFine())));
            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        }

        // Cash uses >= 0, so zero cash is green, unlike a zero fine; a cash of -250 is shown as
        // the formatted 250 in red.
        if (custListItem.getCash() >= 0d) {

            holder.tvCash.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvCashLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else {

            holder.tvCash.setText(AppUtils.formatWhole(AppUtils.negate(custListItem.getCash())));
            holder.tvCash.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvCashLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
        }

        // position is captured when the row is bound, so the listener gets that index; with no
        // listener set, taps do nothing.
        holder.customerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.ivCallCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onCallClick(position);
                }
            }
        });

        holder.customerItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (listener != null) {
                    listener.onItemLongClick(position);
                }

                // Returning true consumes the long press, so it is not followed by a regular
                // click.
                return true;
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_row_customer, viewGroup, false);

        return new DataObjectHolder(view);
    }

    public void setListener(OnCustomerActionListener listener) {
        this.listener = listener;
    }

    /**
     * The fields are package-private because the ButterKnife binding class assigns them directly.
     * bind runs in the constructor, so every field is set before onBindViewHolder uses the holder.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.customerName)
        TextView customerName;

        @BindView(R.id.tvFine)
        TextView tvFine;

        @BindView(R.id.tvCash)
        TextView tvCash;

        @BindView(R.id.mobileNo)
        TextView tvMobileNo;

        @BindView(R.id.ivCallCustomer)
        ImageView ivCallCustomer;

        @BindView(R.id.customerItem)
        LinearLayout customerItem;

        @BindView(R.id.seperator)
        View seperator;


        @BindView(R.id.llFine)
        LinearLayout llFine;


        @BindView(R.id.llCash)
        LinearLayout llCash;


        @BindView(R.id.llFineCash)
        LinearLayout llFineCash;

        @BindView(R.id.tvFineLabel)
        TextView tvFineLabel;

        @BindView(R.id.tvCashLabel)
        TextView tvCashLabel;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItems(ArrayList<CustListItem> value) {

        this.customers = value;
        // notifyDataSetChanged rebinds every visible row, since no per-item change is computed.
        notifyDataSetChanged();
    }


    public interface OnCustomerActionListener {

        void onItemClick(int index);

        void onItemLongClick(int index);

        void onCallClick(int index);
    }
}
