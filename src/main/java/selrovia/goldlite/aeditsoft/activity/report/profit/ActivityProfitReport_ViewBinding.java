/*
 * Binds the profit screen's toolbar and table by id, throwing if either view is missing or of
 * another type; unbind sets both to null and throws if the bindings were already cleared.
 */
package selrovia.goldlite.aeditsoft.activity.report.profit;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TableLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityProfitReport_ViewBinding implements Unbinder {
  private ActivityProfitReport target;

  public ActivityProfitReport_ViewBinding(ActivityProfitReport target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profitTable = Utils.findRequiredViewAsType(source, R.id.profit_table, "field 'profitTable'", TableLayout.class);
  }

  @Override
  public void unbind() {
    ActivityProfitReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profitTable = null;
  }
}
