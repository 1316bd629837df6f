/*
 * Connects the views of one ItemListAdapter row to the fields of a DataObjectHolder, and later
 * detaches them. ButterKnife.bind, called from the holder's constructor, runs this constructor,
 * which finds each view by id in the inflated row and stores it. unbind clears the same fields and
 * can run only once per binding.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ItemListAdapter.DataObjectHolder target;

  public ItemListAdapter$DataObjectHolder_ViewBinding(ItemListAdapter.DataObjectHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the row layout lacks the id
    // or holds a view of another type. A layout change therefore fails when the row is created,
    // not later as a null.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.tvTouch = Utils.findRequiredViewAsType(source, R.id.tvTouch, "field 'tvTouch'", TextView.class);
    target.tvWastage = Utils.findRequiredViewAsType(source, R.id.tvWastage, "field 'tvWastage'", TextView.class);
    target.customerItem = Utils.findRequiredViewAsType(source, R.id.customerItem, "field 'customerItem'", LinearLayout.class);
    // seperator is fetched as a plain View, so there is no type check for it.
    target.seperator = Utils.findRequiredView(source, R.id.seperator, "field 'seperator'");
    target.llTouch = Utils.findRequiredViewAsType(source, R.id.llTouch, "field 'llTouch'", LinearLayout.class);
    target.llWastage = Utils.findRequiredViewAsType(source, R.id.llWastage, "field 'llWastage'", LinearLayout.class);
    target.llTouchWastage = Utils.findRequiredViewAsType(source, R.id.llTouchWastage, "field 'llTouchWastage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemListAdapter.DataObjectHolder target = this.target;
    // A second call fails here rather than clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the holder keeps no
    // reference to the row's views.
    target.itemName = null;
    target.tvTouch = null;
    target.tvWastage = null;
    target.customerItem = null;
    target.seperator = null;
    target.llTouch = null;
    target.llWastage = null;
    target.llTouchWastage = null;
  }
}
