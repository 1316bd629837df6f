/*
 * Connects the report screen's toolbar, list and two total labels to views in the inflated layout;
 * unbind clears them and can run once.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityAccountDetailReport_ViewBinding implements Unbinder {
    private ActivityAccountDetailReport target;

    /**
     * Each lookup is required and throws, naming the field, if the layout lacks the id.
     */
    public ActivityAccountDetailReport_ViewBinding(ActivityAccountDetailReport target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvCashBook = Utils.findRequiredViewAsType(source, R.id.rcvCashBook, "field 'rcvCashBook'", RecyclerView.class);
        target.tvTotalFine = Utils.findRequiredViewAsType(source, R.id.tvTotalFine, "field 'tvTotalFine'", TextView.class);
        target.tvCashBookReportTotal = Utils.findRequiredViewAsType(source, R.id.tvCashBookReportTotal, "field 'tvCashBookReportTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityAccountDetailReport target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once unbind has run.
        target.toolbar = null;
        target.rcvCashBook = null;
        target.tvTotalFine = null;
        target.tvCashBookReportTotal = null;
    }
}
