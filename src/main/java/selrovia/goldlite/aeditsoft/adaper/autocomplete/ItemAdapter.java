/*
 * Supplies customer names to an autocomplete drop-down, optionally headed by an extra row that
 * shows addLabel with an add icon and calls OnAddClickListener when tapped. Both getView and
 * getDropDownView build rows through getRowView, which reads items through getItemAt and shifts
 * positions by one when the add row is on. ItemFilter copies the full list once, matches names on
 * its worker thread, and publishResults swaps the matches into items, so every count and lookup
 * afterwards reads the filtered list.
 */
package selrovia.goldlite.aeditsoft.adaper.autocomplete;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.model.general.CustListItem;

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

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends BaseAdapter implements Filterable {
    private final Object lock = new Object();
    private String addLabel;
    private OnAddClickListener listener;
    private LayoutInflater inflater;
    private List<CustListItem> items;
    /**
     * Full unfiltered list, copied from items on the first filter run only; later queries search
     * this copy, not the narrowed items.
     */
    private List<CustListItem> originalItems;
    private boolean showAddRow;
    private ItemFilter filter;

    public ItemAdapter(Context context, List<CustListItem> items,
                         boolean showAddRow, String addLabel, OnAddClickListener listener) {
        this.inflater = (LayoutInflater) AEJewelApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.addLabel = addLabel;
        this.showAddRow = showAddRow;
        this.listener = listener;
    }

    /**
     * Call only for item rows, because getItemAt returns null for the add row. The icon is hidden
     * because a recycled row may have been the add row.
     */
    private void bindRow(int position, TextView label, ImageView addIcon) {
        addIcon.setVisibility(View.GONE);
        label.setText(getItemAt(position).getCustName());
    }

    @Override
    public int getCount() {
        // Example: 3 customers with the add row on give 4 rows.
        if (showAddRow)
            return items.size() + 1;
        else
            return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new ItemFilter();

        return filter;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = getRowView(position, convertView, parent);

        // Returning false leaves the touch unconsumed, so the list's normal tap handling still
        // runs.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        return v;

    }

    private View getRowView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_with_price_and_stock_row, parent, false);
        }

        ImageView addIcon = (ImageView) convertView.findViewById(R.id.icon_add_item);
        TextView custName = (TextView) convertView.findViewById(R.id.tv_cust_name);


        // With showAddRow set, position 0 is the "add" row and items are shifted by one
        if (!showAddRow) {
            bindRow(position, custName, addIcon);
        } else {
            if (position == 0) {
                addIcon.setVisibility(View.VISIBLE);
                custName.setText(addLabel);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddClick();
                    }
                });
            } else {
                // A recycled view may have been the add row, so its listener is dropped and
                // clickable is reset; setting a listener had made it clickable, and it would
                // otherwise take taps meant for the list.
                convertView.setOnClickListener(null);
                convertView.setClickable(false);
                bindRow(position, custName, addIcon);
            }
        }

        // Stripes use the raw position, so with the add row on, the add row gets the even colour
        // and the first item the odd one.
        if (position % 2 == 0)
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        else
            convertView.setBackgroundColor(Color.parseColor("#C6E5F0"));


        return convertView;
    }


    /**
     * Position p maps to items[p] without the add row; with it, 0 returns null and p maps to
     * items[p-1], e.g. position 2 gives items[1].
     */
    public CustListItem getItemAt(int position) {

        if (!showAddRow) {
            return items.get(position);
        } else {
            if (position == 0)
                return null;
            else
                return items.get(position - 1);
        }

    }


    @Override
    public String getItem(int i) {
        if (!showAddRow) {
            final CustListItem item = items.get(i);
            return item.getCustName();
        } else {

            if (i == 0)
                return addLabel;
            else {
                final CustListItem item = items.get(i - 1);
                return item.getCustName();
            }
        }
    }

    /**
     * The id is just the position, so it changes whenever filtering changes the list.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The null check runs outside the lock; only the first run ever fills originalItems.
            if (originalItems == null) {
                synchronized (lock) {
                    originalItems = new ArrayList<>(items);
                }
            }

            if (prefix == null || prefix.length() == 0) {
                ArrayList<CustListItem> list;

                synchronized (lock) {
                    list = new ArrayList<>(originalItems);
                }

                results.values = list;


                // The count includes the add row, matching getCount.
                results.count = showAddRow ? list.size() + 1 : list.size();
            } else {
                // A case-insensitive substring test, not a prefix test: query "RING" keeps a name
                // such as "Gold ring house".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<CustListItem> values;
                synchronized (lock) {
                    values = new ArrayList<>(originalItems);
                }

                final int count = values.size();
                final ArrayList<CustListItem> newValues = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    final CustListItem value = values.get(i);
                    final String valueText = value.getCustName().toLowerCase();

                    if (valueText.contains(prefixString))
                        newValues.add(value);
                }

                results.values = newValues;
                results.count = showAddRow ? newValues.size() + 1 : newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; items now refers to the result list and the list redraws with
            // it.
            items = (List<CustListItem>) results.values;

            notifyDataSetChanged();
        }
    }


}
