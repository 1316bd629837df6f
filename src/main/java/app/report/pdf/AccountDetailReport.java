/*
 * Builds a PDF report of account details on A5 pages, saves it under the app's external files
 * directory, and returns whether that worked. exportPdf opens the document, sets its info fields
 * and calls addDetailSection. That emits one table per account through addAccountSection and then
 * a grand-total table through addGrandTotal. Each account table ends with a row from addTotalRow,
 * which draws that account's sums and also adds them into the instance's total fields;
 * addGrandTotal only reads those fields, so it has to run after every account is added. The
 * paid-user preference decides whether the column widths and every row include a Pcs column.
 */
package app.report.pdf;

import android.util.Log;

import com.itextpdf.text.BaseColor;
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

import app.account2.AccountSummary;
import app.account2.AccountSummaryItem;
import app.activity.BaseActivity;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class AccountDetailReport {
    /**
     * Accounts in report order; each entry becomes one table headed by its title, and the list is
     * read only when exportPdf runs.
     */
    private ArrayList<AccountSummary> accounts;
    /**
     * Grand-total accumulators, added to only in addTotalRow and reset at the start of each
     * export's detail section, so every export starts from zero.
     */
    public double fineTotal = 0;
    public double amountTotal = 0;
    public double grossTotal = 0;
    public double lessTotal = 0;
    public double netTotal = 0;
    /**
     * Keeps the caller's list itself, not a copy, so it must be filled before exportPdf is called;
     * a null list makes the export fail there and return false.
     */
    public AccountDetailReport(ArrayList<AccountSummary> accounts) {
        this.accounts = accounts;
    }

    /**
     * Gathers every table into one centred paragraph and adds it to the document in a single call,
     * so nothing reaches the page until all accounts and the grand total are built.
     */
    private void addDetailSection(Document document) throws DocumentException {
        Font f = FontFactory.getFont("Times-Roman", 14);
        Paragraph subPara = new Paragraph("Account Detail", f);
        subPara.setAlignment(Element.ALIGN_CENTER);
        // Resetting here, before any addTotalRow call, stops a second export on the same instance
        // from counting the first export's sums again.
        fineTotal = 0; amountTotal = 0; grossTotal = 0; lessTotal = 0; netTotal = 0;

        for(int i=0;i<this.accounts.size();i++){
            addAccountSection(subPara,i);
        }
        // Must come after the loop, because the grand total reads the totals that each account's
        // total row has just added to.
        addGrandTotal(subPara);
        document.add(subPara);
    }

    /**
     * Fills the PDF's information entries with fixed strings; none of them depends on the
     * accounts.
     */
    private void setMetadata(Document document) {
        document.addTitle("Accoount Detail");
        document.addSubject("none");
        document.addKeywords("Type, Opening Fine, Opening Cash");
        document.addAuthor("Examplesoft Bullion ERP");
        document.addCreator("Examplesoft Bullion");
    }

    /**
     * Builds account i's table: a title row, a grey header row, one row per item, then the total
     * row. PdfPTable fills rows cell by cell, so every row must add exactly as many cells as
     * getColumnWidths has columns, or each later cell shifts over.
     */
    private void addAccountSection(Paragraph paragraph,int i)  {
        PdfPTable table = new PdfPTable(getColumnWidths());
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        this.addNameRow(table,this.accounts.get(i).getTitle());
        Font f = FontFactory.getFont("Times-Roman", 9);

        PdfPCell cell = new PdfPCell(new Phrase("Rec Dt.",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Name",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        // Gross and Less share one cell, split by a line break, and the item cells below follow
        // the same pairing; Tch/Wst does likewise.
        cell = new PdfPCell(new Phrase("Gross\nLess",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Net",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase("Tch\nWst",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Fine",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        cell = new PdfPCell(new Phrase("Amt",f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        // The Pcs header, its item cells and its total cell all rely on isPaidUser, which must
        // give the same answer throughout one export to keep the column count matching the widths.
        if(AppPreferences.getInstance().isPaidUser()) {
            cell = new PdfPCell(new Phrase("Pcs",f));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new GrayColor(0.75f));
            cell.setPadding(3);
            table.addCell(cell);
        }
        cell = new PdfPCell(new Phrase("Narration", f));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        ArrayList<AccountSummaryItem> items = this.accounts.get(i).getItems();
        // Per-account sums start at zero for each account and are never carried into the next one.
        double fine = 0,amount = 0,gross = 0,less = 0,net = 0;
        int pcs = 0;

        for (int j=0;j< items.size();j++) {
            cell = new PdfPCell(new Phrase(items.get(j).getLabel(),f));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setPadding(3);
            table.addCell(cell);
            cell = new PdfPCell(new Phrase(items.get(j).getName(),f));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setPadding(3);
            table.addCell(cell);
            // Debit over total, each blank when zero, so debit 0 with total 2.5 gives an empty
            // first line and then the formatted 2.5 on the second.
            cell = new PdfPCell(new Phrase(
                    ((items.get(j).getDebit()==0)?"":AppUtils.formatThreeDecimals(items.get(j).getDebit())) + "\n" +
                            ((items.get(j).getTotal()==0)?"":AppUtils.formatThreeDecimals(items.get(j).getTotal())),f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);


            // Net is the row's net weight, shown even when zero.
            cell = new PdfPCell(new Phrase(AppUtils.formatThreeDecimals(items.get(j).getWeight()),f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            // Credit over balance use formatTwoDecimals, unlike the three-decimal columns, and
            // each is blank when zero.
            cell = new PdfPCell(new Phrase(
                    ((items.get(j).getCredit()==0)?"":AppUtils.formatTwoDecimals(items.get(j).getCredit())) + "\n" +
                            ((items.get(j).getBalance()==0)?"":AppUtils.formatTwoDecimals(items.get(j).getBalance())),f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            // Closing goes under the Fine header and is blank when zero.
            cell = new PdfPCell(new Phrase(((items.get(j).getClosing()==0)?"":AppUtils.formatThreeDecimals(items.get(j).getClosing())),f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            // Opening goes under Amt, formatted with formatWhole, and is blank when zero.
            cell = new PdfPCell(new Phrase(((items.get(j).getOpening()==0)?"":AppUtils.formatWhole(items.get(j).getOpening())),f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);

            // A zero count prints as an empty cell rather than 0.
            if(AppPreferences.getInstance().isPaidUser()) {
                String s = "";
                if (items.get(j).getCount() != 0) {
                    s = String.valueOf(items.get(j).getCount());
                }
                cell = new PdfPCell(new Phrase(s, f));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell.setPadding(3);
                table.addCell(cell);
            }
            cell = new PdfPCell(new Phrase(items.get(j).getRemarks(), f));
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setPadding(3);
            table.addCell(cell);

            // Account sums use the item's own net value, as the Net cell does.
            fine += items.get(j).getClosing();
            amount += items.get(j).getOpening();
            gross += items.get(j).getDebit();
            less += items.get(j).getTotal();
            net += items.get(j).getWeight();
            pcs += items.get(j).getCount();
        }
        // Sums go in unrounded; only the display formats them.
        this.addTotalRow(table,gross,less,net,fine,amount,pcs);
        paragraph.add(table);
    }

    /**
     * Draws one account's total row, then adds its sums into the instance totals, so calling it
     * twice for one account counts that account twice in the grand total. Net is blank here when
     * zero, though item rows always print it.
     */
    void addTotalRow(PdfPTable table, double gross, double less, double net, double fine, double amount, int pcs) {
        // Fonts
        Font f = FontFactory.getFont("Times-Roman", 8);
        f.setStyle(Font.BOLD);

        // ---- Total Label + Gross/Less ----
        PdfPCell cell = new PdfPCell(new Phrase("Total", f));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setColspan(2);
        cell.setPadding(3);
        table.addCell(cell);

// Combine Gross & Less in one cell
        String grossLessTxt =
                (gross == 0 ? "" : AppUtils.formatThreeDecimals(gross))
                        + "\n" +
                        (less  == 0 ? "" : AppUtils.formatThreeDecimals(less));

        cell = new PdfPCell(new Phrase(grossLessTxt, f));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        // ---- Net ----
        cell = new PdfPCell(new Phrase(net == 0 ? "" : AppUtils.formatThreeDecimals(net), f));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        // ---- TCh/W col (blank in total) ----
        cell = new PdfPCell(new Phrase(""));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        // Colors based on debit/credit

// ---- Fine with Cr/Dr on next line ----
        Font fineFont = FontFactory.getFont("Times-Roman", 8);
        // The sign picks the colour and label: negative is red with the debit label from
        // preferences, zero or positive is green with the credit label. The value shown is always
        // the absolute value, e.g. fine -4.25 shows the formatted 4.25 over the debit label.
        if (fine < 0) {
            fineFont.setColor(BaseColor.RED);
        } else {
            fineFont.setColor(new BaseColor(34, 139, 34));
        }
        fineFont.setStyle(Font.BOLD);

        cell = new PdfPCell(
                new Phrase(
                        AppUtils.formatThreeDecimals(fine < 0 ? fine * -1 : fine)
                                + "\n" + (fine < 0 ? AppPreferences.getInstance().getDebit()
                                : AppPreferences.getInstance().getCredit()),
                        fineFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

// ---- Amount with Cr/Dr on next line ----
        Font amtFont = FontFactory.getFont("Times-Roman", 8);
        if (amount < 0) {
            amtFont.setColor(BaseColor.RED);
        } else {
            amtFont.setColor(new BaseColor(34, 139, 34));
        }
        amtFont.setStyle(Font.BOLD);

        // The int cast truncates after the absolute value is taken, so amount -1234.9 shows 1234
        // with the debit label, and 0.7 shows 0 with the credit label.
        cell = new PdfPCell(
                new Phrase(
                        String.valueOf((int)((amount < 0 ? amount * -1 : amount)))
                                + "\n" + (amount < 0 ? AppPreferences.getInstance().getDebit()
                                : AppPreferences.getInstance().getCredit()),
                        amtFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        if(AppPreferences.getInstance().isPaidUser()) {
            // ---- Pcs column (if applicable) ----
            cell = new PdfPCell(new Phrase((pcs == 0) ? "" : String.valueOf(pcs), f));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
        }
        // ---- Blank for narration/extra column ----
        cell = new PdfPCell(new Phrase(""));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        // Totals
        amountTotal += amount;
        fineTotal += fine;
        this.grossTotal += gross;
        this.lessTotal += less;
        this.netTotal += net;
    }

    /**
     * Builds a separate one-row table with the same widths from the fields filled by addTotalRow.
     * With no accounts all totals are zero, so gross, less and net are blank, while fine and
     * amount show zero in green with the credit label.
     */
    void addGrandTotal(Paragraph paragraph){
        float[] columnWidths = this.getColumnWidths();
        PdfPTable table = new PdfPTable(columnWidths);
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        PdfPCell cell;
        Font f = FontFactory.getFont("Times-Roman", 8);
        f.setStyle(Font.BOLD);

        Phrase p = new Phrase("Grand Total",f);
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setColspan(2);
        cell.setPadding(3);
        table.addCell(cell);

        String str = ""+((this.grossTotal == 0)?"":AppUtils.formatThreeDecimals(this.grossTotal))
                + "\n" + ((this.lessTotal == 0)?"":AppUtils.formatThreeDecimals(this.lessTotal));
        p = new Phrase(str,f);
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        str = ""+((this.netTotal == 0)?"":AppUtils.formatThreeDecimals(this.netTotal));
        p = new Phrase(str,f);
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        p = new Phrase("");
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);


        Font fn = FontFactory.getFont("Times-Roman", 8);
        // Same sign rule as the account total: red with the debit label when negative, otherwise
        // green with the credit label, showing the absolute value.
        if(fineTotal < 0){
            fn.setColor(BaseColor.RED);
        }else{
            fn.setColor(new BaseColor(34, 139, 34));
        }
        fn.setStyle(Font.BOLD);
        str = ""+AppUtils.formatThreeDecimals(((fineTotal < 0)?fineTotal*-1:fineTotal)) +
                "\n" + ((fineTotal < 0)?AppPreferences.getInstance().getDebit():AppPreferences.getInstance().getCredit());
        p = new Phrase(str,fn);
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        Font fn1 = FontFactory.getFont("Times-Roman", 8);
        if(amountTotal < 0){
            fn1.setColor(BaseColor.RED);
        }else{
            fn1.setColor(new BaseColor(34, 139, 34));
        }
        fn1.setStyle(Font.BOLD);
        // Truncates the summed total, so it can differ from the printed account amounts added up:
        // amounts 0.6 and 0.6 each print 0, but their total 1.2 prints 1.
        str = ""+((int)((amountTotal < 0)?amountTotal*-1:amountTotal))
                + "\n" + ((amountTotal < 0)?AppPreferences.getInstance().getDebit():AppPreferences.getInstance().getCredit());
        p = new Phrase(str,fn1);
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);

        // Ends with two blank cells, and no pcs total is shown.
        p = new Phrase("");
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        p = new Phrase("");
        cell = new PdfPCell(p);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        table.addCell(cell);
        paragraph.add(table);

    }

    /**
     * Puts the account title in one left-aligned size-12 cell spanning nine columns.
     */
    void addNameRow(PdfPTable table, String name){
        Font f = FontFactory.getFont("Times-Roman", 12);
        PdfPCell cell = new PdfPCell(new Phrase(name,f));
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setColspan(9);
        table.addCell(cell);
    }

    /**
     * Writes the report to name plus ".pdf" in the Report folder under the app's external files
     * directory, replacing any file with that name. If mkdirs could not create the folder, opening
     * the output stream throws and the method returns false.
     */
    public boolean exportPdf(final String name){
        try {
            File sdCard1 = new File(BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/");
            if (!sdCard1.exists()) {
                sdCard1.mkdirs();
            }
            String fileName = BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/" + name + ".pdf";

            File docsFolder = new File(fileName);

            Document document = new Document(PageSize.A5);
            PdfWriter.getInstance(document, new FileOutputStream(docsFolder));

            // The file is complete only once close has finished writing the document.
            document.open();
            setMetadata(document);
            addDetailSection(document);
            document.close();
            // Logs the saved path and whether the file now exists.
            Log.d("uri:::1:",docsFolder.getAbsolutePath()+"");
            Log.d("uri:::1:",docsFolder.exists()+"");
            return (true);
        }catch (Exception e) {
            e.printStackTrace();
            return (false);
        }
    }

    // The extra 0.75 column is the Pcs column
    float[]  getColumnWidths(){
        float[] columnWidths = null;
        // Relative widths, stretched to the full page width by setWidthPercentage(100): nine
        // columns for paid users, eight otherwise, with Narration widest at 2.
        if(AppPreferences.getInstance().isPaidUser()) {
             columnWidths = new float[]{1f, 1.2f, 0.75f, 0.75f, 0.75f, 1f, 1f,0.75f, 2f};
        }else{
            columnWidths = new float[]{1f, 1.2f, 0.75f, 0.75f, 0.75f, 1f, 1f, 2f};
        }
        return columnWidths;
    }

}
