/*
 * Binds and clears the view fields of AccountListAdapter.DataObjectHolder. The constructor looks
 * up each child of the row view by id and stores it in the matching holder field, and unbind nulls
 * those fields again. Each lookup uses ButterKnife's required-view helpers, which throw if the id
 * is absent or, for typed lookups, if the view has a different type.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding already released.
     */
    private AccountListAdapter.DataObjectHolder holder;

    public AccountListAdapter$DataObjectHolder_ViewBinding(AccountListAdapter.DataObjectHolder holder, View view) {
        this.holder = holder;
        holder.accountName = Utils.findRequiredViewAsType(view, R.id.accountName, "field 'accountName'", TextView.class);
        holder.tvFine = Utils.findRequiredViewAsType(view, R.id.tvFine, "field 'tvFine'", TextView.class);
        holder.tvRs = Utils.findRequiredViewAsType(view, R.id.tvRs, "field 'tvRs'", TextView.class);
        holder.tvFineLabel = Utils.findRequiredViewAsType(view, R.id.tvFineLabel, "field 'tvFineLabel'", TextView.class);
        holder.tvRsLabel = Utils.findRequiredViewAsType(view, R.id.tvRsLabel, "field 'tvRsLabel'", TextView.class);
        holder.printButton = Utils.findRequiredViewAsType(view, R.id.printButton, "field 'printButton'", ImageView.class);
        holder.llAccountFine = Utils.findRequiredViewAsType(view, R.id.llAccountFine, "field 'llAccountFine'", LinearLayout.class);
        holder.llAccountRs = Utils.findRequiredViewAsType(view, R.id.llAccountRs, "field 'llAccountRs'", LinearLayout.class);
        holder.llAccountFineCash = Utils.findRequiredViewAsType(view, R.id.llAccountFineCash, "field 'llAccountFineCash'", LinearLayout.class);
        // seperator is fetched as a plain View, so no type check applies.
        holder.seperator = Utils.findRequiredView(view, R.id.seperator, "field 'seperator'");
    }

    @Override
    public void unbind() {
        // The holder is read into a local and the field cleared first, so a second unbind finds
        // null and throws.
        AccountListAdapter.DataObjectHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.accountName = null;
            holder.tvFine = null;
            holder.tvRs = null;
            holder.tvFineLabel = null;
            holder.tvRsLabel = null;
            holder.printButton = null;
            holder.llAccountFine = null;
            holder.llAccountRs = null;
            holder.llAccountFineCash = null;
            holder.seperator = null;
            return;
        }
        // Reached only when unbind runs twice on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
