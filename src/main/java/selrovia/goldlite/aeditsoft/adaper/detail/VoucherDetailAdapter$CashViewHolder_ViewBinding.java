/*
 * Fills the five view fields of a CashViewHolder from its inflated row and nulls them on unbind.
 * ButterKnife.bind in the holder's constructor locates this class by the holder's binary name plus
 * _ViewBinding, which is why the dollar sign appears in the class name.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$CashViewHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.CashViewHolder target;

  /**
   * Every field is required, so a row missing any id, or holding the id on a view of another type,
   * fails with an IllegalStateException that quotes the field description string. The row comes
   * from view_row_cash_table_receipt.
   */
  public VoucherDetailAdapter$CashViewHolder_ViewBinding(VoucherDetailAdapter.CashViewHolder target,
      View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.cashTableLayout = Utils.findRequiredViewAsType(source, R.id.cash_table_layout, "field 'cashTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.CashViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails fast at the check above.
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.cashTableLayout = null;
    target.llSideHome = null;
  }
}
