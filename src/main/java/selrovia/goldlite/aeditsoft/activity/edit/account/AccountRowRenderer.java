/*
 * Turns each ReceiptCalcItem into a TableRow inflated from the view_row_cash layout and appends it
 * to the holder's item table, one row per item in list order. The item's getQuantity code decides
 * which columns get text, and columns a code does not touch keep whatever the layout gives them.
 * Most numeric columns show an empty string for zero rather than a formatted 0.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.detail.AccountDetailAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import app.model.account.ReceiptCalcItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

public class AccountRowRenderer {

  /**
   * Called with an adapter holder and the items of its receipt. Rows go after any already in
   * contactDetailItemDetailTableLayout, since nothing is removed here, and an empty list adds
   * nothing.
   */
  public static void renderRows(AccountDetailAdapter.DataObjectHolder holder, ArrayList<ReceiptCalcItem> receiptCalcItems) {
    // The inflater comes from the application context held by AEJewelApp, not from the holder's
    // view.
    LayoutInflater inflater =
        (LayoutInflater) AEJewelApp.getInstance()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    for (int i = 0; i < receiptCalcItems.size(); i++) {
      // Inflated with a null parent, so the row is not attached yet; the addView call at the end
      // attaches it.
      TableRow tableRow = (TableRow) inflater.inflate(R.layout.view_row_cash, null);
      // All eleven cells are looked up before the switch, even though each code fills only some of
      // them.
      TextView itemAmount = (TextView) tableRow.findViewById(R.id.receiptDetailAmount);
      TextView itemGross = (TextView) tableRow.findViewById(R.id.view_td_item_gross);
      TextView itemName = (TextView) tableRow.findViewById(R.id.view_td_item_name);
      TextView itemLess = (TextView) tableRow.findViewById(R.id.view_td_item_lesswt);
      TextView itemNet = (TextView) tableRow.findViewById(R.id.view_td_item_netwt);
      TextView itemTouch = (TextView) tableRow.findViewById(R.id.view_td_item_touch);
      TextView itemWstage = (TextView) tableRow.findViewById(R.id.view_td_item_wastage);
      TextView itemFine = (TextView) tableRow.findViewById(R.id.receiptDetailFine);
      TextView itemRate = (TextView) tableRow.findViewById(R.id.receiptDetailRate);
      TextView itemPieces = (TextView) tableRow.findViewById(R.id.view_td_item_pcs);
      TextView itemRemarks = (TextView) tableRow.findViewById(R.id.view_td_item_remarks);
      // each entry type fills its own set of columns
      switch (receiptCalcItems.get(i).getQuantity()) {
        // Code 0 puts less weight in the touch column, net weight in the wastage column and touch
        // in the fine column. Values are paired with cells by these calls, not by the view names.
        case 0:
          itemGross.setText((receiptCalcItems.get(i).getGrossWeight() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getGrossWeight()));
			    itemTouch.setText((receiptCalcItems.get(i).getLessWeight() == 0) ? "" : AppUtils.formatTwoDecimals(receiptCalcItems.get(i).getLessWeight()));
			    itemWstage.setText((receiptCalcItems.get(i).getNetWeight() == 0) ? "" : AppUtils.formatTwoDecimals(receiptCalcItems.get(i).getNetWeight()));
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemRemarks.setText(receiptCalcItems.get(i).getName());
			    itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        // Code 1 fills only amount, remarks and code; a zero rate leaves the amount blank.
        case 1:
			    itemAmount.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
          itemRemarks.setText(String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        // Codes 2 and 3 fill the same cells: touch in fine, getFine in rate and getRate in amount.
        case 2:
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemRate.setText((receiptCalcItems.get(i).getFine() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getFine()));
			    itemAmount.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
          itemRemarks.setText(String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        case 3:
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemRate.setText((receiptCalcItems.get(i).getFine() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getFine()));
			    itemAmount.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
          itemRemarks.setText(String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        // Code 4 is the only case that fills gross, less, net, touch, wastage and pieces together.
        // Less shows getWastage and net shows getAmount.
        case 4:
			    itemGross.setText((receiptCalcItems.get(i).getGrossWeight() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getGrossWeight()));
			    itemLess.setText((receiptCalcItems.get(i).getWastage() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getWastage()));
			    itemNet.setText((receiptCalcItems.get(i).getAmount() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getAmount()));
			    itemTouch.setText((receiptCalcItems.get(i).getLessWeight() == 0) ? "" : AppUtils.formatTwoDecimals(receiptCalcItems.get(i).getLessWeight()));
			    itemWstage.setText((receiptCalcItems.get(i).getNetWeight() == 0) ? "" : AppUtils.formatTwoDecimals(receiptCalcItems.get(i).getNetWeight()));
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemAmount.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
			    itemPieces.setText(receiptCalcItems.get(i).getPieces() == 0 ? "" : String.valueOf(receiptCalcItems.get(i).getPieces()));
			    // For non-paid users the pieces cell is set to GONE, so it takes no space. Under
			    // every other code it keeps the visibility the layout gives it.
			    itemPieces.setVisibility(AppPreferences.getInstance().isPaidUser() ? View.VISIBLE : View.GONE);
          itemRemarks.setText(String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        case 5:
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemRate.setText((receiptCalcItems.get(i).getFine() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getFine()));
			    // Here the amount is shown even when it is zero, while the remarks go blank when
			    // the rate is zero. A rate of 0 therefore shows a formatted zero amount and no
			    // name.
			    itemAmount.setText(AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
			    itemRemarks.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
        // Code 6 fills the same cells as codes 2 and 3, and unlike code 5 it keeps the name
        // whatever the rate.
        case 6:
			    itemFine.setText((receiptCalcItems.get(i).getTouch() == 0) ? "" : AppUtils.formatThreeDecimals(receiptCalcItems.get(i).getTouch()));
			    itemAmount.setText((receiptCalcItems.get(i).getRate() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getRate()));
			    itemRate.setText((receiptCalcItems.get(i).getFine() == 0) ? "" : AppUtils.formatWhole(receiptCalcItems.get(i).getFine()));
          itemRemarks.setText(String.valueOf(receiptCalcItems.get(i).getName()));
          itemName.setText(String.valueOf(receiptCalcItems.get(i).getCode()));
          break;
      }
      // Any other code matches no case, so the row is still added with all its cells left as the
      // layout defines them.
      holder.contactDetailItemDetailTableLayout.addView(tableRow);
    }
  }
}
