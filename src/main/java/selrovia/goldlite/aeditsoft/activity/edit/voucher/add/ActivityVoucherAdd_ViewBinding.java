/*
 * Connects the voucher-entry activity to its inflated layout using ButterKnife. The constructor
 * looks up every view by resource id and writes it into the matching field of the activity. It
 * also attaches debounced click listeners that forward to the activity's handler methods. The
 * sixteen views that carry listeners are also kept in this object's own fields, because unbind
 * needs them to detach those listeners later. Construction must happen once the layout exists
 * under source and before the activity reads any bound field. unbind runs once, clearing both the
 * activity's fields and the listeners, and a second call fails.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the activity only between construction and unbind; a null target is the marker that
 * unbinding has already happened, and unbind checks it before doing anything else.
 */
public class ActivityVoucherAdd_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. The listeners below capture the
   * constructor parameter rather than reading this field, so clearing this field alone would not
   * stop clicks reaching the activity.
   */
  private ActivityVoucherAdd target;

  /**
   * Kept only so unbind can detach its click listener. The same view is also stored on the
   * activity as etAddReceiptDateFinal, but unbind nulls that field before it gets to this one.
   */
  private View etAddReceiptDateFinalView;

  /**
   * The rows and buttons from here down to saveVoucherView are looked up for their clicks only.
   * The activity has no field for them, so this binding holds the only reference unbind can use to
   * remove their listeners.
   */
  private View llOrnamentsView;

  private View llAddReceiptFineMeltedView;

  private View llAddReceiptCashView;

  private View llAddReceiptRatecutFineView;

  private View llAddReceiptRatecutRsView;

  private View llAddReceiptCashForFineView;

  private View llAddReceiptFineForCashView;

  private View llAddReceiptRemarksView;

  private View llAddReceiptHavalaView;

  /**
   * The next five fields hold the per-section save buttons, each wired to its own handler;
   * saveVoucherView below holds the voucher-wide save button.
   */
  private View btnSaveOrnaView;

  private View btnFineSaveView;

  private View btnSaveCashView;

  private View btnSaveRateCutFineView;

  private View btnSaveRateCutRsView;

  private View saveVoucherView;

  /**
   * Every lookup is required. If an id is absent from source, or the view is not assignable to the
   * requested class, ButterKnife throws with the quoted description. A layout edit that drops or
   * retypes a view therefore fails here at once, rather than as a later null access in the
   * activity.
   */
  public ActivityVoucherAdd_ViewBinding(ActivityVoucherAdd target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, since the raw View is needed both for
    // setOnClickListener and for storing in this binding's fields.
    View view;
    // Looked up as the androidx appcompat Toolbar, so the layout must inflate that class or a
    // subclass of it, not the framework android.widget.Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddReceiptNo = Utils.findRequiredViewAsType(source, R.id.tvAddReceiptNo, "field 'tvAddReceiptNo'", TextView.class);
    target.etAddReceiptNo = Utils.findRequiredViewAsType(source, R.id.etAddReceiptNo, "field 'etAddReceiptNo'", EditText.class);
    target.LinearLayout2 = Utils.findRequiredViewAsType(source, R.id.LinearLayout2, "field 'LinearLayout2'", LinearLayout.class);
    target.tvAddReceiptDate = Utils.findRequiredViewAsType(source, R.id.tvAddReceiptDate, "field 'tvAddReceiptDate'", TextView.class);
    // Found first as a plain View and cast afterwards, because this view is both a field on the
    // activity and a click target. The description names both the field and the method, so a
    // failure message says what needed the view.
    view = Utils.findRequiredView(source, R.id.etAddReceiptDateFinal, "field 'etAddReceiptDateFinal' and method 'onViewClicked'");
    // castView throws with the given description if the view is not a TextView. For example, an
    // EditText in the layout still passes, since EditText extends TextView, but an ImageView would
    // fail.
    target.etAddReceiptDateFinal = Utils.castView(view, R.id.etAddReceiptDateFinal, "field 'etAddReceiptDateFinal'", TextView.class);
    etAddReceiptDateFinalView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still waiting for its reset on the main thread, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured constructor parameter, not this.target, so the call still reaches the
        // activity after unbind clears that field; only removing the listener in unbind stops it.
        target.onViewClicked();
      }
    });
    // Plain field bindings continue here. Each lookup is independent of the others, so their order
    // does not change the result.
    target.actAddReceiptCustomer = Utils.findRequiredViewAsType(source, R.id.actAddReceiptCustomer, "field 'actAddReceiptCustomer'", AutoCompleteTextView.class);
    target.tvAddReceiptTotalFine = Utils.findRequiredViewAsType(source, R.id.tvAddReceiptTotalFine, "field 'tvAddReceiptTotalFine'", TextView.class);
    target.tvAddReceiptTotalCash = Utils.findRequiredViewAsType(source, R.id.tvAddReceiptTotalCash, "field 'tvAddReceiptTotalCash'", TextView.class);
    target.llReceiptMain2 = Utils.findRequiredViewAsType(source, R.id.llReceiptMain2, "field 'llReceiptMain2'", LinearLayout.class);
    target.tvFineCounter = Utils.findRequiredViewAsType(source, R.id.tvFineCounter, "field 'tvFineCounter'", TextView.class);
    // The field name and the id differ here: ivFineMeltedDrop is filled from
    // R.id.ivAddReceiptFMPlus. Renaming either side must keep this pairing, and a failure message
    // reports the field name, not the id.
    target.ivFineMeltedDrop = Utils.findRequiredViewAsType(source, R.id.ivAddReceiptFMPlus, "field 'ivFineMeltedDrop'", ImageView.class);
    target.tvCashCounter = Utils.findRequiredViewAsType(source, R.id.tvCashCounter, "field 'tvCashCounter'", TextView.class);
    target.ivReceiptCashDrop = Utils.findRequiredViewAsType(source, R.id.ivReceiptCashDrop, "field 'ivReceiptCashDrop'", ImageView.class);
    target.tvRatecutFineCounter = Utils.findRequiredViewAsType(source, R.id.tvRatecutFineCounter, "field 'tvRatecutFineCounter'", TextView.class);
    target.ivRatecutFineDrop = Utils.findRequiredViewAsType(source, R.id.ivRatecutFineDrop, "field 'ivRatecutFineDrop'", ImageView.class);
    target.tvRatecutRsCounter = Utils.findRequiredViewAsType(source, R.id.tvRatecutRsCounter, "field 'tvRatecutRsCounter'", TextView.class);
    target.ivRatecutRsDrop = Utils.findRequiredViewAsType(source, R.id.ivRatecutRsDrop, "field 'ivRatecutRsDrop'", ImageView.class);
    target.tvCashForFineCounter = Utils.findRequiredViewAsType(source, R.id.tvCashForFineCounter, "field 'tvCashForFineCounter'", TextView.class);
    target.ivCashForFineDrop = Utils.findRequiredViewAsType(source, R.id.ivCashForFineDrop, "field 'ivCashForFineDrop'", ImageView.class);
    target.tvFineForCashCounter = Utils.findRequiredViewAsType(source, R.id.tvFineForCashCounter, "field 'tvFineForCashCounter'", TextView.class);
    target.ivFineForCashDrop = Utils.findRequiredViewAsType(source, R.id.ivFineForCashDrop, "field 'ivFineForCashDrop'", ImageView.class);
    target.llOrnamentsDrop = Utils.findRequiredViewAsType(source, R.id.llOrnamentsDrop, "field 'llOrnamentsDrop'", LinearLayout.class);
    target.ivOrnaDrop = Utils.findRequiredViewAsType(source, R.id.ivOrnaDrop, "field 'ivOrnaDrop'", ImageView.class);
    target.llFineMeltedDrop = Utils.findRequiredViewAsType(source, R.id.llFineMeltedDrop, "field 'llFineMeltedDrop'", LinearLayout.class);
    target.llCashDrop = Utils.findRequiredViewAsType(source, R.id.llCashDrop, "field 'llCashDrop'", LinearLayout.class);
    target.llRateCutFineDrop = Utils.findRequiredViewAsType(source, R.id.llRateCutFineDrop, "field 'llRateCutFineDrop'", LinearLayout.class);
    target.llRateCutRsDrop = Utils.findRequiredViewAsType(source, R.id.llRateCutRsDrop, "field 'llRateCutRsDrop'", LinearLayout.class);
    target.llCashForFineDrop = Utils.findRequiredViewAsType(source, R.id.llCashForFineDrop, "field 'llCashForFineDrop'", LinearLayout.class);
    target.llFineForCashDrop = Utils.findRequiredViewAsType(source, R.id.llFineForCashDrop, "field 'llFineForCashDrop'", LinearLayout.class);
    // Each entry section has its own items container, bound as a LinearLayout, so the layout must
    // declare these as LinearLayout or a subclass.
    target.llOrnaItems = Utils.findRequiredViewAsType(source, R.id.llOrnaItems, "field 'llOrnaItems'", LinearLayout.class);
    target.actOrnaItems = Utils.findRequiredViewAsType(source, R.id.actOrnaItems, "field 'actOrnaItems'", AutoCompleteTextView.class);
    target.etOrnaGross = Utils.findRequiredViewAsType(source, R.id.etOrnaGross, "field 'etOrnaGross'", EditText.class);
    target.etOrnaLessWeight = Utils.findRequiredViewAsType(source, R.id.etOrnaLessWeight, "field 'etOrnaLessWeight'", EditText.class);
    target.etOrnaNetWt = Utils.findRequiredViewAsType(source, R.id.etOrnaNetWt, "field 'etOrnaNetWt'", EditText.class);
    target.etOrnaTouch = Utils.findRequiredViewAsType(source, R.id.etOrnaTouch, "field 'etOrnaTouch'", EditText.class);
    target.etOrnaWastage = Utils.findRequiredViewAsType(source, R.id.etOrnaWastage, "field 'etOrnaWastage'", EditText.class);
    target.etOrnaFine = Utils.findRequiredViewAsType(source, R.id.etOrnaFine, "field 'etOrnaFine'", EditText.class);
    target.etOrnaPcs = Utils.findRequiredViewAsType(source, R.id.etOrnaPcs, "field 'etOrnaPcs'", EditText.class);
    target.etOrnaAmount = Utils.findRequiredViewAsType(source, R.id.etOrnaAmount, "field 'etOrnaAmount'", EditText.class);
    target.etOrnaRemarks = Utils.findRequiredViewAsType(source, R.id.etOrnaRemarks, "field 'etOrnaRemarks'", EditText.class);
    target.tvOrnaCounter = Utils.findRequiredViewAsType(source, R.id.tvOrnaCounter, "field 'tvOrnaCounter'", TextView.class);
    target.etFineGross = Utils.findRequiredViewAsType(source, R.id.etFineGross, "field 'etFineGross'", EditText.class);
    target.etFineTouch = Utils.findRequiredViewAsType(source, R.id.etFineTouch, "field 'etFineTouch'", EditText.class);
    target.etFineWastage = Utils.findRequiredViewAsType(source, R.id.etFineWastage, "field 'etFineWastage'", EditText.class);
    target.etFineFine = Utils.findRequiredViewAsType(source, R.id.etFineFine, "field 'etFineFine'", EditText.class);
    target.etFineRemarks = Utils.findRequiredViewAsType(source, R.id.etFineRemarks, "field 'etFineRemarks'", EditText.class);
    target.llFineItems = Utils.findRequiredViewAsType(source, R.id.llFineItems, "field 'llFineItems'", LinearLayout.class);
    target.etCashAmount = Utils.findRequiredViewAsType(source, R.id.etCashAmount, "field 'etCashAmount'", EditText.class);
    target.etCashRemarks = Utils.findRequiredViewAsType(source, R.id.etCashRemarks, "field 'etCashRemarks'", EditText.class);
    target.llCashItems = Utils.findRequiredViewAsType(source, R.id.llCashItems, "field 'llCashItems'", LinearLayout.class);
    target.etRCFRate = Utils.findRequiredViewAsType(source, R.id.etRCFRate, "field 'etRCFRate'", EditText.class);
    target.etRCFAmount = Utils.findRequiredViewAsType(source, R.id.etRCFAmount, "field 'etRCFAmount'", EditText.class);
    target.etRCFRemarks = Utils.findRequiredViewAsType(source, R.id.etRCFRemarks, "field 'etRCFRemarks'", EditText.class);
    target.etRCFFine = Utils.findRequiredViewAsType(source, R.id.etRCFFine, "field 'etRCFFine'", EditText.class);
    target.llRateCutFineItems = Utils.findRequiredViewAsType(source, R.id.llRateCutFineItems, "field 'llRateCutFineItems'", LinearLayout.class);
    target.etRCRRate = Utils.findRequiredViewAsType(source, R.id.etRCRRate, "field 'etRCRRate'", EditText.class);
    target.etRCRAmount = Utils.findRequiredViewAsType(source, R.id.etRCRAmount, "field 'etRCRAmount'", EditText.class);
    target.etRCRRemarks = Utils.findRequiredViewAsType(source, R.id.etRCRRemarks, "field 'etRCRRemarks'", EditText.class);
    target.etRCRFine = Utils.findRequiredViewAsType(source, R.id.etRCRFine, "field 'etRCRFine'", EditText.class);
    target.llRateCutRsItems = Utils.findRequiredViewAsType(source, R.id.llRateCutRsItems, "field 'llRateCutRsItems'", LinearLayout.class);
    target.ivRemarksDrop = Utils.findRequiredViewAsType(source, R.id.ivRemarksDrop, "field 'ivRemarksDrop'", ImageView.class);
    target.etVoucherRemarks = Utils.findRequiredViewAsType(source, R.id.etVoucherRemarks, "field 'etVoucherRemarks'", EditText.class);
    target.llRemarksDrop = Utils.findRequiredViewAsType(source, R.id.llRemarksDrop, "field 'llRemarksDrop'", LinearLayout.class);
    target.ivHavalaDrop = Utils.findRequiredViewAsType(source, R.id.ivHavalaDrop, "field 'ivHavalaDrop'", ImageView.class);
    // Bound as CheckBox, so a layout that swaps this for another compound button type that does
    // not extend CheckBox fails the type check here.
    target.chbAddReceiptHavala = Utils.findRequiredViewAsType(source, R.id.chbAddReceiptHavala, "field 'chbAddReceiptHavala'", CheckBox.class);
    target.actHavalCustomers = Utils.findRequiredViewAsType(source, R.id.actHavalCustomers, "field 'actHavalCustomers'", AutoCompleteTextView.class);
    target.llAddReceiptHavalaDrop = Utils.findRequiredViewAsType(source, R.id.llAddReceiptHavalaDrop, "field 'llAddReceiptHavalaDrop'", LinearLayout.class);
    // adView is the Google Mobile Ads banner. Like every other view here it is required, so a
    // layout variant without it makes construction throw.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // Five Spinners follow, one per entry section, each checked against the Spinner type at
    // lookup.
    target.spOrnaPRType = Utils.findRequiredViewAsType(source, R.id.spOrnaPRType, "field 'spOrnaPRType'", Spinner.class);
    target.spFinePRType = Utils.findRequiredViewAsType(source, R.id.spFinePRType, "field 'spFinePRType'", Spinner.class);
    target.spCashPRType = Utils.findRequiredViewAsType(source, R.id.spCashPRType, "field 'spCashPRType'", Spinner.class);
    target.spRCFPRType = Utils.findRequiredViewAsType(source, R.id.spRCFPRType, "field 'spRCFPRType'", Spinner.class);
    target.spRCRPRType = Utils.findRequiredViewAsType(source, R.id.spRCRPRType, "field 'spRCRPRType'", Spinner.class);
    target.llOrnaPayrec = Utils.findRequiredViewAsType(source, R.id.llOrnaPayrec, "field 'llOrnaPayrec'", LinearLayout.class);
    target.llFinePayrec = Utils.findRequiredViewAsType(source, R.id.llFinePayrec, "field 'llFinePayrec'", LinearLayout.class);
    target.llCashPayrec = Utils.findRequiredViewAsType(source, R.id.llCashPayrec, "field 'llCashPayrec'", LinearLayout.class);
    target.llRCRPayrec = Utils.findRequiredViewAsType(source, R.id.llRCRPayrec, "field 'llRCRPayrec'", LinearLayout.class);
    target.llRCFPayrec = Utils.findRequiredViewAsType(source, R.id.llRCFPayrec, "field 'llRCFPayrec'", LinearLayout.class);
    // These are the TextInputLayout wrappers, not their EditText children; the inner etOrnaPcs and
    // etOrnaAmount are bound separately above.
    target.txtOrnaPcs = Utils.findRequiredViewAsType(source, R.id.txtOrnaPcs, "field 'txtOrnaPcs'", TextInputLayout.class);
    target.txtOrnaAmount = Utils.findRequiredViewAsType(source, R.id.txtOrnaAmount, "field 'txtOrnaAmount'", TextInputLayout.class);
    // From here on, views are looked up only for their listener. findRequiredView does no type
    // check, so any View in the layout with this id satisfies it, but a missing id still throws.
    view = Utils.findRequiredView(source, R.id.llOrnaments, "method 'onLlOrnamentsClicked'");
    // Stored before the listener is attached so unbind can later find and detach it; the activity
    // never receives this view.
    llOrnamentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlOrnamentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptFineMelted, "method 'onLlAddReceiptFineMeltedClicked'");
    llAddReceiptFineMeltedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptFineMeltedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptCash, "method 'onLlAddReceiptCashClicked'");
    llAddReceiptCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptCashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptRatecutFine, "method 'onLlAddReceiptRatecutFineClicked'");
    llAddReceiptRatecutFineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptRatecutFineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptRatecutRs, "method 'onLlAddReceiptRatecutRsClicked'");
    llAddReceiptRatecutRsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptRatecutRsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptCashForFine, "method 'onLlAddReceiptCashForFineClicked'");
    llAddReceiptCashForFineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptCashForFineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptFineForCash, "method 'onLlAddReceiptFineForCashClicked'");
    llAddReceiptFineForCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptFineForCashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddReceiptRemarks, "method 'onLlAddReceiptRemarksClicked'");
    llAddReceiptRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlAddReceiptRemarksClicked();
      }
    });
    // This row follows the same wiring as the eight section rows before it, only with a
    // differently named handler on the activity.
    view = Utils.findRequiredView(source, R.id.llAddReceiptHavala, "method 'onHavalaViewClicked'");
    llAddReceiptHavalaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHavalaViewClicked();
      }
    });
    // The save buttons follow, each forwarding to a separate handler on the activity. What each
    // handler reads from the fields bound above is decided by the activity, not here.
    view = Utils.findRequiredView(source, R.id.btnSaveOrna, "method 'onSaveOrnaClicked'");
    btnSaveOrnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveOrnaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFineSave, "method 'onFineSaveViewClicked'");
    btnFineSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFineSaveViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveCash, "method 'onSaveCashViewClicked'");
    btnSaveCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveCashViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveRateCutFine, "method 'onRateCutFineClicked'");
    btnSaveRateCutFineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateCutFineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveRateCutRs, "method 'onRateCutRsClicked'");
    btnSaveRateCutRsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateCutRsClicked();
      }
    });
    // Looked up by the exact resource name save_voucher; this button forwards to onSaveClicked.
    view = Utils.findRequiredView(source, R.id.save_voucher, "method 'onSaveClicked'");
    saveVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
  }

  /**
   * Meant to be called once, when the activity is done with its views. Afterwards every bound
   * field on the activity is null, so a handler or callback that still reads them will hit a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once, while the rest of the method still
    // has the activity whose fields it must null.
    ActivityVoucherAdd target = this.target;
    // A second call finds null here and throws instead of silently doing nothing, so double
    // unbinding shows up at once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so the guard above rejects any later call even if a step
    // below throws.
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order. Adding a binding means
    // adding its reset here too, or the activity keeps a reference to that view after unbind.
    target.toolbar = null;
    target.tvAddReceiptNo = null;
    target.etAddReceiptNo = null;
    target.LinearLayout2 = null;
    target.tvAddReceiptDate = null;
    target.etAddReceiptDateFinal = null;
    target.actAddReceiptCustomer = null;
    target.tvAddReceiptTotalFine = null;
    target.tvAddReceiptTotalCash = null;
    target.llReceiptMain2 = null;
    target.tvFineCounter = null;
    target.ivFineMeltedDrop = null;
    target.tvCashCounter = null;
    target.ivReceiptCashDrop = null;
    target.tvRatecutFineCounter = null;
    target.ivRatecutFineDrop = null;
    target.tvRatecutRsCounter = null;
    target.ivRatecutRsDrop = null;
    target.tvCashForFineCounter = null;
    target.ivCashForFineDrop = null;
    target.tvFineForCashCounter = null;
    target.ivFineForCashDrop = null;
    target.llOrnamentsDrop = null;
    target.ivOrnaDrop = null;
    target.llFineMeltedDrop = null;
    target.llCashDrop = null;
    target.llRateCutFineDrop = null;
    target.llRateCutRsDrop = null;
    target.llCashForFineDrop = null;
    target.llFineForCashDrop = null;
    target.llOrnaItems = null;
    target.actOrnaItems = null;
    target.etOrnaGross = null;
    target.etOrnaLessWeight = null;
    target.etOrnaNetWt = null;
    target.etOrnaTouch = null;
    target.etOrnaWastage = null;
    target.etOrnaFine = null;
    target.etOrnaPcs = null;
    target.etOrnaAmount = null;
    target.etOrnaRemarks = null;
    target.tvOrnaCounter = null;
    target.etFineGross = null;
    target.etFineTouch = null;
    target.etFineWastage = null;
    target.etFineFine = null;
    target.etFineRemarks = null;
    target.llFineItems = null;
    target.etCashAmount = null;
    target.etCashRemarks = null;
    target.llCashItems = null;
    target.etRCFRate = null;
    target.etRCFAmount = null;
    target.etRCFRemarks = null;
    target.etRCFFine = null;
    target.llRateCutFineItems = null;
    target.etRCRRate = null;
    target.etRCRAmount = null;
    target.etRCRRemarks = null;
    target.etRCRFine = null;
    target.llRateCutRsItems = null;
    target.ivRemarksDrop = null;
    target.etVoucherRemarks = null;
    target.llRemarksDrop = null;
    target.ivHavalaDrop = null;
    target.chbAddReceiptHavala = null;
    target.actHavalCustomers = null;
    target.llAddReceiptHavalaDrop = null;
    target.adView = null;
    target.spOrnaPRType = null;
    target.spFinePRType = null;
    target.spCashPRType = null;
    target.spRCFPRType = null;
    target.spRCRPRType = null;
    target.llOrnaPayrec = null;
    target.llFinePayrec = null;
    target.llCashPayrec = null;
    target.llRCRPayrec = null;
    target.llRCFPayrec = null;
    target.txtOrnaPcs = null;
    target.txtOrnaAmount = null;

    // Listeners are removed as well as references dropped. The anonymous listeners hold the
    // activity, and leaving them on the views would keep forwarding clicks to it after unbind.
    // These fields are never null here, because the constructor either sets all sixteen or throws.
    etAddReceiptDateFinalView.setOnClickListener(null);
    etAddReceiptDateFinalView = null;
    llOrnamentsView.setOnClickListener(null);
    llOrnamentsView = null;
    llAddReceiptFineMeltedView.setOnClickListener(null);
    llAddReceiptFineMeltedView = null;
    llAddReceiptCashView.setOnClickListener(null);
    llAddReceiptCashView = null;
    llAddReceiptRatecutFineView.setOnClickListener(null);
    llAddReceiptRatecutFineView = null;
    llAddReceiptRatecutRsView.setOnClickListener(null);
    llAddReceiptRatecutRsView = null;
    llAddReceiptCashForFineView.setOnClickListener(null);
    llAddReceiptCashForFineView = null;
    llAddReceiptFineForCashView.setOnClickListener(null);
    llAddReceiptFineForCashView = null;
    llAddReceiptRemarksView.setOnClickListener(null);
    llAddReceiptRemarksView = null;
    llAddReceiptHavalaView.setOnClickListener(null);
    llAddReceiptHavalaView = null;
    btnSaveOrnaView.setOnClickListener(null);
    btnSaveOrnaView = null;
    btnFineSaveView.setOnClickListener(null);
    btnFineSaveView = null;
    btnSaveCashView.setOnClickListener(null);
    btnSaveCashView = null;
    btnSaveRateCutFineView.setOnClickListener(null);
    btnSaveRateCutFineView = null;
    btnSaveRateCutRsView.setOnClickListener(null);
    btnSaveRateCutRsView = null;
    // The voucher-wide save button is detached last; after this the binding holds no views and no
    // activity.
    saveVoucherView.setOnClickListener(null);
    saveVoucherView = null;
  }
}
