/*
 * Builds a one-page-style A4 PDF voucher for a single receipt ledger with iText and writes it to a
 * Report folder under the app's external files directory. exportPdf attaches a writer, sets
 * document metadata, then calls addHeading, which wraps a table in a centered title paragraph.
 * buildItemsTable fills that table in a fixed order: party info rows, a gray header row, one row
 * per receipt detail item, a totals row, then the closing balance row. While rows are built,
 * running sums are added to the instance's public total fields, which addTotalsRow then reads.
 * Those fields are never reset here, so each instance's totals cover every row built through it.
 */
package app.account.report;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.os.StrictMode;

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

import app.activity.BaseActivity;
import app.model.receipt.ReceiptDetailListItem;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Holds one ledger for the lifetime of the object; every build step reads party data, detail items
 * and balances from it.
 */
public class AccountPdfReport {
    /**
     * Running sums filled by buildItemsTable, one addition per detail item; touch and wastage are
     * summed too, but the totals row prints blanks in those columns.
     */
    public double totalLess=0;
    public double totalNet=0;
    public double totalFine=0;
    public double totalGross=0;
    public double totalTouch=0;
    public double totalWastage=0;
    public double totalAmount=0;
    public double totalRate=0;
    public int totalPieces=0;
    private ReceiptDetailModel ledger;
    public AccountPdfReport(ReceiptDetailModel _ledger){
        this.ledger=_ledger;
    }
    /**
     * The combine preference takes priority over the ledger type; only when it is off does PRType
     * 1 choose the outward label, and any other value chooses inward.
     */
    private void addHeading(Document document) throws DocumentException {
        String voucherName="";
        if(AppPreferences.getInstance().isCombinePaymentReceipt()){
            voucherName=AEJewelApp.getInstance().getString(R.string.voucher);
        }else if(this.ledger.getPRType()==1){
            voucherName = AEJewelApp.getInstance().getString(R.string.outward);
        }else{
            voucherName = AEJewelApp.getInstance().getString(R.string.inward);
        }
        Paragraph preface = new Paragraph(voucherName);
        preface.setAlignment(Element.ALIGN_CENTER);
        // The table is nested in the title paragraph before the paragraph goes into the document,
        // so both are added together.
        buildItemsTable(preface);
        document.add(preface);
    }
    private void setDocumentInfo(Document document){
        document.addTitle("Accoount Detail");
        document.addSubject("none");
        document.addKeywords("Type, Opening Fine, Opening Cash");
        document.addAuthor("AEJewel Goldlite ERP");
        document.addCreator("AEJewel Goldlite");
    }
    /**
     * PdfPTable fills cells left to right and wraps to a new row when a row is full, so every
     * header and data cell must be added in the same column order as getColumnWidths.
     */
    private void buildItemsTable(Paragraph parContext){
        //1.Create Table
        float[] tblcw=this.getColumnWidths();
        // Widths are relative: for a paid user 1.5 + 8×1 + 0.5 = 10 units, giving Particulars 15%,
        // each middle column 10% and Pcs 5% of the full page width.
        PdfPTable table = new PdfPTable(tblcw);
        table.setWidthPercentage(100);
        table.getDefaultCell().setUseAscender(true);
        //Add party info
        this.addPartyInfoRows(table);

        //header
        Font tblFont = FontFactory.getFont(FontFactory.TIMES_ROMAN,9);
        // One phrase and one cell variable are reused for every column; each addCell takes the
        // cell just built.
        Phrase phrase=null;
        PdfPCell cell=null;
        phrase = new Phrase("Particulars",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Gross",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Less",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Net",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Touch",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Wst",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Fine",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Rate",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        phrase = new Phrase("Amt",tblFont);
        cell = new PdfPCell(phrase);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        // This must match the isPaidUser check in getColumnWidths; an extra or missing cell would
        // push every later value into the wrong column.
        if(AppPreferences.getInstance().isPaidUser()){
            phrase = new Phrase("Pcs",tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setBackgroundColor(new GrayColor(0.75f));
            cell.setPadding(3);
            table.addCell(cell);
        }

        //2.1 build each row
        ArrayList<ReceiptDetailListItem> lstDetail = ledger.getReceiptDetailList();

        // With an empty list no data rows are added, the totals stay at zero and the totals row
        // shows blank cells.
        for(int i=0;i<lstDetail.size();i++){
            ReceiptDetailListItem item=lstDetail.get(i);

            //1. Row
            //particulars
            String strParticulars=this.formatParticulars(item.getRemarks(),item.getPayModeLabel(),item.getPayRec());
            phrase = new Phrase(strParticulars,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell.setPadding(3);
            table.addCell(cell);
            //gross
            String strGross=AppUtils.formatThreeDecimals(item.getGross());
            phrase = new Phrase(strGross,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //less
            String strLess=AppUtils.formatThreeDecimals(item.getLessWt());
            phrase = new Phrase(strLess,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //net
            String strNet=AppUtils.formatThreeDecimals(item.getNetWt());
            phrase = new Phrase(strNet,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //touch
            String strTouch=AppUtils.formatTwoDecimals(item.getTouch());
            phrase = new Phrase(strTouch,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //wastage
            String strWastage=AppUtils.formatTwoDecimals(item.getWastage());
            AppUtils.normalize(strWastage);
            phrase = new Phrase(strWastage,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //fine
            String strFine=AppUtils.formatThreeDecimals(item.getFine());
            phrase = new Phrase(strFine,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //rate
            String strRate=String.valueOf((int)item.getRate());
            phrase = new Phrase(strRate,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            //amount
            String strAmount=String.valueOf((int)item.getAmount());
            phrase = new Phrase(strAmount,tblFont);
            cell = new PdfPCell(phrase);
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setPadding(3);
            table.addCell(cell);
            if(AppPreferences.getInstance().isPaidUser()){
                //pcs
                String strPcs=String.valueOf((int)item.getPcs());
                phrase = new Phrase(strPcs,tblFont);
                cell = new PdfPCell(phrase);
                cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell.setPadding(3);
                table.addCell(cell);
            }
            //add totals
            this.totalLess+=item.getLessWt();

            this.totalTouch+=item.getTouch();

            //add final fine
            this.totalFine+=item.getFine();
            //add net weight
            this.totalNet+=item.getNetWt();
            //add gross weight
            this.totalGross+=item.getGross();
            //pieces
            this.totalPieces+=(int)item.getPcs();

            //wastage weight
            this.totalWastage+=item.getWastage();
            //amount
            this.totalAmount+=item.getAmount();
            //add total rate
            this.totalRate+=item.getRate();
        }
        //1.2 Total Row
        addTotalsRow(table);

        //1.3 Closing Detail
        addClosingBalanceRow(table);

        parContext.add(table);
    }
    /**
     * Zero and positive amounts get the credit label; a negative amount is flipped to positive and
     * gets the debit label, so "-1250" becomes the formatWhole form of 1250 followed by the debit
     * label. A null or non-numeric string throws from parseDouble, and exportPdf turns that into
     * false.
     */
    public static String formatSignedCash(String amount){
        String toReturn="";
        if(Double.parseDouble(amount)>=0){
            toReturn=AppUtils.formatWhole(Double.parseDouble(amount)) + " " + AppPreferences.getInstance().getCredit();
        }else{
            toReturn=AppUtils.formatWhole(Double.parseDouble(amount)*-1) + " " + AppPreferences.getInstance().getDebit();
        }
        return toReturn;
    }
    /**
     * Same sign rule as formatSignedCash but with three decimals, so "2.5" becomes the
     * three-decimal form of 2.5 followed by the credit label.
     */
    public static String formatSignedFine(String amount){
        String toReturn="";
        if(Double.parseDouble(amount)>=0){
            toReturn=AppUtils.formatThreeDecimals(Double.parseDouble(amount)) + " " + AppPreferences.getInstance().getCredit();
        }else{
            toReturn=AppUtils.formatThreeDecimals(Double.parseDouble(amount)*-1) + " " + AppPreferences.getInstance().getDebit();
        }
        return toReturn;
    }
    /**
     * Writes one gray cell per column in header order; a zero sum prints an empty cell instead of
     * "0.000". The fine and amount cells test the summed fields but print the ledger's own totals
     * from getTotalFine and getTotalAmt.
     */
    void addTotalsRow(PdfPTable table){
        Font cFont=FontFactory.getFont(FontFactory.TIMES_ROMAN,8);
        PdfPCell cell = null;

        cell = new PdfPCell(new Phrase("Total", cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);



        //total gross
        cell = new PdfPCell(new Phrase(this.totalGross==0?"":AppUtils.formatThreeDecimals(this.totalGross), cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        //total less
        cell = new PdfPCell(new Phrase(this.totalLess==0?"":AppUtils.formatThreeDecimals(this.totalLess), cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        //net weight
        cell = new PdfPCell(new Phrase(this.totalNet==0?"":AppUtils.formatThreeDecimals(this.totalNet), cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        //total touch
        cell = new PdfPCell(new Phrase("", cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setPadding(3);
        cell.setBackgroundColor(new GrayColor(0.75f));
        table.addCell(cell);

        //total wastage
        cell = new PdfPCell(new Phrase("", cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        //total final fine
        cell = new PdfPCell(new Phrase(this.totalFine==0?"":AppUtils.formatThreeDecimals(this.ledger.getTotalFine()), cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);

        //total rate
        cell = new PdfPCell(new Phrase(this.totalRate==0?"":String.valueOf((int)this.totalRate), cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        //totalamount
        cell = new PdfPCell(new Phrase(String.valueOf(this.totalAmount==0?"":(int)this.ledger.getTotalAmt())+"", cFont));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setBackgroundColor(new GrayColor(0.75f));
        cell.setPadding(3);
        table.addCell(cell);
        //total pcs
        if(AppPreferences.getInstance().isPaidUser()){
            cell = new PdfPCell(new Phrase(String.valueOf(this.totalPieces==0?"":this.totalPieces), cFont));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            cell.setBackgroundColor(new GrayColor(0.75f));
            cell.setPadding(3);
            table.addCell(cell);
        }
    }
    /**
     * A single borderless cell spanning ten columns and 28 points high, showing closing fine and
     * cash with credit or debit labels.
     */
    void addClosingBalanceRow(PdfPTable table){
        PdfPCell cell = null;

        cell = new PdfPCell(new Phrase("Closing Balance: Fine:" + formatSignedFine(this.ledger.getClosingFine())+"   Cash: " + formatSignedCash(this.ledger.getClosingCash())));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(28);
        cell.setColspan(10);
        table.addCell(cell);

    }
    /**
     * The first row's spans are 6 for the name, 1 for the number and 3 for the date, ten in all;
     * the opening balance line then spans ten columns by itself.
     */
    void addPartyInfoRows(PdfPTable table){
        Font cFont=FontFactory.getFont(FontFactory.TIMES_ROMAN,12);
        PdfPCell cell = null;
        //1. Row Name and Date
        cell = new PdfPCell(new Phrase("Name: " + ledger.getCustName(),cFont));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setPadding(3);
        cell.setColspan(6);
        table.addCell(cell);


        cell = new PdfPCell(new Phrase("No: " + ledger.getRecNo(),cFont));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setPadding(3);
        cell.setColspan(1);
        table.addCell(cell);


        cell = new PdfPCell(new Phrase("Date: " + ledger.getReceiptDate(),cFont));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        cell.setColspan(3);
        cell.setPadding(3);
        table.addCell(cell);

        cell = new PdfPCell(new Phrase("Opening Balance: Fine:" + formatSignedFine(ledger.getROpeningFine())+"   Cash: " + formatSignedCash(ledger.getROpeningCash()),cFont));
        cell.setBorder(PdfPCell.NO_BORDER);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        cell.setFixedHeight(28);
        cell.setColspan(10);
        table.addCell(cell);


    }
    /**
     * Returns true only when every step through document.close succeeds; any exception, including
     * one from the signed formatters, is printed and yields false. An existing file with the same
     * pid_ name is overwritten.
     */
    public boolean exportPdf(String pid_){
        boolean bReturn=false;
        File sFile=null;
        Document document=null;
        FileOutputStream fos=null;
        try{
            File rDir = new File(BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/");
            // If the folder cannot be created, the FileOutputStream below throws and the method
            // returns false.
            if(!rDir.exists()){ rDir.mkdirs(); }
            // Lifts all StrictMode thread checks so the file write on the calling thread is not
            // flagged; the policy stays in effect for this thread after the method returns.
            StrictMode.ThreadPolicy policy =new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            String sPath=BaseActivity.getInstance().getExternalFilesDir(null) + "/AEJewel/Report/"+pid_+".pdf";
            sFile = new File(sPath);
            document = new Document(PageSize.A4);
            fos = new FileOutputStream(sFile);
            // The writer must be attached before open so that content added later is streamed to
            // fos.
            PdfWriter.getInstance(document, fos);
            //open the document
            document.open();
            setDocumentInfo(document);
            addHeading(document);
            // Closing writes out the pages; after this isOpen is false, so the finally block does
            // not close the document a second time.
            document.close();
            bReturn=true;
        }catch(Exception ex){
            ex.printStackTrace();
            bReturn=false;
        }finally{
            // Reached with an open document only when an exception was thrown after open; it is
            // closed before the stream it writes to.
            if(document!=null && document.isOpen()){
                try{ document.close(); }catch(Exception e){ e.printStackTrace(); }
            }
            if(fos!=null){
                try{ fos.close(); }catch(Exception e){ e.printStackTrace(); }
            }
        }
        return bReturn;
    }
    /**
     * Ten columns for a paid user, with the narrow 0.5 width for Pcs, and nine otherwise;
     * buildItemsTable makes the same check when it adds cells.
     */
    float[] getColumnWidths(){
        if(AppPreferences.getInstance().isPaidUser()){
            //1.5,1,1,1,1,1,1,1,1,.5
            return new float[]{1.5f,1,1,1,1,1,1,1,1,0.5f};
        }else{
            return new float[]{1.5f,1,1,1,1,1,1,1,1};
        }
    }
    /**
     * Starts from the mode name alone, so a null or empty remark outside combined mode returns
     * just the mode. In combined mode a remark "Advance" with iOutIn 1 gives mode, "Advance" and
     * the out label on three lines, and any other iOutIn gives the in label.
     */
    String formatParticulars(String _remarks, String _modeName,int iOutIn){
        String strReturn=_modeName;
        if(AppPreferences.getInstance().isCombinePaymentReceipt()){
            if(_remarks != null && _remarks.length()>0){
                strReturn = _modeName + "\n" +  _remarks + "\n" +(iOutIn==1?AEJewelApp.getInstance().getString(R.string.out):AEJewelApp.getInstance().getString(R.string.in));
            }else{
                strReturn = _modeName+"\n" +(iOutIn==1?AEJewelApp.getInstance().getString(R.string.out):AEJewelApp.getInstance().getString(R.string.in));
            }
        }else {
            if(_remarks != null && _remarks.length()>0 ){
                strReturn=  _modeName + "\n" +  _remarks;
            }
        }
        return strReturn;
    }
}
