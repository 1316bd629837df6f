/*
 * Renders the statement held in an AccountDetailModel into an A4 PDF under the app's external
 * files directory. exportPdf opens the document and writer and sets metadata. addHeading then
 * wraps a nine-column table built by buildTable in a centred paragraph. buildTable adds a title
 * row, a header row, the opening-balance row, one row per item of every receipt, and a totals row,
 * in that order, because the table fills cells left to right into rows of nine. While rows are
 * added it accumulates balances and totals in the public fields, which addOpeningBalance seeds and
 * addTotals prints; nothing resets them, so each export needs a fresh instance.
 */
package app.account.report;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.activity.BaseActivity;
import app.model.account.AccountDetailModel;
import app.model.account.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import com.itextpdf.text.BadElementException;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class AccountDetailPdf
{
	/**
	 * Running balance of the seventh (Fine) column: seeded from the opening fine, then each item's
	 * touch is added or subtracted; addTotals prints it under that column.
	 */
	public double balanceCash=0;
	/**
	 * Running balance of the eighth (Amt) column: seeded from the opening cash, then each item's
	 * rate, cut to whole units, is added or subtracted; it is printed as a whole number.
	 */
	public double balanceFine=0;
	/**
	 * Signed sum of gross weights, each rounded through its three-decimal string before it is
	 * added.
	 */
	public double totalGrossWeight = 0;
	/**
	 * Signed sum of wastage values, added without rounding.
	 */
	public double totalLessWeight = 0;
	/**
	 * Signed sum of touch values, rounded through three-decimal strings like the gross total.
	 */
	public double totalFine = 0;

	/**
	 * Supplies the customer name, the opening balances and the receipts on every export.
	 */
	private AccountDetailModel statement;

	public AccountDetailPdf(AccountDetailModel statement)
	{
		this.statement = statement;
	}

	private void addHeading(Document document) throws DocumentException {

		Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 14);
		Paragraph content = new Paragraph("Account Detail", font);
		content.setAlignment(Element.ALIGN_CENTER);

		// The table is placed inside the paragraph, so heading and table reach the document as one
		// element.
		buildTable(content);
		document.add(content);
	}

	private void setMetadata(Document document)
	{
		document.addTitle("Accoount Detail");
		document.addSubject("none");
		document.addKeywords("Type, Opening Fine, Opening Cash");
		document.addAuthor("AEJewel Goldlite ERP");
		document.addCreator("AEJewel Goldlite");
	}


	private void buildTable(Paragraph content) throws BadElementException
	{
		// Relative widths summing to 9.65, so for example Narration gets 2/9.65, about 21% of the
		// page width; any row must add exactly nine cells or later cells shift into the wrong
		// columns.
		PdfPTable table = new PdfPTable(new float[] { 1, 1.2f,1.2f,0.75f,0.75f,0.75f,1f, 1f, 2f});
		table.setWidthPercentage(100);

		table.getDefaultCell().setUseAscender(true);

		// title
		addTitleRow(table);

		// Header
		{
			Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 9);
			PdfPCell c1 = new PdfPCell(new Phrase("Rec Dt.",font));
			c1.setHorizontalAlignment(Element.ALIGN_CENTER);
			c1.setBackgroundColor(new GrayColor(0.75f));
			c1.setPadding(3f);
			table.addCell(c1);

			PdfPCell c2 = new PdfPCell(new Phrase("No",font));
			c2.setHorizontalAlignment(Element.ALIGN_CENTER);
			c2.setBackgroundColor(new GrayColor(0.75f));
			c2.setPadding(3f);
			table.addCell(c2);

			PdfPCell c3 = new PdfPCell(new Phrase("Name",font));
			c3.setHorizontalAlignment(Element.ALIGN_CENTER);
			c3.setBackgroundColor(new GrayColor(0.75f));
			c3.setPadding(3f);
			table.addCell(c3);

			PdfPCell c22 = new PdfPCell(new Phrase("Gross\nLess",font));
			c22.setHorizontalAlignment(Element.ALIGN_CENTER);
			c22.setBackgroundColor(new GrayColor(0.75f));
			c22.setPadding(3f);
			table.addCell(c22);

			PdfPCell c33 = new PdfPCell(new Phrase("Net",font));
			c33.setHorizontalAlignment(Element.ALIGN_CENTER);
			c33.setBackgroundColor(new GrayColor(0.75f));
			c33.setPadding(3f);
			table.addCell(c33);

			PdfPCell c4 = new PdfPCell(new Phrase("Tch\nWst",font));
			c4.setHorizontalAlignment(Element.ALIGN_CENTER);
			c4.setBackgroundColor(new GrayColor(0.75f));
			c4.setPadding(3f);
			table.addCell(c4);

			PdfPCell c5 = new PdfPCell(new Phrase("Fine",font));
			c5.setHorizontalAlignment(Element.ALIGN_CENTER);
			c5.setBackgroundColor(new GrayColor(0.75f));
			c5.setPadding(3f);
			table.addCell(c5);

			// Paid users get a second line in the Amt column showing pieces, so the header names
			// both.
			if (AppPreferences.getInstance().isPaidUser())
			{
				PdfPCell c6 = new PdfPCell(new Phrase("Amt\nPcs",font));
				c6.setHorizontalAlignment(Element.ALIGN_CENTER);
				c6.setBackgroundColor(new GrayColor(0.75f));
				c6.setPadding(3f);
				table.addCell(c6);
			}
			else
			{
				PdfPCell c6 = new PdfPCell(new Phrase("Amt",font));
				c6.setHorizontalAlignment(Element.ALIGN_CENTER);
				c6.setBackgroundColor(new GrayColor(0.75f));
				c6.setPadding(3f);
				table.addCell(c6);
			}

			PdfPCell c7 = new PdfPCell(new Phrase("Narration",font));
			c7.setHorizontalAlignment(Element.ALIGN_CENTER);
			c7.setBackgroundColor(new GrayColor(0.75f));
			c7.setPadding(3f);
			table.addCell(c7);
		}

		ArrayList<ReceiptDetailListItem> updatedItems = statement.getReceiptDetailList();

		// Must come straight after the header: it fills the next row and seeds balanceCash and
		// balanceFine before any items are added to them.
		addOpeningBalance (table);

		for (int i=0; i<updatedItems.size(); i++)
		{
			for (int j=0;j<updatedItems.get(i).getItems().size();j++)
			{
				Font font2 = FontFactory.getFont(FontFactory.TIMES_ROMAN, 9);
				String RecDt = updatedItems.get(i).getRecDt();

				PdfPCell c7 = new PdfPCell(new Phrase(RecDt, font2));
				c7.setHorizontalAlignment(Element.ALIGN_LEFT);
				c7.setPadding(3f);
				table.addCell(c7);

				// prType 1 labels the receipt outward and any other value labels it inward; for
				// example prType 2 with recNo 15 gives the inward title followed by 15.
				String RecNo = updatedItems.get(i).getPrType()==1?AEJewelApp.getInstance().getString(R.string.title_outward_no)+updatedItems.get(i).getRecNo():
						AEJewelApp.getInstance().getString(R.string.title_inward_no)+updatedItems.get(i).getRecNo();
				PdfPCell c8 = new PdfPCell(new Phrase(RecNo, font2));
				c8.setHorizontalAlignment(Element.ALIGN_LEFT);
				c8.setPadding(3f);
				table.addCell(c8);

				String Name = updatedItems.get(i).getItems().get(j).getCode();
				PdfPCell c9 = new PdfPCell(new Phrase(Name, font2));
				c9.setHorizontalAlignment(Element.ALIGN_LEFT);
				c9.setPadding(3f);
				table.addCell(c9);

				// Fourth column holds gross weight over wastage, each to three decimals.
				String GrossWt = AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getGrossWeight())+"\n"+
						AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getWastage());
				PdfPCell c23 = new PdfPCell(new Phrase(GrossWt, font2));
				c23.setHorizontalAlignment(Element.ALIGN_RIGHT);
				c23.setPadding(3f);
				table.addCell(c23);

				// Net is gross minus wastage; for example 10.5 gross and 0.25 wastage print as
				// 10.25 in three decimals.
				String NetWt = AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getGrossWeight()-
						updatedItems.get(i).getItems().get(j).getWastage());
				PdfPCell c34 = new PdfPCell(new Phrase(NetWt, font2));
				c34.setHorizontalAlignment(Element.ALIGN_RIGHT);
				c34.setPadding(3f);
				table.addCell(c34);

				// Sixth column holds less weight over net weight, to two decimals.
				String LPWt = AppUtils.formatTwoDecimals(updatedItems.get(i).getItems().get(j).getLessWeight());
				String NPWt = AppUtils.formatTwoDecimals(updatedItems.get(i).getItems().get(j).getNetWeight());
				AppUtils.normalize(NPWt);
				LPWt = LPWt+"\n"+NPWt;

				Phrase LPWhase = new Phrase(LPWt, font2);
				PdfPCell c10 = new PdfPCell(LPWhase);

				c10.setHorizontalAlignment(Element.ALIGN_RIGHT);
				c10.setPadding(3f);
				table.addCell(c10);

				// Seventh column, headed Fine, shows the touch value to three decimals.
				String Rate = AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getTouch());
				PdfPCell c11 = new PdfPCell(new Phrase(Rate, font2));
				c11.setHorizontalAlignment(Element.ALIGN_RIGHT);
				c11.setPadding(3f);
				table.addCell(c11);

				if (AppPreferences.getInstance().isPaidUser())
				{
					// A pieces count of 0 leaves the second line blank instead of printing 0.
					String Amount = formatWhole(updatedItems.get(i).getItems().get(j).getRate())+"\n"+
							(updatedItems.get(i).getItems().get(j).getPieces()==0?"":updatedItems.get(i).getItems().get(j).getPieces());
					PdfPCell c12 = new PdfPCell(new Phrase(Amount, font2));
					c12.setHorizontalAlignment(Element.ALIGN_RIGHT);
					c12.setPadding(3f);
					table.addCell(c12);
				}
				else
				{
					String Amount = formatWhole(updatedItems.get(i).getItems().get(j).getRate());
					PdfPCell c12 = new PdfPCell(new Phrase(Amount, font2));
					c12.setHorizontalAlignment(Element.ALIGN_RIGHT);
					c12.setPadding(3f);
					table.addCell(c12);
				}

				// Rate Cut rows without a name fall back to "@" followed by the item's fine; all
				// other rows print the name as it is.
				if(updatedItems.get(i).getItems().get(j).getCode().equals("Rate Cut"))
				{
					if (updatedItems.get(i).getItems().get(j).getName().length()!=0)
					{
						String Narration = updatedItems.get(i).getItems().get(j).getName();
						PdfPCell c13 = new PdfPCell(new Phrase(Narration, font2));
						c13.setHorizontalAlignment(Element.ALIGN_LEFT);
						c13.setPadding(3f);
						table.addCell(c13);
					}
					else
					{
						String Narration = "@" + updatedItems.get(i).getItems().get(j).getFine();
						PdfPCell c13 = new PdfPCell(new Phrase(Narration, font2));
						c13.setHorizontalAlignment(Element.ALIGN_LEFT);
						c13.setPadding(3f);
						table.addCell(c13);
					}
				}
				else
				{
					String Narration = updatedItems.get(i).getItems().get(j).getName();
					PdfPCell c13 = new PdfPCell(new Phrase(Narration, font2));
					c13.setHorizontalAlignment(Element.ALIGN_LEFT);
					c13.setPadding(3f);
					table.addCell(c13);
				}

				// The loaded rows hold the fine under touch and the amount under rate. A prType of 2
				// adds to the balances and totals and any other value subtracts.
				balanceCash	= balanceCash+(updatedItems.get(i).getPrType()==2?updatedItems.get(i).getItems().get(j).getTouch():
						negate(updatedItems.get(i).getItems().get(j).getTouch()));
				// The rate goes through formatWhole, so fractions drop toward zero before summing:
				// a prType 1 rate of 1250.75 becomes -1250.75, then "-1250"; a zero rate becomes
				// an empty string.
				balanceFine = balanceFine+AppUtils.parseDoubleOrZero(formatWhole(updatedItems.get(i).getPrType()==2?
						updatedItems.get(i).getItems().get(j).getRate():negate(updatedItems.get(i).getItems().get(j).getRate())));

				// The totals pass through their formatted string before summing, so they add up the
				// figures as they are printed.
				totalGrossWeight = totalGrossWeight+AppUtils.parseDoubleOrZero(updatedItems.get(i).getPrType()==2?
						AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getGrossWeight()):
						AppUtils.formatThreeDecimals(negate(updatedItems.get(i).getItems().get(j).getGrossWeight())));

				totalLessWeight = totalLessWeight+(updatedItems.get(i).getPrType()==2?
						updatedItems.get(i).getItems().get(j).getWastage():
						negate(updatedItems.get(i).getItems().get(j).getWastage()));

				totalFine = totalFine+AppUtils.parseDoubleOrZero(updatedItems.get(i).getPrType()==2?
						AppUtils.formatThreeDecimals(updatedItems.get(i).getItems().get(j).getTouch()):
						AppUtils.formatThreeDecimals(negate(updatedItems.get(i).getItems().get(j).getTouch())));

			}
		}

		// Must run after the loop, since it prints the sums the loop completes.
		addTotals (table);
		content.add(table);
	}

	/**
	 * Writes the closing row: a Total label, two blanks, gross over less totals, the touch total,
	 * a blank, balanceCash, balanceFine and a final blank.
	 */
	void addTotals(PdfPTable table)
	{
		Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 8);

		Phrase p2 = new Phrase("Total", font);
		PdfPCell c2 = new PdfPCell(p2);
		c2.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c2.setPadding(3f);
		table.addCell(c2);

		PdfPCell c3 = new PdfPCell(new Phrase(""));
		c3.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c3.setPadding(3f);
		table.addCell(c3);

		PdfPCell c4 = new PdfPCell(new Phrase(""));
		c4.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c4.setPadding(3f);
		table.addCell(c4);

		// gross wt
		String GrossWt = totalGrossWeight==0?"":AppUtils.formatThreeDecimals(totalGrossWeight);
		// A zero gross total prints blank, while a zero less total prints 0.
		GrossWt = GrossWt+"\n"+(totalLessWeight==0?0:AppUtils.formatThreeDecimals(totalLessWeight));
		PdfPCell c54 = new PdfPCell(new Phrase(GrossWt, font));
		c54.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c54.setPadding(3f);
		table.addCell(c54);

		// total fine
		String TF = (totalFine==0?"":AppUtils.formatThreeDecimals(totalFine));
		// The touch total lands in the fifth cell, under the Net heading; a zero total prints
		// blank.
		Phrase p13 = new Phrase(TF, font);
		PdfPCell c5 = new PdfPCell(p13);
		c5.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c5.setPadding(3f);
		table.addCell(c5);

		PdfPCell c6 = new PdfPCell(new Phrase(""));
		c6.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c6.setPadding(3f);
		table.addCell(c6);

		// balance cash
		Font font2 = FontFactory.getFont(FontFactory.TIMES_ROMAN, 8);
		// A negative balance prints red with the debit label and its magnitude; zero and positive
		// print green with the credit label, for example -42.5 shows as 42.5 to three decimals
		// with debit.
		if (balanceCash<0)
			font2.setColor(BaseColor.RED);
		else
			font2.setColor(new BaseColor(34,139,34));
		font2.setStyle(Font.NORMAL|Font.BOLD);

		String BC = AppUtils.formatThreeDecimals(balanceCash<0?balanceCash*-1:balanceCash)+"\n"+
				(balanceCash<0?AppPreferences.getInstance().getDebit():AppPreferences.getInstance().getCredit());
		Phrase p14 = new Phrase(BC, font2);
		PdfPCell c7 = new PdfPCell(p14);
		c7.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c7.setPadding(3f);
		table.addCell(c7);

		// balance fine
		Font fontF = FontFactory.getFont(FontFactory.TIMES_ROMAN, 8);
		if (balanceFine<0)
			fontF.setColor(BaseColor.RED);
		else
			fontF.setColor(new BaseColor(34,139,34));
		fontF.setStyle(Font.NORMAL|Font.BOLD);

		// The int cast truncates, so a balance of -980.9 prints 980 with the debit label.
		String BF = String.valueOf((int)(balanceFine<0?balanceFine*-1:balanceFine))+"\n"+
				(balanceFine<0?AppPreferences.getInstance().getDebit():AppPreferences.getInstance().getCredit());
		Phrase pf = new Phrase(BF, fontF);
		PdfPCell cf = new PdfPCell(pf);
		cf.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cf.setPadding(3f);
		table.addCell(cf);

		PdfPCell c99 = new PdfPCell(new Phrase(""));
		c99.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c99.setPadding(3f);
		table.addCell(c99);
	}

	/**
	 * Adds the opening row: six blank cells, the opening fine under Fine, the opening cash under
	 * Amt and the label under Narration, then seeds both balances.
	 */
	public void addOpeningBalance (PdfPTable table)
	{
		Font font2 = FontFactory.getFont(FontFactory.TIMES_ROMAN, 9);
		PdfPCell c7 = new PdfPCell(new Phrase(""));
		c7.setHorizontalAlignment(Element.ALIGN_LEFT);
		c7.setPadding(3f);
		table.addCell(c7);

		PdfPCell c8 = new PdfPCell(new Phrase(""));
		c8.setHorizontalAlignment(Element.ALIGN_LEFT);
		c8.setPadding(3f);
		table.addCell(c8);

		PdfPCell c99 = new PdfPCell(new Phrase(""));
		c99.setHorizontalAlignment(Element.ALIGN_LEFT);
		c99.setPadding(3f);
		table.addCell(c99);

		PdfPCell c23 = new PdfPCell(new Phrase(""));
		c23.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c23.setPadding(3f);
		table.addCell(c23);

		PdfPCell c34 = new PdfPCell(new Phrase(""));
		c34.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c34.setPadding(3f);
		table.addCell(c34);

		PdfPCell c9 = new PdfPCell(new Phrase(""));
		c9.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c9.setPadding(3f);
		table.addCell(c9);

		// A value containing "-" is parsed and negated to show its magnitude with the debit label,
		// so "-12.5" shows 12.5 with debit; any other value is shown as its raw string with
		// credit.
		String fine = statement.getROpeningFine().contains("-") ?
				String.valueOf(Double.parseDouble(statement.getROpeningFine())*-1) +" "+AppPreferences.getInstance().getDebit() :
				statement.getROpeningFine()+" "+AppPreferences.getInstance().getCredit();

		PdfPCell c10 = new PdfPCell(new Phrase(fine,font2));
		c10.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c10.setPadding(3f);
		table.addCell(c10);

		String cash = statement.getROpeningCash().contains("-") ?
				String.valueOf(Double.parseDouble(statement.getROpeningCash())*-1)+" "+AppPreferences.getInstance().getDebit() :
				statement.getROpeningCash()+" "+AppPreferences.getInstance().getCredit();

		PdfPCell c11 = new PdfPCell(new Phrase(cash,font2));
		c11.setHorizontalAlignment(Element.ALIGN_RIGHT);
		c11.setPadding(3f);
		table.addCell(c11);

		String ob = AEJewelApp.getInstance().getString(R.string.opening_balance);
		PdfPCell c12 = new PdfPCell(new Phrase(ob,font2));
		c12.setHorizontalAlignment(Element.ALIGN_LEFT);
		c12.setPadding(3f);
		table.addCell(c12);

		// Opening fine seeds balanceCash and opening cash seeds balanceFine, matching the columns
		// each balance is printed under. A blank or non-numeric value makes Double.parseDouble
		// throw NumberFormatException, which exportPdf catches and turns into a false result.
		balanceCash = balanceCash+Double.parseDouble(statement.getROpeningFine());
		balanceFine = balanceFine+Double.parseDouble(statement.getROpeningCash());
	}

	void addTitleRow(PdfPTable table)
	{
		Font font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12);
		PdfPCell c = new PdfPCell(new Phrase(statement.getCustName(),font));
		c.setBorder(PdfPCell.NO_BORDER);
		c.setHorizontalAlignment(Element.ALIGN_LEFT);
		// Spans all nine columns so the customer name fills the first row on its own.
		c.setColspan(9);
		table.addCell(c);
	}

	/**
	 * Returns true once the document closes. Any exception, including parse failures while rows
	 * are built, prints its trace, closes the stream if it was opened, deletes the partial file
	 * and returns false. A file already at that path is overwritten.
	 */
	public boolean exportPdf(String fileName)
	{
		File f = null;
		FileOutputStream fos = null;
		try
		{
			File dir = new File(BaseActivity.getInstance().getExternalFilesDir(null)+"/AEJewel/Report/");
			// mkdirs also creates any missing parent folders of the report path.
			if ( !dir.exists() )
				dir.mkdirs();

			String filePath = BaseActivity.getInstance().getExternalFilesDir(null)+"/AEJewel/Report/"+fileName+".pdf";

			f = new File(filePath);
			Document d = new Document(PageSize.A4);
			fos = new FileOutputStream(f);
			PdfWriter.getInstance(d, fos);

			// The document must be open before the heading and table are added.
			d.open();

			setMetadata(d);
			addHeading(d);

			d.close();

		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			// fos is set only after the file is opened, so the file is deleted only when it may
			// exist.
			if (fos != null)
			{
				try { fos.close(); } catch (IOException ignored) { }
				f.delete();
			}
			return false;
		}

		return true;
	}

	/**
	 * Zero becomes an empty string so the cell stays blank; other values are cast to int, dropping
	 * fractions toward zero, so 99.99 gives 99 and -3.7 gives -3, and magnitudes past the int
	 * range clamp to its limits.
	 */
	String formatWhole (double value)
	{
		return value==0?"":String.valueOf((int)value);
	}

	/**
	 * Returns zero unchanged so no -0.0 is produced; any other value flips its sign.
	 */
	double negate (double value)
	{
		return value==0?value:value*-1;
	}
}
