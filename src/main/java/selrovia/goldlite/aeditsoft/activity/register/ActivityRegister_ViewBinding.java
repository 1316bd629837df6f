/*
 * Connects ActivityRegister's annotated fields to views in the inflated layout and wires the save
 * button to onViewClicked. The constructor looks up each view by id. unbind reverses every step,
 * clearing the fields and the click listener so the activity no longer holds its views. Each
 * binder instance can be unbound once.
 */
package selrovia.goldlite.aeditsoft.activity.register;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityRegister_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; set to null on unbind, which marks this binder as
     * used up.
     */
    private ActivityRegister target;

    /**
     * Kept only so unbind can detach the click listener from the save button.
     */
    private View saveNewInfoView;

    public ActivityRegister_ViewBinding(final ActivityRegister target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: if the layout lacks the id, the lookup throws with the quoted
        // field name in its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        target.chbSignupTerms = Utils.findRequiredViewAsType(source, R.id.chbSignupTerms, "field 'chbSignupTerms'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.save_new_info, "method 'onViewClicked'");
        saveNewInfoView = view;
        // ButterKnife's debouncing listener drops a click that follows too soon after one it just
        // handled, so a quick double tap does not send two registrations.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityRegister target = this.target;
        // A second call throws instead of doing nothing, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etCompanyName = null;
        target.etAddress = null;
        target.etEmail = null;
        target.etCity = null;
        target.etMobileNo = null;
        target.etFullName = null;
        target.etUserName = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.chbSignupTerms = null;

        // Removing the listener stops the button from calling into the activity after unbind.
        saveNewInfoView.setOnClickListener(null);
        saveNewInfoView = null;
    }
}
