/*
 * Binds the views of DBReportFilterDialog: the constructor looks up each annotated field by id in
 * the source view and wires the Cancel and OK views to their handler methods. unbind reverses this
 * by nulling every field and removing both click listeners. The binding holds its target until
 * unbind, and it may be unbound only once.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class DBReportFilterDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private DBReportFilterDialog target;
    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View cancelView;
    private View okView;

    public DBReportFilterDialog_ViewBinding(DBReportFilterDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted string names the field in that error.
        target.dateDialogTitle = Utils.findRequiredViewAsType(source, R.id.dateDialogTitle, "field 'dateDialogTitle'", AppCompatTextView.class);
        target.switchText = Utils.findRequiredViewAsType(source, R.id.switchText, "field 'switchText'", TextView.class);
        target.switchWidget = Utils.findRequiredViewAsType(source, R.id.switchWidget, "field 'switchWidget'", Switch.class);
        target.llSwitch = Utils.findRequiredViewAsType(source, R.id.llSwitch, "field 'llSwitch'", LinearLayout.class);
        target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.fromDate, "field 'tvFromDate'", EditText.class);
        target.tvToDate = Utils.findRequiredViewAsType(source, R.id.toDate, "field 'tvToDate'", EditText.class);
        target.actCustomerSearch = Utils.findRequiredViewAsType(source, R.id.actCustomerSearch, "field 'actCustomerSearch'", AutoCompleteTextView.class);
        target.txtCustomerSearch = Utils.findRequiredViewAsType(source, R.id.txtCustomerSearch, "field 'txtCustomerSearch'", TextInputLayout.class);
        target.actSearchItems = Utils.findRequiredViewAsType(source, R.id.actSearchItems, "field 'actSearchItems'", AutoCompleteTextView.class);
        target.txtSearchItems = Utils.findRequiredViewAsType(source, R.id.txtSearchItems, "field 'txtSearchItems'", TextInputLayout.class);
        target.etCurrentPrice = Utils.findRequiredViewAsType(source, R.id.etCurrentPrice, "field 'etCurrentPrice'", EditText.class);
        target.txtCurrentPrice = Utils.findRequiredViewAsType(source, R.id.txtCurrentPrice, "field 'txtCurrentPrice'", TextInputLayout.class);
        target.etTouch = Utils.findRequiredViewAsType(source, R.id.etTouch, "field 'etTouch'", EditText.class);
        target.txtTouch = Utils.findRequiredViewAsType(source, R.id.txtTouch, "field 'txtTouch'", TextInputLayout.class);
        target.rbReportInOutBoth = Utils.findRequiredViewAsType(source, R.id.rbReportInOutBoth, "field 'rbReportInOutBoth'", RadioButton.class);
        target.rbReportIn = Utils.findRequiredViewAsType(source, R.id.rbReportIn, "field 'rbReportIn'", RadioButton.class);
        target.rbReportOut = Utils.findRequiredViewAsType(source, R.id.rbReportOut, "field 'rbReportOut'", RadioButton.class);
        target.rgReportInOut = Utils.findRequiredViewAsType(source, R.id.rgReportInOut, "field 'rgReportInOut'", RadioGroup.class);
        target.llSelectDate = Utils.findRequiredViewAsType(source, R.id.llSelectDate, "field 'llSelectDate'", LinearLayout.class);
        // Reused for the two clickable views in turn.
        View view;
        view = Utils.findRequiredView(source, R.id.tvDateDialogCancel, "method 'onTvDateDialogCancelClicked'");
        cancelView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap does not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDateDialogCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDateDialogOk, "method 'onTvDateDialogOkClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvDateDialogOkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is held in a local so this.target can be cleared first and the fields nulled
        // afterwards.
        DBReportFilterDialog target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateDialogTitle = null;
        target.switchText = null;
        target.switchWidget = null;
        target.llSwitch = null;
        target.tvFromDate = null;
        target.tvToDate = null;
        target.actCustomerSearch = null;
        target.txtCustomerSearch = null;
        target.actSearchItems = null;
        target.txtSearchItems = null;
        target.etCurrentPrice = null;
        target.txtCurrentPrice = null;
        target.etTouch = null;
        target.txtTouch = null;
        target.rbReportInOutBoth = null;
        target.rbReportIn = null;
        target.rbReportOut = null;
        target.rgReportInOut = null;
        target.llSelectDate = null;

        // Removing the listeners drops their references to the dialog fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
