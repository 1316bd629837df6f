/*
 * ButterKnife binding for DBAccountShareDialog. The constructor looks up four radio views and four
 * buttons in the inflated layout, assigns the radio views to the dialog's fields and routes each
 * button's clicks to the matching dialog method through a debouncing listener. unbind clears those
 * fields and listeners and can run only once per binding.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBAccountShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as released.
   */
  private DBAccountShareDialog target;

  /**
   * Button views are kept only so unbind can detach their listeners.
   */
  private View printButton;

  private View sharePdfButton;

  private View cancelButton;

  private View shareButton;

  public DBAccountShareDialog_ViewBinding(DBAccountShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rbShareAejewel = Utils.findRequiredViewAsType(source, R.id.rbShareAejewel, "field 'rbShareAejewel'", RadioButton.class);
    target.rbShareSms = Utils.findRequiredViewAsType(source, R.id.rbShareSms, "field 'rbShareSms'", RadioButton.class);
    target.rbShareWhatsUp = Utils.findRequiredViewAsType(source, R.id.rbShareWhatsUp, "field 'rbShareWhatsUp'", RadioButton.class);
    target.rgShareGroup = Utils.findRequiredViewAsType(source, R.id.rgShareGroup, "field 'rgShareGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.printButton, "method 'onViewClicked'");
    printButton = view;
    // Debouncing ignores a repeat click until the first has been handled, so a quick double tap
    // cannot start two exports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSharePdf, "method 'onSharePdfClicked'");
    sharePdfButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSharePdfClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelData, "method 'onBtnCancelDataClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelDataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShareData, "method 'onBtnShareDataClicked'");
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnShareDataClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DBAccountShareDialog target = this.target;
    // Fails on a second call instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets the views be collected after the fragment's view is
    // destroyed.
    target.rbShareAejewel = null;
    target.rbShareSms = null;
    target.rbShareWhatsUp = null;
    target.rgShareGroup = null;

    // Each listener is removed before its reference is dropped.
    printButton.setOnClickListener(null);
    printButton = null;
    sharePdfButton.setOnClickListener(null);
    sharePdfButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
