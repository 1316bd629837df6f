/*
 * Fills the twelve view fields of CustomerListAdapter$DataObjectHolder from a row view and
 * releases them on unbind. The constructor looks up each id with ButterKnife's required-view
 * helpers, which throw when a view is missing or not of the requested class. unbind then nulls
 * every field and the stored holder reference.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerListAdapter$DataObjectHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null afterwards.
     */
    private CustomerListAdapter$DataObjectHolder holder;

    public CustomerListAdapter$DataObjectHolder_ViewBinding(CustomerListAdapter$DataObjectHolder holder, View view) {
        this.holder = holder;
        holder.customerName = Utils.findRequiredViewAsType(view, R.id.customerName, "field 'customerName'", TextView.class);
        holder.tvFine = Utils.findRequiredViewAsType(view, R.id.tvFine, "field 'tvFine'", TextView.class);
        holder.tvCash = Utils.findRequiredViewAsType(view, R.id.tvCash, "field 'tvCash'", TextView.class);
        // The error text names the field, tvMobileNo, while the lookup uses R.id.mobileNo.
        holder.tvMobileNo = Utils.findRequiredViewAsType(view, R.id.mobileNo, "field 'tvMobileNo'", TextView.class);
        holder.ivCallCustomer = Utils.findRequiredViewAsType(view, R.id.ivCallCustomer, "field 'ivCallCustomer'", ImageView.class);
        holder.customerItem = Utils.findRequiredViewAsType(view, R.id.customerItem, "field 'customerItem'", LinearLayout.class);
        // The separator is looked up untyped, so any View class satisfies it.
        holder.seperator = Utils.findRequiredView(view, R.id.seperator, "field 'seperator'");
        holder.llFine = Utils.findRequiredViewAsType(view, R.id.llFine, "field 'llFine'", LinearLayout.class);
        holder.llCash = Utils.findRequiredViewAsType(view, R.id.llCash, "field 'llCash'", LinearLayout.class);
        holder.llFineCash = Utils.findRequiredViewAsType(view, R.id.llFineCash, "field 'llFineCash'", LinearLayout.class);
        holder.tvFineLabel = Utils.findRequiredViewAsType(view, R.id.tvFineLabel, "field 'tvFineLabel'", TextView.class);
        holder.tvCashLabel = Utils.findRequiredViewAsType(view, R.id.tvCashLabel, "field 'tvCashLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.holder is cleared before the fields, so a repeated unbind sees null and throws.
        CustomerListAdapter$DataObjectHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.customerName = null;
            holder.tvFine = null;
            holder.tvCash = null;
            holder.tvMobileNo = null;
            holder.ivCallCustomer = null;
            holder.customerItem = null;
            holder.seperator = null;
            holder.llFine = null;
            holder.llCash = null;
            holder.llFineCash = null;
            holder.tvFineLabel = null;
            holder.tvCashLabel = null;
            return;
        }
        // Thrown on a second unbind of the same binding, since the first one set holder to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
