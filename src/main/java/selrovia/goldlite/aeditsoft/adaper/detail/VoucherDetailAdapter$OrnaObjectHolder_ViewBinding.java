/*
 * Binds the five view fields of an OrnaObjectHolder to its row and nulls them again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's name plus
 * _ViewBinding, even though this holder is an inner class rather than a static one.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$OrnaObjectHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.OrnaObjectHolder target;

  /**
   * The source row is view_row_orna_table_receipt. Each required lookup throws an
   * IllegalStateException that quotes the field string if the id is absent or typed differently.
   */
  public VoucherDetailAdapter$OrnaObjectHolder_ViewBinding(VoucherDetailAdapter.OrnaObjectHolder target,
      View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.ornaTableLayout = Utils.findRequiredViewAsType(source, R.id.orna_table_layout, "field 'ornaTableLayout'", TableLayout.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.OrnaObjectHolder target = this.target;
    // Throws on a repeated unbind. Once cleared, the holder's fields stay null and its views can
    // no longer be reached through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.ornaTableLayout = null;
    target.llSideHome = null;
  }
}
