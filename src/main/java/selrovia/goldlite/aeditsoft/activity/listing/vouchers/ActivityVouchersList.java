/*
 * Shows a paged, searchable list of vouchers of one type (outward, inward or combined), and sends
 * taps, long presses, swipes and popup-menu choices to the detail, add, edit, account and delete
 * screens, each gated by add, edit, delete or view right numbers. onCreate reads the type, sets up
 * the toolbar, layout manager, search field and ads, then asks VoucherListLoader for page 1.
 * onReceiptsLoaded appends each page to vouchers and calls showList, which creates the adapter
 * once and attaches endless scrolling and swiping. The fields page, loading, lastPage and
 * searchText are shared by the loader calls, the scroll listener, the search watcher and the
 * search key handler. A local broadcast or a delete result resets them through
 * reloadFromFirstPage.
 */
package selrovia.goldlite.aeditsoft.activity.listing.vouchers;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.ActivityVoucherDetail;
import selrovia.goldlite.aeditsoft.adaper.list.VoucherListAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DeleteConfirmDialog;
import selrovia.goldlite.aeditsoft.dialog.VoucherDialog;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.callback.SwipeCallback;
import app.events.EventNames;
import app.model.contact.PagingInfo;
import app.model.delete.DeleteVoucherModel;
import app.voucher.ReceiptListItem;
import app.voucher.VoucherListModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.EndlessScrollListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ActivityVouchersList extends BaseActivity implements VoucherListener, IndexListener, SwipeCallback.SwipeListener {
    private static final String TAG = ActivityVouchersList.class.getName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etSearchReceipt)
    EditText etSearchReceipt;
    @BindView(R.id.rcvReceipt)
    RecyclerView rcvReceipt;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.ivCloserSearch)
    ImageView ivCloserSearch;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.add_new)
    TextView addNew;
    private LinearLayoutManager layoutManager;
    private VoucherListAdapter adapter;
    /**
     * Voucher type from the "isOutward" extra: 1 is outward, 2 is inward, and anything else,
     * including the -1 default, is the combined list; it picks titles, messages and whether rights
     * number 22 or 23 is checked.
     */
    private int outward;
    /**
     * Every voucher loaded so far across all pages; the adapter is given either this list or a
     * filtered copy of it.
     */
    private ArrayList<ReceiptListItem> vouchers = new ArrayList<>();
    private String searchText = "";
    /**
     * Number of the last page requested; loadMore increments it before each further request.
     */
    private int page = 1;
    /**
     * Set true when a further page is requested and cleared in onReceiptsLoaded, so the scroll
     * listener does not start overlapping requests.
     */
    private boolean loading = false;
    /**
     * Stops loadMore; set when a page comes back empty or ends on row number 1, and forced true
     * while search text is present.
     */
    private boolean lastPage = false;
    private PermissionChecker rights = new PermissionChecker();

    /**
     * Acts only when the intent carries resetVouchersAgain set to true; other broadcasts on the
     * same action are ignored.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getBooleanExtra("resetVouchersAgain", false)) {
                reloadFromFirstPage();
            }
        }
    };

    /**
     * setText("") runs the watcher's empty branch, which resets lastPage and shows every loaded
     * voucher again.
     */
    @OnClick(R.id.ivCloserSearch)
    public void onIvCloserSearchClicked() {
        etSearchReceipt.setText("");
        searchText = "";
        ivCloserSearch.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_receipt);
        ButterKnife.bind(this);

        // A missing extra gives -1, which takes the combined-voucher branch everywhere the code
        // tests for 1 and 2.
        outward = getIntent().getIntExtra("isOutward", -1);

        setupToolbar();
        setupLayoutManager();
        setupSearch();
        setupAds();

        // Offline, no loader runs and the adapter stays null, so the search watcher skips
        // filtering until a later reload.
        if (isNetworkConnected())
            new VoucherListLoader(this, page, outward, "").load(false);
        else
            showNetworkAlert();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);
    }

    /**
     * Keeps vouchers whose customer name contains newText, ignoring case, in their original order;
     * for example "ram" matches "Ramesh". Only pages already loaded are searched, and vouchers
     * itself is left intact so clearing the search restores it.
     */
    void filterVouchers(String newText) {
        final ArrayList<ReceiptListItem> filteredList = new ArrayList<>();
        for (ReceiptListItem item : vouchers)
        {
            String text = item.getCustName().toLowerCase();
            if (text.contains(newText.toLowerCase())) {
                filteredList.add(item);
            }
        }
        adapter.updateItems(filteredList);
    }

    private void updateEmptyState() {
        // The empty view appears only once an adapter exists with zero rows; while there is no
        // adapter, the list stays visible.
        if (adapter != null && adapter.getItemCount() == 0) {
            rcvReceipt.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            rcvReceipt.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
        }
    }

    private TextWatcher createSearchWatcher() {
        return new SearchWatcher();
    }

    /**
     * Confirms deletion of the row at index in the adapter's current items, which are the filtered
     * list during a search. Yes sends that row's record id to VoucherDeleter, whose result comes
     * back through onDeleteResult.
     */
    @Override
    public void onIndexChanged(int firstRow, final int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delete);
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        // Type 1 gets the outward message, type 2 the inward one, and any other type the generic
        // voucher message.
        builder.setMessage(outward == 1 ? R.string.sure_delete_outward : (outward == 2 ? R.string.sure_delete_inward : R.string.sure_delete_voucher));
        builder.setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AEJewelApp.getInstance().trackEvent("VoucherAdd", "DeleteVoucher", TAG);
                new VoucherDeleter(ActivityVouchersList.this, adapter.getItems().get(index).getRecId(), outward, index).delete();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onDeleteResult(DeleteVoucherModel model, final int index) {
        reloadFromFirstPage();
    }

    /** Loads the list again from page 1 with no search, paging on from there. */
    void reloadFromFirstPage() {
        searchText = "";
        page = 1;
        lastPage = false;

        // Clearing vouchers and handing the empty list to the adapter blanks the screen before the
        // loader answers, and lets onReceiptsLoaded append page 1 to an empty list.
        vouchers.clear();
        if (adapter != null) adapter.updateItems(vouchers);
        new VoucherListLoader(this, page, outward, searchText).load(false);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // Prefills the add screen for the swiped row's customer: sortKey is the name, pageNumber
        // the customer id, lastRow -1 and firstRow the voucher type, which is -1 under the
        // combined setting.
        PagingInfo customerShareModel = new PagingInfo();
        customerShareModel.setLastRow(-1);
        customerShareModel.setSortKey(adapter.getItems().get(position).getCustName());
        customerShareModel.setPageNumber(adapter.getItems().get(position).getCustId());
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            customerShareModel.setFirstRow(-1);
        } else {
            // Swipe right starts an outward voucher, swipe left an inward one.
            if (direction == ItemTouchHelper.RIGHT) {
                customerShareModel.setFirstRow(1);
            } else if (direction == ItemTouchHelper.LEFT) {
                customerShareModel.setFirstRow(2);
            }
        }

        // Type 1 checks add right 22; any other firstRow (2, -1 or unset) checks 23.
        if (rights.canAdd(customerShareModel.getFirstRow() == 1 ? 22 : 23)) {
            AEJewelApp.getInstance().trackEvent(EventNames.addContact, "AddVoucherUsingSwipe", TAG);

            Intent intent = new Intent(this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", customerShareModel);
            startActivity(intent);
        } else {
            showRightsDialog();
        }
        // Gives the adapter the full vouchers list again, which redraws the swiped row and also
        // drops any filter currently shown.
        adapter.updateItems(vouchers);
    }

    @Override
    public void onPause() {
        super.onPause();
        layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Adds a voucher of the current type with no customer or voucher preselected, so pageNumber
     * and lastRow are both -1. Type 1 needs add right 22, every other type 23, as a swipe does.
     */
    @OnClick(R.id.add_new)
    public void onViewClicked() {
        if (!rights.canAdd(outward == 1 ? 22 : 23)) {
            showRightsDialog();
            return;
        }
        PagingInfo shareModelObj = new PagingInfo();
        shareModelObj.setFirstRow(outward);
        shareModelObj.setPageNumber(-1);
        shareModelObj.setSortKey("");
        shareModelObj.setLastRow(-1);
        AEJewelApp.getInstance().trackEvent("VoucherAdd", "ActivityVoucherAdd", TAG);
        Intent intent = new Intent(ActivityVouchersList.this, ActivityVoucherAdd.class);
        intent.putExtra("customerShareModel", shareModelObj);
        startActivity(intent);
    }

    /**
     * Allows the long-press menu when the user may edit or delete the type's vouchers; type 1 uses
     * right 22 and every other type uses 23.
     */
    boolean hasEditRight() {
        if (this.outward == 1)
            return (rights.canEdit(22) || rights.canDelete(22));
        else
            return (rights.canEdit(23) || rights.canDelete(23));
    }

    void setupAds() {
        // Paid users get no ad; other users load an ad request that marks the device id from
        // resources as a test device.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            String deviceId = getResources().getString(R.string.test_device);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * The first call creates the adapter and attaches the scroll, swipe and click handlers, rows
     * or none. Later calls only refresh items.
     */
    void showList() {
        // The progress indicator is hidden on both the first and later loads.
        hideProgress();

        if (adapter == null) {
            // The adapter starts on the shared vouchers list; later pages reach it through
            // updateItems in the else branch.
            adapter = new VoucherListAdapter(vouchers, outward);
            rcvReceipt.setAdapter(adapter);
            updateEmptyState();
            setAdapterListener();
            setKeyboardAdjust();
        } else {
            adapter.updateItems(vouchers);
            updateEmptyState();
            // The scroll paging and swipe below are attached once, with the adapter.
            return;
        }

        // The listener checks isLoading and isLastPage before calling loadMore. loadMore moves
        // page, for example from 1 to 2, marks loading and requests with the current searchText;
        // onReceiptsLoaded then appends the result.
        rcvReceipt.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return lastPage;
            }

            @Override
            protected void loadMore() {
                if (isNetworkConnected()) {
                    if (!lastPage) {
                        page += 1;
                        loading = true;
                        new VoucherListLoader(ActivityVouchersList.this, page, outward, searchText).load(true);
                    }
                } else {
                    showNetworkAlert();
                }
            }
        });
        // SwipeCallback gets this activity as both context and listener, so swipes arrive in
        // onSwiped.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(this, this));
        itemTouchHelper.attachToRecyclerView(rcvReceipt);
    }

    void setAdapterListener() {
        // Positions index adapter.getItems(), which is the filtered list during a search, so each
        // handler reads the row actually shown.
        adapter.setListener(new VoucherListAdapter.VoucherClickListener() {
            @Override
            public void onItemClick(int position) {
                AEJewelApp.getInstance().trackEvent("VoucherAdd", "Voucher Detail", TAG);
                Intent intent = new Intent(ActivityVouchersList.this, ActivityVoucherDetail.class);
                intent.putExtra("receiptId", adapter.getItems().get(position).getRecId());
                intent.putExtra("isOutward", outward);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(int position) {
                if (hasEditRight()) {
                    // The dialog gets the type as firstRow, the customer id as pageNumber, the
                    // record id as lastRow and the name as sortKey, plus the position; it reports
                    // back to this activity as its listener.
                    PagingInfo customerShareModel = new PagingInfo();
                    customerShareModel.setFirstRow(outward);
                    customerShareModel.setPageNumber(adapter.getItems().get(position).getCustId());
                    customerShareModel.setLastRow(adapter.getItems().get(position).getRecId());
                    customerShareModel.setSortKey(adapter.getItems().get(position).getCustName());

                    VoucherDialog editDialog = VoucherDialog.newInstance(R.drawable.ic_mode_edit_black_24dp,
                            R.string.edit_record, R.string.choose_option_delete,
                            R.string.title_edit, R.string.title_delete, customerShareModel, position);
                    editDialog.setListener(ActivityVouchersList.this);
                    editDialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                } else {
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok)
                            .show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }

            @Override
            public void onPrintClick(View view, int position) {
                showItemMenu(view, position);
            }
        });
    }

    void setupLayoutManager() {
        // Row changes do not resize the RecyclerView. The same layoutManager is later handed to
        // the endless scroll listener.
        rcvReceipt.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(ActivityVouchersList.this);
        rcvReceipt.setLayoutManager(layoutManager);
    }

    void setupSearch() {
        etSearchReceipt.addTextChangedListener(createSearchWatcher());
        etSearchReceipt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearchReceipt);
                    vouchers.clear();
                    page = 1;
                    // With search text, paging is blocked; with none, it resumes from page 1.
                    lastPage = searchText.length() > 0;
                    Log.d("SearchString:::::", "1122" + searchText);
                    // A non-empty search asks for page 0 instead of page 1 and blocks paging; an
                    // empty one reloads from page 1 and pages on. vouchers is cleared here, but
                    // the adapter keeps showing old rows until onReceiptsLoaded refreshes it.
                    new VoucherListLoader(ActivityVouchersList.this, searchText.length() > 0 ? 0 : page, outward, searchText).load(false);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onReceiptsLoaded(VoucherListModel receiptList) {
        loading = false;
        // Pages are appended, not replaced, so any restart must clear vouchers first, as
        // reloadFromFirstPage and the search action do.
        vouchers.addAll(receiptList.getReceiptList());

        if (vouchers.size() > 0) {
            // A loaded list whose final item has row number 1 is treated as the end, and so is a
            // list that is still empty after appending.
            if (vouchers.get(vouchers.size() - 1).getRowNo() == 1) {
                lastPage = true;
            }
        } else {
            lastPage = true;
        }
        showList();
    }

    /**
     * Sets the title, search hint and empty text by type: 2 inward, 1 outward, and anything else
     * the combined voucher texts.
     */
    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (outward == 2) {
            etSearchReceipt.setHint(R.string.search_inward);
            emptyview.setText(R.string.no_inward);
            getSupportActionBar().setTitle(R.string.inward);
        } else if (outward == 1) {
            etSearchReceipt.setHint(R.string.search_outward);
            emptyview.setText(R.string.no_outward);
            getSupportActionBar().setTitle(R.string.outward);
        } else {
            etSearchReceipt.setHint(R.string.search_voucher);
            emptyview.setText(R.string.no_voucher);
            getSupportActionBar().setTitle(R.string.voucher);
        }

        // The add button shows if either add right is held, but onViewClicked then checks only the
        // current type's right and may show the rights dialog.
        if (rights.canAdd(23) || rights.canAdd(22)) {
            addNew.setVisibility(View.VISIBLE);
        } else {
            addNew.setVisibility(View.GONE);
        }
        // Reload the list when another screen asks for it.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver,
                new IntentFilter("selrovia.goldlite.aeditsoft.resetVouchersAgain"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // The up arrow closes the screen; every item, including home, is still passed to
            // super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    void showItemMenu(View view, final int position) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.receipt_details, popup.getMenu());

        // Copy and Share are always hidden here. Under the combined setting, New Payment is hidden
        // and New Receipt is retitled to start a voucher of type -1.
        popup.getMenu().findItem(R.id.RDCopy).setVisible(false);
        popup.getMenu().findItem(R.id.action_share).setVisible(false);

        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            popup.getMenu().findItem(R.id.ADNewPayment).setVisible(false);
            popup.getMenu().findItem(R.id.ADNewReceipt).setTitle(R.string.new_voucher);
        }

        // Account Detail needs view right 14.
        if (!rights.canView(14)) {
            popup.getMenu().findItem(R.id.RDAccountDetail).setVisible(false);
        }
        // Type 2 checks delete and edit right 23; every other type, including the combined one,
        // checks right 22.
        if (outward == 2 && !rights.canDelete(23)) {
            popup.getMenu().findItem(R.id.RDDelete).setVisible(false);
        }
        if (outward != 2 && !rights.canDelete(22)) {
            popup.getMenu().findItem(R.id.RDDelete).setVisible(false);
        }
        if (outward == 2 && !rights.canEdit(23)) {
            popup.getMenu().findItem(R.id.RDEdit).setVisible(false);
        }
        if (outward != 2 && !rights.canEdit(22)) {
            popup.getMenu().findItem(R.id.RDEdit).setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // New Payment always starts type 1 for the row's customer and needs add right
                    // 22.
                    case R.id.ADNewPayment:
                        if (rights.canAdd(22)) {
                            AEJewelApp.getInstance().trackEvent("VoucherList", "ActivityPaymentAdd", TAG);
                            PagingInfo customerShareModelC = new PagingInfo();
                            customerShareModelC.setFirstRow(1);
                            customerShareModelC.setPageNumber(adapter.getItems().get(position).getCustId());
                            customerShareModelC.setSortKey(adapter.getItems().get(position).getCustName());
                            customerShareModelC.setLastRow(-1);
                            Intent intent = new Intent(ActivityVouchersList.this, ActivityVoucherAdd.class);
                            intent.putExtra("customerShareModel", customerShareModelC);
                            startActivity(intent);
                        } else {
                            showRightsDialog();
                        }
                        break;
                    case R.id.ADNewReceipt:
                        if (rights.canAdd(23)) {
                            AEJewelApp.getInstance().trackEvent("VoucherList", "ActivityReceiptAdd", TAG);
                            PagingInfo customerShareModelC = new PagingInfo();
                            customerShareModelC.setFirstRow((AppPreferences.getInstance().isCombinePaymentReceipt()) ? -1 : 2);
                            customerShareModelC.setPageNumber(adapter.getItems().get(position).getCustId());
                            customerShareModelC.setSortKey(adapter.getItems().get(position).getCustName());
                            customerShareModelC.setLastRow(-1);
                            Intent intent = new Intent(ActivityVouchersList.this, ActivityVoucherAdd.class);
                            intent.putExtra("customerShareModel", customerShareModelC);
                            startActivity(intent);
                        } else {
                            showRightsDialog();
                        }
                        break;

                    // No right check runs here; the item is only reachable when view right 14
                    // allowed it to stay visible.
                    case R.id.RDAccountDetail:
                        PagingInfo customerShareModelVA = new PagingInfo();
                        customerShareModelVA.setSortKey(adapter.getItems().get(position).getCustName());
                        customerShareModelVA.setPageNumber(adapter.getItems().get(position).getCustId());
                        Intent intent = new Intent(ActivityVouchersList.this, ActivityAccountDetail.class);
                        intent.putExtra("customerShareModel", customerShareModelVA);
                        startActivity(intent);
                        break;
                    case R.id.RDDelete:
                        // The title and message follow the type as in onIndexChanged; the dialog
                        // gets 1 and the row position and reports back to this activity.
                        DeleteConfirmDialog deleteDialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp,
                                outward == 1 ? R.string.delete_outward : (outward == 2 ? R.string.delete_inward : R.string.delete_voucher),
                                outward == 1 ? R.string.sure_delete_outward : (outward == 2 ? R.string.sure_delete_inward : R.string.sure_delete_voucher),
                                R.string.title_yes, R.string.cancel, 1, position);
                        deleteDialog.setListener(ActivityVouchersList.this);
                        deleteDialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                        break;
                    case R.id.RDEdit:
                        // Opens the add screen prefilled with the row: lastRow carries its record
                        // id and pageCount its company id.
                        PagingInfo customerShareModel = new PagingInfo();
                        customerShareModel.setSortKey(adapter.getItems().get(position).getCustName());
                        customerShareModel.setFirstRow(outward);
                        customerShareModel.setLastRow(adapter.getItems().get(position).getRecId());
                        customerShareModel.setPageNumber(adapter.getItems().get(position).getCustId());
                        customerShareModel.setPageCount(adapter.getItems().get(position).getCompId());
                        Intent intentVA = new Intent(ActivityVouchersList.this, ActivityVoucherAdd.class);
                        intentVA.putExtra("customerShareModel", customerShareModel);
                        startActivity(intentVA);
                        break;
                }
                // Every menu item counts as handled, including ids with no case.
                return true;
            }
        });
        popup.show();
    }

    /**
     * While the field has text, lastPage is forced true so scrolling does not fetch more pages
     * during a filter. Emptying the field resets lastPage and the search and shows every loaded
     * voucher again.
     */
    class SearchWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {

            if (editable.toString().length() > 0) {
                lastPage = true;
                searchText = editable.toString();
                // Inside this branch searchText is never empty, so the close icon is always made
                // visible.
                ivCloserSearch.setVisibility(searchText.length() > 0 ? View.VISIBLE : View.GONE);
                if (adapter != null) {
                    filterVouchers(searchText);
                    updateEmptyState();
                }
            } else {
                // The close icon is not hidden here; onIvCloserSearchClicked hides it.
                lastPage = false;
                searchText = "";
                if (adapter != null) {
                    adapter.updateItems(vouchers);
                    updateEmptyState();
                }
            }
        }

        /**
         * Only afterTextChanged acts on edits; the other two callbacks are empty.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }


}
