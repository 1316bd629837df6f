/*
 * Binds DBReminderDialog's two text fields and routes clicks on the contact view to
 * onPurchaseNowButtonClicked, then undoes both in unbind. The contact view is held only here, so
 * that unbind can remove its listener.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBReminderDialog_ViewBinding implements Unbinder {
    private DBReminderDialog target;

    private View contactUsView;

    public DBReminderDialog_ViewBinding(final DBReminderDialog target, View source) {
        this.target = target;

        target.ratingReminderHeaderText = Utils.findRequiredViewAsType(source, R.id.rating_reminder_header_text, "field 'ratingReminderHeaderText'", TextView.class);
        target.licensePurchaseText = Utils.findRequiredViewAsType(source, R.id.license_purchase_text, "field 'licensePurchaseText'", TextView.class);

        contactUsView = Utils.findRequiredView(source, R.id.contact_us_text, "method 'onPurchaseNowButtonClicked'");

        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap opens the contact options once.
        contactUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPurchaseNowButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Removing the listener stops the view from calling a fragment
        // whose bindings are gone.
        DBReminderDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.ratingReminderHeaderText = null;
        target.licensePurchaseText = null;

        contactUsView.setOnClickListener(null);
        contactUsView = null;
    }
}
