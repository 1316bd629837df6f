/*
 * Connects ChangePinActivity to the views of its layout and wires up their clicks. The constructor
 * looks up each required view by id and stores it in the activity's field. For each clickable view
 * it also keeps its own reference so the listener can be removed later. The clear icon calls the
 * no-argument onViewClicked, while the ten digit keys, the one-digit clear key and the info view
 * pass the clicked view to onViewClicked(View), which switches on its id. unbind undoes all of
 * this and may run only once per instance.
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
 * The target and the per-click View references are held only so that unbind can null the
 * activity's fields and detach the listeners.
 */
public class ChangePinActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what makes a second unbind call fail.
   */
  private ChangePinActivity target;

  private View appLockClearClick;

  private View locker1Click;

  private View locker2Click;

  private View locker3Click;

  private View locker4Click;

  private View locker5Click;

  private View locker6Click;

  private View locker7Click;

  private View locker8Click;

  private View locker9Click;

  private View lockClearClick;

  private View locker0Click;

  private View lockInfoClick;

  /**
   * source is the root that is searched. Every lookup here is required, so a layout missing one of
   * these ids fails at once with an IllegalStateException whose message includes the description
   * string naming the field or method.
   */
  public ChangePinActivity_ViewBinding(final ChangePinActivity target, View source) {
    this.target = target;

    // Reused for each click binding, holding the found view from lookup through cast to listener
    // setup.
    View view;
    target.tvAppLockCompany = Utils.findRequiredViewAsType(source, R.id.tvAppLockCompany, "field 'tvAppLockCompany'", TextView.class);
    target.tvApplockUsername = Utils.findRequiredViewAsType(source, R.id.tvApplockUsername, "field 'tvApplockUsername'", TextView.class);
    target.etAppLockPinnumber = Utils.findRequiredViewAsType(source, R.id.etAppLockPinnumber, "field 'etAppLockPinnumber'", EditText.class);
    target.tvPin1 = Utils.findRequiredViewAsType(source, R.id.tvPin1, "field 'tvPin1'", TextView.class);
    target.tvPin2 = Utils.findRequiredViewAsType(source, R.id.tvPin2, "field 'tvPin2'", TextView.class);
    target.tvPin3 = Utils.findRequiredViewAsType(source, R.id.tvPin3, "field 'tvPin3'", TextView.class);
    target.tvPin4 = Utils.findRequiredViewAsType(source, R.id.tvPin4, "field 'tvPin4'", TextView.class);
    // findRequiredView and castView are used as a pair, rather than findRequiredViewAsType,
    // because the same view is also needed for the click listener. castView throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivAppLockClear, "field 'ivAppLockClear' and method 'onViewClicked'");
    target.ivAppLockClear = Utils.castView(view, R.id.ivAppLockClear, "field 'ivAppLockClear'", ImageView.class);
    appLockClearClick = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another one, so a rapid
    // double tap is handled as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clear icon goes to the no-argument overload, which empties the whole entry at once.
        target.onViewClicked();
      }
    });
    target.tvApplockEnterPin = Utils.findRequiredViewAsType(source, R.id.tvApplockEnterPin, "field 'tvApplockEnterPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLocker1, "field 'ivLocker1' and method 'onViewClicked'");
    target.ivLocker1 = Utils.castView(view, R.id.ivLocker1, "field 'ivLocker1'", LinearLayout.class);
    locker1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Digit keys pass the tapped view so onViewClicked(View) can tell them apart by id; p0 is
        // the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker2, "field 'ivLocker2' and method 'onViewClicked'");
    target.ivLocker2 = Utils.castView(view, R.id.ivLocker2, "field 'ivLocker2'", LinearLayout.class);
    locker2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker3, "field 'ivLocker3' and method 'onViewClicked'");
    target.ivLocker3 = Utils.castView(view, R.id.ivLocker3, "field 'ivLocker3'", LinearLayout.class);
    locker3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker4, "field 'ivLocker4' and method 'onViewClicked'");
    target.ivLocker4 = Utils.castView(view, R.id.ivLocker4, "field 'ivLocker4'", LinearLayout.class);
    locker4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker5, "field 'ivLocker5' and method 'onViewClicked'");
    target.ivLocker5 = Utils.castView(view, R.id.ivLocker5, "field 'ivLocker5'", LinearLayout.class);
    locker5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker6, "field 'ivLocker6' and method 'onViewClicked'");
    target.ivLocker6 = Utils.castView(view, R.id.ivLocker6, "field 'ivLocker6'", LinearLayout.class);
    locker6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker7, "field 'ivLocker7' and method 'onViewClicked'");
    target.ivLocker7 = Utils.castView(view, R.id.ivLocker7, "field 'ivLocker7'", LinearLayout.class);
    locker7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker8, "field 'ivLocker8' and method 'onViewClicked'");
    target.ivLocker8 = Utils.castView(view, R.id.ivLocker8, "field 'ivLocker8'", LinearLayout.class);
    locker8Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker9, "field 'ivLocker9' and method 'onViewClicked'");
    target.ivLocker9 = Utils.castView(view, R.id.ivLocker9, "field 'ivLocker9'", LinearLayout.class);
    locker9Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The one-digit clear key shares the digit keys' handler; its id selects the delete branch
    // there.
    view = Utils.findRequiredView(source, R.id.ivLockClear, "field 'ivLockClear' and method 'onViewClicked'");
    target.ivLockClear = Utils.castView(view, R.id.ivLockClear, "field 'ivLockClear'", LinearLayout.class);
    lockClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker0, "field 'ivLocker0' and method 'onViewClicked'");
    target.ivLocker0 = Utils.castView(view, R.id.ivLocker0, "field 'ivLocker0'", LinearLayout.class);
    locker0Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivLockInfo has no field in the activity, so only its click is bound. The view is still kept
    // in lockInfoClick so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ivLockInfo, "method 'onViewClicked'");
    lockInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call is rejected, then nulls every view field on the
   * activity and removes each click listener. The listeners capture the activity, so they must be
   * detached from the views.
   */
  @Override
  public void unbind() {
    ChangePinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are detached through the views saved in the constructor. The activity's fields
    // were just nulled, and ivLockInfo never had a field.
    appLockClearClick.setOnClickListener(null);
    appLockClearClick = null;
    locker1Click.setOnClickListener(null);
    locker1Click = null;
    locker2Click.setOnClickListener(null);
    locker2Click = null;
    locker3Click.setOnClickListener(null);
    locker3Click = null;
    locker4Click.setOnClickListener(null);
    locker4Click = null;
    locker5Click.setOnClickListener(null);
    locker5Click = null;
    locker6Click.setOnClickListener(null);
    locker6Click = null;
    locker7Click.setOnClickListener(null);
    locker7Click = null;
    locker8Click.setOnClickListener(null);
    locker8Click = null;
    locker9Click.setOnClickListener(null);
    locker9Click = null;
    lockClearClick.setOnClickListener(null);
    lockClearClick = null;
    locker0Click.setOnClickListener(null);
    locker0Click = null;
    lockInfoClick.setOnClickListener(null);
    lockInfoClick = null;
  }
}
