/*
 * Binds the views of one customer row to CustomerListAdapter.DataObjectHolder. The constructor
 * looks up each view in the row by resource ID and stores it in the matching holder field, and
 * unbind sets every one of those fields back to null. The holder stays in target until unbind.
 */
package selrovia.goldlite.aeditsoft.adaper;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
  private CustomerListAdapter.DataObjectHolder target;

  public CustomerListAdapter$DataObjectHolder_ViewBinding(CustomerListAdapter.DataObjectHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the ID is missing
    // from the row layout, naming the field given in the quoted string; the cast to the given
    // class fails the same way if the view has another type.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tvFine, "field 'tvFine'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    // The mobileNo layout ID fills the tvMobileNo field; this is the one binding where the ID and
    // field names differ.
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'tvMobileNo'", TextView.class);
    target.ivCallCustomer = Utils.findRequiredViewAsType(source, R.id.ivCallCustomer, "field 'ivCallCustomer'", ImageView.class);
    target.customerItem = Utils.findRequiredViewAsType(source, R.id.customerItem, "field 'customerItem'", LinearLayout.class);
    // seperator is looked up as a plain View, with no type check.
    target.seperator = Utils.findRequiredView(source, R.id.seperator, "field 'seperator'");
    target.llFine = Utils.findRequiredViewAsType(source, R.id.llFine, "field 'llFine'", LinearLayout.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.llCash, "field 'llCash'", LinearLayout.class);
    target.llFineCash = Utils.findRequiredViewAsType(source, R.id.llFineCash, "field 'llFineCash'", LinearLayout.class);
    target.tvFineLabel = Utils.findRequiredViewAsType(source, R.id.tvFineLabel, "field 'tvFineLabel'", TextView.class);
    target.tvCashLabel = Utils.findRequiredViewAsType(source, R.id.tvCashLabel, "field 'tvCashLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListAdapter.DataObjectHolder target = this.target;
    // target is null only after an earlier unbind, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.tvFine = null;
    target.tvCash = null;
    target.tvMobileNo = null;
    target.ivCallCustomer = null;
    target.customerItem = null;
    target.seperator = null;
    target.llFine = null;
    target.llCash = null;
    target.llFineCash = null;
    target.tvFineLabel = null;
    target.tvCashLabel = null;
  }
}
