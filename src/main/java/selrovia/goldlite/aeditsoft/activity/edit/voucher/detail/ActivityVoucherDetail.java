/*
 * Shows one voucher fetched from the server. onCreate reads the voucher type and id from the
 * launching intent, then sets up the toolbar, list and ad. When the device is online it asks
 * VoucherDetailLoader for the detail, and the result arrives in onVoucherDetailLoaded, which fills
 * the header, the balance rows, the totals and the item list. Until that callback sets voucher,
 * every menu action other than share and home returns at once. Menu items and actions are gated by
 * PermissionChecker indexes chosen from voucherType. Deletion runs from a confirm dialog through
 * onIndexChanged to VoucherDeleter, whose result returns in onItemLoaded; a success broadcasts a
 * reset and closes the screen.
 */
package selrovia.goldlite.aeditsoft.activity.edit.voucher.detail;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.adaper.detail.VoucherDetailAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DBVoucherShareDialog;
import selrovia.goldlite.aeditsoft.dialog.DeleteConfirmDialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.callback.SelectionListener;
import app.model.contact.PagingInfo;
import app.model.delete.DeleteVoucherModel;
import app.model.receipt.ReceiptDetailListItem;
import app.model.receipt.ReceiptDetailModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
public class ActivityVoucherDetail extends BaseActivity implements VoucherDetailListener ,IndexListener
{
    /**
     * Passed as the third argument of every trackEvent call in this activity.
     */
    private static final String CLASS_TAG = ActivityVoucherDetail.class.getName();
    /**
     * Supplies the canView, canEdit, canDelete and canAdd checks used both when building the menu
     * and again when an item is clicked.
     */
    PermissionChecker permissions = new PermissionChecker();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvRDReceiptNo)
    TextView tvRDReceiptNo;
    @BindView(R.id.tvRDNo)
    TextView tvRDNo;
    @BindView(R.id.tvRDReceiptDate)
    TextView tvRDReceiptDate;
    @BindView(R.id.tvRDDate)
    TextView tvRDDate;
    @BindView(R.id.tvRDReceiptName)
    TextView tvRDReceiptName;
    @BindView(R.id.tvRDName)
    TextView tvRDName;
    @BindView(R.id.tvRDRemarksHeader)
    TextView tvRDRemarksHeader;
    @BindView(R.id.tvRDRemarks)
    TextView tvRDRemarks;
    @BindView(R.id.tvRDOpeningFineHeader)
    TextView tvRDOpeningFineHeader;
    @BindView(R.id.tvRDOpeningFine)
    TextView tvRDOpeningFine;
    @BindView(R.id.llRDOpeningFine)
    LinearLayout llRDOpeningFine;
    @BindView(R.id.tvRDOpeningCashHeader)
    TextView tvRDOpeningCashHeader;
    @BindView(R.id.tvRDOpeningCash)
    TextView tvRDOpeningCash;
    @BindView(R.id.llRDOpeningCash)
    LinearLayout llRDOpeningCash;
    @BindView(R.id.lvRDList)
    RecyclerView rcvVouchers;
    @BindView(R.id.tvRDTotalFine)
    TextView tvRDTotalFine;
    @BindView(R.id.tvRDFine)
    TextView tvRDFine;
    @BindView(R.id.tvRDTotalCash)
    TextView tvRDTotalCash;
    @BindView(R.id.tvRDCash)
    TextView tvRDCash;
    @BindView(R.id.tvRDClosingFineHeader)
    TextView tvRDClosingFineHeader;
    @BindView(R.id.tvRDClosingFine)
    TextView tvRDClosingFine;
    @BindView(R.id.llRDClosingFine)
    LinearLayout llRDClosingFine;
    @BindView(R.id.tvRDClosingCashHeader)
    TextView tvRDClosingCashHeader;
    @BindView(R.id.tvRDClosingCash)
    TextView tvRDClosingCash;
    @BindView(R.id.llRDClosingCash)
    LinearLayout llRDClosingCash;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Null until onVoucherDetailLoaded runs; onOptionsItemSelected relies on this to ignore
     * actions that need a loaded voucher.
     */
    ReceiptDetailModel voucher;
    private RecyclerView.LayoutManager layoutManager;
    private VoucherDetailAdapter adapter;
    ClipboardManager clipboard;
    /**
     * Rows shown by the list; onVoucherDetailLoaded appends to it, so a second load would add rows
     * after the first batch.
     */
    private ArrayList<ReceiptDetailListItem> vouchers = new ArrayList<>();
    /**
     * Read from the "isOutward" extra. 1 selects the outward labels and permission index 22, 2
     * selects the inward labels, and any other value, including the default -1, uses the generic
     * voucher labels and index 23.
     */
    private int voucherType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_details);
        ButterKnife.bind(this);

        // Must be read before setReceiptNoLabel and before the menu is built, since both branch on
        // it.
        voucherType = getIntent().getIntExtra("isOutward", -1);

        // setupToolbar also fetches the clipboard service that shareVoucherText writes to later.
        setupToolbar();
        setReceiptNoLabel();
        setupRecyclerView();
        setupAd();

        // Offline, no load is started, so voucher stays null and the screen keeps only its static
        // labels.
        if (isNetworkConnected()) {
            // A missing "receiptId" extra falls back to id 0.
            VoucherDetailLoader getReceiptDetailAsync = new VoucherDetailLoader(this, getIntent().getIntExtra("receiptId", 0));
            getReceiptDetailAsync.fetchVoucherDetail();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.receipt_details, menu);
        MenuItem menuAccountDetail = menu.findItem(R.id.RDAccountDetail);
        MenuItem menuDelete = menu.findItem(R.id.RDDelete);
        MenuItem menuEditVoucher = menu.findItem(R.id.RDEdit);
        MenuItem menuVoucherAdd = menu.findItem(R.id.ADNewReceipt);
        MenuItem menuPaymentAdd = menu.findItem(R.id.ADNewPayment);

        // Hides the account-detail item when index 14 is not viewable; the click handler repeats
        // the check.
        if (!permissions.canView(14)) {
            menuAccountDetail.setVisible(false);
        }

        // Delete is hidden only for types 1 and 2; for any other type the item stays in the menu
        // and the click handler checks index 23 instead.
        if (voucherType == 2 && !permissions.canDelete(23)) {
            menuDelete.setVisible(false);
        }

        if ((voucherType == 1) && !permissions.canDelete(22)) {
            menuDelete.setVisible(false);
        }

        if (voucherType == 1 && !permissions.canEdit(22)) {
            menuEditVoucher.setVisible(false);
        }

        // Edit is gated by 22 for type 1 and by 23 for every other type, matching the index chosen
        // in the click handler.
        if ((voucherType != 1) && !permissions.canEdit(23)) {
            menuEditVoucher.setVisible(false);
        }

        // With the combined payment/receipt preference only one add item remains, retitled as a
        // new voucher; its handler then passes -1 as the type.
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            menuPaymentAdd.setVisible(false);
            menuVoucherAdd.setTitle(R.string.new_voucher);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is handled first so it never reaches the null-voucher guard below; with no voucher
        // it just consumes the click.
        if (item.getItemId() == R.id.action_share) {
            if (voucher != null) {
                DBVoucherShareDialog frShareDetail = DBVoucherShareDialog.newInstance(voucher);
                frShareDetail.show(getSupportFragmentManager(), "DIALOG_SHARE");
            }

            return true;
        }

        // Every later branch except home reads voucher fields, so this guard keeps them from
        // running before the load completes.
        if (voucher == null && item.getItemId() != android.R.id.home) {
            return true;
        }

        if (item.getItemId() == R.id.RDCopy) {
            AEJewelApp.getInstance().trackEvent("VoucherDetail", "Text Copied", CLASS_TAG);

            shareVoucherText();
            return true;
        }

        if (item.getItemId() == R.id.RDAccountDetail) {
            if (permissions.canView(14)) {
                AEJewelApp.getInstance().trackEvent("VoucherDetail", "AccountDetail", CLASS_TAG);

                // Handoff to the account screen: sortKey carries the customer name and pageNumber
                // the customer id.
                PagingInfo customerShareModel = new PagingInfo();
                customerShareModel.setSortKey(voucher.getCustName());
                customerShareModel.setPageNumber(voucher.getCustID());

                Intent accountDetailAct = new Intent(this, ActivityAccountDetail.class);
                accountDetailAct.putExtra("customerShareModel", customerShareModel);
                startActivity(accountDetailAct);
                // The detail screen closes after leaving for account detail or edit, so back does
                // not return to a possibly stale voucher.
                finish();
            } else {
                showRightsDialog();
            }

            return true;
        }

        if (item.getItemId() == R.id.RDEdit) {
            // Index 22 for type 1, otherwise 23; the same rule as the edit visibility check in
            // onCreateOptionsMenu.
            if (permissions.canEdit(voucherType != 1 ? 23 : 22)) {
                AEJewelApp.getInstance().trackEvent("VoucherDetail", "EditVoucher", CLASS_TAG);

                // PagingInfo fields are reused as a handoff: firstRow holds the voucher type,
                // lastRow the voucher id, pageNumber the customer id and pageCount the company id.
                PagingInfo billShareModel = new PagingInfo();
                billShareModel.setSortKey(voucher.getCustName());
                billShareModel.setFirstRow(voucherType);
                billShareModel.setLastRow(voucher.getRecID());
                billShareModel.setPageNumber(voucher.getCustID());
                billShareModel.setSortKey(voucher.getCustName());
                billShareModel.setPageCount(voucher.getCompID());

                Intent editVoucherAct = new Intent(this, ActivityVoucherAdd.class);
                editVoucherAct.putExtra("customerShareModel", billShareModel);
                startActivity(editVoucherAct);
                finish();
            } else {
                showRightsDialog();
            }

            return true;
        }

        if (item.getItemId() == R.id.RDDelete) {
            if (permissions.canDelete(voucherType != 1 ? 23 : 22)) {

                int title;
                int subtitle;

                // Type 1 uses the outward texts, 2 the inward texts, and anything else the generic
                // voucher texts.
                if (voucherType == 1) {
                    title = R.string.delete_outward;
                    subtitle = R.string.sure_delete_outward;
                } else if (voucherType == 2) {
                    title = R.string.delete_inward;
                    subtitle = R.string.sure_delete_inward;
                } else {
                    title = R.string.delete_voucher;
                    subtitle = R.string.sure_delete_voucher;
                }

                DeleteConfirmDialog dialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp,
                        title, subtitle, R.string.title_yes, R.string.cancel, 1, 0);

                // The dialog calls back into onIndexChanged on this activity, which starts the
                // actual deletion.
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
            } else {
                showRightsDialog();
            }

            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Add actions keep this screen open and fall through to super instead of returning true;
        // lastRow -1 tells the add screen there is no existing voucher id.
        if (item.getItemId() == R.id.ADNewPayment) {
            if (permissions.canAdd(22)) {
                AEJewelApp.getInstance().trackEvent("VoucherDetail", "ActivityPaymentAdd", CLASS_TAG);

                PagingInfo customerShareModel = new PagingInfo();
                customerShareModel.setFirstRow(1);
                customerShareModel.setPageNumber(voucher.getCustID());
                customerShareModel.setSortKey(voucher.getCustName());
                customerShareModel.setLastRow(-1);

                Intent intent = new Intent(this, ActivityVoucherAdd.class);
                intent.putExtra("customerShareModel", customerShareModel);
                startActivity(intent);
            } else {
                showRightsDialog();
            }
        } else if (item.getItemId() == R.id.ADNewReceipt) {
            if (permissions.canAdd(23)) {
                AEJewelApp.getInstance().trackEvent("VoucherDetail", "ActivityReceiptAdd", CLASS_TAG);

                PagingInfo customerShareModel = new PagingInfo();
                // With combined payment/receipt the type is -1, otherwise 2, so the add screen
                // receives the same type codes used here.
                customerShareModel.setFirstRow(AppPreferences.getInstance().isCombinePaymentReceipt() ? -1 : 2);
                customerShareModel.setPageNumber(voucher.getCustID());
                customerShareModel.setSortKey(voucher.getCustName());
                customerShareModel.setLastRow(-1);

                Intent intent = new Intent(this, ActivityVoucherAdd.class);
                intent.putExtra("customerShareModel", customerShareModel);
                startActivity(intent);
            } else {
                showRightsDialog();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setLanguage(AppPreferences.getInstance().getLanguageSelected());
    }

    @Override
    public void onVoucherDetailLoaded(ReceiptDetailModel voucher) {
        this.voucher = voucher;

        getSupportActionBar().setTitle(voucher.getCustName());
        // addAll appends instead of replacing, so the list grows if this callback runs again for
        // the same activity.
        vouchers.addAll(voucher.getReceiptDetailList());

        tvRDNo.setText(String.valueOf(voucher.getRecNo()));
        tvRDDate.setText(String.valueOf(voucher.getReceiptDate()));
        tvRDName.setText(String.valueOf(voucher.getCustName()));

        tvRDRemarks.setText(voucher.getRemarks());
        // Each balance row is coloured from the parsed raw string; getAmountColor makes zero and
        // negative values red and positive values green.
        llRDOpeningFine.setBackgroundColor(getAmountColor(Double.parseDouble(voucher.getROpeningFine())));
        llRDOpeningCash.setBackgroundColor(getAmountColor(Double.parseDouble(voucher.getROpeningCash())));
        llRDClosingFine.setBackgroundColor(getAmountColor(Double.parseDouble(voucher.getRClosingFine())));
        llRDClosingCash.setBackgroundColor(getAmountColor(Double.parseDouble(voucher.getRClosingCash())));

        tvRDOpeningFine.setText(formatFine(voucher.getROpeningFine()));
        tvRDClosingFine.setText(formatFine(voucher.getRClosingFine()));
        tvRDOpeningCash.setText(formatCash(voucher.getROpeningCash()));
        tvRDClosingCash.setText(formatCash(voucher.getRClosingCash()));

        // Totals are numbers on the model, so they are turned into strings to share the
        // signed-formatting path of formatFine and formatCash.
        tvRDFine.setText(formatFine(String.valueOf(voucher.getTotalFine())));
        tvRDCash.setText(formatCash(String.valueOf(voucher.getTotalAmt())));

        // Creates or refreshes the adapter only after the list has been filled, and hides the
        // progress indicator.
        refreshVoucherList();
    }

    /**
     * Confirm-dialog callback; position and whichBtn are ignored, and the delete uses the loaded
     * voucher's id and PR type.
     */
    @Override
    public void onIndexChanged(int position, int whichBtn) {
        AEJewelApp.getInstance().trackEvent("VoucherDetail", "DeleteVoucher", CLASS_TAG);

        VoucherDeleter deleter = new VoucherDeleter(this, voucher.getRecID(), voucher.getPRType());
        deleter.execute();
    }

    /**
     * Expects a numeric string, since Double.parseDouble throws NumberFormatException otherwise.
     * Zero gives "", a negative value is shown as its absolute whole amount plus the debit label,
     * and a positive one plus the credit label; for example "-1500" becomes formatWhole(1500)
     * followed by the debit label.
     */
    String formatCash(String val) {
        if (Double.parseDouble(val) == 0) {
            return "";
        } else if (Double.parseDouble(val) < 0) {
            return AppUtils.formatWhole(Double.parseDouble(val) * -1) + " " + AppPreferences.getInstance().getDebit();
        } else {
            return AppUtils.formatWhole(Double.parseDouble(val)) + " " + AppPreferences.getInstance().getCredit();
        }
    }

    /**
     * Same sign rule as formatCash but with three decimals, and a non-numeric string gives ""
     * instead of throwing; for example "12.5" becomes formatThreeDecimals(12.5) followed by the
     * credit label.
     */
    String formatFine(String val) {
        if (AppUtils.isNumeric(val)) {
            if (Double.parseDouble(val) == 0) {
                return "";
            } else if (Double.parseDouble(val) < 0) {
                return AppUtils.formatThreeDecimals(Double.parseDouble(val) * -1) + " " + AppPreferences.getInstance().getDebit();
            } else {
                return AppUtils.formatThreeDecimals(Double.parseDouble(val)) + " " + AppPreferences.getInstance().getCredit();
            }
        } else {
            return "";
        }
    }

    /**
     * The boundary is inclusive, so 0 gets red, like -5, while 3.2 gets green.
     */
    int getAmountColor(double val) {
        return ContextCompat.getColor(this, val <= 0 ? R.color.red : R.color.green);
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept in a field because the clipboard is written inside the selection callback in
        // shareVoucherText.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    void setupAd() {
        // Paid users never request an ad; the view is removed from layout with GONE instead of
        // being left empty.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();

            adView.loadAd(adRequest);
        }
    }

    void refreshVoucherList() {
        hideProgress();

        // The adapter is created only on the first call, and visibility is decided only then;
        // later calls only swap the items.
        if (adapter == null) {
            adapter = new VoucherDetailAdapter(vouchers, voucherType);
            rcvVouchers.setAdapter(adapter);

            // An empty voucher hides the list; otherwise the list is shown and setKeyboardAdjust
            // is applied.
            if (adapter.getItemCount() == 0) {
                rcvVouchers.setVisibility(View.GONE);
            } else {
                rcvVouchers.setVisibility(View.VISIBLE);
                setKeyboardAdjust();
            }
        } else {
            adapter.replaceItems(vouchers);
        }
    }

    void setupRecyclerView() {
        // Layout manager and fixed size are set in onCreate so the list can lay out as soon as
        // refreshVoucherList attaches the adapter.
        rcvVouchers.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rcvVouchers.setLayoutManager(layoutManager);
    }

    void setReceiptNoLabel() {
        // Chooses the number label with the same 1/2/other split used for the delete dialog texts.
        tvRDReceiptNo.setText(voucherType == 1 ? getString(R.string.outward_no) : voucherType == 2 ? getString(R.string.inward_no) : getString(R.string.voucher_no));
    }

    void shareVoucherText() {
        // The selected position is not used; choosing any entry in the language dialog runs the
        // copy and share.
        AppUtils.showLanguageDialog(new SelectionListener() {
            @Override
            public void onSelected(int position) {
                // The voucher text is built twice, once for the clipboard and once for the share
                // intent, so both carry the same content.
                ClipData clip = ClipData.newPlainText("simple text", VoucherTextFormatter.buildVoucherText(voucher));
                clipboard.setPrimaryClip(clip);

                // Send Intent
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The subject becomes the customer name followed by "_VoucherDetail".
                share.putExtra(Intent.EXTRA_SUBJECT, voucher.getCustName() + "_VoucherDetail");
                share.putExtra(Intent.EXTRA_TEXT, VoucherTextFormatter.buildVoucherText(voucher));
                startActivity(Intent.createChooser(share, getResources().getString(R.string.share)));
            }
        });
    }

    /**
     * Receives every parsed delete response. The toast shows the server message whatever the code,
     * but only code "0" triggers the reset broadcast and closes the screen.
     */
    @Override
    public void onItemLoaded(DeleteVoucherModel model) {
        AEJewelApp.getInstance().trackEvent("VoucherDetail", "Delete Voucher", CLASS_TAG);

        Toast.makeText(getApplicationContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
        // Message code "0" means the voucher was deleted
        if (model.getMessageCode().equals("0")) {
            // The action string and the boolean extra must match whatever receiver refreshes the
            // voucher list for the change to show.
            Intent intent = new Intent("selrovia.goldlite.aeditsoft.resetVouchersAgain");
            intent.putExtra("resetVouchersAgain", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            finish();
        }
    }
}
