/*
 * Shows a fixed array of strings, one per row, in the sp_item layout, and reuses each row's text
 * view through a holder kept in the view's tag.
 */
package selrovia.goldlite.aeditsoft.adaper;

import selrovia.goldlite.aeditsoft.R;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class StringArrayAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] labels;

    /**
     * The array is kept by reference, so later changes to its elements show on the next redraw; it
     * must be non-null because getCount reads its length.
     */
    public StringArrayAdapter(Context context, String[] data) {
        this.labels = data;
        PreferenceManager.getDefaultSharedPreferences(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.labels.length;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        StringViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.sp_item, null);
            holder = new StringViewHolder();

            holder.label = (TextView) view.findViewById(R.id.tvSpItemItem);

            view.setTag(holder);
        } else {
            holder = (StringViewHolder) view.getTag();
        }


        // Index i comes from the list and is always below getCount, so it stays within the array.
        holder.label.setText(this.labels[i]);

        return view;
    }

    private class StringViewHolder {
        private TextView label;
    }


}
