/*
 * Recalculates the ornament line of the add-voucher screen whenever one of its weight, touch or
 * wastage boxes loses focus. bindListeners attaches a focus listener to six fields of the activity
 * returned by ActivityVoucherAdd.getInstance(), and each listener reads and writes those fields
 * through that instance every time it fires instead of keeping copies. Leaving gross or less
 * weight validates and reformats that box, then writes net weight, then fine. Leaving touch or
 * wastage only rewrites fine from the net weight already shown. Input that AppUtils.isNumeric
 * rejects raises a toast and stops before any derived field changes.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.focus;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.support.AppUtils;

import android.view.View;

public class OrnamentFocusWatcher {

    /**
     * Single shared instance, created lazily by getInstance; the class carries no other state.
     */
    static OrnamentFocusWatcher instance;

    public static OrnamentFocusWatcher getInstance() {
        if (instance == null) instance = new OrnamentFocusWatcher();
        return instance;
    }


    /**
     * Requires ActivityVoucherAdd.getInstance() to return an activity whose fields already exist.
     * Calling this again replaces the earlier listeners, because each view holds only one focus
     * listener.
     */
    public void bindListeners() {

        // Less weight and gross share one flow: normalise their own text, recompute net, default
        // touch, then recompute fine. Net must be written before fine because calculateFine reads
        // etOrnaNetWt's text, not the computed double.
        ActivityVoucherAdd.getInstance().etOrnaLessWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Only the focus-loss branch edits values; an empty box skips validation and
                // counts as zero in calculateNetWeight.
                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim())) {
                            ActivityVoucherAdd.getInstance().etOrnaLessWeight.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString())));
                        } else {
                            // Returning here leaves net and fine showing their earlier values, and
                            // the rejected text stays in the box.
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_less_wt));
                            return;
                        }
                    }
                    // Example: gross 10.500 and less 0.250 give a net of 10.25, written with three
                    // decimals.
                    ActivityVoucherAdd.getInstance().etOrnaNetWt.setText(AppUtils.formatThreeDecimals(calculateNetWeight(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim(), ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim())));
                    // An empty touch is filled with 100 so the box shows the value calculateFine
                    // would assume anyway; this has to happen before the fine line reads touch.
                    if (ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().length() == 0) {
                        ActivityVoucherAdd.getInstance().etOrnaTouch.setText(AppUtils.formatTwoDecimals(100.00d));
                    }
                    // Example: net 10.250, touch 91.60 and wastage 1.00 give 10.25 * 92.6 / 100 =
                    // 9.4915 before three-decimal formatting.
                    ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(calculateFine(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString(),
                            ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString(), ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())));
                } else {
                    // Gaining focus only switches on the box's select-all-on-focus setting;
                    // nothing is recalculated on this path.
                    ActivityVoucherAdd.getInstance().etOrnaLessWeight.setSelectAllOnFocus(true);
                }
            }
        });

        // Mirrors the less-weight listener, with gross as the validated box and its own error
        // message.
        ActivityVoucherAdd.getInstance().etOrnaGross.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim())) {
                            ActivityVoucherAdd.getInstance().etOrnaGross.setText(AppUtils.formatThreeDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString())));
                        } else {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_gross));
                            return;
                        }
                    }
                    // Net is recomputed from both boxes each time, so the less weight already
                    // shown is subtracted from the new gross; a less weight above gross gives a
                    // negative net, as no floor is applied.
                    ActivityVoucherAdd.getInstance().etOrnaNetWt.setText(AppUtils.formatThreeDecimals(calculateNetWeight(ActivityVoucherAdd.getInstance().etOrnaLessWeight.getText().toString().trim(), ActivityVoucherAdd.getInstance().etOrnaGross.getText().toString().trim())));
                    if (ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().length() == 0) {
                        ActivityVoucherAdd.getInstance().etOrnaTouch.setText(AppUtils.formatTwoDecimals(100.00d));
                    }
                    ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(calculateFine(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString(),
                            ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString(), ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etOrnaGross.setSelectAllOnFocus(true);
                }
            }
        });

        // Wastage and touch affect only fine, so these two listeners skip net weight and leave
        // touch unfilled when empty; calculateFine then treats an empty touch as 100 and empty
        // wastage as zero.
        ActivityVoucherAdd.getInstance().etOrnaWastage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString().trim().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())) {
                            // Wastage is kept to two decimals, like touch, while the weight boxes
                            // use three.
                            ActivityVoucherAdd.getInstance().etOrnaWastage.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())));
                        } else {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_wastage));
                            return;
                        }
                    }
                    ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(calculateFine(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString(),
                            ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString(), ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etOrnaWastage.setSelectAllOnFocus(true);
                }
            }
        });

        // Same flow as wastage; touch is a percentage added to wastage before it scales net
        // weight.
        ActivityVoucherAdd.getInstance().etOrnaTouch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (!ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString().trim().isEmpty()) {
                        if (AppUtils.isNumeric(ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString())) {
                            ActivityVoucherAdd.getInstance().etOrnaTouch.setText(AppUtils.formatTwoDecimals(Double.parseDouble(ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString())));
                        } else {
                            AEJewelApp.getInstance().showToast(AEJewelApp.getInstance().getString(R.string.error_valid_touch));
                            return;
                        }
                    }
                    ActivityVoucherAdd.getInstance().etOrnaFine.setText(AppUtils.formatThreeDecimals(calculateFine(ActivityVoucherAdd.getInstance().etOrnaNetWt.getText().toString(),
                            ActivityVoucherAdd.getInstance().etOrnaTouch.getText().toString(), ActivityVoucherAdd.getInstance().etOrnaWastage.getText().toString())));
                } else {
                    ActivityVoucherAdd.getInstance().etOrnaTouch.setSelectAllOnFocus(true);
                }
            }
        });

        // Pieces and amount take part in no calculation here; their listeners only set select-all
        // when they gain focus.
        ActivityVoucherAdd.getInstance().etOrnaPcs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) ActivityVoucherAdd.getInstance().etOrnaPcs.setSelectAllOnFocus(true);
            }
        });

        ActivityVoucherAdd.getInstance().etOrnaAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) ActivityVoucherAdd.getInstance().etOrnaAmount.setSelectAllOnFocus(true);
            }
        });

    }

    // Net weight = gross - less weight; empty fields count as zero.
    private double calculateNetWeight(String lessWeight, String gross) {
        double netWt;

        // Empty strings are replaced before parsing because Double.parseDouble rejects them; any
        // other non-numeric text would throw NumberFormatException, so non-empty input must
        // already be numeric.
        lessWeight = lessWeight.length() == 0 ? "0.000" : lessWeight;
        gross = gross.length() == 0 ? "0.000" : gross;

        // Example: gross "" and less "0.250" give 0.000 - 0.250 = -0.25.
        netWt = (Double.parseDouble(gross) - Double.parseDouble(lessWeight));

        return netWt;
    }

    // Fine weight = net weight * (touch + wastage) / 100; touch defaults to 100.
    private double calculateFine(String netWeight, String touch, String wastage) {
        double netWt;

        wastage = wastage.length() == 0 ? "0.0" : wastage;
        // With touch defaulting to 100 and empty wastage, fine equals net weight: 5.000 * (100 +
        // 0) / 100 = 5.0.
        touch = touch.length() == 0 ? "100.00" : touch;
        netWeight = netWeight.length() == 0 ? "0.0" : netWeight;

        // Touch and wastage are summed before the division, so each point of wastage adds one
        // percent of net weight to fine.
        netWt = Double.parseDouble(netWeight) * (Double.parseDouble(touch) + Double.parseDouble(wastage)) / 100;

        return netWt;
    }
}
