/*
 * Wires ActivityItemMetalReport's view fields: the constructor looks up each required view by id
 * in the given source view and stores it in the matching field, and unbind clears those fields and
 * the target once.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_metal;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActivityItemMetalReport_ViewBinding implements Unbinder {
    private ActivityItemMetalReport target;

    public ActivityItemMetalReport_ViewBinding(ActivityItemMetalReport target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or of another type; the quoted text names the
        // field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rcvItemMetal = Utils.findRequiredViewAsType(source, R.id.rcvItemMetal, "field 'rcvItemMetal'", RecyclerView.class);
        target.itemMetallTotalFine = Utils.findRequiredViewAsType(source, R.id.itemMetallTotalFine, "field 'itemMetallTotalFine'", TextView.class);
        target.itemMetallTotalGross = Utils.findRequiredViewAsType(source, R.id.itemMetallTotalGross, "field 'itemMetallTotalGross'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityItemMetalReport target = this.target;
        // A second unbind throws, so it must be called at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rcvItemMetal = null;
        target.itemMetallTotalFine = null;
        target.itemMetallTotalGross = null;
    }
}
