/*
 * Looks up each view of an AccountDetailReportAdapter row holder in the given row view and stores
 * it in the matching holder field, then clears those fields again on unbind. The constructor fills
 * all ten fields at once, and unbind may be called only once per instance.
 */
package selrovia.goldlite.aeditsoft.adaper.report.account_detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountDetailReportAdapter$DataObjectHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Unbind sets it to null, which is how a second unbind is detected.
     */
    private AccountDetailReportAdapter.DataObjectHolder target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType with an id from R. A layout that lacks
     * one of these ids, or holds a view of another type under it, fails here rather than on first
     * use, and the quoted field name goes into that error.
     */
    public AccountDetailReportAdapter$DataObjectHolder_ViewBinding(AccountDetailReportAdapter.DataObjectHolder target, View source) {
        this.target = target;
        target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
        target.accountTotalFine = Utils.findRequiredViewAsType(source, R.id.accountTotalFine, "field 'accountTotalFine'", TextView.class);
        target.accountTotalRs = Utils.findRequiredViewAsType(source, R.id.accountTotalRs, "field 'accountTotalRs'", TextView.class);
        target.accountDropdownIcon = Utils.findRequiredViewAsType(source, R.id.account_dropdown_icon, "field 'accountDropdownIcon'", ImageView.class);
        target.itemmetalItemExpander = Utils.findRequiredViewAsType(source, R.id.itemmetal_item_expander, "field 'itemmetalItemExpander'", LinearLayout.class);
        target.itemMetalTableLayout = Utils.findRequiredViewAsType(source, R.id.item_metal_table_layout, "field 'itemMetalTableLayout'", TableLayout.class);
        target.accountTotalPcs = Utils.findRequiredViewAsType(source, R.id.accountTotalPcs, "field 'accountTotalPcs'", TextView.class);
        target.llAccountPcs = Utils.findRequiredViewAsType(source, R.id.llAccountPcs, "field 'llAccountPcs'", LinearLayout.class);
        target.accountDetailPcs = Utils.findRequiredViewAsType(source, R.id.accountDetailPcs, "field 'accountDetailPcs'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    }

    /**
     * Drops the holder reference before nulling its view fields, so the row views are no longer
     * held. A second call finds target null and throws IllegalStateException.
     */
    @Override  // butterknife.Unbinder
    public void unbind() {
        AccountDetailReportAdapter.DataObjectHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.accountName = null;
            target.accountTotalFine = null;
            target.accountTotalRs = null;
            target.accountDropdownIcon = null;
            target.itemmetalItemExpander = null;
            target.itemMetalTableLayout = null;
            target.accountTotalPcs = null;
            target.llAccountPcs = null;
            target.accountDetailPcs = null;
            target.date = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
