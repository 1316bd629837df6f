/*
 * Computes the net fine weight of the voucher being added across ornament, fine, rate-cut fine and
 * rate-cut rupee lines, read live from the open voucher screen. Ornament lines take their sign
 * from getPayRec, while the other three lists use getPrType. A value of 1 in either makes that
 * line's fine count negative.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support;

import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;

public class VoucherFineTotals {
    /**
     * Lazily created single instance, reused for every call.
     */
    static VoucherFineTotals instance;

    public static VoucherFineTotals getInstance() {
        if (instance == null)
            instance = new VoucherFineTotals();
        return instance;
    }

    // Entries of type 1 are subtracted; the absolute sum is returned
    public double getTotalFine() {
        // Unlike the cash total, this stays a double to the end, so fractional fine weight is kept
        // in the result.
        double totalFine = 0;

        // Null or empty lists are skipped, so with no lines at all the result is 0.
        if (ActivityVoucherAdd.getInstance().ornaItems != null && ActivityVoucherAdd.getInstance().ornaItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().ornaItems.size(); i++) {
                totalFine =
                        totalFine + (
                                ActivityVoucherAdd.getInstance().ornaItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance().ornaItems.get(i).getFine()
                        );
            }
        }
        // Fine lines are signed by getPrType rather than the getPayRec used for ornament lines
        // above.
        if (ActivityVoucherAdd.getInstance().fineItems != null && ActivityVoucherAdd.getInstance().fineItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().fineItems.size(); i++) {
                totalFine =
                        totalFine + (
                                ActivityVoucherAdd.getInstance().fineItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().fineItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance().fineItems.get(i).getFine()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance().rateCutFineItems != null && ActivityVoucherAdd.getInstance().rateCutFineItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutFineItems.size(); i++) {
                totalFine =
                        totalFine + (
                                ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance().rateCutFineItems.get(i).getFine()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance().rateCutRsItems != null && ActivityVoucherAdd.getInstance().rateCutRsItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance().rateCutRsItems.size(); i++) {
                totalFine =
                        totalFine + (
                                ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance().rateCutRsItems.get(i).getFine()
                        );
            }
        }

        // Only the magnitude is returned. For example, ornament fine 12.5 with pay/rec 1 and a
        // fine line of 4.25 with type 0 net to -8.25, which is returned as 8.25.
        return totalFine
                < 0 ? ((-1 * totalFine)
                ) : totalFine;
    }
}
