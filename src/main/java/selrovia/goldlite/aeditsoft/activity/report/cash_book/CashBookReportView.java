/*
 * Receives the fetcher's date groups and report-wide paid and received totals for display.
 */
package selrovia.goldlite.aeditsoft.activity.report.cash_book;

import app.cashbook.CashBookGroup;

import java.util.ArrayList;

public interface CashBookReportView {
    void showReport(ArrayList<CashBookGroup> groupedData, double totalPaid, double totalReceived);
}
