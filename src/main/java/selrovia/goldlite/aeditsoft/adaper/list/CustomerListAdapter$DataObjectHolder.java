/*
 * Declares the row view fields of a customer list holder. ButterKnife's @BindView annotations name
 * the layout id that fills each field, and CustomerListAdapter$DataObjectHolder_ViewBinding
 * assigns and later clears them.
 */
package selrovia.goldlite.aeditsoft.adaper.list;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class CustomerListAdapter$DataObjectHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.customerName)
    TextView customerName;

    @BindView(R.id.tvFine)
    TextView tvFine;

    @BindView(R.id.tvCash)
    TextView tvCash;

    /**
     * The field name and the id differ: tvMobileNo is bound from R.id.mobileNo.
     */
    @BindView(R.id.mobileNo)
    TextView tvMobileNo;

    @BindView(R.id.ivCallCustomer)
    ImageView ivCallCustomer;

    @BindView(R.id.customerItem)
    LinearLayout customerItem;

    /**
     * Kept as a plain View, with no widget type.
     */
    @BindView(R.id.seperator)
    View seperator;

    @BindView(R.id.llFine)
    LinearLayout llFine;

    @BindView(R.id.llCash)
    LinearLayout llCash;

    @BindView(R.id.llFineCash)
    LinearLayout llFineCash;

    @BindView(R.id.tvFineLabel)
    TextView tvFineLabel;

    @BindView(R.id.tvCashLabel)
    TextView tvCashLabel;

    protected CustomerListAdapter$DataObjectHolder() {
        super(null);
    }
}
