/*
 * Installs focus listeners on the rate-cut amount, rate and remarks fields of the
 * ActivityVoucherAdd singleton. When the amount or rate field loses focus holding a numeric value,
 * its text is truncated to a whole number. The fine is then recalculated by the same amount / rate
 * * 10 formula the manager uses, provided the other field is also numeric. A non-numeric value
 * only shows a toast and is left in place. When any of the three fields gains focus, it is set to
 * select all text on focus.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutrs;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.view.View;

import app.support.AppUtils;

public class RcrFocusHandler {
    static RcrFocusHandler instance;
    /**
     * Same formula as RateCutRsManager.computeFine: amount 2000 and rate 40000 give 2000 / 40000 *
     * 10 = 0.5. Callers check both fields as numeric first.
     */
    private String computeFine() {
        return AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString()) / Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString()) * 10);
    }

    public static RcrFocusHandler getInstance() {
        if (instance == null) instance = new RcrFocusHandler();
        return instance;
    }

    /**
     * Must run after the activity's fields exist, since it dereferences them immediately. Calling
     * it again replaces the previous listeners, because a View holds one focus-change listener.
     */
    public void attachListeners() {
        ActivityVoucherAdd.getInstance().etRCRAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Work happens only on focus loss; empty text is ignored silently, without a
                // toast.
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim())) {
                            // The amount is truncated before computeFine reads it, so "2000.9"
                            // becomes "2000" and the fine uses 2000.
                            ActivityVoucherAdd.getInstance().etRCRAmount.setText(String.valueOf((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString())));
                            // The fine is updated only when the rate is also filled and numeric;
                            // otherwise the existing fine text stays.
                            if (!ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim().isEmpty()
                                    && AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim()))
                                ActivityVoucherAdd.getInstance().etRCRFine.setText(String.valueOf(computeFine()));
                        } else {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_amount));
                        }
                    }
                } else
                    ActivityVoucherAdd.getInstance().etRCRAmount.setSelectAllOnFocus(true);
            }
        });
        ActivityVoucherAdd.getInstance().etRCRRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim())) {
                            // Decimals are accepted here and cut off, so "72.5" becomes "72". The
                            // save-time check then sees an integer.
                            ActivityVoucherAdd.getInstance().etRCRRate.setText(String.valueOf((int) Double.parseDouble(ActivityVoucherAdd.getInstance().etRCRRate.getText().toString().trim())));
                            if (!ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim().isEmpty()
                                    && AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCRAmount.getText().toString().trim()))
                                ActivityVoucherAdd.getInstance().etRCRFine.setText(computeFine());
                        } else
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
                    }
                } else
                    ActivityVoucherAdd.getInstance().etRCRRate.setSelectAllOnFocus(true);
            }
        });

        // Remarks feed no calculation, so their listener only enables select-all when the field
        // gains focus.
        ActivityVoucherAdd.getInstance().etRCRRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ActivityVoucherAdd.getInstance().etRCRRemarks.setSelectAllOnFocus(true);
                }
            }
        });

    }
}
