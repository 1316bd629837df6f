/*
 * Connects DBDialogTimer's annotated fields to views found in the dialog and clears them again;
 * ButterKnife.bind in DBDialogTimer finds this class by its name. The constructor fills the twelve
 * fields and unbind nulls the same twelve, so the fragment keeps no view references after
 * onDestroyView.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DBDialogTimer_ViewBinding implements Unbinder {
    private DBDialogTimer target;

    /**
     * Each lookup throws an exception naming the field if the view is missing or of another type,
     * so a layout lacking any of these IDs stops the dialog from being created.
     */
    public DBDialogTimer_ViewBinding(DBDialogTimer target, View source) {
        this.target = target;

        target.dateDialogTitle = Utils.findRequiredViewAsType(source, R.id.dateDialogTitle, "field 'dateDialogTitle'", TextView.class);
        target.tvTimeLockMinutes = Utils.findRequiredViewAsType(source, R.id.tvTimeLockMinutes, "field 'tvTimeLockMinutes'", TextView.class);
        target.tvTimeLockSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimeLockSeconds, "field 'tvTimeLockSeconds'", TextView.class);
        target.ivLieRateMumbai = Utils.findRequiredViewAsType(source, R.id.ivLieRateMumbai, "field 'ivLieRateMumbai'", ImageView.class);
        // The field and its view ID have different names; the quoted text is used only in the
        // error message.
        target.llMumbaiRates = Utils.findRequiredViewAsType(source, R.id.llChennaiRates, "field 'llMumbaiRates'", LinearLayout.class);
        target.lstMumbai = Utils.findRequiredViewAsType(source, R.id.lst_chennai, "field 'lstMumbai'", RecyclerView.class);
        target.ivLiveRateAhd = Utils.findRequiredViewAsType(source, R.id.ivLiveRateAhd, "field 'ivLiveRateAhd'", ImageView.class);
        target.llAhdRates = Utils.findRequiredViewAsType(source, R.id.llAhdRates, "field 'llAhdRates'", LinearLayout.class);
        target.lstAhd = Utils.findRequiredViewAsType(source, R.id.lst_ahd, "field 'lstAhd'", RecyclerView.class);
        target.ivLiveRateRjt = Utils.findRequiredViewAsType(source, R.id.ivLiveRateRjt, "field 'ivLiveRateRjt'", ImageView.class);
        target.llRjtRates = Utils.findRequiredViewAsType(source, R.id.llRjtRates, "field 'llRjtRates'", LinearLayout.class);
        target.lstRajkot = Utils.findRequiredViewAsType(source, R.id.lst_rajkot, "field 'lstRajkot'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Unbind may run only once: target is cleared before the fields, so a second call finds it
        // null and throws.
        DBDialogTimer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.dateDialogTitle = null;
        target.tvTimeLockMinutes = null;
        target.tvTimeLockSeconds = null;
        target.ivLieRateMumbai = null;
        target.llMumbaiRates = null;
        target.lstMumbai = null;
        target.ivLiveRateAhd = null;
        target.llAhdRates = null;
        target.lstAhd = null;
        target.ivLiveRateRjt = null;
        target.llRjtRates = null;
        target.lstRajkot = null;
    }
}
