/*
 * Wires the five view fields of a RateCutFineViewHolder to its row, and nulls them when unbound.
 * ButterKnife.bind in the holder's constructor looks this class up by name, so the name and
 * package must keep matching the holder.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$RateCutFineViewHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.RateCutFineViewHolder target;

  /**
   * The row here is view_row_ratecutf_table_receipt. If any id is missing or belongs to a view of
   * another class, the lookup throws an IllegalStateException naming the field.
   */
  public VoucherDetailAdapter$RateCutFineViewHolder_ViewBinding(
      VoucherDetailAdapter.RateCutFineViewHolder target, View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.rcfTableLayout = Utils.findRequiredViewAsType(source, R.id.rcf_table_layout, "field 'rcfTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.RateCutFineViewHolder target = this.target;
    // The null target acts as the cleared marker, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.rcfTableLayout = null;
    target.llSideHome = null;
  }
}
