/*
 * Assigns the five view fields of a RateCutRsViewHolder from its row and clears them on unbind. It
 * is found by ButterKnife.bind in the holder's constructor through the holder's binary name plus
 * _ViewBinding, so both classes must be renamed together.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$RateCutRsViewHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.RateCutRsViewHolder target;

  /**
   * The row passed in is view_row_ratecutrs_table_receipt. Every lookup is required, and a missing
   * id or mismatched view type throws an IllegalStateException quoting the field string.
   */
  public VoucherDetailAdapter$RateCutRsViewHolder_ViewBinding(
      VoucherDetailAdapter.RateCutRsViewHolder target, View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.rcrTableLayout = Utils.findRequiredViewAsType(source, R.id.rcr_table_layout, "field 'rcrTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.RateCutRsViewHolder target = this.target;
    // Fails on a repeated call, because the first call leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.rcrTableLayout = null;
    target.llSideHome = null;
  }
}
