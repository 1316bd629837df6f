/*
 * Butter Knife binding that finds the four views by id and assigns them to the activity's fields.
 * unbind sets them back to null. findRequiredViewAsType throws if a view is missing from the
 * layout or has a different type.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_summary;

import butterknife.internal.Utils;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

public class ActivityAccountSummary_ViewBinding implements Unbinder {
    private ActivityAccountSummary target;

    public ActivityAccountSummary_ViewBinding(ActivityAccountSummary target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.accountSummaryTable = Utils.findRequiredViewAsType(source, R.id.account_summary_table, "field 'accountSummaryTable'", TableLayout.class);
        target.tvTotalFine = Utils.findRequiredViewAsType(source, R.id.tvTotalFine, "field 'tvTotalFine'", TextView.class);
        target.tvCashBookReportTotal = Utils.findRequiredViewAsType(source, R.id.tvCashBookReportTotal, "field 'tvCashBookReportTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityAccountSummary target = this.target;
        // target is cleared after the first unbind, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.accountSummaryTable = null;
        target.tvTotalFine = null;
        target.tvCashBookReportTotal = null;
    }
}
