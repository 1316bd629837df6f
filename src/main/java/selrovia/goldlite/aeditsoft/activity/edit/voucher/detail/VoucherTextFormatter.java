/*
 * Renders a ReceiptDetailModel as multi-line plain text. The text has a header, date and name, an
 * optional opening balance, one block per detail line chosen by pay mode, optional totals and a
 * closing balance. Labels come from string resources through the application instance, and several
 * choices depend on AppPreferences flags read at call time. Balance figures are printed as
 * magnitudes followed by the credit or debit label from preferences. For example, a closing fine
 * of -2.5 prints as the three-decimal form of 2.5 plus the debit label. The helper methods below
 * supply this sign handling and the zero checks used for optional fields.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.model.receipt.ReceiptDetailListItem;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

public class VoucherTextFormatter {

    /**
     * The string balance fields must parse as doubles. A null value throws NullPointerException
     * and non-numeric text throws NumberFormatException; neither is caught here. Each item's
     * remarks must be non-null, since its length is read.
     */
    public static String buildVoucherText(ReceiptDetailModel voucherInfo) {
        String voucherText = "";
        // In combined payment/receipt mode one generic voucher heading is used. Otherwise PRType 1
        // selects the outward heading and any other value selects inward.
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            voucherText = voucherText + ":: " + AEJewelApp.getInstance().getString(R.string.voucher) + " :: " + "\n";
            voucherText = voucherText + " -----------------------------------------------------------\n";
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.voucher_no) + voucherInfo.getRecNo() + "\n";
        }else {
            if (voucherInfo.getPRType() == 1) {
                voucherText = voucherText + ":: " + AEJewelApp.getInstance().getString(R.string.outward_voucher) + " :: " + "\n";
                voucherText = voucherText + " -----------------------------------------------------------\n";
                voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_outward_no) + voucherInfo.getRecNo() + "\n";
            } else {
                voucherText = voucherText + ":: " + AEJewelApp.getInstance().getString(R.string.inward_voucher) + " :: " + "\n";
                voucherText = voucherText + " -----------------------------------------------------------\n";
                voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_inward_no) + voucherInfo.getRecNo() + "\n";
            }
        }
        voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_date) + voucherInfo.getReceiptDate() + "\n";
        voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_name) + voucherInfo.getCustName() + "\n";
        voucherText = voucherText + " -----------------------------------------------------------\n";
        // The opening section is skipped only when both opening fine and opening cash parse to
        // zero.
        if (Double.parseDouble(voucherInfo.getROpeningFine()) != 0.0) {
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.opening_balance) + "\n";
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_fine) + formatAmount(Double.parseDouble(voucherInfo.getROpeningFine())) + currencyLabel(voucherInfo.getROpeningFine()) + "    \n";
        }
        if (Double.parseDouble(voucherInfo.getROpeningCash()) != 0.0) {
            // The contains check keeps the heading from being written twice when the fine line
            // already added it. It also adds the heading when only the cash balance is non-zero.
            if (!voucherText.contains(AEJewelApp.getInstance().getString(R.string.opening_balance))) {
                voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.opening_balance) + "\n";
            }
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_cash) + formatCash(Double.parseDouble(voucherInfo.getROpeningCash())) + currencyLabel(voucherInfo.getROpeningCash()) + "\n";
        }
        // The cast requires the model to hold an ArrayList at runtime; any other List
        // implementation throws ClassCastException.
        ArrayList<ReceiptDetailListItem> detailList = (ArrayList<ReceiptDetailListItem>) voucherInfo.getReceiptDetailList();
        // Pay modes 0 to 6 each append a block. It starts with a separator and the mode label and
        // ends with optional remarks, an optional in/out line in combined mode, and a newline.
        // Items with any other pay mode add nothing.
        for (int i = 0; i < detailList.size(); i++) {
            if (detailList.get(i).getPayMode() == 0) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";
                voucherText = voucherText + "\tG" + AppUtils.formatThreeDecimals(detailList.get(i).getGross()) + " x T" + AppUtils.formatTwoDecimals(detailList.get(i).getTouch()) + AppUtils.formatSignedWeight(detailList.get(i).getWastage()) + " = " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " Fine";
                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }
                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    // PayRec 1 prints the "out" label and every other value prints "in".
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }
                voucherText = voucherText + "\n";

            } else if (detailList.get(i).getPayMode() == 1) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";

                // The int cast truncates toward zero, so 1500.99 prints as 1500 and -12.7 as -12.
                voucherText = voucherText + "\tRs. " + (int) detailList.get(i).getAmount();

                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";

            } else if (detailList.get(i).getPayMode() == 2) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";

                // Fine at a rate equals an amount. Rate and amount are truncated to whole numbers
                // and only the fine keeps decimals.
                voucherText = voucherText + "\tF " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " @ Rate" + (int) detailList.get(i).getRate() + " = " + (int) detailList.get(i).getAmount() + " Rs.";

                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";

            } else if (detailList.get(i).getPayMode() == 3) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";

                // Mirror of mode 2, starting from the amount and ending with the resulting fine.
                voucherText = voucherText + "\tRs. " + (int) detailList.get(i).getAmount() + " @ Rs." + (int) detailList.get(i).getRate() + " = " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " Fine";

                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";


            } else if (detailList.get(i).getPayMode() == 4) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";

                // Compares the raw less-weight string. Empty text or exactly "0.000" selects the
                // short gross-only form. Any other text, including "0" or "0.00", selects the
                // gross minus less equals net form.
                if (detailList.get(i).getRLessWt().length() == 0 || detailList.get(i).getRLessWt().equals("0.000")) {

                    voucherText = voucherText + "\tG " + AppUtils.formatThreeDecimals(detailList.get(i).getGross()) + " x T" + AppUtils.formatTwoDecimals(detailList.get(i).getTouch()) + AppUtils.formatSignedWeight(detailList.get(i).getWastage()) + " = " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " Fine" + "  \n";

                    // Piece count is shown for paid users only
                    if (AppPreferences.getInstance().isPaidUser()) {
                        // Pieces are truncated to int before the zero test, so 0.6 pieces counts
                        // as zero and is omitted.
                        voucherText = voucherText + (isNonZeroQuantity((int) detailList.get(i).getPcs()) ? (" Pc " + (int) detailList.get(i).getPcs() + "   ") : "");
                    }
                    // The amount stays on the same line as the pieces with no trailing newline.
                    // Following remarks or the in/out label start their own line with "\n\t".
                    voucherText = voucherText + (isNonZeroAmount((int) detailList.get(i).getAmount()) ? " Amt " + (int) detailList.get(i).getAmount() : "");

                } else {
                    voucherText = voucherText + "\tG " + AppUtils.formatThreeDecimals(detailList.get(i).getGross()) + " - L " + AppUtils.formatThreeDecimals(detailList.get(i).getLessWt()) + " = N " + AppUtils.formatThreeDecimals(detailList.get(i).getNetWt()) + " x T" + AppUtils.formatTwoDecimals(detailList.get(i).getTouch()) + AppUtils.formatSignedWeight(detailList.get(i).getWastage()) + " = " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " Fine" + "  \n";

                    // Piece count is shown for paid users only
                    if (AppPreferences.getInstance().isPaidUser()) {
                        voucherText = voucherText + (isNonZeroQuantity((int) detailList.get(i).getPcs()) ? (" Pc " + (int) detailList.get(i).getPcs() + "   ") : "");
                    }
                    voucherText = voucherText + (isNonZeroAmount((int) detailList.get(i).getAmount()) ? " Amt " + (int) detailList.get(i).getAmount() : "");
                }

                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";

            } else if (detailList.get(i).getPayMode() == 5) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";
                // Modes 5 and 6 produce identical text and differ only in the label supplied by
                // the item.
                voucherText = voucherText + "\tF " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " x R " + (int) detailList.get(i).getRate() + " @ " + (int) detailList.get(i).getAmount() + " Rs";
                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";

            } else if (detailList.get(i).getPayMode() == 6) {
                voucherText = voucherText + "-----------------------------------------------------------\n";
                voucherText = voucherText + detailList.get(i).getPayModeLabel() + ":\n";
                voucherText = voucherText + "\tF " + AppUtils.formatThreeDecimals(detailList.get(i).getFine()) + " x R " + (int) detailList.get(i).getRate() + " @ " + (int) detailList.get(i).getAmount() + " Rs";

                if (detailList.get(i).getRemarks().length() != 0) {
                    voucherText = voucherText + "\n\t" + AEJewelApp.getInstance().getString(R.string.title_total_remarks) + detailList.get(i).getRemarks();
                }

                if(AppPreferences.getInstance().isCombinePaymentReceipt()) {
                    voucherText = voucherText + "\n\t" + ((detailList.get(i).getPayRec() == 1) ? AEJewelApp.getInstance().getString(R.string.out) : AEJewelApp.getInstance().getString(R.string.in));
                }

                voucherText = voucherText + "\n";
            }
        }

        voucherText = voucherText + "-----------------------------------------------------------\n";

        // Totals use the numeric getters directly. String.valueOf turns the number back into text
        // so currencyLabel can judge its sign.
        if (voucherInfo.getTotalFine() != 0.0) {
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_total) + "\n";
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_fine) + formatAmount(voucherInfo.getTotalFine()) + currencyLabel(String.valueOf(voucherInfo.getTotalFine())) + "    \n";
        }
        if (voucherInfo.getTotalAmt() != 0.0) {
            // Same duplicate-heading guard as the opening balance. A total heading is added when
            // only the cash total is non-zero.
            if (!voucherText.contains(AEJewelApp.getInstance().getString(R.string.title_total))) {
                voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_total) + "\n";
            }
            voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_cash) + formatCash(voucherInfo.getTotalAmt()) + currencyLabel(String.valueOf(voucherInfo.getTotalAmt())) + "\n";
        }

        voucherText = voucherText + "-----------------------------------------------------------\n";

        // The closing balance is always printed. A zero value gets the credit label because
        // currencyLabel treats 0.0 as non-negative.
        voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.closing_balance) + "\n";
        // The printed magnitude comes from RClosingFine, while the credit/debit label follows the
        // sign of ClosingFine. The cash line below pairs RClosingCash with ClosingCash the same
        // way.
        voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_fine) + formatAmount(Double.parseDouble(voucherInfo.getRClosingFine())) + currencyLabel(voucherInfo.getClosingFine()) + "\n";
        voucherText = voucherText + AEJewelApp.getInstance().getString(R.string.title_cash) + formatCash(Double.parseDouble(voucherInfo.getRClosingCash())) + currencyLabel(voucherInfo.getClosingCash()) + "\n";
        return voucherText;
    }

    /**
     * Prints the absolute value with AppUtils.formatThreeDecimals; for example -2.5 is passed on
     * as 2.5. A null argument throws on unboxing.
     */
    public static String formatAmount(Double amount) {
        String fineAmt;

        fineAmt = AppUtils.formatThreeDecimals((amount >= 0.0) ? amount : amount * -1);

        return fineAmt;
    }

    /**
     * Parses the text and returns a leading space plus the debit label for negatives, or the
     * credit label for zero and positives. For example, "-120" gives the debit label. Text that
     * does not parse throws NumberFormatException.
     */
    public static String currencyLabel(String curr) {
        if (Double.parseDouble(curr) >= 0.0) {
            return (" " + AppPreferences.getInstance().getCredit());
        } else {
            return (" " + AppPreferences.getInstance().getDebit());
        }
    }

    /**
     * Like formatAmount, but the absolute value goes to AppUtils.formatWhole.
     */
    public static String formatCash(Double amount) {
        String cashAmt;

        cashAmt = AppUtils.formatWhole((amount >= 0.0) ? amount : amount * -1);

        return cashAmt;
    }

    /**
     * Callers pass int-truncated values, so a fractional amount between -1 and 1 reads as zero
     * here.
     */
    static boolean isNonZeroAmount(double amount){
        return amount != 0.0;
    }

    /**
     * Same test as isNonZeroAmount, used for piece counts after int truncation.
     */
    static boolean isNonZeroQuantity(double amount){
        return amount != 0.0;
    }
}
