/*
 * Callback for row actions on a SerializableRecord and for focus or clicks on edit fields.
 */
package app.callback;

import android.widget.EditText;

import app.core.data.model.record.SerializableRecord;

public interface FieldListener {
    void onItemAction(SerializableRecord model, int actionMode);

    void onFieldFocus(EditText field);

    void onFieldClick(EditText field);
}
