/*
 * Shows the item list as a searchable, paged RecyclerView with add, view, edit, delete and
 * deactivate actions, each gated by the permission checks for id 13. Loads start through
 * ItemListLoader, and the ItemListener callback onItemListLoaded appends each result to items and
 * refreshes the adapter. The first refresh attaches an EndlessScrollListener that asks for further
 * pages until endReached is set. Typing filters the loaded rows locally, while the keyboard search
 * action clears them and reloads. A long press opens ItemOptionDialog with this activity as its
 * listener, and onIndexChanged confirms and runs DeleteItemTask.
 */
package selrovia.goldlite.aeditsoft.activity.listing.item;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.item.ActivityAddItem;
import selrovia.goldlite.aeditsoft.adaper.list.ItemListAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.ItemOptionDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.model.item.ItemDeleteModel;
import app.model.item.ItemListItem;
import app.model.item.ItemListModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.EndlessScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
public class ActivityItemList extends BaseActivity implements ItemListener, IndexListener {

    /**
     * Passed as the label of each trackEvent call here.
     */
    private static final String CLASS_NAME = BaseActivity.class.getName();

    @BindView(R.id.etSearchItem)
    EditText etSearchItem;
    @BindView(R.id.rcvItem)
    RecyclerView rcvItem;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_new)
    TextView addNew;
    @BindView(R.id.ivCloserSearch)
    ImageView ivCloserSearch;
    @BindView(R.id.adView)
    AdView adView;

    /**
     * Every row loaded so far across pages, unfiltered; while a search is active the adapter shows
     * a filtered copy instead.
     */
    private ArrayList<ItemListItem> items = new ArrayList<>();
    private ItemListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String searchText = "";
    /**
     * Starts at 1 and is only increased by the scroll listener's loadMore.
     */
    private int page = 1;
    /**
     * True from the moment loadMore requests a page until onItemListLoaded runs, so the scroll
     * listener does not ask twice.
     */
    private boolean isLoading = false;
    /**
     * Stops paging. It is set when a load leaves the last row with rowNo 1 or leaves the list
     * empty, and also while the search box holds text.
     */
    private boolean endReached = false;
    private PermissionChecker rights = new PermissionChecker();

    /**
     * Only an intent whose resetItemsAgain extra is true clears the search text and rows and
     * starts a fresh load; the search box text itself is left as is.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean shouldResetView = intent.getBooleanExtra("resetItemsAgain", false);
            if (shouldResetView) {
                ActivityItemList.this.searchText = "";
                items.clear();
                if (adapter != null) adapter.updateItems(items);
                new ItemListLoader(ActivityItemList.this, searchText).load(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_item);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupAds();

        // Without a connection no load starts, so refreshList never runs and the adapter and
        // scroll listener stay unset.
        if (isNetworkConnected()) {
            new ItemListLoader(this, searchText).load(false);
        } else {
            newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.info_network_alert_title, R.string.info_network_alert_message, R.string.ok)
                    .show(getSupportFragmentManager(), "DIALOG_INTERNET_ERROR");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupToolbar.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);

    }

    /**
     * With no adapter yet, the list is shown rather than the empty message; the message appears
     * only once an adapter exists and has zero rows.
     */
    private void updateEmptyView() {
        if (adapter != null && adapter.getItemCount() == 0) {
            rcvItem.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            rcvItem.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the text lets the watcher see an empty string, which lets paging resume unless the
     * last load was the last page.
     */
    @OnClick(R.id.ivCloserSearch)
    public void onIvCloserSearchClicked() {
        etSearchItem.setText("");
        // The watcher's empty-text branch does not touch searchText, so it is cleared here so that
        // later loads use an empty search.
        searchText = "";
        ivCloserSearch.setVisibility(View.GONE);

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        layoutManager.findFirstVisibleItemPosition();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            case R.id.action_add:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.add_new)
    public void onViewClicked() {
        AEJewelApp.getInstance().trackEvent("ItemList", "Add Item", CLASS_NAME);
        // The add screen gets a model with item id -1, whereas a row tap sends the row itself plus
        // itemEditOption -2.
        ItemListItem billShareModel = new ItemListItem();
        billShareModel.setItemID(-1);
        Intent intent = new Intent(ActivityItemList.this, ActivityAddItem.class);
        intent.putExtra("itemShareModel", billShareModel);
        startActivity(intent);
    }

    /**
     * The first call creates the adapter and attaches the click listeners and the scroll listener,
     * rows or none. Later calls only replace the adapter data.
     */
    void refreshList(int lastIndex) {
        hideProgress();
        if (adapter == null) {
            adapter = new ItemListAdapter(items);
            rcvItem.setAdapter(adapter);
            updateEmptyView();
            setupAdapterListeners();
            setKeyboardAdjust();
        } else {
            // Returning here keeps the scroll listener from being added again on every later load.
            adapter.updateItems(items);
            updateEmptyView();
            return;
        }

        rcvItem.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public boolean isLoading() {
                return ActivityItemList.this.isLoading;
            }

            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override
            protected void loadMore() {
                if (isNetworkConnected()) {
                    if (!endReached) {
                        // page is advanced and isLoading set before the request; load gets true
                        // here, where first loads and resets pass false.
                        page++;
                        isLoading = true;
                        new ItemListLoader(ActivityItemList.this, searchText).load(true);
                    }
                } else {
                    showNetworkAlert();
                }
            }
        });
    }

    void setupAdapterListeners() {
        adapter.setListener(new ItemListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes adapter.getItems(), which is the filtered list while a search
                // is active, not necessarily items.
                if (rights.canView(13)) {
                    AEJewelApp.getInstance().trackEvent("ItemList", "View Item", CLASS_NAME);
                    Intent intent = new Intent(getApplicationContext(), ActivityAddItem.class);

                    ItemListItem listModel = adapter.getItems().get(position);

                    intent.putExtra("itemEditOption", -2);
                    intent.putExtra("itemShareModel", listModel);
                    startActivity(intent);
                } else {
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }

            @Override
            public void onItemLongClick(int dialogLayoutId) {
                // dialogLayoutId is used as the row index into the adapter's current list. A
                // refFlag of 0 words the second option as delete; any other value words it as
                // deactivate.
                if (rights.canEdit(13) || rights.canDelete(13)) {
                    ItemListItem item = adapter.getItems().get(dialogLayoutId);
                    ItemOptionDialog itemOptionDialog = ItemOptionDialog.newInstance(R.drawable.ic_mode_edit_black_24dp,
                            R.string.edit_record, item.getRefFlag() == 0 ? R.string.choose_option_delete : R.string.choose_option_deactivate,
                            R.string.title_edit, item.getRefFlag() == 0 ? R.string.title_delete : R.string.title_deactivate, item, dialogLayoutId);
                    itemOptionDialog.setListener(ActivityItemList.this);
                    itemOptionDialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                } else {
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }

            }
        });
    }

    void setupRecyclerView() {
        rcvItem.setHasFixedSize(true);
        // Kept in a field because the EndlessScrollListener created in refreshList needs it.
        layoutManager = new LinearLayoutManager(this);
        rcvItem.setLayoutManager(layoutManager);
    }

    void setupSearch() {
        etSearchItem.addTextChangedListener(createSearchWatcher());

        etSearchItem.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Hides the keyboard and discards the loaded rows before asking the server for
                // rows matching searchText.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearchItem);

                    items.clear();
                    new ItemListLoader(ActivityItemList.this, searchText).load(false);
                    return true;
                }
                return false;
            }
        });
    }

    void setupAds() {
        // Paid users never request an ad; others load one with the test device id from resources.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            adView.loadAd(new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build());
        }
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above, which installs the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.item);
        addNew.setVisibility(rights.canAdd(13) ? View.VISIBLE : View.GONE);

        // Registered during onCreate, matching the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver, new IntentFilter("selrovia.goldlite.aeditsoft.resetitems"));

    }

    private TextWatcher createSearchWatcher() {
        return new SearchTextWatcher();
    }

    @Override

    public void onItemListLoaded(ItemListModel itemListModel) {
        // Taken before appending, so it is the index of the previous last row, or -1 on the first
        // load.
        int lastIndex = items.size() - 1;
        isLoading = false;
        // A null model appends nothing and keeps endReached, but the list is still refreshed,
        // which hides the progress indicator.
        if (itemListModel != null) {
            items.addAll(itemListModel.getItemList());
            if (items.size() > 0) {
                // Example: if a page's final row has rowNo 1, endReached becomes true and the
                // scroll listener stops asking. A load that leaves items empty stops paging as
                // well.
                if (items.get(items.size() - 1).getRowNo() == 1) {
                    endReached = true;
                }
            } else {
                endReached = true;
            }
        }
        refreshList(lastIndex);
    }

    @Override
    public void onIndexChanged(int past, int dialogLayoutId) {
        // A dialogLayoutId of -1 does nothing, and past is not used.
        if (dialogLayoutId != -1) {
            // A row with refFlag 1 that is already inactive only gets a warning. Every other row
            // gets a yes/no confirmation before DeleteItemTask runs.
            if (adapter.getItems().get(dialogLayoutId).getRefFlag() == 1 && !adapter.getItems().get(dialogLayoutId).isActive()) {
                newWarningDialog(R.drawable.ic_warning_black_24dp,
                        R.string.app_name,
                        R.string.item_already_deactivated,
                        R.string.ok).show(getSupportFragmentManager(), "DEACTIVATED_DIALOG");
            } else {
                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
                alert.setMessage(R.string.sure_delete).setPositiveButton(R.string.title_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The row's refFlag goes in DeleteItemTask's branchId position. Its compID
                        // goes in the compId position, which that constructor does not keep.
                        DeleteItemTask deleteItemTask = new DeleteItemTask(ActivityItemList.this, adapter.getItems().get(dialogLayoutId).getItemID(), adapter.getItems().get(dialogLayoutId).getCompID(), adapter.getItems().get(dialogLayoutId).getRefFlag(), dialogLayoutId);
                        deleteItemTask.execute();
                    }
                }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        }
    }

    @Override
    public void onItemSelected(ItemDeleteModel deleteModel, int listPosition) {
        AEJewelApp.getInstance().trackEvent("ItemList", "Delete Item", CLASS_NAME);

        // A message code of 5 or 6, trimmed and ignoring case, clears the search text and rows and
        // reloads. Any other code shows the server's message. listPosition is not used.
        if (deleteModel.getMessageCode().trim().equalsIgnoreCase("6") || deleteModel.getMessageCode().trim().equalsIgnoreCase("5")) {
            searchText = "";
            items.clear();
            adapter.updateItems(items);
            new ItemListLoader(ActivityItemList.this, searchText).load(false);
        } else {
            BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name, deleteModel.getMessage(), R.string.ok)
                    .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
        }
    }

    class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any text stops paging and filters only the rows already loaded, so matches on pages
            // not yet fetched do not appear.
            if (editable.toString().length() > 0) {
                endReached = true;
                ivCloserSearch.setVisibility(View.VISIBLE);
                searchText = editable.toString();
                if (adapter != null) {
                    filterItems(searchText);
                    updateEmptyView();
                }
            } else {
                // Uses the same end test as onItemListLoaded: true when items is empty or its last
                // row has rowNo 1. The full loaded list is then shown again.
                endReached = items.isEmpty() || items.get(items.size() - 1).getRowNo() == 1;
                if (adapter != null) {
                    adapter.updateItems(items);
                    updateEmptyView();
                }
            }
        }
    }

    /**
     * Matches a case-insensitive substring of the item name, lowercased with the default locale,
     * and leaves items unchanged. For example, "RING" matches "Gold ring".
     */
    void filterItems(String str) {
        ArrayList<ItemListItem> tempItemList = new ArrayList<>();
        for (ItemListItem model : items) {
            if (model.getItemName().toLowerCase().contains(str.toLowerCase())
            ) {
                tempItemList.add(model);
            }
        }
        adapter.updateItems(tempItemList);
    }
}
