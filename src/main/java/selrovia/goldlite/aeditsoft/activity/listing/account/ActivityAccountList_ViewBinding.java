package selrovia.goldlite.aeditsoft.activity.listing.account;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

/**
 * Binds the views of ActivityAccountList and wires the close-search icon to
 * onIvCloserSearchClicked. a() nulls every bound field and removes that click listener. A second
 * call throws IllegalStateException.
 */
public class ActivityAccountList_ViewBinding implements Unbinder {
  private ActivityAccountList target;

  private View clickedView;

  public ActivityAccountList_ViewBinding(ActivityAccountList target, View source) {
    this.target = target;

    target.toolbar = butterknife.c.c.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchaccount = butterknife.c.c.c(source, R.id.etSearchaccount, "field 'etSearchaccount'", EditText.class);
    target.rcvAccount = butterknife.c.c.c(source, R.id.rcvAccount, "field 'rcvAccount'", RecyclerView.class);
    target.emptyview = butterknife.c.c.c(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    View view = butterknife.c.c.b(source, R.id.ivCloserSearch, "field 'ivCloserSearch' and method 'onIvCloserSearchClicked'");
    target.ivCloserSearch = butterknife.c.c.a(view, R.id.ivCloserSearch, "field 'ivCloserSearch'", ImageView.class);
    // Kept so a() can remove the click listener from this view after the target's field has been
    // cleared.
    clickedView = view;
    view.setOnClickListener(new butterknife.c.b() {
      @Override
      public void a(View v) {
        target.onIvCloserSearchClicked();
      }
    });
    target.adView = butterknife.c.c.c(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void a() {
    ActivityAccountList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearchaccount = null;
    target.rcvAccount = null;
    target.emptyview = null;
    target.ivCloserSearch = null;
    target.adView = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
