/*
 * Computes the net cash amount of the voucher being added by summing amounts across four line
 * lists on the open voucher screen: ornament, cash, rate-cut fine and rate-cut rupee items. Each
 * list is read live from ActivityVoucherAdd.getInstance(), so the result reflects whatever lines
 * exist at call time, and all four lists take their sign from getPayRec.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support;

import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;

public class VoucherCashTotals {
    /**
     * Lazily created single instance, reused for every call.
     */
    static VoucherCashTotals instance;

    public static VoucherCashTotals getInstance() {
        if (instance == null)
            instance = new VoucherCashTotals();
        return instance;
    }

    // Entries with pay/rec type 1 are subtracted; the absolute sum is returned
    public int getTotalCash() {
        // Accumulates as a double so each line's fraction carries into the sum before the final
        // cast.
        double totalCash = 0;

        // A null or empty list adds nothing, so a voucher with no lines returns 0.
        if (ActivityVoucherAdd.getInstance().ornaItems != null && ActivityVoucherAdd.getInstance().ornaItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().ornaItems.size(); i++) {
                totalCash =
                        totalCash + (
                                ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance().ornaItems.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance().cashItems != null && ActivityVoucherAdd.getInstance().cashItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().cashItems.size(); i++) {
                totalCash =
                        totalCash + (
                                ActivityVoucherAdd.getInstance().cashItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().cashItems.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance().cashItems.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance().rateCutFineItems != null && ActivityVoucherAdd.getInstance().rateCutFineItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutFineItems.size(); i++) {
                totalCash =
                        totalCash + (
                                ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance().rateCutRsItems != null && ActivityVoucherAdd.getInstance().rateCutRsItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutRsItems.size(); i++) {
                totalCash =
                        totalCash + (
                                ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getAmount()
                        );
            }
        }

        // The sign is dropped first and the fraction truncated after. For example, 500.75 plus
        // 1000.50 with pay/rec 1 nets to -499.75, which is returned as 499, so the caller cannot
        // tell which side the balance falls on.
        return (int) (totalCash
                < 0 ?
                (-1 * totalCash)
                : totalCash
        );
    }
}
