/*
 * Shows salesman full names as checkboxes in an adapter-backed list and passes each tick or untick
 * to one registered listener as a row position and new state. The adapter never writes that state
 * back into the items, so a row redrawn after scrolling shows whatever isChecked returns. getView
 * rebinds the name, the checked state and a fresh change listener on every call.
 */
package selrovia.goldlite.aeditsoft.adaper;

import selrovia.goldlite.aeditsoft.R;
import app.model.salesman.SalesManListItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.List;

public class SalesmanListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SalesManListItem> items;
    /**
     * Optional; while it is null, checkbox changes are still shown but are reported to no one.
     */
    private SalesmanCheckListener listener;

    public SalesmanListAdapter(Context context, List<SalesManListItem> items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListener(SalesmanCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SalesmanViewHolder holder;
        // A recycled row keeps its holder in the view tag, so the lookup by id runs only when a
        // row is first inflated.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.salesman_item, null);
            holder = new SalesmanViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.chbSalesManItem);
            convertView.setTag(holder);
        } else {
            holder = (SalesmanViewHolder) convertView.getTag();
            // Detaches the previous binding's listener before setChecked below, which would
            // otherwise fire it with that row's old position.
            holder.checkBox.setOnCheckedChangeListener(null);
        }

        // Keeps the checkbox from taking focus so that the list row itself can still receive focus
        // and item clicks.
        holder.checkBox.setFocusable(false);
        holder.checkBox.setText(items.get(position).getFullName());
        holder.checkBox.setChecked(items.get(position).isChecked());
        // A new listener is made on each bind, so the position it reports always matches the item
        // this row now shows.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(listener != null) {
                    listener.onItemChecked(position, isChecked);
                }
            }
        });

        return convertView;
    }

    class SalesmanViewHolder {
        CheckBox checkBox;
    }

    public interface SalesmanCheckListener {
        public void onItemChecked(int position, boolean isChecked);
    }
}
