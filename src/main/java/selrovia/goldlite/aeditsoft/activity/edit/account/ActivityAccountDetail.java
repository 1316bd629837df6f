/*
 * Shows one customer's ledger of payment and receipt vouchers, with opening and closing cash and
 * fine balances. The customer comes in as a PagingInfo extra: its page number is the customer id
 * and its sort key is the name. onCreate and both filter checkboxes start an AccountDetailFetcher
 * with that id and the filter from getVoucherType. Results come back through onAccountAction,
 * where loadAccount groups the flat rows into one entry per voucher and updateSummary rebuilds the
 * adapter and balance boxes. Toolbar and row menus open voucher screens or start deletes; a
 * successful delete refetches or closes the screen and broadcasts a reset to the account list.
 */
package selrovia.goldlite.aeditsoft.activity.edit.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.ActivityVoucherDetail;
import selrovia.goldlite.aeditsoft.adaper.detail.AccountDetailAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DBAccountShareDialog;
import selrovia.goldlite.aeditsoft.dialog.DeleteConfirmDialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.callback.SelectionListener;
import app.model.account.AccountDetailModel;
import app.model.account.ReceiptCalcItem;
import app.model.account.ReceiptDetailListItem;
import app.model.contact.PagingInfo;
import app.model.delete.DeleteAccountModel;
import app.model.delete.DeleteVoucherModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.AppUtils;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
/**
 * Screen to read Account Details
 */
public class ActivityAccountDetail extends BaseActivity implements AccountActionListener, IndexListener {

    /**
     * Passed as the last argument of every trackEvent call in this screen.
     */
    private static final String TAG = ActivityAccountDetail.class.getName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.lvAccountDetails)
    RecyclerView lvAccountDetails;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.tvADFineHeader)
    TextView tvADFineHeader;
    @BindView(R.id.llADCash)
    LinearLayout llADCash;
    @BindView(R.id.tvADCash)
    TextView tvADCash;
    @BindView(R.id.llADFine)
    LinearLayout llADFine;
    @BindView(R.id.tvADFine)
    TextView tvADFine;
    @BindView(R.id.tvADCashHeader)
    TextView tvADCashHeader;
    @BindView(R.id.llAccountDetailOpeningCash)
    LinearLayout llAccountDetailOpeningCash;
    @BindView(R.id.tvAccountDetailOpeningCash)
    TextView tvAccountDetailOpeningCash;
    @BindView(R.id.llAccountDetailOpeningFine)
    LinearLayout llAccountDetailOpeningFine;
    @BindView(R.id.tvAccountDetailOpeningFine)
    TextView tvAccountDetailOpeningFine;
    @BindView(R.id.tvAccountDetailOpeningCashHeader)
    TextView tvAccountDetailOpeningCashHeader;
    @BindView(R.id.tvAccountDetailOpeningFineHeader)
    TextView tvAccountDetailOpeningFineHeader;
    @BindView(R.id.chbAccountDetailUnverified)
    CheckBox chbAccountDetailUnverified;
    @BindView(R.id.chbAccountDetailVerified)
    CheckBox chbAccountDetailVerified;
    ClipboardManager clipboardManager;
    /**
     * Read from the launching intent in setupViews; its page number, the customer id, is sent with
     * every fetch and carry-forward delete.
     */
    private PagingInfo shareModel;
    /**
     * The last loaded ledger; after updateSummary its receipt list is the grouped detailItems, so
     * menu positions, sharing and the report all see grouped entries.
     */
    private AccountDetailModel accountModel;
    /**
     * Grouped voucher entries; loadAccount only appends, so every refetch path clears this list
     * first, as the checkbox handlers and onRowAction do.
     */
    private ArrayList<ReceiptDetailListItem> detailItems = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Built anew by updateSummary on each load and unset before the first one.
     */
    AccountDetailAdapter adapter;
    /**
     * Checks numeric rights: 14 for settle-payment and carry-forward deletes, 22 for payment
     * vouchers (type 1) and 23 for receipt vouchers.
     */
    private PermissionChecker permissions = new PermissionChecker();

    // 0 = unverified only, 1 = verified only, 2 = both or none
    private int getVoucherType() {
        if (chbAccountDetailVerified.isChecked() && chbAccountDetailUnverified.isChecked()) {
            return 2;
        } else if (chbAccountDetailUnverified.isChecked() && !chbAccountDetailVerified.isChecked()) {
            return 0;
        } else if (chbAccountDetailVerified.isChecked() && !chbAccountDetailUnverified.isChecked()) {
            return 1;
        } else if (!chbAccountDetailVerified.isChecked() && !chbAccountDetailUnverified.isChecked()) {
            return 2;
        }
        // The four branches above cover every combination of the two boxes, so this return is
        // never reached and only satisfies the compiler.
        return 2;
    }

    @Override
    public void onIndexChanged(int requestCode, int selection) {
        // requestCode is the value each DeleteConfirmDialog was created with: 1 for settle
        // payment, 2 for carry forward. selection is not used. The boolean tells
        // CarryForwardDeleter which of the two to delete.
        if (requestCode == 1) {
            AEJewelApp.getInstance().trackEvent("AccountDetail", "DELETE_SETTLE_PAYMENT", TAG);
            new CarryForwardDeleter(this, shareModel.getPageNumber(), false).execute();
        } else if (requestCode == 2) {
            AEJewelApp.getInstance().trackEvent("AccountDetail", "DELETE_CARRY_FORWARD", TAG);
            new CarryForwardDeleter(this, shareModel.getPageNumber(), true).execute();
        }
    }

    @Override
    public void onEntryAction(DeleteAccountModel model) {
        // The server message is shown whatever the outcome; only code "0" counts as success.
        Toast.makeText(getApplicationContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
        if (model.getMessageCode().equals("0")) {
            resetAccountList();
            // Besides the account list, the voucher list is told to reload, and then this screen
            // closes instead of fetching again.
            Intent intent3 = new Intent("selrovia.goldlite.aeditsoft.resetVouchersAgain");
            intent3.putExtra("resetVouchersAgain", true);
            LocalBroadcastManager.getInstance(ActivityAccountDetail.this).sendBroadcast(intent3);
            finish();
        }
    }

    void loadAds() {
        // Paid users never request an ad, and GONE also frees the banner's space in the layout.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            // Requests from the device id held in resources are marked as test traffic by the ads
            // library.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();
            adView.loadAd(adRequest);
        }
    }


    void setupRecyclerView() {
        // No adapter is attached here; updateSummary attaches a fresh one after each load.
        lvAccountDetails.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        lvAccountDetails.setLayoutManager(layoutManager);
    }


    void setupViews() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This extra must be present, since the title and every fetch read it.
        shareModel = (PagingInfo) getIntent().getSerializableExtra("customerShareModel");

        // The sort key carries the customer name.
        getSupportActionBar().setTitle(shareModel.getSortKey());
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Toggling either box empties the list at once and fetches again with the new filter from
        // getVoucherType. When offline, only an alert shows and the current list stays.
        chbAccountDetailUnverified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isNetworkConnected()) {
                    detailItems.clear();
                    adapter.setItems(detailItems);
                    new AccountDetailFetcher(ActivityAccountDetail.this, shareModel.getPageNumber(), false,
                            getVoucherType()).fetchDetails();
                } else {
                    showNetworkAlert();
                }
            }
        });
        // Mirrors the unverified handler, so both boxes feed the same filter.
        chbAccountDetailVerified.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isNetworkConnected()) {
                    detailItems.clear();
                    adapter.setItems(detailItems);
                    new AccountDetailFetcher(ActivityAccountDetail.this, shareModel.getPageNumber(), false,
                            getVoucherType()).fetchDetails();
                } else {
                    showNetworkAlert();
                }
            }
        });
    }

    void shareAccountDetail() {
        // The chosen language id is not used; the report is built from accountModel as loaded.
        AppUtils.showLanguageDialog(new SelectionListener() {
            @Override
            public void onSelected(int langId) {
                // The plain-text report is copied to the clipboard before the chooser opens, so
                // the text stays available even if sharing is cancelled.
                ClipData clip = ClipData.newPlainText("simple text", AccountReportBuilder.buildReport(accountModel));
                clipboardManager.setPrimaryClip(clip);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The subject is the customer name followed by "_AccountDetail".
                sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                        accountModel.getCustName() + "_" + "AccountDetail");
                sendIntent.putExtra(Intent.EXTRA_TEXT, AccountReportBuilder.buildReport(accountModel));
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share)));
            }
        });
    }

    /**
     * position indexes the grouped list that updateSummary set on accountModel, which is the same
     * list the adapter shows.
     */
    void showItemMenu(View v, final int position) {
        PopupMenu popup = new PopupMenu(ActivityAccountDetail.this, v);
        popup.getMenuInflater().inflate(R.menu.account_detail_item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_edit:
                        // Type 1 vouchers need edit right 22 and all other types need 23, the same
                        // codes that gate adding payments and receipts.
                        if (permissions.canEdit(accountModel.getReceiptDetailList().get(position).getPrType() == 1 ? 22 : 23)) {
                            // PagingInfo is reused as a voucher key: sortKey holds the name,
                            // lastRow the receipt id, pageNumber the customer id and firstRow the
                            // voucher type. The new-voucher menu items send -1 in lastRow instead
                            // of a receipt id.
                            PagingInfo info = new PagingInfo();
                            info.setSortKey(accountModel.getCustName());
                            info.setLastRow(accountModel.getReceiptDetailList().get(position).getRecId());
                            info.setPageNumber(accountModel.getCustId());
                            info.setFirstRow(accountModel.getReceiptDetailList().get(position).getPrType());

                            Intent intent = new Intent(ActivityAccountDetail.this, ActivityVoucherAdd.class);
                            intent.putExtra("customerShareModel", info);
                            startActivity(intent);
                            // This screen closes once the editor is launched.
                            finish();
                        } else {
                            showRightsDialog();
                        }
                        break;
                    case R.id.action_delete:
                        // Receipt id, type and list position go to ReceiptDeleter, and
                        // confirmDelete asks the user before anything is removed.
                        ReceiptDeleter receiptDeleter = new ReceiptDeleter(
                                ActivityAccountDetail.this,
                                accountModel.getReceiptDetailList().get(position).getRecId(),
                                accountModel.getReceiptDetailList().get(position).getPrType(),
                                position);
                        receiptDeleter.confirmDelete(ActivityAccountDetail.this);
                        break;
                    case R.id.action_detail:
                        Intent intent;
                        intent = new Intent(ActivityAccountDetail.this, ActivityVoucherDetail.class);
                        intent.putExtra("receiptId", accountModel.getReceiptDetailList().get(position).getRecId());
                        // The voucher's type: 1 outward, 2 inward.
                        intent.putExtra("isOutward", accountModel.getReceiptDetailList().get(position).getPrType());
                        startActivity(intent);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Rows are appended to detailItems without clearing it, so a second load on an uncleared list
     * would duplicate entries.
     */
    void loadAccount(AccountDetailModel model) {
        accountModel = model;
        ArrayList<ReceiptDetailListItem> fromServer = model.getReceiptDetailList();
        // docId and docType hold the receipt number and type of the group opened last; both start
        // at 0.
        int docId, docType;
        docId = 0;
        docType = 0;
        // Consecutive rows with the same receipt number and type are grouped under one entry
        for (int i = 0; i < fromServer.size(); i++) {
            // A row with the last group's key becomes one more line inside that group.
            if (fromServer.get(i).getRecNo() == docId && fromServer.get(i).getPrType() == docType) {
                ReceiptCalcItem receiptCalcItem = new ReceiptCalcItem();

                // Fields are not copied name for name: the row's amount goes into the rate slot,
                // its fine into touch, its less weight into wastage and so on, so any reader of
                // ReceiptCalcItem has to follow this mapping.
                receiptCalcItem.setRate(fromServer.get(i).getAmount());
                receiptCalcItem.setTouch(fromServer.get(i).getFine());
                receiptCalcItem.setGrossWeight(fromServer.get(i).getGross());
                receiptCalcItem.setUnused(fromServer.get(i).getItemId());
                receiptCalcItem.setWastage(fromServer.get(i).getLessWt());
                // The amount slot holds gross minus less weight, so gross 12.5 with less weight
                // 0.35 gives 12.15.
                receiptCalcItem.setAmount(fromServer.get(i).getGross() - fromServer.get(i).getLessWt());
                receiptCalcItem.setQuantity(fromServer.get(i).getPayMode());
                receiptCalcItem.setCode(fromServer.get(i).getPayModeLabel());
                receiptCalcItem.setFine(fromServer.get(i).getRate());
                receiptCalcItem.setUnusedCount(fromServer.get(i).getRecDetId());
                receiptCalcItem.setName(fromServer.get(i).getRemarks());
                receiptCalcItem.setLessWeight(fromServer.get(i).getTouch());
                receiptCalcItem.setNetWeight(fromServer.get(i).getWastage());
                receiptCalcItem.setFine(fromServer.get(i).getRate());
                receiptCalcItem.setPieces(fromServer.get(i).getPcs());
                detailItems.get(detailItems.size() - 1).getItems().add(receiptCalcItem);
            } else {
                // A new group copies the voucher-level fields once, and its first line goes into a
                // fresh list of its own.
                ReceiptDetailListItem receiptDetailListItem = new ReceiptDetailListItem();

                receiptDetailListItem.setPrType(fromServer.get(i).getPrType());
                receiptDetailListItem.setRecDt(fromServer.get(i).getRecDt());
                receiptDetailListItem.setRecId(fromServer.get(i).getRecId());
                receiptDetailListItem.setRecNo(fromServer.get(i).getRecNo());
                receiptDetailListItem.setStatus(fromServer.get(i).getStatus());
                receiptDetailListItem.setPayMode(fromServer.get(i).getPayMode());
                receiptDetailListItem.setPayModeLabel(fromServer.get(i).getPayModeLabel());

                ReceiptCalcItem receiptCalcItem = new ReceiptCalcItem();
                receiptCalcItem.setRate(fromServer.get(i).getAmount());
                receiptCalcItem.setTouch(fromServer.get(i).getFine());
                receiptCalcItem.setGrossWeight(fromServer.get(i).getGross());
                receiptCalcItem.setUnused(fromServer.get(i).getItemId());
                receiptCalcItem.setWastage(fromServer.get(i).getLessWt());
                receiptCalcItem.setAmount(fromServer.get(i).getGross() - fromServer.get(i).getLessWt());
                receiptCalcItem.setQuantity(fromServer.get(i).getPayMode());
                receiptCalcItem.setCode(fromServer.get(i).getPayModeLabel());
                receiptCalcItem.setFine(fromServer.get(i).getRate());
                receiptCalcItem.setUnusedCount(fromServer.get(i).getRecDetId());
                receiptCalcItem.setName(fromServer.get(i).getRemarks());
                receiptCalcItem.setLessWeight(fromServer.get(i).getTouch());
                receiptCalcItem.setNetWeight(fromServer.get(i).getWastage());
                receiptCalcItem.setFine(fromServer.get(i).getRate());
                receiptCalcItem.setPieces(fromServer.get(i).getPcs());

                ArrayList<ReceiptCalcItem> rcilist = new ArrayList<>();
                rcilist.add(receiptCalcItem);
                receiptDetailListItem.setItems(rcilist);

                detailItems.add(receiptDetailListItem);
                // The new group's key is stored so following rows can be matched against it.
                docId = fromServer.get(i).getRecNo();
                docType = fromServer.get(i).getPrType();
            }
        }

        updateSummary(model);
    }

    /**
     * Accepts an AccountDetailModel or a DeleteAccountModel; any other type fails the cast in the
     * else branch. A delete result empties the ledger and shows only its balances.
     */
    void updateSummary(Object summaryModel) {
        String rClosingCash;
        String rClosingFine;
        String rOpeningFine;
        String rOpeningCash;
        if (summaryModel instanceof AccountDetailModel) {
            AccountDetailModel model = (AccountDetailModel) summaryModel;
            rClosingCash = model.getRTotalCash();
            rClosingFine = model.getRTotalFine();
            rOpeningFine = model.getROpeningFine();
            rOpeningCash = model.getROpeningCash();
        } else {
            DeleteAccountModel model = ((DeleteAccountModel) summaryModel);
            rClosingCash = model.getRClosingCash();
            rClosingFine = model.getRClosingFine();
            rOpeningFine = model.getROpeningFine();
            rOpeningCash = model.getROpeningCash();
            detailItems = new ArrayList<>();
        }
        // Writing the grouped list back into accountModel keeps menu positions, sharing and the
        // report in step with what the list shows.
        accountModel.setReceiptDetailList(detailItems);
        adapter = new AccountDetailAdapter(detailItems);
        lvAccountDetails.setAdapter(adapter);

        // With no entries the empty view replaces the list.
        if (detailItems.size() > 0) {
            emptyview.setVisibility(View.GONE);
            lvAccountDetails.setVisibility(View.VISIBLE);
        } else {
            emptyview.setVisibility(View.VISIBLE);
            lvAccountDetails.setVisibility(View.GONE);
        }

        // Each balance box follows one rule: zero leaves the text blank on green, and any other
        // value is formatted and shown on red when the string has a minus sign, otherwise on
        // green. For example "-1500" is red and "2500" green. Each string has to parse as a
        // number, or parseDouble throws.
        if (Double.parseDouble(rClosingCash) == 0) {
            tvADCash.setText("");
            llADCash.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvADCash.setText(AppUtils.formatCurrency(Double.parseDouble(rClosingCash)));
            if (rClosingCash.contains("-")) {
                llADCash.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                llADCash.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
            }
        }

        // Fine amounts are formatted with a weight unit rather than as currency.
        if (Double.parseDouble(rClosingFine) == 0) {
            tvADFine.setText("");
            llADFine.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvADFine.setText(AppUtils.formatWithUnit(Double.parseDouble(rClosingFine)));
            if (rClosingFine.contains("-")) {
                llADFine.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                llADFine.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
            }
        }

        // Opening cash follows the same rule as closing cash.
        if (Double.parseDouble(rOpeningCash) == 0) {
            tvAccountDetailOpeningCash.setText("");
            llAccountDetailOpeningCash.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvAccountDetailOpeningCash.setText(AppUtils.formatCurrency(Double.parseDouble(rOpeningCash)));
            if (rOpeningCash.contains("-")) {
                llAccountDetailOpeningCash.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                llAccountDetailOpeningCash.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
            }

        }

        // Opening fine follows the same rule as closing fine.
        if (Double.parseDouble(rOpeningFine) == 0) {
            tvAccountDetailOpeningFine.setText("");
            llAccountDetailOpeningFine.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        } else {
            tvAccountDetailOpeningFine.setText(AppUtils.formatWithUnit(Double.parseDouble(rOpeningFine)));
            if (rOpeningFine.contains("-")) {
                llAccountDetailOpeningFine.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            } else {
                llAccountDetailOpeningFine.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
            }
        }
        // The listener is set on the adapter just built; a plain row click does nothing, and only
        // the more button opens the item menu.
        adapter.setListener(new AccountDetailAdapter.AccountItemListener() {
            @Override
            public void onItemClicked(int index) {

            }

            @Override
            public void onMoreClicked(View view, int index) {
                showItemMenu(view, index);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before setupViews, which reads shareModel, which in turn must be set
        // before the first fetch below.
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        setupViews();
        setupRecyclerView();
        loadAds();
        if (isNetworkConnected()) {
            new AccountDetailFetcher(this, shareModel.getPageNumber(), false,
                    getVoucherType()).fetchDetails();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_details, menu);
        MenuItem deleteSettlePayment = menu.findItem(R.id.ADdeleteSettlePayment);
        MenuItem deleteCarryForward = menu.findItem(R.id.ADdeleteCarryForword);
        // Without delete right 14 both delete items are hidden; onOptionsItemSelected checks the
        // right again.
        if (!permissions.canDelete(14)) {
            deleteSettlePayment.setVisible(false);
            deleteCarryForward.setVisible(false);
        }
        MenuItem rItem = menu.findItem(R.id.ADNewReceipt);
        MenuItem pItem = menu.findItem(R.id.ADNewPayment);
        // In combined mode one item serves both kinds and is titled as a new voucher.
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            pItem.setVisible(false);
            rItem.setTitle(R.string.new_voucher);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_Copy:
                AEJewelApp.getInstance().trackEvent("AccountDetail", "CopyText", TAG);
                shareAccountDetail();
                return true;
            case R.id.action_share:
                AEJewelApp.getInstance().trackEvent("AccountDetail", "Share Pdf/Text", TAG);
                DBAccountShareDialog.newInstance(accountModel).show(getSupportFragmentManager(), "DIALOG_SHARE");
                return true;
            case R.id.ADNewPayment:
                // Payments need add right 22; firstRow 1 is the outward type and lastRow -1 means
                // a new voucher rather than an edit.
                if (permissions.canAdd(22)) {
                    AEJewelApp.getInstance().trackEvent("AccountDetail", "ActivityPaymentAdd", TAG);
                    PagingInfo pagingInfo = new PagingInfo();
                    pagingInfo.setFirstRow(1);
                    pagingInfo.setPageNumber(accountModel.getCustId());
                    pagingInfo.setSortKey(accountModel.getCustName());
                    pagingInfo.setLastRow(-1);
                    Intent intent = new Intent(this, ActivityVoucherAdd.class);
                    intent.putExtra("customerShareModel", pagingInfo);
                    startActivity(intent);
                    finish();
                } else {
                    showRightsDialog();
                }
                return true;
            case R.id.ADNewReceipt:
                if (permissions.canAdd(23)) {
                    AEJewelApp.getInstance().trackEvent("AccountDetail", "ActivityReceiptAdd", TAG);
                    PagingInfo pagingInfo = new PagingInfo();
                    // firstRow is 2 for a receipt, or -1 in combined mode.
                    pagingInfo.setFirstRow(AppPreferences.getInstance().isCombinePaymentReceipt() ? -1 : 2);
                    pagingInfo.setPageNumber(accountModel.getCustId());
                    pagingInfo.setSortKey(accountModel.getCustName());
                    pagingInfo.setLastRow(-1);
                    Intent intent = new Intent(this, ActivityVoucherAdd.class);
                    intent.putExtra("customerShareModel", pagingInfo);
                    startActivity(intent);
                    finish();
                } else {
                    showRightsDialog();
                }
                return true;
            case R.id.ADdeleteSettlePayment:
                if (permissions.canDelete(14)) {
                    DeleteConfirmDialog dialog;
                    // The code 1 here is the requestCode that onIndexChanged gets back, which
                    // picks the settle-payment delete.
                    dialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp, R.string.delete_settle_payment, R.string.sure_delete_settle_payment, R.string.title_yes, R.string.cancel, 1, 0);
                    dialog.setListener(this);
                    dialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                }
                return true;
            case R.id.ADdeleteCarryForword:
                if (permissions.canDelete(14)) {
                    DeleteConfirmDialog dialog;
                    // Code 2 routes the confirmation to the carry-forward branch of
                    // onIndexChanged.
                    dialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp, R.string.delete_carry_forward, R.string.sure_delete_carry_forward, R.string.title_yes, R.string.cancel, 2, 0);
                    dialog.setListener(this);
                    dialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                }
                return true;
            // The up arrow only closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chosen language is applied again each time the screen returns to the foreground.
        AppUtils.setLanguage(AppPreferences.getInstance().getLanguageSelected());
    }

    @Override
    public void onAccountAction(AccountDetailModel model) {
        // Each result goes through loadAccount, which appends to detailItems.
        loadAccount(model);
    }

    @Override
    public void onRowAction(DeleteVoucherModel model, int index) {
        // Only message code "0" acts; any other code leaves the list as it is and shows nothing.
        if (model.getMessageCode().equals("0")) {
            AEJewelApp.getInstance().trackEvent("AccountDetail", "DELETE_VOUCHER", TAG);
            // The list is the same object as detailItems after updateSummary, so this empties
            // both; the ledger is fetched again for its rows and closing figures.
            accountModel.getReceiptDetailList().clear();
            adapter.setItems(accountModel.getReceiptDetailList());
            new AccountDetailFetcher(this, shareModel.getPageNumber(), false, getVoucherType()).fetchDetails();
            // The account list is told to reload, since its balances changed too.
            resetAccountList();
        }
    }

    /** Has the account list beneath load its balances again. */
    private void resetAccountList() {
        // The local broadcast stays within this app's process, and the boolean extra marks the
        // reset request.
        Intent intent = new Intent("selrovia.goldlite.aeditsoft.resetAccountsAgain");
        intent.putExtra("resetAccountsAgain", true);
        LocalBroadcastManager.getInstance(ActivityAccountDetail.this).sendBroadcast(intent);
    }
}
