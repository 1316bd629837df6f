/*
 * Connects the views of the voucher detail layout to the matching fields of ActivityVoucherDetail,
 * and later disconnects them. The constructor looks up each view by id in the given root view and
 * casts it to the field's type. unbind drops its own reference to the activity first and then
 * nulls every bound field. A second unbind on the same instance throws instead of silently
 * passing.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Holds one activity for its whole bound life; the activity field is the only state, and unbind
 * clears it.
 */
public class ActivityVoucherDetail_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ActivityVoucherDetail activity;

    /**
     * Each lookup is a required one: findRequiredViewAsType throws if the id is absent or the view
     * is not of the requested class, so a layout missing any of these ids fails here.
     */
    public ActivityVoucherDetail_ViewBinding(ActivityVoucherDetail activity, View view) {
        this.activity = activity;
        // The string argument names the target field and appears in the error message when the
        // lookup fails.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tvRDReceiptNo = Utils.findRequiredViewAsType(view, R.id.tvRDReceiptNo, "field 'tvRDReceiptNo'", TextView.class);
        activity.tvRDNo = Utils.findRequiredViewAsType(view, R.id.tvRDNo, "field 'tvRDNo'", TextView.class);
        activity.tvRDReceiptDate = Utils.findRequiredViewAsType(view, R.id.tvRDReceiptDate, "field 'tvRDReceiptDate'", TextView.class);
        activity.tvRDDate = Utils.findRequiredViewAsType(view, R.id.tvRDDate, "field 'tvRDDate'", TextView.class);
        activity.tvRDReceiptName = Utils.findRequiredViewAsType(view, R.id.tvRDReceiptName, "field 'tvRDReceiptName'", TextView.class);
        activity.tvRDName = Utils.findRequiredViewAsType(view, R.id.tvRDName, "field 'tvRDName'", TextView.class);
        activity.tvRDRemarksHeader = Utils.findRequiredViewAsType(view, R.id.tvRDRemarksHeader, "field 'tvRDRemarksHeader'", TextView.class);
        activity.tvRDRemarks = Utils.findRequiredViewAsType(view, R.id.tvRDRemarks, "field 'tvRDRemarks'", TextView.class);
        activity.tvRDOpeningFineHeader = Utils.findRequiredViewAsType(view, R.id.tvRDOpeningFineHeader, "field 'tvRDOpeningFineHeader'", TextView.class);
        activity.tvRDOpeningFine = Utils.findRequiredViewAsType(view, R.id.tvRDOpeningFine, "field 'tvRDOpeningFine'", TextView.class);
        activity.llRDOpeningFine = Utils.findRequiredViewAsType(view, R.id.llRDOpeningFine, "field 'llRDOpeningFine'", LinearLayout.class);
        activity.tvRDOpeningCashHeader = Utils.findRequiredViewAsType(view, R.id.tvRDOpeningCashHeader, "field 'tvRDOpeningCashHeader'", TextView.class);
        activity.tvRDOpeningCash = Utils.findRequiredViewAsType(view, R.id.tvRDOpeningCash, "field 'tvRDOpeningCash'", TextView.class);
        activity.llRDOpeningCash = Utils.findRequiredViewAsType(view, R.id.llRDOpeningCash, "field 'llRDOpeningCash'", LinearLayout.class);
        // The layout id lvRDList is bound to the field rcvVouchers, so changing the id or renaming
        // the field means updating this line as well.
        activity.rcvVouchers = Utils.findRequiredViewAsType(view, R.id.lvRDList, "field 'rcvVouchers'", RecyclerView.class);
        activity.tvRDTotalFine = Utils.findRequiredViewAsType(view, R.id.tvRDTotalFine, "field 'tvRDTotalFine'", TextView.class);
        activity.tvRDFine = Utils.findRequiredViewAsType(view, R.id.tvRDFine, "field 'tvRDFine'", TextView.class);
        activity.tvRDTotalCash = Utils.findRequiredViewAsType(view, R.id.tvRDTotalCash, "field 'tvRDTotalCash'", TextView.class);
        activity.tvRDCash = Utils.findRequiredViewAsType(view, R.id.tvRDCash, "field 'tvRDCash'", TextView.class);
        activity.tvRDClosingFineHeader = Utils.findRequiredViewAsType(view, R.id.tvRDClosingFineHeader, "field 'tvRDClosingFineHeader'", TextView.class);
        activity.tvRDClosingFine = Utils.findRequiredViewAsType(view, R.id.tvRDClosingFine, "field 'tvRDClosingFine'", TextView.class);
        activity.llRDClosingFine = Utils.findRequiredViewAsType(view, R.id.llRDClosingFine, "field 'llRDClosingFine'", LinearLayout.class);
        activity.tvRDClosingCashHeader = Utils.findRequiredViewAsType(view, R.id.tvRDClosingCashHeader, "field 'tvRDClosingCashHeader'", TextView.class);
        activity.tvRDClosingCash = Utils.findRequiredViewAsType(view, R.id.tvRDClosingCash, "field 'tvRDClosingCash'", TextView.class);
        activity.llRDClosingCash = Utils.findRequiredViewAsType(view, R.id.llRDClosingCash, "field 'llRDClosingCash'", LinearLayout.class);
        activity.adView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'adView'", AdView.class);
    }

    /**
     * Must be called at most once per binding; it keeps no copy of the views.
     */
    @Override
    public void unbind() {
        ActivityVoucherDetail activity = this.activity;
        // A null activity means bindings were already cleared, so a second call throws
        // IllegalStateException.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the binding's own reference first marks it unbound before the fields are
            // reset.
            this.activity = null;
            // Every field set in the constructor is set to null here, so both lists must change
            // together.
            activity.toolbar = null;
            activity.tvRDReceiptNo = null;
            activity.tvRDNo = null;
            activity.tvRDReceiptDate = null;
            activity.tvRDDate = null;
            activity.tvRDReceiptName = null;
            activity.tvRDName = null;
            activity.tvRDRemarksHeader = null;
            activity.tvRDRemarks = null;
            activity.tvRDOpeningFineHeader = null;
            activity.tvRDOpeningFine = null;
            activity.llRDOpeningFine = null;
            activity.tvRDOpeningCashHeader = null;
            activity.tvRDOpeningCash = null;
            activity.llRDOpeningCash = null;
            activity.rcvVouchers = null;
            activity.tvRDTotalFine = null;
            activity.tvRDFine = null;
            activity.tvRDTotalCash = null;
            activity.tvRDCash = null;
            activity.tvRDClosingFineHeader = null;
            activity.tvRDClosingFine = null;
            activity.llRDClosingFine = null;
            activity.tvRDClosingCashHeader = null;
            activity.tvRDClosingCash = null;
            activity.llRDClosingCash = null;
            activity.adView = null;
        }
    }
}
