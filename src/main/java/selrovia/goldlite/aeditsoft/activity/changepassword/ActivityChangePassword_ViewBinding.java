/*
 * Fills ActivityChangePassword's view fields from a root view and sends clicks on the save button
 * to onViewClicked. The constructor looks up each required view by id and casts it to the field's
 * type. unbind reverses every binding and can succeed only once.
 */
package selrovia.goldlite.aeditsoft.activity.changepassword;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityChangePassword_ViewBinding implements Unbinder {

    private ActivityChangePassword target;

    /**
     * Kept only so that unbind can detach the click listener it set.
     */
    private View saveButton;

    public ActivityChangePassword_ViewBinding(final ActivityChangePassword target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etOldPassword = Utils.findRequiredViewAsType(view, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(view, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(view, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
        target.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);

        saveButton = Utils.findRequiredView(view, R.id.save_new_info, "method 'onViewClicked'");
        // The debouncing listener wraps the click, so a fast repeated tap does not call
        // onViewClicked more than once.
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityChangePassword target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etConfirmPassword = null;
        target.adView = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
