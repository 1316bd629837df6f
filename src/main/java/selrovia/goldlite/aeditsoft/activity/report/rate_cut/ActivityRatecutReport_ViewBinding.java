/*
 * Binds the three view fields of ActivityRatecutReport from the given root view and clears them
 * again on unbind.
 */
package selrovia.goldlite.aeditsoft.activity.report.rate_cut;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityRatecutReport_ViewBinding implements Unbinder {
  private ActivityRatecutReport target;

  public ActivityRatecutReport_ViewBinding(ActivityRatecutReport target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRateCutImteNarration = Utils.findRequiredViewAsType(source, R.id.tvRateCutImteNarration, "field 'tvRateCutImteNarration'", TextView.class);
    target.itemStockTable = Utils.findRequiredViewAsType(source, R.id.item_stock_table, "field 'itemStockTable'", TableLayout.class);
  }

  @Override
  public void unbind() {
    ActivityRatecutReport target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRateCutImteNarration = null;
    target.itemStockTable = null;
  }
}
