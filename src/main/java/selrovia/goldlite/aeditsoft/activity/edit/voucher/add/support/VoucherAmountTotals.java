package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support;

import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;

/**
 * Net fine total over the orna, fine, RCF and RCR entries. Cash entries are not counted here.
 */
public class VoucherAmountTotals {
    static VoucherAmountTotals instance;

    public static VoucherAmountTotals getInstance() {
        if (instance == null)
            instance = new VoucherAmountTotals();
        return instance;
    }

    // Entries of type 1 are subtracted; the absolute sum is returned
    public double getTotalAmount() {
        // Orna entries take their sign from getPayRec(), and the other three lists take it from
        // getPrType(). For example, fines 4.5 (type 0) and 6.25 (type 1) give -1.75, which is
        // returned as 1.75.
        double totalAmount = 0;

        // Null or empty lists are skipped, so with no entries the result is 0.
        if (ActivityVoucherAdd.getInstance2().ornaItems != null && ActivityVoucherAdd.getInstance2().ornaItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().ornaItems.size(); i++) {
                totalAmount =
                        totalAmount + (
                                ActivityVoucherAdd.getInstance2().ornaItems.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().ornaItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance2().ornaItems.get(i).getFine()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().fineItems != null && ActivityVoucherAdd.getInstance2().fineItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().fineItems.size(); i++) {
                totalAmount =
                        totalAmount + (
                                ActivityVoucherAdd.getInstance2().fineItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().fineItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance2().fineItems.get(i).getFine()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().rateCutFineItems != null && ActivityVoucherAdd.getInstance2().rateCutFineItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().rateCutFineItems.size(); i++) {
                totalAmount =
                        totalAmount + (
                                ActivityVoucherAdd.getInstance2().rateCutFineItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().rateCutFineItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance2().rateCutFineItems.get(i).getFine()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().rateCutRsItems != null && ActivityVoucherAdd.getInstance2().rateCutRsItems.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().rateCutRsItems.size(); i++) {
                totalAmount =
                        totalAmount + (
                                ActivityVoucherAdd.getInstance2().rateCutRsItems.get(i).getPrType() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().rateCutRsItems.get(i).getFine()) :
                                        ActivityVoucherAdd.getInstance2().rateCutRsItems.get(i).getFine()
                        );
            }
        }

        // Only the magnitude is returned, so a net of +3 and a net of -3 look the same to callers.
        // Unlike the quantity total, the fraction is kept.
        return totalAmount
                < 0 ? ((-1 * totalAmount)
                ) : totalAmount;
    }
}
