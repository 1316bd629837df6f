/*
 * Connects a FineForCashViewHolder to the views of its row: the constructor assigns five fields by
 * id, and unbind clears them. ButterKnife.bind in the holder's constructor reaches this class
 * through its name, so a renamed holder needs a matching rename here.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$FineForCashViewHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.FineForCashViewHolder target;

  /**
   * The row passed in is inflated from view_row_ffc_table_receipt. Each find call throws an
   * IllegalStateException quoting the field string when the id is missing or the view type
   * differs.
   */
  public VoucherDetailAdapter$FineForCashViewHolder_ViewBinding(
      VoucherDetailAdapter.FineForCashViewHolder target, View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.ffcTableLayout = Utils.findRequiredViewAsType(source, R.id.ffc_table_layout, "field 'ffcTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target once into a local so the field can be nulled before the holder's views are
    // released.
    VoucherDetailAdapter.FineForCashViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.ffcTableLayout = null;
    target.llSideHome = null;
  }
}
