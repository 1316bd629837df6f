/*
 * Binds DBVoucherShareDialog's radio buttons and group, and connects four clickable views to the
 * dialog's handlers: print, PDF share, cancel and text share. The constructor binds everything at
 * once; unbind clears fields and listeners and throws if called again.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DBVoucherShareDialog_ViewBinding implements Unbinder {
  private DBVoucherShareDialog target;

  private View printView;

  private View sharePdfView;

  private View cancelDataView;

  private View shareDataView;

  public DBVoucherShareDialog_ViewBinding(final DBVoucherShareDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has the wrong type.
    target.rbShareAejewel = Utils.findRequiredViewAsType(source, R.id.rbShareAejewel, "field 'rbShareAejewel'", RadioButton.class);
    target.rbShareSms = Utils.findRequiredViewAsType(source, R.id.rbShareSms, "field 'rbShareSms'", RadioButton.class);
    target.rbShareWhatsUp = Utils.findRequiredViewAsType(source, R.id.rbShareWhatsUp, "field 'rbShareWhatsUp'", RadioButton.class);
    target.rgShareGroup = Utils.findRequiredViewAsType(source, R.id.rgShareGroup, "field 'rgShareGroup'", RadioGroup.class);
    // The print button is wired to onViewClicked, which exports the PDF and opens it in a viewer.
    view = Utils.findRequiredView(source, R.id.printButton, "method 'onViewClicked'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The PDF share button exports the file and hands it to a share sheet.
    view = Utils.findRequiredView(source, R.id.btnSharePdf, "method 'onSharePdfClicked'");
    sharePdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSharePdfClicked();
      }
    });
    // The cancel button closes the dialog.
    view = Utils.findRequiredView(source, R.id.btnCancelData, "method 'onBtnCancelDataClicked'");
    cancelDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCancelDataClicked();
      }
    });
    // The text share button records an event and starts the language-then-channel flow.
    view = Utils.findRequiredView(source, R.id.btnShareData, "method 'onBtnShareDataClicked'");
    shareDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareDataClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DBVoucherShareDialog target = this.target;
    // Because target is nulled first, a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are cleared so the fragment does not hold views after its view is
    // destroyed.
    target.rbShareAejewel = null;
    target.rbShareSms = null;
    target.rbShareWhatsUp = null;
    target.rgShareGroup = null;

    // Listeners are removed before each stored view is dropped, so no click can reach the old
    // target.
    printView.setOnClickListener(null);
    printView = null;
    sharePdfView.setOnClickListener(null);
    sharePdfView = null;
    cancelDataView.setOnClickListener(null);
    cancelDataView = null;
    shareDataView.setOnClickListener(null);
    shareDataView = null;
  }
}
