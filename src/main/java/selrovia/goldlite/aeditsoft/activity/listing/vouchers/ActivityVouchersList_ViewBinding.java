/*
 * Binds the voucher list activity's layout views to its fields and wires the close-search and
 * add-new clicks to its handlers. The constructor looks up each view by id in source, requiring it
 * to exist and have the declared type, and keeps the two clickable views. unbind clears every
 * field and listener and may run only once.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityVouchersList_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private ActivityVouchersList target;

    /**
     * Kept so unbind can remove the click listener from this view.
     */
    private View viewIvCloserSearch;
    private View viewAddNew;

    public ActivityVouchersList_ViewBinding(final ActivityVouchersList target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etSearchReceipt = Utils.findRequiredViewAsType(source, R.id.etSearchReceipt, "field 'etSearchReceipt'", EditText.class);
        target.rcvReceipt = Utils.findRequiredViewAsType(source, R.id.rcvReceipt, "field 'rcvReceipt'", RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
        // Fails with a message naming both the field and the click method when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.ivCloserSearch, "field 'ivCloserSearch' and method 'onIvCloserSearchClicked'");
        target.ivCloserSearch = Utils.castView(view, R.id.ivCloserSearch, "field 'ivCloserSearch'", ImageView.class);
        viewIvCloserSearch = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvCloserSearchClicked();
            }
        });
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        view = Utils.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
        target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", TextView.class);
        viewAddNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityVouchersList target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etSearchReceipt = null;
        target.rcvReceipt = null;
        target.emptyview = null;
        target.ivCloserSearch = null;
        target.adView = null;
        target.addNew = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through target.
        viewIvCloserSearch.setOnClickListener(null);
        viewIvCloserSearch = null;
        viewAddNew.setOnClickListener(null);
        viewAddNew = null;
    }
}
