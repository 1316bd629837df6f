/*
 * Receives the fetcher's item groups and report-wide totals; the fetcher fills the last one with
 * its less-weight sum.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_metal;

import app.metal.MetalStockGroup;

import java.util.ArrayList;

public interface ItemMetalReportView {
    void showReport(ArrayList<MetalStockGroup> groupedData, double totalFine, double totalGross, double totalNetWt);
}
