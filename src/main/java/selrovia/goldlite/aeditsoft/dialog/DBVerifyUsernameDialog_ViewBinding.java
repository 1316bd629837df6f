/*
 * Binds DBVerifyUsernameDialog's username field and connects its cancel and OK views to the
 * matching click methods. Binding happens once in the constructor, and unbind undoes it; calling
 * unbind twice throws.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBVerifyUsernameDialog_ViewBinding implements Unbinder {
  private DBVerifyUsernameDialog target;

  private View cancelView;

  private View okView;

  public DBVerifyUsernameDialog_ViewBinding(final DBVerifyUsernameDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent, naming the field or method in the message.
    target.etVerifyUsername = Utils.findRequiredViewAsType(source, R.id.etVerifyUsername, "field 'etVerifyUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDateDialogCancel, "method 'onTvDateDialogCancelClicked'");
    cancelView = view;
    // Debounced, so a click arriving before the previous one is handled is dropped.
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
    DBVerifyUsernameDialog target = this.target;
    // target is nulled before the views are released, so repeat calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etVerifyUsername = null;

    // Detaching the listeners lets the dialog be collected after its view is destroyed.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
