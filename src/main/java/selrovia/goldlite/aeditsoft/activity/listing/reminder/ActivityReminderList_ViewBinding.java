/*
 * Assigns ActivityReminderList's annotated view fields from the source layout and routes add_new
 * clicks to onViewClicked; unbind clears all of them again.
 */
package selrovia.goldlite.aeditsoft.activity.listing.reminder;

import butterknife.internal.Utils;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ActivityReminderList_ViewBinding implements Unbinder {
  private ActivityReminderList target;
  private View addNewView;

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing or the
   * view has the wrong type, so the layout must contain all six ids.
   */
  public ActivityReminderList_ViewBinding(ActivityReminderList target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcvReminder = Utils.findRequiredViewAsType(source, R.id.rcvReminder, "field 'rcvReminder'", RecyclerView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.switchReminderDone = Utils.findRequiredViewAsType(source, R.id.switchReminderDone, "field 'switchReminderDone'", SwitchCompat.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
    target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", TextView.class);
    // Kept so that unbind can remove the click listener after target.addNew has been set to null.
    addNewView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityReminderList target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rcvReminder = null;
    target.emptyview = null;
    target.switchReminderDone = null;
    target.adView = null;
    target.addNew = null;

    addNewView.setOnClickListener(null);
    addNewView = null;
  }
}
