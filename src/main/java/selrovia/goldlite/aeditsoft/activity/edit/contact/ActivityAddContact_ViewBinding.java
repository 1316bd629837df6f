/*
 * Connects ActivityAddContact's annotated fields and click handlers to the views of its layout,
 * and releases them again. The constructor looks up each view by id with ButterKnife's required
 * lookups, which throw an error naming the field when a view is missing. It also attaches
 * debounced click listeners that call onOpeningBalanceDateClicked and onSaveNewInfoClicked. unbind
 * clears every field on the activity, removes both listeners and can succeed only once.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAddContact_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, where a null value marks the binding as already released.
     */
    private ActivityAddContact target;
    /**
     * The two clickable views are kept so unbind can detach their listeners; the save button has
     * no field on the activity.
     */
    private View openingDateView;
    private View saveNewInfoView;

    public ActivityAddContact_ViewBinding(final ActivityAddContact target, View source) {
        this.target = target;

        View view;
        target.etCustName = Utils.findRequiredViewAsType(source, R.id.etCustName, "field 'etCustName'", EditText.class);
        target.rbAddNewCustomer = Utils.findRequiredViewAsType(source, R.id.rbAddNewCustomer, "field 'rbAddNewCustomer'", RadioButton.class);
        target.rbAddNewSupplier = Utils.findRequiredViewAsType(source, R.id.rbAddNewSupplier, "field 'rbAddNewSupplier'", RadioButton.class);
        target.rbAddNewOther = Utils.findRequiredViewAsType(source, R.id.rbAddNewOther, "field 'rbAddNewOther'", RadioButton.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
        target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
        target.etOpeningFine = Utils.findRequiredViewAsType(source, R.id.etOpeningFine, "field 'etOpeningFine'", EditText.class);
        target.spFineCredit = Utils.findRequiredViewAsType(source, R.id.spFineCredit, "field 'spFineCredit'", Spinner.class);
        target.etOpeningCash = Utils.findRequiredViewAsType(source, R.id.etOpeningCash, "field 'etOpeningCash'", EditText.class);
        target.spCashCredit = Utils.findRequiredViewAsType(source, R.id.spCashCredit, "field 'spCashCredit'", Spinner.class);
        target.etCreditDatys = Utils.findRequiredViewAsType(source, R.id.etCreditDatys, "field 'etCreditDatys'", EditText.class);
        // The opening date view is fetched once as a plain View and then cast, because it serves
        // both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.etOpeningDate, "field 'etOpeningDate' and method 'onOpeningBalanceDateClicked'");
        target.etOpeningDate = Utils.castView(view, R.id.etOpeningDate, "field 'etOpeningDate'", EditText.class);
        openingDateView = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
        // handled the first, so a double tap opens one date picker.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpeningBalanceDateClicked();
            }
        });
        target.bottomButtonLayout = Utils.findRequiredViewAsType(source, R.id.bottom_button_layout, "field 'bottomButtonLayout'", LinearLayout.class);
        target.switchActive = Utils.findRequiredViewAsType(source, R.id.opening_balanace_in_out, "field 'switchActive'", SwitchCompat.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtCustName = Utils.findRequiredViewAsType(source, R.id.txtCustName, "field 'txtCustName'", TextInputLayout.class);
        target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextInputLayout.class);
        target.txtCreditDays = Utils.findRequiredViewAsType(source, R.id.txtCreditDays, "field 'txtCreditDays'", TextInputLayout.class);
        target.txtOpeningDate = Utils.findRequiredViewAsType(source, R.id.txtOpeningDate, "field 'txtOpeningDate'", TextInputLayout.class);
        target.txtOpeningFine = Utils.findRequiredViewAsType(source, R.id.txtOpeningFine, "field 'txtOpeningFine'", TextInputLayout.class);
        target.txtOpeningCash = Utils.findRequiredViewAsType(source, R.id.txtOpeningCash, "field 'txtOpeningCash'", TextInputLayout.class);
        target.lvSalesManList = Utils.findRequiredViewAsType(source, R.id.lvSalesManList, "field 'lvSalesManList'", ListView.class);
        target.llSalesMane = Utils.findRequiredViewAsType(source, R.id.ll_sales_mane, "field 'llSalesMane'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        // The save button is looked up only to attach its listener.
        view = Utils.findRequiredView(source, R.id.save_new_info, "method 'onSaveNewInfoClicked'");
        saveNewInfoView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveNewInfoClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityAddContact target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field bound in the constructor is set back to null.
        target.etCustName = null;
        target.rbAddNewCustomer = null;
        target.rbAddNewSupplier = null;
        target.rbAddNewOther = null;
        target.etPhoneNumber = null;
        target.etMobileNo = null;
        target.etAddress = null;
        target.etCity = null;
        target.etOpeningFine = null;
        target.spFineCredit = null;
        target.etOpeningCash = null;
        target.spCashCredit = null;
        target.etCreditDatys = null;
        target.etOpeningDate = null;
        target.bottomButtonLayout = null;
        target.switchActive = null;
        target.toolbar = null;
        target.txtCustName = null;
        target.txtMobileNumber = null;
        target.txtCreditDays = null;
        target.txtOpeningDate = null;
        target.txtOpeningFine = null;
        target.txtOpeningCash = null;
        target.lvSalesManList = null;
        target.llSalesMane = null;
        target.adView = null;

        // Removing the listeners stops these views from calling into the activity after unbinding.
        openingDateView.setOnClickListener(null);
        openingDateView = null;
        saveNewInfoView.setOnClickListener(null);
        saveNewInfoView = null;
    }
}
