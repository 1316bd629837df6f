/*
 * Connects ActivityItemList's fields to views in its layout and routes the close-search and
 * add-new clicks to the activity's handlers. The constructor looks up each view by id and checks
 * that it is present and of the expected type. It fills the fields that the activity's setup
 * methods then use. unbind clears those fields, detaches both click listeners, and can succeed
 * only once.
 */
package selrovia.goldlite.aeditsoft.activity.listing.item;

import butterknife.internal.Utils;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ActivityItemList_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses the null check to reject a second call.
     */
    private ActivityItemList target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View ivCloserSearchView;
    private View addNewView;

    public ActivityItemList_ViewBinding(ActivityItemList target, View root) {
        this.target = target;

        target.etSearchItem = Utils.findRequiredViewAsType(root, R.id.etSearchItem, "field 'etSearchItem'", EditText.class);
        target.rcvItem = Utils.findRequiredViewAsType(root, R.id.rcvItem, "field 'rcvItem'", RecyclerView.class);
        target.emptyview = Utils.findRequiredViewAsType(root, R.id.emptyview, "field 'emptyview'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(root, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view = Utils.findRequiredView(root, R.id.ivCloserSearch, "field 'ivCloserSearch' and method 'onIvCloserSearchClicked'");
        target.ivCloserSearch = Utils.castView(view, R.id.ivCloserSearch, "field 'ivCloserSearch'", ImageView.class);
        ivCloserSearchView = view;
        // A debounced listener, so a rapid second tap does not run the handler again.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvCloserSearchClicked();
            }
        });
        target.adView = Utils.findRequiredViewAsType(root, R.id.adView, "field 'adView'", AdView.class);
        // view is reused for the add-new button once the close-search button is wired.
        view = Utils.findRequiredView(root, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
        target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", TextView.class);
        addNewView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityItemList activity = target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so a repeated unbind throws instead of running again.
        target = null;

        activity.etSearchItem = null;
        activity.rcvItem = null;
        activity.emptyview = null;
        activity.toolbar = null;
        activity.ivCloserSearch = null;
        activity.adView = null;
        activity.addNew = null;

        ivCloserSearchView.setOnClickListener(null);
        ivCloserSearchView = null;
        addNewView.setOnClickListener(null);
        addNewView = null;
    }
}
