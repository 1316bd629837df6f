/*
 * Binds DBVerifyNumber's number field and wires its cancel and OK views to the target's click
 * methods. The constructor does all the binding and unbind reverses it once; a second unbind call
 * throws.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBVerifyNumber_ViewBinding implements Unbinder {
  private DBVerifyNumber target;

  private View cancelView;

  private View okView;

  public DBVerifyNumber_ViewBinding(final DBVerifyNumber target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout,
    // using the quoted description in the message.
    target.actNumbers = Utils.findRequiredViewAsType(source, R.id.actNumber, "field 'actNumbers'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDateDialogCancel, "method 'onTvDateDialogCancelClicked'");
    cancelView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDateDialogCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateDialogOk, "method 'onTvDateDialogOkClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvDateDialogOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DBVerifyNumber target = this.target;
    // target is cleared first, so a second unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actNumbers = null;

    // Removing the listeners stops the views from keeping the target reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
