/*
 * Adapter that shows each string of a fixed array as one row of view_row_voucher_type, reusing
 * recycled rows through a ViewHolder kept in the view's tag.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class VoucherTypeAdapter extends BaseAdapter {
    // Declare Variables

    private LayoutInflater inflater;
    /**
     * Row count and row text both come from this array, so position n shows types[n].
     */
    private String[] types;

    public VoucherTypeAdapter(Context context,
                              String[] types) {
        this.types = types;
        PreferenceManager.getDefaultSharedPreferences(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position and getItemId returns 0, so callers must read the
        // selected label from their own copy of the array by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A row is inflated only when no recycled view is offered; the holder is stored as the tag
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_row_voucher_type, null);
            holder = new ViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tvSpItemItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for both new and recycled rows, so a reused row always gets the label of its
        // current position.
        holder.label.setText(types[position]);

        return convertView;
    }

    /**
     * Caches the label view of one inflated row.
     */
    private class ViewHolder {
        private TextView label;
    }
}
