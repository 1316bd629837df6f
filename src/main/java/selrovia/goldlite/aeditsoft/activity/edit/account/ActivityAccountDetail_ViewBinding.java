/*
 * Connects the view fields of an ActivityAccountDetail to the views in its layout and later
 * releases them, through the butterknife Unbinder contract. The constructor fills each listed
 * field from the source view by id, and unbind sets the same fields back to null so the activity
 * no longer holds the views. The two lists must stay matched: a field added to only one of them is
 * either never set or never released.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class ActivityAccountDetail_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as already cleared.
   */
  private ActivityAccountDetail target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or the
   * view is not of the given class. The quoted description names the field in that error.
   */
  public ActivityAccountDetail_ViewBinding(ActivityAccountDetail target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chbAccountDetailVerified = Utils.findRequiredViewAsType(source, R.id.chbAccountDetailVerified, "field 'chbAccountDetailVerified'", CheckBox.class);
    target.chbAccountDetailUnverified = Utils.findRequiredViewAsType(source, R.id.chbAccountDetailUnverified, "field 'chbAccountDetailUnverified'", CheckBox.class);
    target.tvAccountDetailOpeningFineHeader = Utils.findRequiredViewAsType(source, R.id.tvAccountDetailOpeningFineHeader, "field 'tvAccountDetailOpeningFineHeader'", TextView.class);
    target.tvAccountDetailOpeningFine = Utils.findRequiredViewAsType(source, R.id.tvAccountDetailOpeningFine, "field 'tvAccountDetailOpeningFine'", TextView.class);
    target.llAccountDetailOpeningFine = Utils.findRequiredViewAsType(source, R.id.llAccountDetailOpeningFine, "field 'llAccountDetailOpeningFine'", LinearLayout.class);
    target.tvAccountDetailOpeningCashHeader = Utils.findRequiredViewAsType(source, R.id.tvAccountDetailOpeningCashHeader, "field 'tvAccountDetailOpeningCashHeader'", TextView.class);
    target.tvAccountDetailOpeningCash = Utils.findRequiredViewAsType(source, R.id.tvAccountDetailOpeningCash, "field 'tvAccountDetailOpeningCash'", TextView.class);
    target.llAccountDetailOpeningCash = Utils.findRequiredViewAsType(source, R.id.llAccountDetailOpeningCash, "field 'llAccountDetailOpeningCash'", LinearLayout.class);
    // Only the reference is stored; no adapter or layout manager is set here.
    target.lvAccountDetails = Utils.findRequiredViewAsType(source, R.id.lvAccountDetails, "field 'lvAccountDetails'", RecyclerView.class);
    target.tvADFineHeader = Utils.findRequiredViewAsType(source, R.id.tvADFineHeader, "field 'tvADFineHeader'", TextView.class);
    target.tvADFine = Utils.findRequiredViewAsType(source, R.id.tvADFine, "field 'tvADFine'", TextView.class);
    target.llADFine = Utils.findRequiredViewAsType(source, R.id.llADFine, "field 'llADFine'", LinearLayout.class);
    target.tvADCashHeader = Utils.findRequiredViewAsType(source, R.id.tvADCashHeader, "field 'tvADCashHeader'", TextView.class);
    target.tvADCash = Utils.findRequiredViewAsType(source, R.id.tvADCash, "field 'tvADCash'", TextView.class);
    target.llADCash = Utils.findRequiredViewAsType(source, R.id.llADCash, "field 'llADCash'", LinearLayout.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    // The ad view is required as well, so a layout without adView fails at binding time.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local first so the field can be cleared before the views are released.
    ActivityAccountDetail target = this.target;
    // A second unbind call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared the activity no longer holds the views, and any use of them
    // after unbind gives a NullPointerException.
    target.toolbar = null;
    target.chbAccountDetailVerified = null;
    target.chbAccountDetailUnverified = null;
    target.tvAccountDetailOpeningFineHeader = null;
    target.tvAccountDetailOpeningFine = null;
    target.llAccountDetailOpeningFine = null;
    target.tvAccountDetailOpeningCashHeader = null;
    target.tvAccountDetailOpeningCash = null;
    target.llAccountDetailOpeningCash = null;
    target.lvAccountDetails = null;
    target.tvADFineHeader = null;
    target.tvADFine = null;
    target.llADFine = null;
    target.tvADCashHeader = null;
    target.tvADCash = null;
    target.llADCash = null;
    target.emptyview = null;
    target.adView = null;
  }
}
