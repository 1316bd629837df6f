/*
 * Connects ResetDataLockActivity to its layout. The constructor looks up each required view in the
 * source view, assigns the activity's fields, and attaches debouncing click listeners that forward
 * to its onViewClicked methods. The clear icon calls the overload with no arguments. The digit
 * keys, the delete key and the info icon pass the clicked view, so the activity can switch on its
 * id. Each clickable view is also kept in a private field so that unbind can detach its listener;
 * unbind then nulls those fields and the activity's view fields, and a second call throws.
 */
package selrovia.goldlite.aeditsoft.activity.settings;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;

/**
 * Holds the target activity until unbind; a null target means the bindings are already cleared.
 */
public class ResetDataLockActivity_ViewBinding implements Unbinder {
  private ResetDataLockActivity target;

  /**
   * These view fields exist only so unbind can remove click listeners, without going back through
   * the activity's fields.
   */
  private View viewAppLockClear;

  private View viewLocker1;

  private View viewLocker2;

  private View viewLocker3;

  private View viewLocker4;

  private View viewLocker5;

  private View viewLocker6;

  private View viewLocker7;

  private View viewLocker8;

  private View viewLocker9;

  private View viewLockClear;

  private View viewLocker0;

  /**
   * ivLockInfo has no field in the activity, so this is the only reference kept to it.
   */
  private View viewLockInfo;

  /**
   * A required lookup throws when the id is missing from source, and the cast throws on a view of
   * the wrong type. Either way binding stops at that view, and the message includes the
   * description string passed alongside.
   */
  public ResetDataLockActivity_ViewBinding(final ResetDataLockActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, saved in
    // a private field, and given a listener.
    View view;
    target.tvAppLockCompany = Utils.findRequiredViewAsType(source, R.id.tvAppLockCompany, "field 'tvAppLockCompany'", TextView.class);
    target.tvApplockUsername = Utils.findRequiredViewAsType(source, R.id.tvApplockUsername, "field 'tvApplockUsername'", TextView.class);
    target.etAppLockPinnumber = Utils.findRequiredViewAsType(source, R.id.etAppLockPinnumber, "field 'etAppLockPinnumber'", EditText.class);
    target.tvPin1 = Utils.findRequiredViewAsType(source, R.id.tvPin1, "field 'tvPin1'", TextView.class);
    target.tvPin2 = Utils.findRequiredViewAsType(source, R.id.tvPin2, "field 'tvPin2'", TextView.class);
    target.tvPin3 = Utils.findRequiredViewAsType(source, R.id.tvPin3, "field 'tvPin3'", TextView.class);
    target.tvPin4 = Utils.findRequiredViewAsType(source, R.id.tvPin4, "field 'tvPin4'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.ivAppLockClear, "field 'ivAppLockClear' and method 'onViewClicked'");
    target.ivAppLockClear = Utils.castView(view, R.id.ivAppLockClear, "field 'ivAppLockClear'", ImageView.class);
    viewAppLockClear = view;
    // The debouncing listener ignores further clicks on any debounced view until its re-enable
    // step runs on the main thread, so a fast double tap appends a digit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no argument, so it reaches the overload that clears the whole entry rather
        // than the per-key switch.
        target.onViewClicked();
      }
    });
    target.tvApplockEnterPin = Utils.findRequiredViewAsType(source, R.id.tvApplockEnterPin, "field 'tvApplockEnterPin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLocker1, "field 'ivLocker1' and method 'onViewClicked'");
    target.ivLocker1 = Utils.castView(view, R.id.ivLocker1, "field 'ivLocker1'", LinearLayout.class);
    viewLocker1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the activity's single switch tell the keys apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker2, "field 'ivLocker2' and method 'onViewClicked'");
    target.ivLocker2 = Utils.castView(view, R.id.ivLocker2, "field 'ivLocker2'", LinearLayout.class);
    viewLocker2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker3, "field 'ivLocker3' and method 'onViewClicked'");
    target.ivLocker3 = Utils.castView(view, R.id.ivLocker3, "field 'ivLocker3'", LinearLayout.class);
    viewLocker3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker4, "field 'ivLocker4' and method 'onViewClicked'");
    target.ivLocker4 = Utils.castView(view, R.id.ivLocker4, "field 'ivLocker4'", LinearLayout.class);
    viewLocker4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker5, "field 'ivLocker5' and method 'onViewClicked'");
    target.ivLocker5 = Utils.castView(view, R.id.ivLocker5, "field 'ivLocker5'", LinearLayout.class);
    viewLocker5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker6, "field 'ivLocker6' and method 'onViewClicked'");
    target.ivLocker6 = Utils.castView(view, R.id.ivLocker6, "field 'ivLocker6'", LinearLayout.class);
    viewLocker6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker7, "field 'ivLocker7' and method 'onViewClicked'");
    target.ivLocker7 = Utils.castView(view, R.id.ivLocker7, "field 'ivLocker7'", LinearLayout.class);
    viewLocker7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker8, "field 'ivLocker8' and method 'onViewClicked'");
    target.ivLocker8 = Utils.castView(view, R.id.ivLocker8, "field 'ivLocker8'", LinearLayout.class);
    viewLocker8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker9, "field 'ivLocker9' and method 'onViewClicked'");
    target.ivLocker9 = Utils.castView(view, R.id.ivLocker9, "field 'ivLocker9'", LinearLayout.class);
    viewLocker9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key goes through the same View overload as the digits; the activity's switch maps
    // its id to removing one digit.
    view = Utils.findRequiredView(source, R.id.ivLockClear, "field 'ivLockClear' and method 'onViewClicked'");
    target.ivLockClear = Utils.castView(view, R.id.ivLockClear, "field 'ivLockClear'", LinearLayout.class);
    viewLockClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLocker0, "field 'ivLocker0' and method 'onViewClicked'");
    target.ivLocker0 = Utils.castView(view, R.id.ivLocker0, "field 'ivLocker0'", LinearLayout.class);
    viewLocker0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ad view gets a plain lookup with no listener, so unbind only nulls it.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // Looked up only to attach its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ivLockInfo, "method 'onViewClicked'");
    viewLockInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the stored target before clearing anything, so a repeated call fails the check below.
   */
  @Override
  public void unbind() {
    ResetDataLockActivity target = this.target;
    // A second unbind finds the target already null and throws, instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so none of its view-touching methods may run
    // after unbind.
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

    // Listeners are removed from the saved views so they no longer call into the activity; this
    // includes viewLockInfo, which has no activity field to clear.
    viewAppLockClear.setOnClickListener(null);
    viewAppLockClear = null;
    viewLocker1.setOnClickListener(null);
    viewLocker1 = null;
    viewLocker2.setOnClickListener(null);
    viewLocker2 = null;
    viewLocker3.setOnClickListener(null);
    viewLocker3 = null;
    viewLocker4.setOnClickListener(null);
    viewLocker4 = null;
    viewLocker5.setOnClickListener(null);
    viewLocker5 = null;
    viewLocker6.setOnClickListener(null);
    viewLocker6 = null;
    viewLocker7.setOnClickListener(null);
    viewLocker7 = null;
    viewLocker8.setOnClickListener(null);
    viewLocker8 = null;
    viewLocker9.setOnClickListener(null);
    viewLocker9 = null;
    viewLockClear.setOnClickListener(null);
    viewLockClear = null;
    viewLocker0.setOnClickListener(null);
    viewLocker0 = null;
    viewLockInfo.setOnClickListener(null);
    viewLockInfo = null;
  }
}
