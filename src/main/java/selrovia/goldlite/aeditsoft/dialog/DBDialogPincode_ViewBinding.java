/*
 * ButterKnife binding for DBDialogPincode. It finds the cancel, OK and contact views in the
 * dialog's content and forwards their clicks to the dialog's handlers through debouncing
 * listeners. The fields hold the views only so unbind can remove those listeners, and unbind may
 * be called once.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBDialogPincode_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second call then throws.
   */
  private DBDialogPincode target;

  private View cancelButton;

  private View okButton;

  private View contactButton;

  public DBDialogPincode_ViewBinding(DBDialogPincode target, View source) {
    this.target = target;

    View view;
    // The quoted method name appears in the error thrown if the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.tvDateDialogCancel, "method 'onTvDateDialogCancelClicked'");
    cancelButton = view;
    // Debouncing ignores a repeat click until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDateDialogCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDateDialogOk, "method 'onTvDateDialogOkClicked'");
    okButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDateDialogOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactUs, "method 'onViewClicked'");
    contactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DBDialogPincode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the dialog, so it can be collected after
    // its view is destroyed.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
    contactButton.setOnClickListener(null);
    contactButton = null;
  }
}
