/*
 * Builds a plain-text statement for one account from an AccountDetailModel, taking labels from app
 * string resources and sign labels from AppPreferences. buildReport writes a title and the
 * customer name, then an opening-balance block when either opening value is nonzero. It follows
 * with a header for each receipt and a block for each calc item, with the layout chosen by the
 * item's getQuantity code, and ends with the closing balances. The helpers print magnitudes only:
 * formatFine and formatAmount drop the sign and signSuffix turns it into the credit or debit
 * label, so each pair must be given the same value.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.model.account.AccountDetailModel;
import app.model.account.ReceiptCalcItem;
import app.model.account.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

public class AccountReportBuilder {

	/**
	 * Returns the whole report as one string. The model's opening and total values are numeric
	 * strings read with Double.parseDouble, so a null or non-numeric value throws instead of being
	 * skipped. A null receipt or item list fails at its size call.
	 */
	public static String buildReport(AccountDetailModel accountDetailModel) {
		String report =
		    AEJewelApp.getInstance().getString(R.string.account_title)
		        + "\n-----------------------------------------------------------\n";
		report =
		    report
		        + AEJewelApp.getInstance().getString(R.string.title_name)
		        + accountDetailModel.getCustName()
		        + "\n";

		ArrayList<ReceiptDetailListItem> receiptDetailListItems =
		    accountDetailModel.getReceiptDetailList();

		// Example: an opening fine of "-2.5" adds the header, then the fine label, the magnitude
		// 2.5, the debit label and four spaces, and leaves the line open for the cash value.
		if (Double.parseDouble(accountDetailModel.getROpeningFine()) != 0) {
			report = report + AEJewelApp.getInstance().getString(R.string.opening_balance) + "\n";
			report =
			    report
			        + AEJewelApp.getInstance().getString(R.string.title_fine)
			        + formatFine(Double.parseDouble(accountDetailModel.getROpeningFine()))
			        + signSuffix(accountDetailModel.getROpeningFine())
			        + "    ";
		}

		// Cash goes on the same line as a nonzero fine, so both opening values share one row that
		// ends in a newline.
		if (Double.parseDouble(accountDetailModel.getROpeningCash()) != 0) {
			// The header is added here only when the fine opening was zero. The test searches the
			// whole report so far, so a name line already containing that text also skips it. If
			// cash is zero after a nonzero fine, the fine line is ended with a newline below.
			if (!report.contains(AEJewelApp.getInstance().getString(R.string.opening_balance))) {
				report = report + AEJewelApp.getInstance().getString(R.string.opening_balance) + "\n";
			}
			report =
			    report
			        + AEJewelApp.getInstance().getString(R.string.title_cash)
			        + formatAmount(Double.parseDouble(accountDetailModel.getROpeningCash()))
			        + signSuffix(accountDetailModel.getROpeningCash())
			        + "\n";
		} else if (Double.parseDouble(accountDetailModel.getROpeningFine()) != 0) {
			report = report + "\n";
		}
		// Each receipt gets a header between two rule lines: a prType of 1 is labelled outward and
		// any other value inward, followed by its number, a tab and the date.
		for (int j = 0; j < receiptDetailListItems.size(); j++) {
			if (receiptDetailListItems.get(j).getPrType() == 1) {
				report = report + "-----------------------------------------------------------\n";
				report =
				    report
				        + AEJewelApp.getInstance().getString(R.string.title_outward_no)
				        + receiptDetailListItems.get(j).getRecNo() + "\t";
				report = report + AEJewelApp.getInstance().getString(R.string.title_date)
				        + receiptDetailListItems.get(j).getRecDt() + "\n";
				report = report + "-----------------------------------------------------------\n";
			} else {
				report = report + "-----------------------------------------------------------\n";
				report =
				    report
				        + AEJewelApp.getInstance().getString(R.string.title_inward_no)
				        + receiptDetailListItems.get(j).getRecNo() + "\t";
				report = report
				    + AEJewelApp.getInstance().getString(R.string.title_date)
				    + receiptDetailListItems.get(j).getRecDt() + "\n";
				report = report + "-----------------------------------------------------------\n";
			}
			ArrayList<ReceiptCalcItem> calcItems = receiptDetailListItems.get(j).getItems();
			// getQuantity selects the entry layout for codes 0 through 6. An item with any other
			// code prints nothing, not even its separator or code line, and an empty item list
			// leaves only the receipt header.
			for (int i = 0; i < calcItems.size(); i++) {
				// Code 0 prints gross weight, less weight, the signed net weight and touch as one
				// formula line ending in Fine.
				if (calcItems.get(i).getQuantity() == 0) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText =
					    "\tG"
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getGrossWeight())
					        + " x T"
					        + AppUtils.formatTwoDecimals(calcItems.get(i).getLessWeight())
					        + AppUtils.formatSignedWeight(calcItems.get(i).getNetWeight())
					        + " = "
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
					        + " Fine";
					// A nonempty name is printed on its own line under the formula. An empty name
					// only ends the formula line; every code below uses this same pattern.
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");

					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 1) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText = "\tRs. " + AppUtils.formatWhole(calcItems.get(i).getRate());
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");
					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 2) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText =
					    "\tF "
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
					        + " @ Rate"
					        + AppUtils.formatWhole(calcItems.get(i).getFine())
					        + " = "
					        + AppUtils.formatWhole(calcItems.get(i).getRate())
					        + " Rs.";
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");

					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 3) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText =
					    "\tF "
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
					        + " @ Rate"
					        + AppUtils.formatWhole(calcItems.get(i).getFine())
					        + " = "
					        + AppUtils.formatWhole(calcItems.get(i).getRate())
					        + " Rs.";
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");

					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 4) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText = "";
					// A nonzero wastage adds a gross minus wastage equals getAmount step before
					// the touch formula. Zero wastage prints the shorter gross times touch form,
					// as in code 0.
					if (calcItems.get(i).getWastage() != 0) {
						repotText =
						    "\tG "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getGrossWeight())
						        + " - L "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getWastage())
						        + "= "
						        + "N "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getAmount())
						        + "x T"
						        + AppUtils.formatTwoDecimals(calcItems.get(i).getLessWeight())
						        + AppUtils.formatSignedWeight(calcItems.get(i).getNetWeight())
						        + " = "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
						        + " Fine  \n";

						// The piece count is shown only for paid users and only when it is
						// nonzero. The Amt part below is added for every user.
						repotText =
						    AppPreferences.getInstance().isPaidUser() ? repotText
						        + (isPieceCountSet(calcItems.get(i).getPieces()) ? " Pc "
						            + calcItems.get(i).getPieces() + "   " : "")
						        : repotText;
						// The rate is cast to int before the test, so a rate of 0.7 counts as
						// unset and a rate of 499.9 prints as Amt 499.
						repotText =
						    repotText
						        + (isAmountSet((int) calcItems.get(i).getRate()) ? " Amt "
						            + (int) calcItems.get(i).getRate() : "");
					} else {
						repotText =
						    "\tG "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getGrossWeight())
						        + " x T"
						        + AppUtils.formatTwoDecimals(calcItems.get(i).getLessWeight())
						        + AppUtils.formatSignedWeight(calcItems.get(i).getNetWeight())
						        + " = "
						        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
						        + " Fine  \n";
						repotText =
						    AppPreferences.getInstance().isPaidUser() ? repotText
						        + (isPieceCountSet(calcItems.get(i).getPieces()) ? " Pc "
						            + calcItems.get(i).getPieces() + "   " : "")
						        : repotText;
						repotText =
						    repotText
						        + (isAmountSet((int) calcItems.get(i).getRate()) ? " Amt "
						            + (int) calcItems.get(i).getRate() : "");
					}

					// Both wastage branches end the formula with a newline, so the pieces and
					// amount text sits on its own line above the name.
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");
					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 5) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText =
					    "\tF "
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
					        + " x R "
					        + (int) calcItems.get(i).getFine()
					        + " @ "
					        + (int) calcItems.get(i).getRate()
					        + " Rs";
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");
					report = report + repotText;
				} else if (calcItems.get(i).getQuantity() == 6) {
					report = report + "---------------\n";
					report = report + calcItems.get(i).getCode() + ":\n";
					String repotText =
					    "\tF "
					        + AppUtils.formatThreeDecimals(calcItems.get(i).getTouch())
					        + " x R "
					        + (int) calcItems.get(i).getFine()
					        + " @ "
					        + (int) calcItems.get(i).getRate()
					        + " Rs";
					repotText =
					    calcItems.get(i).getName().length() != 0 ? (repotText
					        + "\n"
					        + calcItems.get(i).getName() + "\n") : (repotText + "\n");
					report = report + repotText;
				}
			}

		}
		// Unlike the opening block, the closing balances are always printed, even when both totals
		// are zero, on one line with fine first and cash second.
		report = report + "-----------------------------------------------------------\n";
		report = report + AEJewelApp.getInstance().getString(R.string.closing_balance) + "\n";
		report =
		    report
		        + AEJewelApp.getInstance().getString(R.string.title_fine)
		        + formatFine(Double.parseDouble(accountDetailModel.getRTotalFine()))
		        + signSuffix(accountDetailModel.getRTotalFine())
		        + "    ";
		report =
		    report
		        + AEJewelApp.getInstance().getString(R.string.title_cash)
		        + formatAmount(Double.parseDouble(accountDetailModel.getRTotalCash()))
		        + signSuffix(accountDetailModel.getRTotalCash())
		        + "\n";
		return report;
	}

	/**
	 * Drops the sign so the magnitude can be paired with signSuffix; for -12.5 it passes 12.5 to
	 * formatThreeDecimals. A null argument fails when it is unboxed.
	 */
	public static String formatFine(Double netFine) {
		double fine = netFine >= 0 ? netFine : -1 * netFine;
		return AppUtils.formatThreeDecimals(fine);
	}

	/**
	 * Zero counts as positive: "0" and "3.2" both get the credit label and "-3.2" gets the debit
	 * label. The string is parsed again here, so it must be the same value given to formatFine or
	 * formatAmount.
	 */
	public static String signSuffix(String netFine) {
		return Double.parseDouble(netFine) >= 0 ? " " + AppPreferences.getInstance().getCredit()
				: " " + AppPreferences.getInstance().getDebit();
	}

	/**
	 * Works like formatFine but formats a whole amount through formatWhole; -1500 is passed on as
	 * 1500.
	 */
	public static String formatAmount(Double netCash) {
		double cash = netCash >= 0 ? netCash : -1 * netCash;
		return AppUtils.formatWhole(cash);
	}

	/**
	 * True for any nonzero value, negatives included; buildReport passes it an int-truncated rate.
	 */
	static boolean isAmountSet(double rate) {
		return rate != 0;
	}

	/**
	 * True for any nonzero piece count. It is used only in the code 4 block and only for paid
	 * users.
	 */
	static boolean isPieceCountSet(double pieces) {
		return pieces != 0;
	}
}
