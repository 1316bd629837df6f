package selrovia.goldlite.aeditsoft.activity.report.account_detail;

import app.account2.AccountSummary;

import java.util.ArrayList;

/**
 * Interface to send parsed report to view.
 */
public interface AccountDetailView {
    /**
     *
     * @param items       is of type AccountSummary.
     * @param totalFine   pass total fine.
     * @param totalCashBook pass total balance amount.
     */
    void showReport(ArrayList<AccountSummary> items, double totalFine, double totalCashBook);
}
