/*
 * Fills the per-type tables of a voucher detail item. Each bind method takes a
 * VoucherDetailAdapter view holder and a ReceiptDetailListItem. It removes every child of the
 * holder's table except the first, inflates one row layout for that voucher type, fills it and
 * appends it. The methods share these steps and differ only in the layout and in which numeric
 * fields they show and with how many decimals. A field that is exactly 0 is left blank. When the
 * combined payment/receipt preference is on, a side strip marks each entry by colour. The binder
 * keeps no state between calls.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.detail.VoucherDetailAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

public class VoucherRowBinder {

    /**
     * Lazily created shared instance; the binder has no other fields, so one object serves every
     * holder.
     */
    static VoucherRowBinder instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static VoucherRowBinder getInstance() {
        if (instance == null) {
            instance = new VoucherRowBinder();
        }
        return instance;
    }


    /**
     * Binds a cash entry. The table is cleared down to its first child before the new row is
     * added, so a recycled holder ends up with exactly that child plus this one row, with no rows
     * left from earlier bindings.
     */
    public void bindCash(VoucherDetailAdapter.CashViewHolder holder, ReceiptDetailListItem object) {

        try {

            // Example: a recycled table holding a header and one old row has c = 2, so
            // removeViews(1, 1) drops the old row and keeps index 0.
            int c = holder.cashTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.cashTableLayout.getChildCount() > 1) {
                holder.cashTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            // A failure while clearing is only logged; binding still goes on to add the new row.
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so layout attributes on the row's root element are ignored and
        // the row takes default parameters when added to the table.
        View row = inflater.inflate(R.layout.view_row_cash_receipt, null);

        TextView amount = row.findViewById(R.id.receiptDetailAmount);

        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        // The strip is shown only when the combined payment/receipt preference is on; otherwise it
        // is set to GONE and takes no space.
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            // getPayRec() equal to 1 colours the strip red; any other value, 0 or 2 for example,
            // colours it green.
            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        // An amount of exactly 0 leaves the cell empty instead of printing a formatted zero; any
        // non-zero value, negatives included, goes through AppUtils.formatWhole.
        amount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));

        holder.cashTableLayout.addView(row);
    }

    /**
     * Binds a cash-for-fine entry with the same clear, inflate, colour and append steps as
     * bindCash, filling fine, rate and amount.
     */
    public void bindCashForFine(VoucherDetailAdapter.CashForFineViewHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.cffTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.cffTableLayout.getChildCount() > 1) {
                holder.cffTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.view_row_cff_receipt, null);

        TextView fine = row.findViewById(R.id.receiptDetailFine);
        TextView rate = row.findViewById(R.id.receiptDetailRate);
        TextView amount = row.findViewById(R.id.receiptDetailAmount);

        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        // Fine uses the three-decimal formatter, while rate and amount use the whole-number one;
        // each is blank when exactly 0.
        fine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));

        rate.setText((object.getRate() == 0 ? "" : AppUtils.formatWhole(object.getRate())));

        amount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));

        holder.cffTableLayout.addView(row);
    }

    /**
     * Binds a fine-for-cash entry, the widest of the money rows: besides fine, rate and amount it
     * fills touch, wastage and gross.
     */
    public void bindFineForCash(VoucherDetailAdapter.FineForCashViewHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.ffcTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.ffcTableLayout.getChildCount() > 1) {
                holder.ffcTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.view_row_ffc_receipt, null);

        TextView fine = row.findViewById(R.id.receiptDetailFine);
        TextView rate = row.findViewById(R.id.receiptDetailRate);
        TextView amount = row.findViewById(R.id.receiptDetailAmount);
        TextView touch = row.findViewById(R.id.receiptDetailTouch);
        TextView wastage = row.findViewById(R.id.receiptDetailWastage);
        TextView gross = row.findViewById(R.id.receiptDetailGross);

        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        fine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));

        rate.setText((object.getRate() == 0 ? "" : AppUtils.formatWhole(object.getRate())));

        amount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));

        // Touch and wastage use two decimals, while fine and gross use three; rate and amount stay
        // whole numbers.
        touch.setText((object.getTouch() == 0 ? "" : AppUtils.formatTwoDecimals(object.getTouch())));

        wastage.setText((object.getWastage() == 0 ? "" : AppUtils.formatTwoDecimals(object.getWastage())));

        gross.setText((object.getGross() == 0 ? "" : AppUtils.formatThreeDecimals(object.getGross())));

        holder.ffcTableLayout.addView(row);
    }

    /**
     * Binds a fine entry: a weight-only row with gross, touch, wastage and fine, and no rate or
     * amount cell.
     */
    public void bindFine(VoucherDetailAdapter.FineViewHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.fineTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.fineTableLayout.getChildCount() > 1) {
                holder.fineTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.view_row_fine_receipt, null);

        TextView gross = row.findViewById(R.id.receiptDetailGross);
        TextView touch = row.findViewById(R.id.receiptDetailTouch);
        TextView wastage = row.findViewById(R.id.receiptDetailWastage);
        TextView fine = row.findViewById(R.id.receiptDetailFine);

        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        gross.setText((object.getGross() == 0 ? "" : AppUtils.formatThreeDecimals(object.getGross())));

        touch.setText((object.getTouch() == 0 ? "" : AppUtils.formatTwoDecimals(object.getTouch())));

        wastage.setText((object.getWastage() == 0 ? "" : AppUtils.formatTwoDecimals(object.getWastage())));

        fine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));


        holder.fineTableLayout.addView(row);
    }

    /**
     * Binds an ornament entry, the only row type with less weight, net weight and piece count.
     */
    public void bindOrnament(VoucherDetailAdapter.OrnaObjectHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.ornaTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.ornaTableLayout.getChildCount() > 1) {
                holder.ornaTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.view_row_orna_receipt, null);

        TextView gross = row.findViewById(R.id.receiptDetailGross);
        TextView lessWt = row.findViewById(R.id.receiptDetailLesswt);
        // Net weight is shown as getNetWt supplies it; it is not computed here from gross and less
        // weight.
        TextView netWt = row.findViewById(R.id.receiptDetailNetwt);
        TextView touch = row.findViewById(R.id.receiptDetailTouch);
        TextView wastage = row.findViewById(R.id.receiptDetailWastage);
        TextView fine = row.findViewById(R.id.receiptDetailFine);
        TextView pc = row.findViewById(R.id.receiptDetailPc);
        TextView amount = row.findViewById(R.id.receiptDetailAmount);
        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        gross.setText((object.getGross() == 0 ? "" : AppUtils.formatThreeDecimals(object.getGross())));

        touch.setText((object.getTouch() == 0 ? "" : AppUtils.formatTwoDecimals(object.getTouch())));

        wastage.setText((object.getWastage() == 0 ? "" : AppUtils.formatTwoDecimals(object.getWastage())));

        fine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));

        lessWt.setText((object.getLessWt() == 0 ? "" : AppUtils.formatThreeDecimals(object.getLessWt())));

        netWt.setText((object.getNetWt() == 0 ? "" : AppUtils.formatThreeDecimals(object.getNetWt())));

        // The (int) cast truncates toward zero, so a piece count holding 2.7 would show as "2";
        // only an exact 0 is blank.
        pc.setText((object.getPcs() == 0 ? "" : String.valueOf((int) object.getPcs())));

        amount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));


        holder.ornaTableLayout.addView(row);
    }

    /**
     * Binds a rate-cut fine entry; fields and formatting match bindCashForFine, but the row comes
     * from its own layout.
     */
    public void bindRateCutFine(VoucherDetailAdapter.RateCutFineViewHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.rcfTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.rcfTableLayout.getChildCount() > 1) {
                holder.rcfTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row = inflater.inflate(R.layout.view_row_ratecutf_receipt, null);

        TextView ratecutfFine = row.findViewById(R.id.receiptDetailFine);

        TextView ratecutfRate = row.findViewById(R.id.receiptDetailRate);

        TextView ratecutfAmount = row.findViewById(R.id.receiptDetailAmount);


        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        ratecutfFine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));

        ratecutfRate.setText((object.getRate() == 0 ? "" : AppUtils.formatWhole(object.getRate())));

        ratecutfAmount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));


        holder.rcfTableLayout.addView(row);
    }

    /**
     * Binds a RateCutRs entry with the same fields and formatting as bindRateCutFine, using its
     * own layout.
     */
    public void bindRateCutRs(VoucherDetailAdapter.RateCutRsViewHolder holder, ReceiptDetailListItem object) {

        try {

            int c = holder.rcrTableLayout.getChildCount();

            // keep the header row, drop previously added rows
            if (holder.rcrTableLayout.getChildCount() > 1) {
                holder.rcrTableLayout.removeViews(1, c - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) AEJewelApp.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row = inflater.inflate(R.layout.view_row_ratecutrs_receipt, null);

        TextView ratecutRsFine = row.findViewById(R.id.receiptDetailFine);
        TextView ratecutRsRate = row.findViewById(R.id.receiptDetailRate);
        TextView ratecutRsAmount = row.findViewById(R.id.receiptDetailAmount);

        LinearLayout sideColor = row.findViewById(R.id.card_side_color);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {

            sideColor.setVisibility(View.VISIBLE);

            sideColor.setBackgroundColor(object.getPayRec() == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

        } else sideColor.setVisibility(View.GONE);

        ratecutRsFine.setText((object.getFine() == 0 ? "" : AppUtils.formatThreeDecimals(object.getFine())));

        ratecutRsRate.setText((object.getRate() == 0 ? "" : AppUtils.formatWhole(object.getRate())));

        ratecutRsAmount.setText((object.getAmount() == 0 ? "" : AppUtils.formatWhole(object.getAmount())));

        // Appended after the clear at the top, so the table ends up holding its first child plus
        // this row.
        holder.rcrTableLayout.addView(row);
    }
}
