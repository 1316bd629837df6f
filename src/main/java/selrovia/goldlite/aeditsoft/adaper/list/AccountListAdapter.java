/*
 * Shows account rows in a RecyclerView, each with a customer name, a fine balance and a cash
 * balance whose sign picks the colour. onCreateViewHolder inflates a row, and DataObjectHolder
 * binds its views through ButterKnife. onBindViewHolder fills those views from the account at that
 * position and routes row taps, long presses and print-button taps to one optional
 * OnAccountActionListener. setAccounts replaces the backing list and refreshes every row.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.model.account2.AccountListItem;
import app.support.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.DataObjectHolder> {

    /**
     * Backing list; getAccounts returns this same reference, and setAccounts replaces it.
     */
    ArrayList<AccountListItem> accounts;
    private OnAccountActionListener listener;

    public AccountListAdapter(ArrayList<AccountListItem> accounts) {
        this.accounts = accounts;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public ArrayList<AccountListItem> getAccounts() {
        return accounts;
    }

    @Override
    public void onBindViewHolder(AccountListAdapter.DataObjectHolder holder, final int position) {
        final AccountListItem testAccount = accounts.get(position);

        holder.accountName.setText(testAccount.getCustName());

        // A zero or positive fine is green; zero shows blank text with the label INVISIBLE, which
        // still takes its space in the layout.
        if (testAccount.getTotalFine() >= 0) {
            holder.tvFine.setText(testAccount.getTotalFine() == 0.0 ? "" : AppUtils.formatThreeDecimals(testAccount.getTotalFine()));
            holder.tvFineLabel.setVisibility(testAccount.getTotalFine() == 0.0 ? View.INVISIBLE : View.VISIBLE);

            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
        } else {
            // A negative fine is negated before formatting, so -2.5 is passed on as 2.5 and only
            // the red colour shows the sign.
            holder.tvFine.setText(AppUtils.formatThreeDecimals(AppUtils.negate(testAccount.getTotalFine())));
            holder.tvFine.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvFineLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvFineLabel.setVisibility(View.VISIBLE);
        }

        // Cash follows the same rules, formatted with formatWhole instead: zero is blank with a
        // hidden label, positive is green, and negative is shown as its magnitude in red.
        if (testAccount.getTotalCash() >= 0) {
            holder.tvRs.setText(testAccount.getTotalCash() == 0 ? "" : AppUtils.formatWhole(testAccount.getTotalCash()));
            holder.tvRs.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvRsLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvRsLabel.setVisibility(testAccount.getTotalCash() == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.tvRs.setText(AppUtils.formatWhole(AppUtils.negate(testAccount.getTotalCash())));
            holder.tvRs.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvRsLabel.setTextColor(ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red));
            holder.tvRsLabel.setVisibility(View.VISIBLE);
        }

        // Listeners capture the account and position of this bind and are replaced on every
        // rebind; the listener field is read at tap time, so a listener set later still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(testAccount, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (listener != null) {
                    listener.onItemLongClick(testAccount, position);
                }
                // Returns true even with no listener, so the long press is always consumed and no
                // click follows it.
                return true;
            }
        });

        holder.printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the print button view itself, along with the account and position.
                    listener.onPrintClick(testAccount, position, holder.printButton);
                }
            }
        });
    }

    @Override
    public AccountListAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                                                final int viewType) {
        // Inflated with parent for layout params but not attached; RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_row_account, parent, false);

        AccountListAdapter.DataObjectHolder dataObjectHolder = new AccountListAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }

    public void setOnAccountActionListener(OnAccountActionListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps in a new list and redraws all rows; no item-level change notices are sent.
     */
    public void setAccounts(ArrayList<AccountListItem> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public class DataObjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountName)
        TextView accountName;

        @BindView(R.id.tvFine)
        TextView tvFine;

        @BindView(R.id.tvRs)
        TextView tvRs;

        @BindView(R.id.tvFineLabel)
        TextView tvFineLabel;

        @BindView(R.id.tvRsLabel)
        TextView tvRsLabel;

        @BindView(R.id.printButton)
        ImageView printButton;

        @BindView(R.id.llAccountFine)
        LinearLayout llAccountFine;

        @BindView(R.id.llAccountRs)
        LinearLayout llAccountRs;

        @BindView(R.id.llAccountFineCash)
        LinearLayout llAccountFineCash;

        @BindView(R.id.seperator)
        View seperator;

        public DataObjectHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row actions; the adapter calls them only when a listener has been set.
     */
    public interface OnAccountActionListener {
        void onItemClick(AccountListItem account, int position);

        void onItemLongClick(AccountListItem account, int position);

        void onPrintClick(AccountListItem account, int position, View view);
    }

}
