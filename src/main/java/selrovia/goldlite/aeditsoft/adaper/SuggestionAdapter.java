/*
 * Shows string suggestions using the view_row_autocomplete layout, both in the closed view and in
 * the dropdown. Rows are reused through a ViewHolder stored as the view tag, so findViewById runs
 * only when a row is first inflated.
 */
package selrovia.goldlite.aeditsoft.adaper;

import selrovia.goldlite.aeditsoft.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SuggestionAdapter extends ArrayAdapter<String> {

    LayoutInflater inflater;

    public SuggestionAdapter(Activity context, int resource, int textViewResourceId,
                             ArrayList<String> customerSources) {
        // The resource and textViewResourceId go to ArrayAdapter, but buildRow inflates its own
        // layout for every row.
        super(context, resource, textViewResourceId, customerSources);

    }

    private View buildRow(View rowView, int position) {

        View row = rowView;
        ViewHolder holder;

        if (row == null) {

            holder = new ViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so layout parameters from the row's root are not applied.
            row = inflater.inflate(R.layout.view_row_autocomplete, null, false);

            holder.textView = (TextView) row.findViewById(R.id.textViewItem);

            row.setTag(holder);

        } else {

            // A reused row carries the ViewHolder set when it was first inflated.
            holder = (ViewHolder) row.getTag();
        }

        holder.textView.setText(getItem(position));

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return buildRow(convertView, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return buildRow(convertView, position);
    }

    private class ViewHolder {

        TextView textView;
    }
}
