/*
 * Shows ItemListItem entries in a RecyclerView, one view_row_item row per entry, with the item
 * name and its sale touch and wastage figures. onCreateViewHolder inflates a row and binds its
 * views into a DataObjectHolder. onBindViewHolder fills that holder from the list entry at the
 * given position and wires tap and long press to the optional ItemClickListener. The adapter keeps
 * the list it is given by reference, and updateItems replaces it and redraws all rows.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.item.ItemListItem;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.DataObjectHolder> {

    /**
     * Backing list shared with the caller: the adapter stores the reference it was given, and
     * getItems returns that same reference. It must not be null, because getItemCount calls size
     * on it.
     */
    ArrayList<ItemListItem> items;
    private ItemClickListener listener;

    /**
     * Callbacks receive the position the row was bound at, not the item itself.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

    public ItemListAdapter(ArrayList<ItemListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<ItemListItem> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final ItemListItem item = items.get(position);

        holder.itemName.setText(item.getItemName());

        holder.tvTouch.setText(AppUtils.formatTwoDecimals(item.getSaleTouch()));
        holder.tvWastage.setText(AppUtils.formatTwoDecimals(item.getSaleWastage()));

        // INVISIBLE, unlike GONE, keeps an empty column's space, so the other value stays where it
        // sits in other rows. Example: touch 0 with wastage 1.5 hides the touch column but keeps
        // its width.
        holder.llTouch.setVisibility(item.getSaleTouch() == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.llWastage.setVisibility(item.getSaleWastage() == 0 ? View.INVISIBLE : View.VISIBLE);

        // The whole touch/wastage block and the separator are removed with GONE only when both
        // values are zero. The row then shrinks to the name alone.
        if (item.getSaleTouch() == 0 && item.getSaleWastage() == 0) {
            holder.llTouchWastage.setVisibility(View.GONE);
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.llTouchWastage.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every bind because recycled holders move between
        // positions. The position used is the one captured for this bind, and with a null listener
        // a tap does nothing.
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
                // Returning true consumes the long press, so the same touch is not also delivered
                // as a tap.
                return true;
            }
        });

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataObjectHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_item, parent, false));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference rather than copying into the old list. notifyDataSetChanged then
     * rebinds every visible row from the new list.
     */
    public void updateItems(ArrayList<ItemListItem> updateItems) {
        this.items = updateItems;
        notifyDataSetChanged();
    }

    /**
     * Inner class whose annotated package-private fields are filled through
     * ItemListAdapter$DataObjectHolder_ViewBinding when the constructor calls ButterKnife.bind.
     */
    public class DataObjectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemName)
        TextView itemName;
        @BindView(R.id.tvTouch)
        TextView tvTouch;
        @BindView(R.id.tvWastage)
        TextView tvWastage;
        @BindView(R.id.customerItem)
        LinearLayout customerItem;
        @BindView(R.id.seperator)
        View seperator;
        @BindView(R.id.llTouch)
        LinearLayout llTouch;
        @BindView(R.id.llWastage)
        LinearLayout llWastage;
        @BindView(R.id.llTouchWastage)
        LinearLayout llTouchWastage;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
