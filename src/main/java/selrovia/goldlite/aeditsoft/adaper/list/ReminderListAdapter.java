/*
 * Shows reminder ListItem entries in a RecyclerView, each row with customer name, date, detail,
 * optional fine and cash amounts, and a done button. onCreateViewHolder inflates view_row_reminder
 * into a DataObjectHolder bound by ButterKnife. onBindViewHolder fills the holder and colours
 * signed amounts. It also routes done taps, row taps and long presses, by position, to the
 * optional ReminderClickListener. Colours are resolved against AEJewelApp.getInstance(), not the
 * row's own context.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.reminder.ListItem;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.DataObjectHolder> {

    /**
     * Backing list stored as passed in. It must be non-null, because getItemCount reads its size.
     */
    ArrayList<ListItem> items;
    private ReminderClickListener listener;

    /**
     * Every callback gets the bound position. onDoneClick comes only from btnDone, while the other
     * two come from the whole row.
     */
    public interface ReminderClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);

        void onDoneClick(int position);
    }

    public ReminderListAdapter(ArrayList<ListItem> listItems) {
        this.items = listItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final ListItem item = items.get(position);

        holder.tvDecription.setText(item.getDetail());
        holder.itemName.setText(item.getCustName());
        holder.tvDate.setText(item.getFDate());

        // Only an isDone value of exactly 1 hides the done button; 0 or any other value shows it.
        // INVISIBLE keeps the button's space, so the row layout does not shift between done and
        // open reminders.
        holder.btnDone.setVisibility(item.getIsDone() == 1 ? View.INVISIBLE : View.VISIBLE);

        // A fine of exactly 0.0 removes the field; otherwise the sign picks the colour. Example:
        // -2.5 shows red and 2.5 shows green, both passed through formatThreeDecimals and then
        // appendUnit.
        if (item.getFine() == 0.0) {
            holder.tvFine.setVisibility(View.GONE);
        } else {
            holder.tvFine.setVisibility(View.VISIBLE);
            holder.tvFine.setTextColor(item.getFine() < 0 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red)
                    : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvFine.setText(AppUtils.appendUnit(AppUtils.formatThreeDecimals(item.getFine())));
        }

        // Cash follows the same rule as the fine: zero hides it, a negative value is red and a
        // positive one green. The text comes from AppUtils.formatCurrency.
        if (item.getCash() == 0) {
            holder.tvCash.setVisibility(View.GONE);
        } else {
            holder.tvCash.setVisibility(View.VISIBLE);
            holder.tvCash.setTextColor(item.getCash() < 0 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red)
                    : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));
            holder.tvCash.setText(AppUtils.formatCurrency(item.getCash()));
        }

        // Listeners are set again on each bind because the holder may be reused for another
        // position. While no listener is set, each tap does nothing.
        holder.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDoneClick(position);
                }
            }
        });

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
                // Returning true consumes the long press, so onItemClick does not also fire for
                // the same touch.
                return true;
            }
        });
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DataObjectHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_row_reminder, viewGroup, false));
    }

    public void setListener(ReminderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps in the new list reference and rebinds all rows. Later edits the caller makes to that
     * list appear only after another notify or update.
     */
    public void updateItems(ArrayList<ListItem> updateItems) {
        this.items = updateItems;
        notifyDataSetChanged();
    }

    /**
     * Inner class, so that ReminderListAdapter$DataObjectHolder_ViewBinding can fill its
     * package-private fields when the constructor calls ButterKnife.bind.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvDecription)
        TextView tvDecription;
        @BindView(R.id.chbItem)
        AppCompatCheckBox chbItem;
        @BindView(R.id.btnDone)
        TextView btnDone;
        @BindView(R.id.tvFine)
        TextView tvFine;
        @BindView(R.id.tvCash)
        TextView tvCash;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
