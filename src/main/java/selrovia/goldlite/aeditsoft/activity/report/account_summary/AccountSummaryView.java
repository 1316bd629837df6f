/*
 * Receives the finished rows, totals row included, plus credit, debit and net totals from the
 * loader.
 */
package selrovia.goldlite.aeditsoft.activity.report.account_summary;

import app.accountsummary.AccountSummaryItem;

import java.util.ArrayList;

public interface AccountSummaryView {

    /**
     * Parameter order: credit fine, credit cash, debit fine, debit cash, net fine, net cash.
     */
    void showReport(ArrayList<AccountSummaryItem> reports,
                    double totalFineCr,
                    double totalCashCr,
                    double totalFineDb,
                    double totalCashDb,
                    double totalFine,
                    double totalcash);
}
