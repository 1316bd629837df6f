/*
 * Shows NameValue entries by key in a dropdown list and filters them by text. The filter copies
 * the full list into originalItems on its first run. Each run then keeps the entries whose key
 * contains the typed text, ignoring case. publishResults swaps that result into displayedItems,
 * which every row and count method reads. Rows alternate between white and light blue backgrounds
 * by position.
 */
package selrovia.goldlite.aeditsoft.adaper;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.NameValue;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends BaseAdapter implements Filterable {


    /**
     * Guards the copies taken from originalItems, since filtering runs on a background thread.
     */
    private final Object lock = new Object();
    private LayoutInflater inflater;
    private ItemFilter filter;
    private List<NameValue> displayedItems;
    /**
     * Null until the first filter pass; from then on every pass starts from this snapshot, so a
     * later, shorter filter can widen the results again.
     */
    private List<NameValue> originalItems;

    public ItemAdapter(Context context, List<NameValue> items) {


        inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is used as given, not copied, and becomes the snapshot source when filtering
        // first runs.
        displayedItems = items;
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;

        if (rowView == null) {
            rowView = inflater.inflate(R.layout.item_with_price_and_stock_row, parent, false);
        }

        TextView label = (TextView) rowView.findViewById(R.id.tv_cust_name);

        ImageView icon = (ImageView) rowView.findViewById(R.id.icon_add_item);

        bindRow(position, label, icon);

        // Even positions get white and odd ones light blue, counted in the current filtered list,
        // so a row's colour can change as the filter changes.
        if (position % 2 == 0) {
            rowView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            rowView.setBackgroundColor(Color.parseColor("#C6E5F0"));
        }

        return rowView;
    }

    private void bindRow(int position, TextView label, ImageView icon) {

        // The add icon from the shared row layout is always hidden here.
        icon.setVisibility(View.GONE);
        label.setText(getItemAt(position).getKey());
    }

    public NameValue getItemAt(int position) {
        return displayedItems.get(position);
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getRowView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {

        if (filter == null) {
            filter = new ItemFilter();
        }

        return filter;
    }

    @Override
    public Object getItem(int index) {

        // Returns the key string rather than the NameValue, so the text an AutoCompleteTextView
        // puts in the box is the key.
        return displayedItems.get(index).getKey();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = getRowView(position, convertView, parent);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed, so list selection still receives
                // it.
                return false;
            }
        });

        return view;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {

            FilterResults results = new FilterResults();

            // Instantiate the original unfiltered list instance
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<NameValue>(displayedItems);
                }
            }

            // If the search box is empty or null
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<NameValue> list = new ArrayList<NameValue>(originalItems);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching is by substring, not prefix: typing "ri" keeps "Gold Ring" and drops
                // "Silver", because "gold ring" contains "ri".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<NameValue> values;
                synchronized (lock) {
                    values = new ArrayList<NameValue>(originalItems);
                }

                final int count = values.size();
                final ArrayList<NameValue> newValues = new ArrayList<NameValue>();

                for (int i = 0; i < count; i++) {
                    final NameValue value = values.get(i);
                    final String valueText = value.getKey().toLowerCase();

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Sets the displayedItems value and notifies data change
            displayedItems = (List<NameValue>) results.values;
            // publishResults runs on the UI thread; the result list replaces displayedItems by
            // reference, and an empty result shows no rows.
            notifyDataSetChanged();
        }

    }


}
