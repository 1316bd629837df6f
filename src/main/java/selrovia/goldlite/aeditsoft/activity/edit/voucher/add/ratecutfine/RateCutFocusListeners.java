/*
 * Keeps the rate-cut fine inputs consistent while the user moves between fields. When the fine or
 * rate field loses focus, its text is normalized, and if both fields then hold numbers, the amount
 * field is recomputed with the same fine times rate over ten formula used on save. setupListeners
 * must be called once the activity's views exist. Invalid text only triggers a toast and is left
 * in place for RateCutFineManager's validation at save time.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ratecutfine;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.view.View;

import app.support.AppUtils;

/**
 * Wires focus handlers onto the rate-cut fine inputs of ActivityVoucherAdd, fetching each field
 * through getInstance() every time an event fires.
 */
public class RateCutFocusListeners {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    static RateCutFocusListeners instance;

    /**
     * Uses the same formula as RateCutFineManager: fine 2.5 and rate 6000 give 15000 / 10 = 1500,
     * with any fraction dropped by the int cast. It is called only after both fields pass the
     * isNumeric check.
     */
    private int computeAmount() {

        return (int) (Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim()) *
                Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString()
                        .trim()) / 10);
    }

    public static RateCutFocusListeners getInstance() {
        if (instance == null) {
            instance = new RateCutFocusListeners();
        }
        return instance;
    }

    /**
     * Registers the three focus handlers; calling it again replaces the earlier handlers on the
     * same views.
     */
    public void setupListeners() {

        ActivityVoucherAdd.getInstance().etRCFFine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Work happens only on blur and only for non-empty text, so an empty fine leaves
                // the amount untouched.
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim().isEmpty()) {
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_fine));
                            return;
                        } else {
                            // A numeric fine is rewritten in three-decimal form before the amount
                            // is recomputed from it.
                            ActivityVoucherAdd.getInstance().etRCFFine.setText(AppUtils.formatThreeDecimals
                                    (Double.parseDouble
                                            (ActivityVoucherAdd.getInstance().etRCFFine.getText().toString
                                                    ())));
                        }
                        // The amount is recomputed only when the rate is also present and numeric.
                        if (!ActivityVoucherAdd.getInstance().etRCFRate.getText().toString().trim().isEmpty()
                                && AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString().trim())) {
                            ActivityVoucherAdd.getInstance().etRCFAmount.setText
                                    (String.valueOf(computeAmount()));
                        }
                    }
                } else {
                    // On gaining focus, the field is set to select all its text on focus.
                    ActivityVoucherAdd.getInstance().etRCFFine.setSelectAllOnFocus(true);
                }
            }
        });

        ActivityVoucherAdd.getInstance().etRCFRate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etRCFRate.getText().toString().trim().isEmpty()) {
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString()
                                .trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_rate));
                            return;
                        } else {
                            // A numeric rate is truncated to a whole number, so 5000.75 becomes
                            // 5000, before the amount is computed from it.
                            ActivityVoucherAdd.getInstance().etRCFRate.setText(String.valueOf((int)
                                    Double.parseDouble(ActivityVoucherAdd.getInstance().etRCFRate.getText().toString()
                                            .trim())));
                        }
                        // Recomputes only when the fine is also present and numeric.
                        if (!ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim().isEmpty()
                                && AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etRCFFine.getText().toString().trim())) {
                            ActivityVoucherAdd.getInstance().etRCFAmount.setText
                                    (String.valueOf(computeAmount()));
                        }
                    }
                } else {
                    ActivityVoucherAdd.getInstance().etRCFRate.setSelectAllOnFocus(true);
                }
            }
        });

        ActivityVoucherAdd.getInstance().etRCFRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Remarks get no validation; this handler only turns on select-all-on-focus.
                if (hasFocus) {
                    ActivityVoucherAdd.getInstance().etRCFRemarks.setSelectAllOnFocus(true);
                }
            }
        });

    }

}
