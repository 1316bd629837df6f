/*
 * Connects the add-item screen's layout views to the fields of ActivityAddItem and routes two of
 * them to its handlers. The constructor looks up each view by id in the given source view and
 * stores it in a field. It also attaches click listeners that call onDateClicked and
 * onSaveClicked. unbind undoes this. It clears the fields, detaches those listeners, and marks the
 * binding as used so that a second unbind throws.
 */
package selrovia.goldlite.aeditsoft.activity.edit.item;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAddItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is set to null in unbind, and that null is the signal that the
   * bindings have already been cleared.
   */
  private ActivityAddItem target;

  /**
   * Keeps the opening-date view that has a click listener, so unbind can detach it without looking
   * the view up again.
   */
  private View viewOpeningDate;

  /**
   * Keeps the save button view for the same reason, so its listener can be removed in unbind.
   */
  private View viewSaveNewInfo;

  /**
   * Every lookup here is required. A missing id or a view of the wrong class makes Butter Knife
   * throw IllegalStateException, and the quoted field description appears in that message. The
   * layout must therefore contain all of these ids.
   */
  public ActivityAddItem_ViewBinding(final ActivityAddItem target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etItemName = Utils.findRequiredViewAsType(source, R.id.etItemName, "field 'etItemName'", EditText.class);
    target.txtItemName = Utils.findRequiredViewAsType(source, R.id.txtItemName, "field 'txtItemName'",
        TextInputLayout.class);
    target.etPurchaseTouch = Utils.findRequiredViewAsType(source, R.id.etPurchaseTouch, "field 'etPurchaseTouch'",
        EditText.class);
    target.txtPurchaseTouch = Utils.findRequiredViewAsType(source, R.id.txtPurchaseTouch, "field 'txtPurchaseTouch'",
        TextInputLayout.class);
    target.etPurchaseWastage = Utils.findRequiredViewAsType(source, R.id.etPurchaseWastage, "field 'etPurchaseWastage'",
        EditText.class);
    target.txtPurchaseWastage = Utils.findRequiredViewAsType(source, R.id.txtPurchaseWastage, "field 'txtPurchaseWastage'",
        TextInputLayout.class);
    target.etSaleTouch = Utils.findRequiredViewAsType(source, R.id.etSaleTouch, "field 'etSaleTouch'", EditText.class);
    target.txtSaleTouch = Utils.findRequiredViewAsType(source, R.id.txtSaleTouch, "field 'txtSaleTouch'",
        TextInputLayout.class);
    target.etSaleWastage = Utils.findRequiredViewAsType(source, R.id.etSaleWastage, "field 'etSaleWastage'", EditText.class);
    target.txtSaleWastage = Utils.findRequiredViewAsType(source, R.id.txtSaleWastage, "field 'txtSaleWastage'",
        TextInputLayout.class);
    target.etOpeningFine = Utils.findRequiredViewAsType(source, R.id.etOpeningFine, "field 'etOpeningFine'", EditText.class);
    target.txtOpeningFine = Utils.findRequiredViewAsType(source, R.id.txtOpeningFine, "field 'txtOpeningFine'",
        TextInputLayout.class);
    target.etOpeningGross = Utils.findRequiredViewAsType(source, R.id.etOpeningGross, "field 'etOpeningGross'",
        EditText.class);
    target.txtOpeningGross = Utils.findRequiredViewAsType(source, R.id.txtOpeningGross, "field 'txtOpeningGross'",
        TextInputLayout.class);
    target.etPc = Utils.findRequiredViewAsType(source, R.id.etPc, "field 'etPc'", EditText.class);
    target.txtPc = Utils.findRequiredViewAsType(source, R.id.txtPc, "field 'txtPc'", TextInputLayout.class);
    // The date field needs two steps. The raw View is kept for the click listener and for unbind,
    // and castView then gives the typed field.
    view = Utils.findRequiredView(source, R.id.etOpeningDate, "field 'etOpeningDate' and method 'onDateClicked'");
    target.etOpeningDate = Utils.castView(view, R.id.etOpeningDate, "field 'etOpeningDate'", EditText.class);
    viewOpeningDate = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before its re-enable
    // runs on the main thread. A double tap therefore calls onDateClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateClicked();
      }
    });
    target.txtOpeningDate = Utils.findRequiredViewAsType(source, R.id.txtOpeningDate, "field 'txtOpeningDate'",
        TextInputLayout.class);
    target.tvInactiveText = Utils.findRequiredViewAsType(source, R.id.tv_inactive_text, "field 'tvInactiveText'", TextView.class);
    target.switchActive = Utils.findRequiredViewAsType(source, R.id.switchActive, "field 'switchActive'", SwitchCompat.class);
    // The save button is bound like the date field: it is stored both as a field and as a raw view
    // that carries the click listener.
    view = Utils.findRequiredView(source, R.id.save_new_info, "field 'saveNewInfo' and method 'onSaveClicked'");
    target.saveNewInfo = Utils.castView(view, R.id.save_new_info, "field 'saveNewInfo'", Button.class);
    viewSaveNewInfo = view;
    // A quick double tap on save reaches onSaveClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    target.bottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout, "field 'bottomButtonLayout'", LinearLayout.class);
    target.rlSwitchLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch_layout, "field 'rlSwitchLayout'", RelativeLayout.class);
    target.newItem = Utils.findRequiredViewAsType(source, R.id.new_item, "field 'newItem'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The ad view is required, so the layout must include adView even when no ad is loaded.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    ActivityAddItem target = this.target;
    // A second unbind fails at this check instead of running into the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so even a partly finished unbind counts as
    // done.
    this.target = null;

    target.toolbar = null;
    target.etItemName = null;
    target.txtItemName = null;
    target.etPurchaseTouch = null;
    target.txtPurchaseTouch = null;
    target.etPurchaseWastage = null;
    target.txtPurchaseWastage = null;
    target.etSaleTouch = null;
    target.txtSaleTouch = null;
    target.etSaleWastage = null;
    target.txtSaleWastage = null;
    target.etOpeningFine = null;
    target.txtOpeningFine = null;
    target.etOpeningGross = null;
    target.txtOpeningGross = null;
    target.etPc = null;
    target.txtPc = null;
    target.etOpeningDate = null;
    target.txtOpeningDate = null;
    target.tvInactiveText = null;
    target.switchActive = null;
    target.saveNewInfo = null;
    target.bottomButtonLayout = null;
    target.rlSwitchLayout = null;
    target.newItem = null;
    target.scrollView = null;
    target.adView = null;

    // Detaching the listeners stops the views from calling the activity's handlers after unbind,
    // and it drops the reference that the anonymous listeners hold to the activity.
    viewOpeningDate.setOnClickListener(null);
    viewOpeningDate = null;
    viewSaveNewInfo.setOnClickListener(null);
    viewSaveNewInfo = null;
  }
}
