/*
 * Connects the views of one ReminderListAdapter row to the fields of its DataObjectHolder, and
 * detaches them again. ButterKnife.bind in the holder's constructor runs this constructor, which
 * finds each view by id in the row and stores it. unbind may run only once and sets the same
 * fields back to null.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReminderListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
  private ReminderListAdapter.DataObjectHolder target;

  public ReminderListAdapter$DataObjectHolder_ViewBinding(ReminderListAdapter.DataObjectHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the field, so
    // the layout and the holder must stay in step. chbItem must be an AppCompatCheckBox and
    // btnDone a TextView.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDecription = Utils.findRequiredViewAsType(source, R.id.tvDecription, "field 'tvDecription'", TextView.class);
    target.chbItem = Utils.findRequiredViewAsType(source, R.id.chbItem, "field 'chbItem'", AppCompatCheckBox.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tvFine, "field 'tvFine'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderListAdapter.DataObjectHolder target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.tvDate = null;
    target.tvDecription = null;
    target.chbItem = null;
    target.btnDone = null;
    target.tvFine = null;
    target.tvCash = null;
  }
}
