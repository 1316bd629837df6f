/*
 * Shows NotificationListItem entries in a RecyclerView, one view_row_notifitem row per entry, with
 * its time, message and title. NotificationHolder's constructor looks up the views by hand.
 * onBindViewHolder copies the three strings into them and hooks a long press to the optional
 * NotificationClickListener. updateItems swaps in a new list and redraws all rows.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.notification.NotificationListItem;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationHolder> {

    /**
     * Stored as given, not copied. It must not be null, because getItemCount calls size on it.
     */
    private List<NotificationListItem> items;
    private NotificationClickListener listener;

    public interface NotificationClickListener {
        void onItemLongClick(int position);
    }

    public NotificationListAdapter(List<NotificationListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, final int position) {
        holder.timeText.setText(items.get(position).getNotificationTime());
        holder.messageText.setText(items.get(position).getMessageText());
        // The view held in mobileText receives the item's title. That view was found by the
        // tv_mobile id.
        holder.mobileText.setText(items.get(position).getTitle());

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position);
                }
                // Returning false leaves the long press unconsumed. The item, reminder and voucher
                // adapters here return true instead.
                return false;
            }
        });
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_row_notifitem, viewGroup, false);
        return new NotificationHolder(itemView);
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {

        public TextView timeText, mobileText, messageText;

        /**
         * The casts expect these three ids to be TextViews in view_row_notifitem. A missing id
         * makes findViewById return null, and the first setText in onBindViewHolder then fails.
         */
        public NotificationHolder(View v) {
            super(v);
            mobileText = (TextView) v.findViewById(R.id.tv_mobile);
            timeText = (TextView) v.findViewById(R.id.tv_time);
            messageText = (TextView) v.findViewById(R.id.message_text);
        }
    }

    public void updateItems(List<NotificationListItem> updateItems) {
        this.items = updateItems;
        notifyDataSetChanged();
    }
}
