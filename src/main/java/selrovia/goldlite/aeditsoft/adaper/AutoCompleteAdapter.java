/*
 * Supplies a click listener for an AutoCompleteTextView. When a suggestion is chosen, it replaces
 * the text with the value NameValue.findValueByKey returns for that suggestion's string in the
 * given entries.
 */
package selrovia.goldlite.aeditsoft.adaper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.activity.BaseActivity;
import app.model.NameValue;

import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<String> {

    public static AdapterView.OnItemClickListener createItemClickListener(final List<NameValue> entries,
                                                                          final BaseActivity activity,
                                                                          final AutoCompleteTextView textView) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View arg1, int position,
                                    long id) {

                // The adapter item's string form is the lookup key; when the attached adapter is
                // an ItemAdapter, that item is already the NameValue key.
                String key = parent.getAdapter().getItem(position).toString();

                textView.setText(NameValue.findValueByKey(key, entries));
            }
        };
    }

    protected AutoCompleteAdapter() {
        super(null, 0);
    }
}
