/*
 * Wires ActivityCashBokReport's view fields: the constructor looks up each required view by id in
 * the given source view and stores it in the matching field, and unbind clears those fields and
 * the target once.
 */
package selrovia.goldlite.aeditsoft.activity.report.cash_book;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityCashBokReport_ViewBinding implements Unbinder {
    private ActivityCashBokReport target;

    public ActivityCashBokReport_ViewBinding(ActivityCashBokReport target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or of another type; the quoted text names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvCashBookReportTotal, "field 'tvTotal'", TextView.class);
        target.rcvCashBook = Utils.findRequiredViewAsType(source, R.id.rcvCashBook, "field 'rcvCashBook'", RecyclerView.class);
        target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActivityCashBokReport target = this.target;
        // A second unbind throws, so it must be called at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTotal = null;
        target.rcvCashBook = null;
        target.cardSideColor = null;
    }
}
