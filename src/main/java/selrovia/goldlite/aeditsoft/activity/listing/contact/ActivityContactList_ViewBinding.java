/*
 * Binds ActivityContactList's view fields to the views in a source layout, and wires the
 * close-search icon and the add-new text to their click methods. Each lookup uses ButterKnife's
 * required-view helpers, which throw if an id is missing or has the wrong type. The two clickable
 * views are kept in fields so unbind can detach their listeners. unbind nulls target, so a second
 * call throws IllegalStateException.
 */
package selrovia.goldlite.aeditsoft.activity.listing.contact;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityContactList_ViewBinding implements Unbinder {
  private ActivityContactList target;

  private View viewIvCloserSearch;

  private View viewAddNew;

  public ActivityContactList_ViewBinding(final ActivityContactList target, View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchCustomer = Utils.findRequiredViewAsType(source, R.id.etSearchCustomer, "field 'etSearchCustomer'", EditText.class);
    target.rcvCustomer = Utils.findRequiredViewAsType(source, R.id.rcvCustomer, "field 'rcvCustomer'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.ivCloserSearch, "field 'ivCloserSearch' and method 'onIvCloserSearchClicked'");
    target.ivCloserSearch = Utils.castView(view, R.id.ivCloserSearch, "field 'ivCloserSearch'", ImageView.class);
    viewIvCloserSearch = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so quick double taps do not clear the search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloserSearchClicked();
      }
    });
    target.customerSearchView = Utils.findRequiredViewAsType(source, R.id.customerSearchView, "field 'customerSearchView'", LinearLayout.class);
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
    ActivityContactList target = this.target;
    // Guards against unbinding twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.etSearchCustomer = null;
    target.rcvCustomer = null;
    target.emptyview = null;
    target.ivSearch = null;
    target.ivCloserSearch = null;
    target.customerSearchView = null;
    target.adView = null;
    target.addNew = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    viewIvCloserSearch.setOnClickListener(null);
    viewIvCloserSearch = null;
    viewAddNew.setOnClickListener(null);
    viewAddNew = null;
  }
}
