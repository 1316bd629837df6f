/*
 * Connects AppLockActivity to its layout. The constructor finds each view by id, stores it in the
 * activity's fields and attaches click listeners that forward to onViewClicked, and unbind
 * reverses all of this. Lookups go through ButterKnife's Utils, which throws when a required view
 * is missing or has the wrong type, so the layout must contain every id used here. Each view that
 * gets a listener is also kept in a private field, because unbind needs that reference to remove
 * the listener. The entry clear button calls the no-argument onViewClicked, while the digit keys,
 * delete key and info icon call the overload that switches on the view id.
 */
package selrovia.goldlite.aeditsoft.activity.lock;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Implements Unbinder so the caller can release views and listeners in one call.
 */
public class AppLockActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AppLockActivity target;
    /**
     * Each of these fields holds a view with a listener attached here, kept so unbind can detach
     * it; ivLockInfoView has no matching field in the activity.
     */
    private View ivAppLockClearView;
    private View ivLocker1View;
    private View ivLocker2View;
    private View ivLocker3View;
    private View ivLocker4View;
    private View ivLocker5View;
    private View ivLocker6View;
    private View ivLocker7View;
    private View ivLocker8View;
    private View ivLocker9View;
    private View ivLockClearView;
    private View ivLocker0View;
    private View ivLockInfoView;

    /**
     * source is the root searched for every id, and target receives the fields; the anonymous
     * listeners capture target, which is why it is final.
     */
    public AppLockActivity_ViewBinding(final AppLockActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType combines lookup and cast; the quoted text names the field in the
        // exception message if the id is absent or the view has another type.
        target.tvAppLockCompany = Utils.findRequiredViewAsType(source, R.id.tvAppLockCompany, "field 'tvAppLockCompany'", TextView.class);
        target.tvApplockUsername = Utils.findRequiredViewAsType(source, R.id.tvApplockUsername, "field 'tvApplockUsername'", TextView.class);
        target.etAppLockPinnumber = Utils.findRequiredViewAsType(source, R.id.etAppLockPinnumber, "field 'etAppLockPinnumber'", EditText.class);
        target.tvPin1 = Utils.findRequiredViewAsType(source, R.id.tvPin1, "field 'tvPin1'", TextView.class);
        target.tvPin2 = Utils.findRequiredViewAsType(source, R.id.tvPin2, "field 'tvPin2'", TextView.class);
        target.tvPin3 = Utils.findRequiredViewAsType(source, R.id.tvPin3, "field 'tvPin3'", TextView.class);
        target.tvPin4 = Utils.findRequiredViewAsType(source, R.id.tvPin4, "field 'tvPin4'", TextView.class);
        // Views with a click handler are first found as a plain View and then cast into the field
        // separately, so the same reference can also be saved for unbind.
        View view = Utils.findRequiredView(source, R.id.ivAppLockClear, "field 'ivAppLockClear' and method 'onViewClicked'");
        target.ivAppLockClear = Utils.castView(view, R.id.ivAppLockClear, "field 'ivAppLockClear'", ImageView.class);
        this.ivAppLockClearView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap is not
        // handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clear button goes to the no-argument handler, which empties the whole entry.
                target.onViewClicked();
            }
        });
        // tvApplockEnterPin has no handler, so it is looked up and cast without keeping a second
        // reference.
        target.tvApplockEnterPin = Utils.findRequiredViewAsType(source, R.id.tvApplockEnterPin, "field 'tvApplockEnterPin'", TextView.class);
        // The view variable is reused for each clickable id; its previous value has already been
        // saved in the matching private field.
        view = Utils.findRequiredView(source, R.id.ivLocker1, "field 'ivLocker1' and method 'onViewClicked'");
        target.ivLocker1 = Utils.castView(view, R.id.ivLocker1, "field 'ivLocker1'", LinearLayout.class);
        this.ivLocker1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Digit keys pass the clicked view so the shared handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker2, "field 'ivLocker2' and method 'onViewClicked'");
        target.ivLocker2 = Utils.castView(view, R.id.ivLocker2, "field 'ivLocker2'", LinearLayout.class);
        this.ivLocker2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker3, "field 'ivLocker3' and method 'onViewClicked'");
        target.ivLocker3 = Utils.castView(view, R.id.ivLocker3, "field 'ivLocker3'", LinearLayout.class);
        this.ivLocker3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker4, "field 'ivLocker4' and method 'onViewClicked'");
        target.ivLocker4 = Utils.castView(view, R.id.ivLocker4, "field 'ivLocker4'", LinearLayout.class);
        this.ivLocker4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker5, "field 'ivLocker5' and method 'onViewClicked'");
        target.ivLocker5 = Utils.castView(view, R.id.ivLocker5, "field 'ivLocker5'", LinearLayout.class);
        this.ivLocker5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker6, "field 'ivLocker6' and method 'onViewClicked'");
        target.ivLocker6 = Utils.castView(view, R.id.ivLocker6, "field 'ivLocker6'", LinearLayout.class);
        this.ivLocker6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker7, "field 'ivLocker7' and method 'onViewClicked'");
        target.ivLocker7 = Utils.castView(view, R.id.ivLocker7, "field 'ivLocker7'", LinearLayout.class);
        this.ivLocker7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker8, "field 'ivLocker8' and method 'onViewClicked'");
        target.ivLocker8 = Utils.castView(view, R.id.ivLocker8, "field 'ivLocker8'", LinearLayout.class);
        this.ivLocker8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker9, "field 'ivLocker9' and method 'onViewClicked'");
        target.ivLocker9 = Utils.castView(view, R.id.ivLocker9, "field 'ivLocker9'", LinearLayout.class);
        this.ivLocker9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivLockClear uses the same id-switch handler, where it deletes one digit.
        view = Utils.findRequiredView(source, R.id.ivLockClear, "field 'ivLockClear' and method 'onViewClicked'");
        target.ivLockClear = Utils.castView(view, R.id.ivLockClear, "field 'ivLockClear'", LinearLayout.class);
        this.ivLockClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivLocker0, "field 'ivLocker0' and method 'onViewClicked'");
        target.ivLocker0 = Utils.castView(view, R.id.ivLocker0, "field 'ivLocker0'", LinearLayout.class);
        this.ivLocker0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // adView needs no listener, so it is only looked up and cast.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        // ivLockInfo is bound only for its click: the activity has no field for it, so the
        // description mentions only the method.
        view = Utils.findRequiredView(source, R.id.ivLockInfo, "method 'onViewClicked'");
        this.ivLockInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The info tap reaches the id switch, which chooses between the pincode dialog and
                // the message dialog.
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called only once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        AppLockActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call fails even if a later step in this one
            // throws.
            this.target = null;
            // Nulling the activity's fields drops its references to the views; the listeners stay
            // on the views until the steps below remove them.
            target.tvAppLockCompany = null;
            target.tvApplockUsername = null;
            target.etAppLockPinnumber = null;
            target.tvPin1 = null;
            target.tvPin2 = null;
            target.tvPin3 = null;
            target.tvPin4 = null;
            target.ivAppLockClear = null;
            target.tvApplockEnterPin = null;
            target.ivLocker1 = null;
            target.ivLocker2 = null;
            target.ivLocker3 = null;
            target.ivLocker4 = null;
            target.ivLocker5 = null;
            target.ivLocker6 = null;
            target.ivLocker7 = null;
            target.ivLocker8 = null;
            target.ivLocker9 = null;
            target.ivLockClear = null;
            target.ivLocker0 = null;
            target.adView = null;
            // Removing each listener breaks the link from the view back to the activity, which the
            // anonymous listeners hold through target.
            this.ivAppLockClearView.setOnClickListener(null);
            this.ivAppLockClearView = null;
            this.ivLocker1View.setOnClickListener(null);
            this.ivLocker1View = null;
            this.ivLocker2View.setOnClickListener(null);
            this.ivLocker2View = null;
            this.ivLocker3View.setOnClickListener(null);
            this.ivLocker3View = null;
            this.ivLocker4View.setOnClickListener(null);
            this.ivLocker4View = null;
            this.ivLocker5View.setOnClickListener(null);
            this.ivLocker5View = null;
            this.ivLocker6View.setOnClickListener(null);
            this.ivLocker6View = null;
            this.ivLocker7View.setOnClickListener(null);
            this.ivLocker7View = null;
            this.ivLocker8View.setOnClickListener(null);
            this.ivLocker8View = null;
            this.ivLocker9View.setOnClickListener(null);
            this.ivLocker9View = null;
            this.ivLockClearView.setOnClickListener(null);
            this.ivLockClearView = null;
            this.ivLocker0View.setOnClickListener(null);
            this.ivLocker0View = null;
            // ivLockInfoView is detached here too, even though the activity never held it in a
            // field.
            this.ivLockInfoView.setOnClickListener(null);
            this.ivLockInfoView = null;
        }
    }
}
