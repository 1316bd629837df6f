/*
 * Binds LoginActivity's language spinner and version label from the source view. It attaches
 * debounced click handlers that call onRegisterClicked and onForgotPasswordClicked. unbind clears
 * the fields and listeners, and throws if it is called a second time.
 */
package selrovia.goldlite.aeditsoft.activity.login;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View registerButton;

  private View forgotPasswordButton;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.spLanguages = Utils.findRequiredViewAsType(source, R.id.spLanguages, "field 'spLanguages'", AppCompatSpinner.class);
    target.tv_app_version = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tv_app_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'onRegisterClicked'");
    registerButton = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onRegisterClicked is not fired twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'onForgotPasswordClicked'");
    forgotPasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes any later unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spLanguages = null;
    target.tv_app_version = null;

    registerButton.setOnClickListener(null);
    registerButton = null;
    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;
  }
}
