/*
 * Binds an ActivityAccountList's fields to views in its layout by id. Utils.findRequiredViewAsType
 * fails if a view is missing or has the wrong type. The close-search icon is looked up once and
 * serves as both the ivCloserSearch field and the click source that calls onIvCloserSearchClicked.
 * unbind clears the fields and the target, and a second call throws IllegalStateException.
 */
package selrovia.goldlite.aeditsoft.activity.listing.account;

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

public class ActivityAccountList_ViewBinding implements Unbinder {
  private ActivityAccountList target;

  /**
   * Kept only so unbind can remove the click listener set on the icon after the target's own field
   * is cleared.
   */
  private View clickedView;

  public ActivityAccountList_ViewBinding(ActivityAccountList target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchaccount = Utils.findRequiredViewAsType(source, R.id.etSearchaccount, "field 'etSearchaccount'", EditText.class);
    target.rcvAccount = Utils.findRequiredViewAsType(source, R.id.rcvAccount, "field 'rcvAccount'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ivCloserSearch, "field 'ivCloserSearch' and method 'onIvCloserSearchClicked'");
    target.ivCloserSearch = Utils.castView(view, R.id.ivCloserSearch, "field 'ivCloserSearch'", ImageView.class);
    clickedView = view;
    // The click goes through DebouncingOnClickListener, which calls doClick, rather than calling
    // the handler directly.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCloserSearchClicked();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    ActivityAccountList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearchaccount = null;
    target.rcvAccount = null;
    target.emptyview = null;
    target.ivCloserSearch = null;
    target.adView = null;

    // Removing the listener drops the anonymous listener's captured reference to the target; then
    // the view itself is released.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
