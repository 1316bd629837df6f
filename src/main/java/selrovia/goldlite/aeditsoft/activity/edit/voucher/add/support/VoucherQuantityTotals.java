package selrovia.goldlite.aeditsoft.activity.edit.voucher.add.support;

import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;

/**
 * Net total of the orna, cash, RCF and RCR entries, read from the live ActivityVoucherAdd lists.
 * Fine entries are not counted here.
 */
public class VoucherQuantityTotals {
    static VoucherQuantityTotals instance;

    public static VoucherQuantityTotals getInstance() {
        if (instance == null)
            instance = new VoucherQuantityTotals();
        return instance;
    }

    // Entries with pay/rec type 1 are subtracted; the absolute sum is returned
    public int getTotalQuantity() {
        // Sums in double and truncates only at the end. For example, amounts 10 (type 0) and 25.7
        // (type 1) give 10 - 25.7 = -15.7, which is returned as 15.
        double totalQuantity = 0;

        // Null or empty lists add nothing, so with no entries the result is 0. Every list here
        // takes its sign from getPayRec().
        if (ActivityVoucherAdd.getInstance2().ornaEntries != null && ActivityVoucherAdd.getInstance2().ornaEntries.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().ornaEntries.size(); i++) {
                totalQuantity =
                        totalQuantity + (
                                ActivityVoucherAdd.getInstance2().ornaEntries.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().ornaEntries.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance2().ornaEntries.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().cashEntries != null && ActivityVoucherAdd.getInstance2().cashEntries.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().cashEntries.size(); i++) {
                totalQuantity =
                        totalQuantity + (
                                ActivityVoucherAdd.getInstance2().cashEntries.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().cashEntries.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance2().cashEntries.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().rcfEntries != null && ActivityVoucherAdd.getInstance2().rcfEntries.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().rcfEntries.size(); i++) {
                totalQuantity =
                        totalQuantity + (
                                ActivityVoucherAdd.getInstance2().rcfEntries.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().rcfEntries.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance2().rcfEntries.get(i).getAmount()
                        );
            }
        }
        if (ActivityVoucherAdd.getInstance2().rcrEntries != null && ActivityVoucherAdd.getInstance2().rcrEntries.size() > 0) {
            for (int i = 0; i < ActivityVoucherAdd.getInstance2().rcrEntries.size(); i++) {
                totalQuantity =
                        totalQuantity + (
                                ActivityVoucherAdd.getInstance2().rcrEntries.get(i).getPayRec() == 1 ?
                                        (-1 * ActivityVoucherAdd.getInstance2().rcrEntries.get(i).getAmount()) :
                                        ActivityVoucherAdd.getInstance2().rcrEntries.get(i).getAmount()
                        );
            }
        }

        // The int cast drops the fraction toward zero after the sign is removed. A total beyond
        // int range becomes Integer.MAX_VALUE.
        return (int) (totalQuantity
                < 0 ?
                (-1 * totalQuantity)
                : totalQuantity
        );
    }
}
