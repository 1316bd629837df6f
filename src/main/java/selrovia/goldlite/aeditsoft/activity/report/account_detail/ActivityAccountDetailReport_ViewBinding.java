package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c;

public class ActivityAccountDetailReport_ViewBinding implements Unbinder {
    private ActivityAccountDetailReport target;

    public ActivityAccountDetailReport_ViewBinding(ActivityAccountDetailReport target, View source) {
        this.target = target;

        target.toolbar = c.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvCashBook = c.c(source, R.id.rcvCashBook, "field 'rcvCashBook'", RecyclerView.class);
        target.tvTotalFine = c.c(source, R.id.tvTotalFine, "field 'tvTotalFine'", TextView.class);
        target.tvCashBookReportTotal = c.c(source, R.id.tvCashBookReportTotal, "field 'tvCashBookReportTotal'", TextView.class);
    }

    /**
     * Single use: a second call throws, because the target is cleared before the fields.
     */
    @Override
    public void a() {
        ActivityAccountDetailReport target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvCashBook = null;
        target.tvTotalFine = null;
        target.tvCashBookReportTotal = null;
    }
}
