/*
 * Connects the fields of an account detail row holder to the views of its inflated layout and
 * later disconnects them. The constructor fills every field by id with the expected widget type,
 * and unbind sets all of them back to null so the holder no longer keeps the views reachable.
 * ButterKnife.bind in the holder's constructor is what creates this object.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountDetailAdapter$DataObjectHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value marks the bindings as
     * already released.
     */
    private AccountDetailAdapter.DataObjectHolder target;

    public AccountDetailAdapter$DataObjectHolder_ViewBinding(AccountDetailAdapter.DataObjectHolder target, View source) {
        this.target = target;

        // Each lookup needs the view to exist in source with the given class; otherwise
        // ButterKnife fails with an error that names the field from the description string, so a
        // layout edit that drops or retypes one of these ids breaks row creation.
        target.cardSideColor = Utils.findRequiredViewAsType(source, R.id.card_side_color, "field 'cardSideColor'", LinearLayout.class);
        target.accountNo = Utils.findRequiredViewAsType(source, R.id.accountNo, "field 'accountNo'", TextView.class);
        target.accountDate = Utils.findRequiredViewAsType(source, R.id.accountDate, "field 'accountDate'", TextView.class);
        target.itemDetailDropdownIcon = Utils.findRequiredViewAsType(source, R.id.item_detail_dropdown_icon, "field 'itemDetailDropdownIcon'", ImageView.class);
        target.contactDetailItemExpander = Utils.findRequiredViewAsType(source, R.id.contact_detail_item_expander, "field 'contactDetailItemExpander'", LinearLayout.class);
        target.accountDetailGross = Utils.findRequiredViewAsType(source, R.id.accountDetailGross, "field 'accountDetailGross'", TextView.class);
        target.accountDetailLesswt = Utils.findRequiredViewAsType(source, R.id.accountDetailLesswt, "field 'accountDetailLesswt'", TextView.class);
        target.accountDetailNetwt = Utils.findRequiredViewAsType(source, R.id.accountDetailNetwt, "field 'accountDetailNetwt'", TextView.class);
        target.accountDetailTouch = Utils.findRequiredViewAsType(source, R.id.accountDetailTouch, "field 'accountDetailTouch'", TextView.class);
        target.accountDetailWastage = Utils.findRequiredViewAsType(source, R.id.accountDetailWastage, "field 'accountDetailWastage'", TextView.class);
        target.accountDetailFine = Utils.findRequiredViewAsType(source, R.id.accountDetailFine, "field 'accountDetailFine'", TextView.class);
        target.ivAccountMore = Utils.findRequiredViewAsType(source, R.id.ivAccountMore, "field 'ivAccountMore'", ImageView.class);
        target.accountDetailAmount = Utils.findRequiredViewAsType(source, R.id.accountDetailAmount, "field 'accountDetailAmount'", TextView.class);
        target.accountDetailPcs = Utils.findRequiredViewAsType(source, R.id.accountDetailPcs, "field 'accountDetailPcs'", TextView.class);
        target.contactDetailItemDetailTableLayout = Utils.findRequiredViewAsType(source, R.id.contact_detail_item_detail_table_layout, "field 'contactDetailItemDetailTableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        AccountDetailAdapter.DataObjectHolder target = this.target;
        // A second unbind on the same object throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that this object no longer refers to the holder
        // once unbinding finishes.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added to one list needs the
        // matching line in the other.
        target.cardSideColor = null;
        target.accountNo = null;
        target.accountDate = null;
        target.itemDetailDropdownIcon = null;
        target.contactDetailItemExpander = null;
        target.accountDetailGross = null;
        target.accountDetailLesswt = null;
        target.accountDetailNetwt = null;
        target.accountDetailTouch = null;
        target.accountDetailWastage = null;
        target.accountDetailFine = null;
        target.ivAccountMore = null;
        target.accountDetailAmount = null;
        target.accountDetailPcs = null;
        target.contactDetailItemDetailTableLayout = null;
    }
}
