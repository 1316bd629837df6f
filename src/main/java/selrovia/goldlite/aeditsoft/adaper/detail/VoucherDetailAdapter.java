/*
 * Lists the detail lines of a receipt in a RecyclerView, drawing each line with one of seven row
 * layouts chosen by its pay mode. getItemViewType turns an item's pay mode into a view type
 * number, onCreateViewHolder inflates the layout and holder for that number, and onBindViewHolder
 * casts the holder back by the same number. It then fills the label, remarks, side colour strip
 * and llSideHome and passes the holder and item to VoucherRowBinder. These three methods must
 * agree on every number. replaceItems swaps the shared item list and redraws all rows.
 */
package selrovia.goldlite.aeditsoft.adaper.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.listing.vouchers.VoucherRowBinder;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import app.model.receipt.ReceiptDetailListItem;
import app.support.AppPreferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class VoucherDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference as passed in. It must not be null, and no item may return null remarks,
     * since getItemCount calls size and binding calls length on the remarks.
     */
    ArrayList<ReceiptDetailListItem> items;
    /**
     * Only the value 1 turns the side strip red; every other value, 0 included, turns it green.
     */
    int colorMode;

    public VoucherDetailAdapter(ArrayList<ReceiptDetailListItem> items,
                                int colorMode) {
        this.items = items;
        this.colorMode = colorMode;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the list is null; an empty list just shows no rows.
        return items.size();
    }

    /**
     * Maps pay mode to view type as 0 to 2, 1 to 3, 2 to 4, 3 to 5, 4 to 1, 5 to 7, and anything
     * else to 6. For example, pay mode 4 gives type 1, so onCreateViewHolder builds an
     * OrnaObjectHolder and onBindViewHolder takes case 1. getPayMode is called again for each
     * comparison, up to six times per position.
     */
    @Override
    public int getItemViewType(int position) {

        if (items.get(position).getPayMode() == 0) {
            return 2;
        }
        else if (items.get(position).getPayMode() == 1) {
            return 3;
        }
        else if (items.get(position).getPayMode() == 2) {
            return 4;
        }
        else if (items.get(position).getPayMode() == 3) {
            return 5;
        }
        else if (items.get(position).getPayMode() == 4) {
            //Orna Obj
            return 1;
        }
        else if (items.get(position).getPayMode() == 5) {
            return 7;
        }
        else {
            // Any pay mode outside 0 to 5, negative ones included, ends up here and is shown as a
            // RateCutRs row.
            return 6;
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Switches on the type the holder was created with. That matches getItemViewType(position)
        // because RecyclerView only binds a position to a holder of the type reported for it.
        // Every number getItemViewType returns, 1 through 7, has a case, so each cast below
        // matches the holder onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case 1:

                // Type 1 comes from pay mode 4, and its row is view_row_orna_table_receipt.
                OrnaObjectHolder ornaObjectHolder = (OrnaObjectHolder) holder;

                ornaObjectHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                ornaObjectHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());


                // Both branches set visibility because holders are reused. Without the else, a
                // remarks line from an earlier item would stay visible on a row whose remarks are
                // empty.
                if (items.get(position).getRemarks().length() > 0) {
                    ornaObjectHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    ornaObjectHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }

                // With the combine payment receipt preference on, the strip becomes INVISIBLE, so
                // it keeps its width, and llSideHome is shown. With it off, the strip shows and
                // llSideHome is GONE. The preference is read on every bind, so a change appears as
                // rows are rebound.
                ornaObjectHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                // The colour is applied even when the strip is invisible, so it is already correct
                // if the preference is turned off.
                ornaObjectHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                ornaObjectHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // The table content is left to VoucherRowBinder. That class lives in another
                // package, so it can only reach the holder's public table field, not the
                // package-private header fields.
                VoucherRowBinder.getInstance().bindOrnament(ornaObjectHolder, items.get(position));


                break;

            case 2:

                // Type 2 comes from pay mode 0 and uses the same header steps as case 1 before
                // handing over the fine table.
                FineViewHolder fineViewHolder = (FineViewHolder) holder;

                fineViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                fineViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    fineViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    fineViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                fineViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                fineViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                fineViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // bindFine receives the holder whose public fineTableLayout it can reach.
                VoucherRowBinder.getInstance().bindFine(fineViewHolder, items.get(position));


                break;

            case 3:

                // Type 3 comes from pay mode 1, and its row is view_row_cash_table_receipt.
                CashViewHolder cashViewHolder = (CashViewHolder) holder;

                cashViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                cashViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    cashViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    cashViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                cashViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                cashViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                cashViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // bindCash receives the holder whose public cashTableLayout it can reach.
                VoucherRowBinder.getInstance().bindCash(cashViewHolder, items.get(position));


                break;

            case 4:

                // Type 4 comes from pay mode 2, and its row is view_row_cff_table_receipt.
                CashForFineViewHolder cffViewHolder = (CashForFineViewHolder) holder;

                cffViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                cffViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    cffViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    cffViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                cffViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                cffViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                cffViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // bindCashForFine reaches the table through the public cffTableLayout.
                VoucherRowBinder.getInstance().bindCashForFine(cffViewHolder, items.get(position));


                break;

            case 5:

                // Type 5 comes from pay mode 3, and its row is view_row_ffc_table_receipt.
                FineForCashViewHolder ffcViewHolder = (FineForCashViewHolder) holder;

                ffcViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                ffcViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    ffcViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    ffcViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                ffcViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                ffcViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                ffcViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // bindFineForCash reaches the table through the public ffcTableLayout.
                VoucherRowBinder.getInstance().bindFineForCash(ffcViewHolder, items.get(position));


                break;

            case 6:

                // Type 6 is the fallback for any pay mode outside 0 to 5, so this case can show
                // items with unexpected modes.
                RateCutRsViewHolder rcrViewHolder = (RateCutRsViewHolder) holder;

                rcrViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                rcrViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    rcrViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    rcrViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                rcrViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                rcrViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                rcrViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                // bindRateCutRs reaches the table through the public rcrTableLayout.
                VoucherRowBinder.getInstance().bindRateCutRs(rcrViewHolder, items.get(position));


                break;

            case 7:

                // Type 7 comes from pay mode 5, and its row is view_row_ratecutf_table_receipt.
                RateCutFineViewHolder rcfViewHolder = (RateCutFineViewHolder) holder;

                rcfViewHolder.receiptDetailName.setText(items.get(position).getPayModeLabel());
                rcfViewHolder.receiptDetailRemarks.setText(items.get(position).getRemarks());

                if (items.get(position).getRemarks().length() > 0) {
                    rcfViewHolder.receiptDetailRemarks.setVisibility(View.VISIBLE);
                }
                else {
                    rcfViewHolder.receiptDetailRemarks.setVisibility(View.GONE);
                }


                rcfViewHolder.cardSideColor.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.INVISIBLE : View.VISIBLE);
                rcfViewHolder.cardSideColor.setBackgroundColor(colorMode == 1 ? ContextCompat.getColor(AEJewelApp.getInstance(), R.color.red) : ContextCompat.getColor(AEJewelApp.getInstance(), R.color.green));

                rcfViewHolder.llSideHome.setVisibility(AppPreferences.getInstance().isCombinePaymentReceipt() ? View.VISIBLE : View.GONE);

                VoucherRowBinder.getInstance().bindRateCutFine(rcfViewHolder, items.get(position));


                // There is no default case, so a holder type without a case would be left showing
                // whatever it was last bound with.
                break;
        }

    }

    /**
     * Inflates with attachToRoot false. The parent supplies layout params, but RecyclerView adds
     * the row itself, and a row already attached here would make that add throw.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The tests run in a different order from getItemViewType, but each number still maps to
        // exactly one layout: 2 fine, 3 cash, 4 cff, 5 ffc, 1 orna and 7 ratecutf.
        if (viewType == 2) {
            return new FineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_fine_table_receipt, parent, false));
        }
        else if (viewType == 3) {
            return new CashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_cash_table_receipt, parent, false));
        }
        else if (viewType == 4) {
            return new CashForFineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_cff_table_receipt, parent, false));
        }
        else if (viewType == 5) {
            return new FineForCashViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_ffc_table_receipt, parent, false));
        }
        else if (viewType == 1) {
            return new OrnaObjectHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_orna_table_receipt, parent, false));
        }
        else if (viewType == 7) {
            return new RateCutFineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_ratecutf_table_receipt, parent, false));
        }
        else {
            // Type 6, and any number not matched above, builds a RateCutRsViewHolder, which lines
            // up with the fallback in getItemViewType.
            return new RateCutRsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_row_ratecutrs_table_receipt, parent, false));
        }

    }

    /**
     * Swaps in the new list reference rather than copying its contents. notifyDataSetChanged then
     * rebinds every visible row without item animations. The new list must not be null, since
     * getItemCount calls size on it.
     */
    public void replaceItems(ArrayList<ReceiptDetailListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other holders, this is an inner class, so each instance keeps a reference to its
     * adapter. Its fields cannot be private, because the matching _ViewBinding class assigns them
     * directly.
     */
    public class OrnaObjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;

        /**
         * Public so VoucherRowBinder, in another package, can fill the table.
         */
        @BindView(R.id.orna_table_layout)
        public TableLayout ornaTableLayout;

        public OrnaObjectHolder(View view) {
            super(view);
            // Fills every annotated field from the row view, and throws if any of the five ids is
            // missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 2 rows. It carries the same four header bindings as the others plus
     * the fine table.
     */
    public static class FineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;


        @BindView(R.id.fine_table_layout)
        public TableLayout fineTableLayout;

        /**
         * The bind must run after super, so the row view passed in is the one the fields are read
         * from.
         */
        public FineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 3 rows, built from view_row_cash_table_receipt, with the cash table
     * as its only public field.
     */
    public static class CashViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;


        @BindView(R.id.cash_table_layout)
        public TableLayout cashTableLayout;

        public CashViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 4 rows, built from view_row_cff_table_receipt. Only the table field,
     * cffTableLayout, is public.
     */
    public static class CashForFineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;

        @BindView(R.id.cff_table_layout)
        public TableLayout cffTableLayout;

        public CashForFineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 5 rows, built from view_row_ffc_table_receipt. Its public
     * ffcTableLayout is filled by VoucherRowBinder.
     */
    public static class FineForCashViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;

        @BindView(R.id.ffc_table_layout)
        public TableLayout ffcTableLayout;

        public FineForCashViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 6 rows, the fallback type, built from
     * view_row_ratecutrs_table_receipt.
     */
    public static class RateCutRsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;

        @BindView(R.id.rcr_table_layout)
        public TableLayout rcrTableLayout;

        public RateCutRsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static holder for type 7 rows, built from view_row_ratecutf_table_receipt. Its public
     * rcfTableLayout is handed to bindRateCutFine.
     */
    public static class RateCutFineViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_side_color)
        LinearLayout cardSideColor;
        @BindView(R.id.receiptDetailName)
        TextView receiptDetailName;
        @BindView(R.id.receiptDetailRemarks)
        TextView receiptDetailRemarks;
        @BindView(R.id.llsideHome)
        LinearLayout llSideHome;

        @BindView(R.id.rcf_table_layout)
        public TableLayout rcfTableLayout;

        public RateCutFineViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
