/*
 * Collects report filter values (a date range, a customer, an item, touch, current price and an
 * in/out/both choice) and passes them to a FieldListener as one SerializableRecord, together with
 * the report type. setParams must run before the dialog is created, because onCreateDialog and the
 * OK handler read the values it stores. onCreateDialog builds the window, binds the views, hooks
 * the date rows to the listener, attaches the autocomplete adapters and hides the fields the
 * report type does not use. On OK the inputs are validated, customer and item names are turned
 * into ids by exact name match, and the record goes to the listener.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ItemAdapter;
import selrovia.goldlite.aeditsoft.adaper.autocomplete.ServiceAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.callback.FieldListener;
import app.core.data.model.record.SerializableRecord;
import app.model.general.CustListItem;
import app.model.general.ItemListItem;
import app.support.AppUtils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class DBReportFilterDialog extends DialogFragment {

    /**
     * The three texts, the listener and the report type are written only by setParams and are read
     * later in onCreateDialog and onTvDateDialogOkClicked.
     */
    String fromDateText;
    String toDateText;
    String titleText;
    FieldListener actions;
    int reportType;
    /**
     * Returned by ButterKnife.bind in onCreateDialog and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.dateDialogTitle)
    AppCompatTextView dateDialogTitle;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.switchWidget)
    Switch switchWidget;
    @BindView(R.id.llSwitch)
    LinearLayout llSwitch;
    @BindView(R.id.fromDate)
    EditText tvFromDate;
    @BindView(R.id.toDate)
    EditText tvToDate;
    @BindView(R.id.actCustomerSearch)
    AutoCompleteTextView actCustomerSearch;
    @BindView(R.id.txtCustomerSearch)
    TextInputLayout txtCustomerSearch;
    @BindView(R.id.actSearchItems)
    AutoCompleteTextView actSearchItems;
    @BindView(R.id.txtSearchItems)
    TextInputLayout txtSearchItems;
    @BindView(R.id.etCurrentPrice)
    EditText etCurrentPrice;
    @BindView(R.id.txtCurrentPrice)
    TextInputLayout txtCurrentPrice;
    @BindView(R.id.etTouch)
    EditText etTouch;
    @BindView(R.id.txtTouch)
    TextInputLayout txtTouch;
    @BindView(R.id.rbReportInOutBoth)
    RadioButton rbReportInOutBoth;
    @BindView(R.id.rbReportIn)
    RadioButton rbReportIn;
    @BindView(R.id.rbReportOut)
    RadioButton rbReportOut;
    @BindView(R.id.rgReportInOut)
    RadioGroup rgReportInOut;
    @BindView(R.id.llSelectDate)
    LinearLayout llSelectDate;

    /**
     * Scans the app-wide account list in order and returns the id of the first entry whose name
     * equals the text exactly, case included. With no match it returns "", so a blank or partly
     * typed name yields "".
     */
    String findCustomerId(String name) {
        ArrayList<CustListItem> accounts = AEJewelApp.getInstance().getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getCustName().equals(name)) {
                return String.valueOf(accounts.get(i).getCustID());
            }
        }
        return "";
    }

    /**
     * Same lookup as findCustomerId, but over the app-wide entry list, matching item names and
     * returning the item id. An unmatched name yields "".
     */
    String findItemId(String name) {
        ArrayList<ItemListItem> accounts = AEJewelApp.getInstance().getEntries();
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.get(i).getItemName().equals(name)) {
                return String.valueOf(accounts.get(i).getItemID());
            }
        }
        return "";
    }

    /**
     * An empty price or touch is allowed, but a non-empty one must pass AppUtils.isNumeric. The first
     * failing check shows a toast and returns false, so OK does nothing.
     */
    boolean validateInput() {
        if (!etCurrentPrice.getText().toString().trim().isEmpty() && !AppUtils.isNumeric(etCurrentPrice.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(getActivity().getString(R.string.error_valid_price));
            return false;
        } else if (!etTouch.getText().toString().trim().isEmpty() && !AppUtils.isNumeric(etTouch.getText().toString().trim())) {
            AEJewelApp.getInstance().showToast(getActivity().getString(R.string.error_valid_touch));
            return false;
        }

        return true;
    }

    /**
     * Both adapters draw on the same app-wide lists that findCustomerId and findItemId search, so
     * a picked suggestion always resolves to an id. Each add-click callback empties its field,
     * which makes the matching lookup return "" on OK.
     */
    void setupAdapters() {
        actCustomerSearch.setAdapter(new ItemAdapter(AEJewelApp.getInstance(), AEJewelApp.getInstance().getAccounts(),
                true,
                getActivity().getString(R.string.all),
                new ItemAdapter.OnAddClickListener() {

                    @Override
                    public void onAddClick() {
                        actCustomerSearch.setText("");
                    }
                }));

        actSearchItems.setAdapter(new ServiceAdapter(
                AEJewelApp.getInstance(),
                AEJewelApp.getInstance().getEntries(),
                true,
                getActivity().getString(R.string.all),
                new ServiceAdapter.OnServiceAddClickListener() {
                    @Override
                    public void onAddClick() {
                        actSearchItems.setText("");
                    }
                }
        ));
    }

    void setupTouchListeners() {
        // Opens the suggestion list on any touch, so the user can browse without typing. Returning
        // false leaves the event to the view's own handling, so focus and the cursor still work.
        actCustomerSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                actCustomerSearch.showDropDown();
                return false;
            }
        });

        actSearchItems.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                actSearchItems.showDropDown();
                return false;
            }
        });
    }

    /**
     * Call this before the dialog is shown. Nothing is copied or checked, and reportType picks the
     * visible fields in applyVisibilityForType.
     */
    public void setParams(FieldListener actions, String fromDate, String toDate, String title, int reportType) {
        this.actions = actions;
        this.fromDateText = fromDate;
        this.toDateText = toDate;
        this.titleText = title;
        this.reportType = reportType;
    }

    // Shows only the filter fields used by the selected report type
    void applyVisibilityForType() {
        // Every listed case hides llSwitch. A reportType outside 1 to 7 matches no case, so the
        // layout's default visibility is kept.
        switch (reportType) {

            // Cases 1 and 6 produce the same layout, showing only the date range.
            case 1:
                //Dates
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.GONE);
                rgReportInOut.setVisibility(View.GONE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case 2:
                //Item
                //Touch
                //Dates
                //ReportIn,Out,Both
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.VISIBLE);
                txtSearchItems.setVisibility(View.VISIBLE);
                rgReportInOut.setVisibility(View.VISIBLE);
                txtCustomerSearch.setVisibility(View.GONE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case 6:
                //Dates
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.GONE);
                rgReportInOut.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.GONE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            case 3:
                //Customer
                //Dates
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.GONE);
                rgReportInOut.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.VISIBLE);
                llSelectDate.setVisibility(View.VISIBLE);
                break;
            // Cases 4, 5 and 7 hide the date row, but OK still reads both date fields, so the
            // texts given to setParams are sent.
            case 4:
                //Customer
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.GONE);
                rgReportInOut.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.VISIBLE);
                llSelectDate.setVisibility(View.GONE);
                break;
            case 5:
                //item
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.GONE);
                txtTouch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.VISIBLE);
                rgReportInOut.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.GONE);
                llSelectDate.setVisibility(View.GONE);
                break;
            case 7:
                //item
                //Current price
                llSwitch.setVisibility(View.GONE);
                txtCurrentPrice.setVisibility(View.VISIBLE);
                txtTouch.setVisibility(View.GONE);
                txtSearchItems.setVisibility(View.VISIBLE);
                rgReportInOut.setVisibility(View.GONE);
                txtCustomerSearch.setVisibility(View.GONE);
                llSelectDate.setVisibility(View.GONE);
                break;


        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is not cancelable, so the back key and outside taps do not close it. Only
        // Cancel or a valid OK closes it.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_custom_date);
        // Binding must come before any use of the bound fields, which are null until then.
        unbinder = ButterKnife.bind(this, dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The date fields start with the texts from setParams, and OK later passes them through
        // AppUtils.toUsDate.
        tvFromDate.setText(fromDateText);

        ((AppCompatTextView) dialog.findViewById(R.id.dateDialogTitle)).setText(titleText);

        tvToDate.setText(toDateText);
        // The from-date row calls onFieldClick and the to-date row calls onFieldFocus, each with
        // its EditText, leaving date entry to the listener.
        dialog.findViewById(R.id.llFromDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actions.onFieldClick(tvFromDate);
            }
        });
        dialog.findViewById(R.id.llToDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actions.onFieldFocus(tvToDate);
            }
        });
        // ButterKnife.bind above has already set a click listener on this view. Setting this one
        // replaces it, so Cancel runs dialog.dismiss here.
        dialog.findViewById(R.id.tvDateDialogCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Adapters, touch listeners and visibility are all set before the dialog is shown.
        setupAdapters();
        setupTouchListeners();
        applyVisibilityForType();
        dialog.show();

        // The window's current attributes are copied before the size is changed, so other settings
        // are kept. Width becomes 90 percent of the screen width: 1080 px gives 972 px. Height
        // wraps the content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());

        double rat = 0.9;
        final double displayWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (displayWidth * rat);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so no handler may touch them once the view is
        // destroyed.
        unbinder.unbind();
    }

    @OnClick(R.id.tvDateDialogCancel)
    public void onTvDateDialogCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.tvDateDialogOk)
    public void onTvDateDialogOkClicked() {

        // If validateInput fails, it has already shown a toast, and the dialog stays open with its
        // input kept.
        if (validateInput()) {

            SerializableRecord properties = new SerializableRecord();

            // Field mapping: value holds the raw price text, untrimmed; description holds the
            // customer id; label and code hold the from and to dates converted by
            // AppUtils.toUsDate; type holds the item id; note holds the raw touch text. Hidden
            // fields are sent as they are.
            properties.setValue(etCurrentPrice.getText().toString());
            properties.setDescription(findCustomerId(actCustomerSearch.getText().toString().trim()));
            properties.setLabel(AppUtils.toUsDate(tvFromDate.getText().toString().trim()));
            properties.setCode(AppUtils.toUsDate(tvToDate.getText().toString().trim()));
            properties.setType(findItemId(actSearchItems.getText().toString().trim()));
            properties.setNote(etTouch.getText().toString());
            // In maps to 2 and Out maps to 1. Both, or no button checked, gives 0.
            int value = rbReportIn.isChecked() ? 2 :
                    rbReportOut.isChecked() ? 1 : 0;
            properties.setCount(value);
            // The listener receives reportType so one callback can handle every report kind.
            actions.onItemAction(
                    properties,
                    reportType);

            // Clears the app-wide isFirstLaunch flag after the first accepted filter.
            AEJewelApp.isFirstLaunch = false;
            dismiss();
        }
    }

    // Adds the dialog through a transaction and logs instead of crashing on an illegal state
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state, instead of throwing. A transaction committed that way can be lost if that
            // saved state is restored.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }
}
