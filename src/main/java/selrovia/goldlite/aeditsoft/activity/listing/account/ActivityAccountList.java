/*
 * Lists customer accounts fetched from the server and lets the user narrow them by name. A row
 * menu or a swipe starts payment entry, receipt entry or a delete for one account.
 * AccountListFetcher gets this activity as its callback; onAccountsLoaded stores the result, and
 * showAccounts creates the adapter on the first load and refreshes it afterwards. Typing filters
 * the loaded accounts in memory, while the keyboard search action and the resetAccountsAgain
 * broadcast clear the list and fetch again. The menu, swipe and delete paths use positions in the
 * adapter's current list, which may be filtered.
 */
package selrovia.goldlite.aeditsoft.activity.listing.account;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.adaper.list.AccountListAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.DeleteConfirmDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.permission.PermissionChecker;
import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.callback.SwipeCallback;
import app.events.EventNames;
import app.model.account2.AccountListItem;
import app.model.account2.AccountListModel;
import app.model.contact.PagingInfo;
import app.model.delete.DeleteAccountModel;
import app.support.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
public class ActivityAccountList extends BaseActivity implements AccountListCallback, IndexListener, SwipeCallback.SwipeListener {
    /**
     * Passed as the label of every trackEvent call here.
     */
    private static final String TAG =ActivityAccountList.class.getName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.etSearchaccount)
    EditText etSearchaccount;

    @BindView(R.id.rcvAccount)
    RecyclerView rcvAccount;

    @BindView(R.id.emptyview)
    TextView emptyview;

    @BindView(R.id.ivCloserSearch)
    ImageView ivCloserSearch;

    /**
     * Replaced by each fetch result. Filtering builds new lists from it and leaves this list
     * unchanged.
     */
    private ArrayList<AccountListItem> accounts = new ArrayList<>();
    private AccountListAdapter adapter;

    /**
     * Sent to AccountListFetcher on every fetch. It follows each text change and goes back to ""
     * on clearing or a reset broadcast.
     */
    private String searchText = "";

    private PermissionChecker accessChecker = new PermissionChecker();

    /**
     * Static, so a position saved in onPause outlives this instance and is restored by the next
     * updateEmptyState call. It is set back to 0 once used.
     */
    public static int savedScrollPosition = 0;

    @BindView(R.id.adView)
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_account);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupAds();

        // The adapter does not exist until the result of this fetch reaches showAccounts.
        if (isNetworkConnected()) {
            AccountListFetcher accountListFetcher = new AccountListFetcher(this, searchText);
            accountListFetcher.fetch(false);
        } else {
            showNetworkAlert();
        }
    }

    void setupSearch() {
        etSearchaccount.addTextChangedListener(createSearchWatcher());
        etSearchaccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; returning false for any other action leaves
                // it to the framework.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearchaccount);
                    // The server fetch uses the typed text. Typing alone only filters rows already
                    // loaded.
                    accounts.clear();
                    if (isNetworkConnected()) {
                        AccountListFetcher accountListFetcher = new AccountListFetcher(ActivityAccountList.this, searchText);
                        accountListFetcher.fetch(false);
                    } else {
                        showNetworkAlert();
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        }
        else{
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();
            adView.loadAd(adRequest);
        }
    }

    private TextWatcher createSearchWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The adapter is null before the first load, so only the text and the clear icon are
            // updated and filtering is skipped.
            @Override
            public void afterTextChanged(Editable s) {
                searchText = s.toString();
                ivCloserSearch.setVisibility(searchText.length() > 0 ? View.VISIBLE : View.GONE);
                if (adapter == null) {
                    return;
                }

                filterAccounts(searchText);
                updateEmptyState();
            }
        };
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.account);
        // Registered here and unregistered in onDestroy, so the receiver listens for the whole
        // life of the activity, including while it is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.resetAccountsAgain"));

    }

    void setupRecyclerView() {
        rcvAccount.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rcvAccount.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);
    }

    /**
     * Keeps accounts whose customer name contains the key, ignoring case. For example, "ram" keeps
     * "Ramesh" and "Vikram", and an empty key keeps all, since every string contains "". The
     * result is a new list, so accounts is never narrowed.
     */
    void filterAccounts(String filterKey) {
        ArrayList<AccountListItem> filteredList = new ArrayList<>();
        for (AccountListItem accountListItem : accounts) {
            if (accountListItem.getCustName().toLowerCase().contains(filterKey.toLowerCase())) {
                filteredList.add(accountListItem);
            }
        }
        adapter.setAccounts(filteredList);
    }

    @OnClick(R.id.ivCloserSearch)
    public void onIvCloserSearchClicked() {
        // setText("") fires afterTextChanged, which also resets searchText, hides the icon and
        // restores the full list once the adapter exists.
        etSearchaccount.setText("");
        searchText = "";
        ivCloserSearch.setVisibility(View.GONE);
    }

    /**
     * The server message is shown in every case. Only message code "0" sends both reset broadcasts
     * and closes the screen. The accounts broadcast also reaches this activity's own resetReceiver
     * while it is registered.
     */
    @Override
    public void onCarryForwardDone(DeleteAccountModel deleteAccountModel) {
        Toast.makeText(getApplicationContext(), deleteAccountModel.getMessage(), Toast.LENGTH_SHORT).show();
        if (deleteAccountModel.getMessageCode().equals("0")) {
            Intent intent = new Intent("selrovia.goldlite.aeditsoft.resetAccountsAgain");
            intent.putExtra("resetAccountsAgain", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            intent = new Intent("selrovia.goldlite.aeditsoft.resetVouchersAgain");
            intent.putExtra("resetVouchersAgain", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        }
    }

    @Override
    public void onIndexChanged(int index, int fromRow) {
        // These values match those given to DeleteConfirmDialog.newInstance in showRowMenu: 2 for
        // carry forward, 1 for settle payment. The boolean argument tells the task which one it
        // is. Other values are ignored. fromRow is read from the rows shown.
        switch (index) {
            case 2:
                AEJewelApp.getInstance().trackEvent("AccountList", "DELETE_CARRY_FORWARD", TAG);
                CarryForwardDeleteTask deleteTask = new CarryForwardDeleteTask(this, adapter.getAccounts().get(fromRow).getCustID(), true);
                deleteTask.sendRequest();
                break;
            case 1:
                AEJewelApp.getInstance().trackEvent("AccountList", "DELETE_SETTLE_PAYMENT", TAG);
                deleteTask = new CarryForwardDeleteTask(this, adapter.getAccounts().get(fromRow).getCustID(), false);
                deleteTask.sendRequest();
                break;
        }
    }


    @Override
    public void onAccountsLoaded(AccountListModel accountList) {
        // The field now points to the model's list, so later clears and filters work on that list.
        this.accounts = accountList.getAccountList();
        showAccounts();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast holds because setupRecyclerView installs a LinearLayoutManager.
        savedScrollPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Acts only when the resetAccountsAgain extra is true. It empties the rows at once and
     * refetches with an empty search, leaving the search box text as it is.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean reset = intent.getBooleanExtra("resetAccountsAgain", false);
            if (reset) {
                searchText = "";
                accounts.clear();
                if (adapter != null) {
                    adapter.setAccounts(accounts);
                }
                if (isNetworkConnected()) {
                    AccountListFetcher accountListFetcher = new AccountListFetcher(ActivityAccountList.this, searchText);
                    accountListFetcher.fetch(false);
                } else {
                    showNetworkAlert();
                }
            }
        }
    };

    void showAccounts() {
        hideProgress();
        // On the first load the adapter is created with the row listener, keyboard adjust and
        // swipe helper, rows or none. Later loads only refresh the accounts.
        if (adapter == null) {
            adapter = new AccountListAdapter(accounts);
            rcvAccount.setAdapter(adapter);
            updateEmptyState();
            setupAdapterListener();
            setKeyboardAdjust();
        } else {
            adapter.setAccounts(accounts);
            updateEmptyState();
            return;
        }

        // Reached only on the first load, because the else branch returns. So one swipe helper is
        // attached for the life of the list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeCallback(this, this));
        itemTouchHelper.attachToRecyclerView(rcvAccount);
    }

    /**
     * With no adapter yet, the else branch runs and the list is shown. Example: a saved position
     * of 7 scrolls to row 7 and resets to 0. A saved -1, which findFirstVisibleItemPosition gives
     * when no row is visible, skips the scroll and is kept.
     */
    private void updateEmptyState() {
        if (adapter != null && adapter.getItemCount() == 0) {
            rcvAccount.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            rcvAccount.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            if (savedScrollPosition >= 0){
                layoutManager.scrollToPosition(savedScrollPosition);
                savedScrollPosition = 0;
            }
        }
    }

    /**
     * onPrintClick opens the row menu anchored at the tapped view. onItemClick opens
     * ActivityAccountDetail with the customer id in pageNumber and the name in sortKey of a
     * PagingInfo under "customerShareModel". Long clicks do nothing.
     */
    void setupAdapterListener() {
        adapter.setOnAccountActionListener(new AccountListAdapter.OnAccountActionListener() {
            @Override
            public void onPrintClick(AccountListItem accountListItem, int position, View view) {
                showRowMenu(view, position);
            }

            @Override
            public void onItemClick(AccountListItem accountListItem, int position) {
                AEJewelApp.getInstance().trackEvent("AccountList", "ActivityAccountDetail", TAG);
                PagingInfo info = new PagingInfo();
                info.setPageNumber(accountListItem.getCustID());
                info.setSortKey(accountListItem.getCustName());
                Intent intent = new Intent(ActivityAccountList.this, ActivityAccountDetail.class);
                intent.putExtra("customerShareModel", info);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(AccountListItem accountListItem, int position) {
            }
        });
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        // The customer is packed as in showRowMenu: id in pageNumber, name in sortKey, lastRow -1.
        // A firstRow of 1 means payment and 2 means receipt.
        PagingInfo info = new PagingInfo();
        info.setLastRow(-1);
        info.setSortKey(adapter.getAccounts().get(position).getCustName());
        info.setPageNumber(adapter.getAccounts().get(position).getCustID());
        // direction 8 is a swipe to the right, 4 a swipe to the left
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            info.setFirstRow(-1);
        } else if (direction == 8) {
            info.setFirstRow(1);
        } else if (direction == 4) {
            info.setFirstRow(2);
        }
        // Right 22 is checked for firstRow 1 and right 23 for any other value. So a right swipe
        // without the combined setting checks 22, while a left swipe or the combined setting
        // checks 23.
        if (accessChecker.canAdd(info.getFirstRow() == 1 ? 22 : 23)) {
            AEJewelApp.getInstance().trackEvent(EventNames.addContact, "AddVoucherUsingSwipe", TAG);
            Intent intent = new Intent(this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", info);
            startActivity(intent);
        } else {
            showRightsDialog();
        }
        // Runs whether or not the entry screen opened. It resets the adapter to the full accounts
        // list so the swiped row is drawn again, and any name filter shown is replaced by the full
        // list.
        adapter.setAccounts(accounts);
    }


    /**
     * The share and copy entries of the account_details menu are hidden. Every entry uses the row
     * position from when the menu was opened.
     */
    void showRowMenu(View view, final int position) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.account_details, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.action_share).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_Copy).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.ADNewReceipt:
                        // A receipt checks right 23 and sets firstRow 2; a payment checks right 22
                        // and sets firstRow 1, with the same PagingInfo fields as a swipe.
                        if (accessChecker.canAdd(23)) {
                            AEJewelApp.getInstance().trackEvent("AccountList", "ActivityReceiptAdd", TAG);
                            PagingInfo info = new PagingInfo();
                            info.setFirstRow(2);
                            info.setPageNumber(adapter.getAccounts().get(position).getCustID());
                            info.setSortKey(adapter.getAccounts().get(position).getCustName());
                            info.setLastRow(-1);
                            Intent intent = new Intent(ActivityAccountList.this, ActivityVoucherAdd.class);
                            intent.putExtra("customerShareModel", info);
                            startActivity(intent);
                            break;
                        } else {
                            showRightsDialog();
                        }
                        break;
                    case R.id.ADdeleteSettlePayment:
                        // Both delete entries need right 14 and open the same dialog with a kind
                        // value and the row position; onIndexChanged gets both back. A refused
                        // delete does nothing, while a refused add shows the rights dialog.
                        if (accessChecker.canDelete(14)) {
                            DeleteConfirmDialog deleteDialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp, R.string.delete_settle_payment, R.string.sure_delete_settle_payment, R.string.title_yes, R.string.cancel, 1, position);
                            deleteDialog.setListener(ActivityAccountList.this);
                            deleteDialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                        }
                        break;
                    case R.id.ADdeleteCarryForword:
                        if (accessChecker.canDelete(14)) {
                            DeleteConfirmDialog deleteDialog = DeleteConfirmDialog.newInstance(R.drawable.ic_delete_forever_black_18dp, R.string.delete_carry_forward, R.string.sure_delete_carry_forward, R.string.title_yes, R.string.cancel, 2, position);
                            deleteDialog.setListener(ActivityAccountList.this);
                            deleteDialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                        }
                        break;
                    case R.id.ADNewPayment:
                        if (accessChecker.canAdd(22)) {
                            AEJewelApp.getInstance().trackEvent("AccountList", "ActivityPaymentAdd", TAG);
                            PagingInfo info = new PagingInfo();
                            info.setFirstRow(1);
                            info.setPageNumber(adapter.getAccounts().get(position).getCustID());
                            info.setSortKey(adapter.getAccounts().get(position).getCustName());
                            info.setLastRow(-1);
                            Intent intent = new Intent(ActivityAccountList.this, ActivityVoucherAdd.class);
                            intent.putExtra("customerShareModel", info);
                            startActivity(intent);
                            break;
                        } else {
                            showRightsDialog();
                        }
                        break;
                }

                // Returning true marks every click as handled, including ids that match no case.
                return true;
            }
        });
        popupMenu.show();
    }
}
