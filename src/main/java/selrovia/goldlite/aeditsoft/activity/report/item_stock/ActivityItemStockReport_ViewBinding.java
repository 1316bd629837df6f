/*
 * Binds the item stock screen's toolbar, table and two total fields by id, using
 * findRequiredViewAsType, which throws if a view is missing or of another type; unbind sets them
 * back to null.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_stock;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityItemStockReport_ViewBinding implements Unbinder {
  private ActivityItemStockReport target;

  public ActivityItemStockReport_ViewBinding(ActivityItemStockReport target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemStockTable = Utils.findRequiredViewAsType(source, R.id.item_stock_table, "field 'itemStockTable'", TableLayout.class);
    target.tvTotalPcs = Utils.findRequiredViewAsType(source, R.id.tvTotalPcs, "field 'tvTotalPcs'", TextView.class);
    target.tvTotalStock = Utils.findRequiredViewAsType(source, R.id.tvTotalStock, "field 'tvTotalStock'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityItemStockReport target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itemStockTable = null;
    target.tvTotalPcs = null;
    target.tvTotalStock = null;
  }
}
