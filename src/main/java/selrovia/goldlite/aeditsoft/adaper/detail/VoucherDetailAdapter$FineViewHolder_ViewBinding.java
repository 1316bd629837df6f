/*
 * Assigns the five bound views of a FineViewHolder from its row, and releases them on unbind. It
 * is located by name from ButterKnife.bind in the holder's constructor, so the class name must
 * follow the holder's binary name with the _ViewBinding suffix.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherDetailAdapter$FineViewHolder_ViewBinding implements Unbinder {
  private VoucherDetailAdapter.FineViewHolder target;

  /**
   * The row comes from view_row_fine_table_receipt. A missing id or a view of the wrong class
   * makes the lookup throw an IllegalStateException naming the field.
   */
  public VoucherDetailAdapter$FineViewHolder_ViewBinding(VoucherDetailAdapter.FineViewHolder target,
      View source) {
    this.target = target;

    target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    target.receiptDetailName = Utils.findRequiredViewAsType(source, R.id.receiptDetailName, "field 'receiptDetailName'", TextView.class);
    target.receiptDetailRemarks = Utils.findRequiredViewAsType(source, R.id.receiptDetailRemarks, "field 'receiptDetailRemarks'", TextView.class);
    target.llSideHome = Utils.findRequiredViewAsType(source, R.id.llsideHome, "field 'llSideHome'", LinearLayout.class);
    target.fineTableLayout = Utils.findRequiredViewAsType(source, R.id.fine_table_layout, "field 'fineTableLayout'", TableLayout.class);
  }

  @Override
  public void unbind() {
    VoucherDetailAdapter.FineViewHolder target = this.target;
    // Guards against a second unbind; after the first, the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardSideColor = null;
    target.receiptDetailName = null;
    target.receiptDetailRemarks = null;
    target.llSideHome = null;
    target.fineTableLayout = null;
  }
}
