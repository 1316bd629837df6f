/*
 * Connects the views of one VoucherListAdapter row to its DataObjectHolder, and releases them.
 * ButterKnife.bind in the holder's constructor runs this constructor, which looks up all twelve
 * views by id in the row and assigns them. unbind may run only once and sets each of those fields
 * to null.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VoucherListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
  private VoucherListAdapter.DataObjectHolder target;

  public VoucherListAdapter$DataObjectHolder_ViewBinding(VoucherListAdapter.DataObjectHolder target,
      View source) {
    // Kept so that unbind knows which holder to clear. A null value marks the binding as already
    // cleared.
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException with the quoted field
    // name. Renaming a layout id therefore breaks binding as soon as the row is created.
    target.recCustomnerName = Utils.findRequiredViewAsType(source, R.id.recCustomnerName, "field 'recCustomnerName'", TextView.class);
    target.recNo = Utils.findRequiredViewAsType(source, R.id.recNo, "field 'recNo'", TextView.class);
    target.recDate = Utils.findRequiredViewAsType(source, R.id.recDate, "field 'recDate'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tvFine, "field 'tvFine'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvFineLabel = Utils.findRequiredViewAsType(source, R.id.tvFineLabel, "field 'tvFineLabel'", TextView.class);
    target.tvAmountLabel = Utils.findRequiredViewAsType(source, R.id.tvAmountLabel, "field 'tvAmountLabel'", TextView.class);
    target.printButton = Utils.findRequiredViewAsType(source, R.id.printButton, "field 'printButton'", ImageView.class);
    // seperator is fetched without a type, so any View under that id is accepted.
    target.seperator = Utils.findRequiredView(source, R.id.seperator, "field 'seperator'");
    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
    target.llFineAmount = Utils.findRequiredViewAsType(source, R.id.llFineAmount, "field 'llFineAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VoucherListAdapter.DataObjectHolder target = this.target;
    // Reading and clearing target before touching any field makes a repeated call fail at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set here must match one assigned in the constructor; any field left out would
    // keep its view referenced after unbind.
    target.recCustomnerName = null;
    target.recNo = null;
    target.recDate = null;
    target.tvFine = null;
    target.tvAmount = null;
    target.tvFineLabel = null;
    target.tvAmountLabel = null;
    target.printButton = null;
    target.seperator = null;
    target.llFine = null;
    target.llAmount = null;
    target.llFineAmount = null;
  }
}
