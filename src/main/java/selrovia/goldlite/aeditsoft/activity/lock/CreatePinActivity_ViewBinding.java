/*
 * Binds the views of a PIN keypad screen to fields on CreatePinActivity and attaches click
 * handlers to them. The constructor looks up each view under the given root, casts it, and stores
 * it on the activity. For each clickable view it also keeps its own reference, so that unbind can
 * later detach the listener. All of the digit keys, both clear controls and the info control call
 * onViewClicked(View). Only the top clear icon calls the no-argument onViewClicked(). unbind may
 * run once per binding, and a second call throws.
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

/**
 * Serves as the Unbinder for one CreatePinActivity: the activity holds the returned instance and
 * calls unbind when its views go away.
 */
public class CreatePinActivity_ViewBinding implements Unbinder {
  /**
   * Holds a non-null value only while the bindings are live; unbind nulls it and uses that to
   * detect a repeated call.
   */
  private CreatePinActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; none of them is
   * read anywhere else.
   */
  private View appLockClearView;

  private View locker1View;

  private View locker2View;

  private View locker3View;

  private View locker4View;

  private View locker5View;

  private View locker6View;

  private View locker7View;

  private View locker8View;

  private View locker9View;

  private View lockClearView;

  private View locker0View;

  /**
   * Unlike the other clickable views, the info control has no matching field on the activity; only
   * its click handler is bound.
   */
  private View lockInfoView;

  /**
   * The source argument is the root view to search. Each findRequired call throws an exception
   * naming the field if the id is absent from the layout, so the layout must contain every id
   * listed here.
   */
  public CreatePinActivity_ViewBinding(CreatePinActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same View instance is cast into the activity field and
    // then kept for unbind.
    View view;
    target.tvAppLockCompany = Utils.findRequiredViewAsType(source, R.id.tvAppLockCompany, "field 'tvAppLockCompany'", TextView.class);
    target.tvApplockUsername = Utils.findRequiredViewAsType(source, R.id.tvApplockUsername, "field 'tvApplockUsername'", TextView.class);
    target.etAppLockPinnumber = Utils.findRequiredViewAsType(source, R.id.etAppLockPinnumber, "field 'etAppLockPinnumber'", EditText.class);
    target.tvPin1 = Utils.findRequiredViewAsType(source, R.id.tvPin1, "field 'tvPin1'", TextView.class);
    target.tvPin2 = Utils.findRequiredViewAsType(source, R.id.tvPin2, "field 'tvPin2'", TextView.class);
    target.tvPin3 = Utils.findRequiredViewAsType(source, R.id.tvPin3, "field 'tvPin3'", TextView.class);
    target.tvPin4 = Utils.findRequiredViewAsType(source, R.id.tvPin4, "field 'tvPin4'", TextView.class);
    // The view is fetched uncast first, so the same object can be stored both on the activity and
    // in appLockClearView.
    view = Utils.findRequiredView(source, R.id.ivAppLockClear, "field 'ivAppLockClear' and method 'onViewClicked'");
    target.ivAppLockClear = Utils.castView(view, R.id.ivAppLockClear, "field 'ivAppLockClear'", ImageView.class);
    appLockClearView = view;
    // Butterknife's debouncing listener folds rapid repeat taps into one doClick call, so a double
    // tap should not enter a digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the only handler that calls the no-argument overload, so the activity cannot
        // tell which view fired it, and it needs no view to tell.
        target.onViewClicked();
      }
    });
    target.tvApplockEnterPin = Utils.findRequiredViewAsType(source, R.id.tvApplockEnterPin, "field 'tvApplockEnterPin'", TextView.class);
    // The digit keys 1 to 9 and 0 all pass the clicked view, so the activity tells the keys apart
    // by that view, presumably by its id.
    view = Utils.findRequiredView(source, R.id.ivLocker1, "field 'ivLocker1' and method 'onViewClicked'");
    target.ivLocker1 = Utils.castView(view, R.id.ivLocker1, "field 'ivLocker1'", LinearLayout.class);
    locker1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker2, "field 'ivLocker2' and method 'onViewClicked'");
    target.ivLocker2 = Utils.castView(view, R.id.ivLocker2, "field 'ivLocker2'", LinearLayout.class);
    locker2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker3, "field 'ivLocker3' and method 'onViewClicked'");
    target.ivLocker3 = Utils.castView(view, R.id.ivLocker3, "field 'ivLocker3'", LinearLayout.class);
    locker3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker4, "field 'ivLocker4' and method 'onViewClicked'");
    target.ivLocker4 = Utils.castView(view, R.id.ivLocker4, "field 'ivLocker4'", LinearLayout.class);
    locker4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker5, "field 'ivLocker5' and method 'onViewClicked'");
    target.ivLocker5 = Utils.castView(view, R.id.ivLocker5, "field 'ivLocker5'", LinearLayout.class);
    locker5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker6, "field 'ivLocker6' and method 'onViewClicked'");
    target.ivLocker6 = Utils.castView(view, R.id.ivLocker6, "field 'ivLocker6'", LinearLayout.class);
    locker6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker7, "field 'ivLocker7' and method 'onViewClicked'");
    target.ivLocker7 = Utils.castView(view, R.id.ivLocker7, "field 'ivLocker7'", LinearLayout.class);
    locker7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker8, "field 'ivLocker8' and method 'onViewClicked'");
    target.ivLocker8 = Utils.castView(view, R.id.ivLocker8, "field 'ivLocker8'", LinearLayout.class);
    locker8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker9, "field 'ivLocker9' and method 'onViewClicked'");
    target.ivLocker9 = Utils.castView(view, R.id.ivLocker9, "field 'ivLocker9'", LinearLayout.class);
    locker9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This clear key in the keypad is a different view from ivAppLockClear above, and it goes
    // through the view-taking handler like the digits.
    view = Utils.findRequiredView(source, R.id.ivLockClear, "field 'ivLockClear' and method 'onViewClicked'");
    target.ivLockClear = Utils.castView(view, R.id.ivLockClear, "field 'ivLockClear'", LinearLayout.class);
    lockClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker0, "field 'ivLocker0' and method 'onViewClicked'");
    target.ivLocker0 = Utils.castView(view, R.id.ivLocker0, "field 'ivLocker0'", LinearLayout.class);
    locker0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description mentions only the method, because this view has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ivLockInfo, "method 'onViewClicked'");
    lockInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's views and listeners; it must be called at most once per binding.
   */
  @Override
  public void unbind() {
    CreatePinActivity target = this.target;
    // The target is copied into a local and then nulled, so a second unbind fails here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled so the activity no longer holds views from a layout that is being
    // torn down.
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

    // The anonymous listeners capture the activity, so removing them breaks the link from each
    // view back to the activity before the references are dropped.
    appLockClearView.setOnClickListener(null);
    appLockClearView = null;
    locker1View.setOnClickListener(null);
    locker1View = null;
    locker2View.setOnClickListener(null);
    locker2View = null;
    locker3View.setOnClickListener(null);
    locker3View = null;
    locker4View.setOnClickListener(null);
    locker4View = null;
    locker5View.setOnClickListener(null);
    locker5View = null;
    locker6View.setOnClickListener(null);
    locker6View = null;
    locker7View.setOnClickListener(null);
    locker7View = null;
    locker8View.setOnClickListener(null);
    locker8View = null;
    locker9View.setOnClickListener(null);
    locker9View = null;
    lockClearView.setOnClickListener(null);
    lockClearView = null;
    locker0View.setOnClickListener(null);
    locker0View = null;
    lockInfoView.setOnClickListener(null);
    lockInfoView = null;
  }
}
