package selrovia.goldlite.aeditsoft.activity.report.profit;

import java.util.ArrayList;

import app.model.profit.ProfitReportItem;

/**
 * Receives the item rows with the summed total row appended as the last entry.
 */
public interface ProfitReportView {

    void showProfitReport(ArrayList<ProfitReportItem> profitReportList);
}
