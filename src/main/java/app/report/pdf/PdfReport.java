/*
 * Builds an A4 PDF account summary from a list of account rows and saves it under the app's
 * external files directory. exportPdf opens the document, sets metadata and calls addSummary,
 * which fills one centered paragraph with a detail table and then a grand-total table.
 * addDetailTable writes one numbered row per account and sums the four credit and debit columns.
 * addTotalRow prints those sums and stores the fine and cash balances in the public fields, which
 * addGrandTotal then reads, so the detail table must be built first. Zero amounts show as blank
 * cells throughout.
 */
package app.report.pdf;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.GrayColor;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import app.accountsummary.AccountSummaryItem;
import app.activity.BaseActivity;
import app.support.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PdfReport {
    /**
     * Rows shown in the detail table, in list order; the first column shows each row's 1-based
     * position.
     */
    private ArrayList<AccountSummaryItem> accounts;
    /**
     * Net balances, credit minus debit, set by addTotalRow; they stay 0.0 until a report is built
     * and are recomputed on each export.
     */
    public double fineBalance=0.0;
    public double cashBalance=0.0;
    public PdfReport(ArrayList<AccountSummaryItem> accounts) {
        // A copy, so the caller's list keeps its rows. It must hold at least one entry, since
        // removing from an empty list throws IndexOutOfBoundsException.
        this.accounts=new ArrayList<>(accounts);
        // The last entry is left out of the report
        this.accounts.remove(this.accounts.size()-1);

    }
    /**
     * The tables are added to the paragraph, so they reach the document only when the paragraph is
     * added at the end.
     */
    private void addSummary(Document document) throws DocumentException {
        Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 14);
        Paragraph preface=new Paragraph("Account Summary",font);
        preface.setAlignment(Element.ALIGN_CENTER);
        addDetailTable(preface);
        // Must follow addDetailTable: the grand-total cells read fineBalance and cashBalance,
        // which addTotalRow sets while the detail table is built.
        addGrandTotal(preface);
        document.add(preface);
    }
    /**
     * Fills the PDF document-information fields; none of the values depend on the account data.
     */
    private void setMetadata(Document document) {


        document.addTitle("Accoount Detail");
        document.addSubject("none");
        document.addKeywords("Type, Opening Fine, Opening Cash");
        document.addAuthor("AEJewel Goldlite ERP");
        document.addCreator("AEJewel Goldlite");
    }
    private void addDetailTable(Paragraph preface) throws BadElementException {
        // Relative widths for No., Name and the four amount columns sum to 5.25, so Name takes
        // 2/5.25 (about 38%) of the full width set below and each amount column about 14%.
        PdfPTable table = new PdfPTable(new float[]{0.25f, 2,0.75f,0.75f,0.75f,0.75f});
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 9);
        // Header row: six gray, centered cells in the same order as the widths above.
        PdfPCell cell = new PdfPCell(new Phrase("No.", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Name", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Fine Cr", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Cash Cr", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Fine Db", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Cash Db", font));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        int i = 0;
        double fineCreditTotal=0;
        double fineDebitTotal=0;
        double cashCreditTotal=0;
        double cashDebitTotal=0;
        int n = accounts.size();
        // Each pass adds exactly six cells, one full row, so the rows stay aligned with the six
        // columns.
        while (i < n) {

            cell = new PdfPCell(new Phrase(String.valueOf(i + 1), font));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(accounts.get(i).getCustName(), font));
            cell.setHorizontalAlignment(Paragraph.ALIGN_LEFT);
            cell.setPadding(3);
            table.addCell(cell);

            // Fine amounts print with three decimals and cash amounts as whole grouped numbers; an
            // exact zero prints as an empty cell but is still added to the totals below.
            cell = new PdfPCell(new Phrase(accounts.get(i).getCrFine() == 0 ? "" : AppUtils.formatThreeDecimals(accounts.get(i).getCrFine()), font));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(accounts.get(i).getCrCash() == 0 ? "" : AppUtils.formatWhole(accounts.get(i).getCrCash()), font));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(accounts.get(i).getDbFine() == 0 ? "" : AppUtils.formatThreeDecimals(accounts.get(i).getDbFine()), font));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            cell = new PdfPCell(new Phrase(accounts.get(i).getDbCash() == 0 ? "" : AppUtils.formatWhole(accounts.get(i).getDbCash()), font));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            // Sums use the raw values, not the formatted text; two rows with fine credit 1.5 and
            // 0.25 give fineCreditTotal 1.75.
            fineCreditTotal+=accounts.get(i).getCrFine();
            cashCreditTotal+=accounts.get(i).getCrCash();
            fineDebitTotal+=accounts.get(i).getDbFine();
            cashDebitTotal+=accounts.get(i).getDbCash();

            i++;
        }
        addTotalRow(table,fineCreditTotal,cashCreditTotal,fineDebitTotal,cashDebitTotal);
        preface.add(table);
    }
    /**
     * Adds a bold row whose label spans the No. and Name columns, then the four totals in header
     * order, then derives the balances. Fine credit 10.5 and fine debit 4.25 give fineBalance
     * 6.25; cash credit 1000 and cash debit 1500 give cashBalance -500.
     */
    void addTotalRow(PdfPTable table,double fineCredit,double cashCredit,double fineDebit,double cashDebit) {
        Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 10);
        font.setStyle(Font.BOLD);
        PdfPCell cell = new PdfPCell(new Phrase("Total", font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setColspan(2);
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase(String.valueOf(fineCredit == 0 ? "" : AppUtils.formatThreeDecimals(fineCredit)), font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase(String.valueOf(cashCredit == 0 ? "" : AppUtils.formatWhole(cashCredit)), font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase(String.valueOf(fineDebit == 0 ? "" : AppUtils.formatThreeDecimals(fineDebit)), font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase(String.valueOf(cashDebit == 0 ? "" : AppUtils.formatWhole(cashDebit)), font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        cashBalance=cashCredit-cashDebit;
        fineBalance=fineCredit-fineDebit;

    }
    /**
     * Uses the same column widths as the detail table so the columns line up; the label spans two
     * columns and each balance takes two. cashBalance -500 prints as "Cash : 500 " plus the debit
     * label, and a zero balance leaves only the prefix.
     */
    void addGrandTotal(Paragraph preface) {
        PdfPTable table = new PdfPTable(new float[]{0.25f, 2,0.75f,0.75f,0.75f,0.75f});
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12);
        font.setStyle(Font.BOLD);
        PdfPCell cell = new PdfPCell(new Phrase("Grand Total", font));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setColspan(2);
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Fine : " + String.valueOf(fineBalance == 0 ? "" : AppUtils.formatWithUnit(fineBalance)), font));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(3);
        cell.setColspan(2);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Cash : " + String.valueOf(cashBalance != 0 ? AppUtils.formatCurrency(cashBalance) : ""), font));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(3);
        cell.setColspan(2);
        table.addCell(cell);
        preface.add(table);
    }
    /**
     * Writes a Report folder file named fileName plus .pdf under the app's external files
     * directory, replacing any file of that name. Returns true once the document closes; any
     * exception is printed and gives false.
     */
    public boolean exportPdf(String fileName) {
        try {
            File dir = new File(BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/");
            // If the folder cannot be created, the output stream below fails to open, and the
            // catch turns that into false.
            if (!dir.exists())
                dir.mkdirs();
            String path = BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/" + fileName + ".pdf";
            File file = new File(path);
            Document document = new Document(PageSize.A4);
            // The writer must be bound before open; content added after open streams to the file,
            // and close finishes it.
            PdfWriter.getInstance(document, new FileOutputStream(file));
            document.open();
            setMetadata(document);
            addSummary(document);
            document.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }



}
