/*
 * Fills the five view fields of a CashForFineViewHolder from its row view, and nulls them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * plus the _ViewBinding suffix, so the name and package must stay matched to the holder.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$CashForFineViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already cleared.
   */
  private VoucherDetailAdapter.CashForFineViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is absent from the row
   * or has another view type. The row comes from view_row_cff_table_receipt, which must keep all
   * five ids.
   */
  public VoucherDetailAdapter$CashForFineViewHolder_ViewBinding(
      VoucherDetailAdapter.CashForFineViewHolder target, View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.cffTableLayout = Utils.findRequiredViewAsType(source, R.id.cff_table_layout, "field 'cffTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.CashForFineViewHolder target = this.target;
    // A second unbind throws here, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.cffTableLayout = null;
    target.llSideHome = null;
  }
}
