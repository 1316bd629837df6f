/*
 * Validates and normalises the gross, touch and wastage inputs of the fine entry form as each
 * field loses focus, then recomputes the fine field from the three values. All views are reached
 * through ActivityVoucherAdd.getInstance(), so bindFocusListeners must run only after that
 * activity has created its fields. The class holds no state beyond its shared instance. The gross
 * and touch handlers, once their own field holds a valid value, and the wastage handler in every
 * case, fill empty sibling fields with defaults (touch 100, wastage 0, gross 0) before calling
 * computeFine, so the fine shown matches what the form displays. Invalid input raises a toast and
 * returns early, leaving the fine field as it was.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.fine;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.support.AppUtils;

import android.view.View;

/**
 * Stateless helper that wires focus-loss validation onto the fine entry fields. Every field is
 * read through ActivityVoucherAdd.getInstance(), so the activity's views must exist before
 * binding.
 */
public class FineFocusListeners {

    /**
     * Shared instance, created lazily by getInstance on its first call and reused afterwards.
     */
    static FineFocusListeners instance = null;

    public static FineFocusListeners getInstance(){
        if ( instance == null) {
            instance = new FineFocusListeners();
        }
        return instance;
    }

    // fine = gross * (touch + wastage) / 100, with defaults for empty fields
    private double computeFine(String gross, String touch, String wastage){
        double fine, _gross, _touch, _wastage;
        // These defaults match the values the listeners write into empty fields, so an empty touch
        // counts as 100 rather than zero. With gross 10, touch 91.60 and wastage 2, the result is
        // 10 * 93.6 / 100 = 9.36.
        if (wastage.length() == 0) {
            wastage = "0.00";
        }
        if (touch.length() == 0) {
            touch = "100.00";
        }
        if (gross.length() == 0) {
            gross = "0.000";
        }
        _touch = Double.parseDouble(touch);
        _wastage = Double.parseDouble(wastage);
        _gross = Double.parseDouble(gross);
        fine = _gross * (_touch + _wastage) / 100;
        return fine ;
    }

    /**
     * Must be called once the activity's fine fields exist. Each call replaces the focus listeners
     * previously set on these four fields.
     */
    public void bindFocusListeners(){

        ActivityVoucherAdd.getInstance().etFineGross.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation happens only when focus is lost; gaining focus just turns on
                // select-all for the field.
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim().isEmpty()) {
                        // A non-numeric gross stops here with a toast, so the fine field is not
                        // recomputed and keeps its previous value.
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
                            return;
                        }
                        // The gross is rewritten through formatThreeDecimals, then empty touch and
                        // wastage are seeded so computeFine and the visible form agree.
                        ActivityVoucherAdd.getInstance().etFineGross.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim())));
                        if (ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim().isEmpty()) {
                            ActivityVoucherAdd.getInstance().etFineTouch.setText(AppUtils.formatTwoDecimals(100));
                        }
                        if (ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim().isEmpty()) {
                            ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(0));
                        }
                    }
                    // Also reached when gross is empty; computeFine then treats gross as 0, so the
                    // fine becomes 0.
                    ActivityVoucherAdd.getInstance().etFineFine.setText(AppUtils.formatThreeDecimals(computeFine(ActivityVoucherAdd.getInstance().etFineGross.getText().toString(), ActivityVoucherAdd.getInstance().etFineTouch.getText().toString(), ActivityVoucherAdd.getInstance().etFineWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etFineGross.setSelectAllOnFocus(true);
                }
            }
        });

        ActivityVoucherAdd.getInstance().etFineTouch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim().isEmpty()) {
                        // A non-empty touch must be numeric and lie between 50 and 100. The upper
                        // check compares the parsed double, so 100 passes and 100.5 is rejected.
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_touch));
                            return;
                        }
                        // The int cast in the lower check truncates, so 49.9 fails that check.
                        if (Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim()) > 100) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_touch_greater_100));
                            return;
                        }
                        if ((int)Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim()) < 50) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_touch_less_50));
                            return;
                        }
                        // Empty gross and wastage are seeded only after touch passes every check;
                        // these emptiness tests look at the untrimmed text.
                        if (ActivityVoucherAdd.getInstance().etFineGross.getText().toString().isEmpty()) {
                            ActivityVoucherAdd.getInstance().etFineGross.setText(AppUtils.formatThreeDecimals(0));
                        }
                        if (ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().isEmpty()) {
                            ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(0));
                        }

                        // The touch is rewritten in two-decimal form only when it has passed all
                        // checks.
                        ActivityVoucherAdd.getInstance().etFineTouch.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim())));

                    }
                    // When touch is empty, validation is skipped and computeFine uses 100 for it.
                    ActivityVoucherAdd.getInstance().etFineFine.setText(AppUtils.formatThreeDecimals(computeFine(ActivityVoucherAdd.getInstance().etFineGross.getText().toString(), ActivityVoucherAdd.getInstance().etFineTouch.getText().toString(), ActivityVoucherAdd.getInstance().etFineWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etFineTouch.setSelectAllOnFocus(true);
                }
            }
        });

        ActivityVoucherAdd.getInstance().etFineWastage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim().isEmpty()) {
                        // A non-numeric wastage also makes the cursor visible before returning.
                        if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim())) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_wastage));
                            ActivityVoucherAdd.getInstance().etFineWastage.setCursorVisible(true);
                            return;
                        }
                        // Wastage may be negative down to -10; -10 itself passes because the test
                        // is strictly less than.
                        if (Double.parseDouble(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim()) < -10) {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_wastage_less_10));
                            return;
                        }
                        ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etFineWastage.getText().toString().trim())));
                    } else {
                        // An empty wastage is written back as a formatted zero rather than left
                        // blank.
                        ActivityVoucherAdd.getInstance().etFineWastage.setText(AppUtils.formatTwoDecimals(0));
                    }
                    if (ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().isEmpty()) {
                        ActivityVoucherAdd.getInstance().etFineTouch.setText(AppUtils.formatTwoDecimals(100));
                    }
                    if (ActivityVoucherAdd.getInstance().etFineGross.getText().toString().isEmpty()) {
                        ActivityVoucherAdd.getInstance().etFineGross.setText(AppUtils.formatThreeDecimals(0));
                    }
                    // Unlike the other handlers, this one checks gross and touch before computing.
                    // A non-numeric value in either leaves the fine field unchanged, with no
                    // toast.
                    if (!AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineGross.getText().toString().trim()) || !AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etFineTouch.getText().toString().trim())) {
                        return;
                    }
                    ActivityVoucherAdd.getInstance().etFineFine.setText(AppUtils.formatThreeDecimals(computeFine(ActivityVoucherAdd.getInstance().etFineGross.getText().toString(), ActivityVoucherAdd.getInstance().etFineTouch.getText().toString(), ActivityVoucherAdd.getInstance().etFineWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etFineWastage.setSelectAllOnFocus(true);
                }
            }
        });

        ActivityVoucherAdd.getInstance().etFineRemarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Remarks gets no validation, only select-all when focus arrives.
                if (hasFocus) {
                    ActivityVoucherAdd.getInstance().etFineRemarks.setSelectAllOnFocus(true);
                }
            }
        });
    }

}
