/*
 * Shows contacts in a paged RecyclerView. Pages are loaded through FetchCustomerTask and come back
 * through ContactListCallback. Loaded pages pile up in contacts, and the page, loading and
 * endReached fields drive scroll paging. Typing in the search box filters the loaded list locally
 * and pauses paging, while the keyboard's search action asks the server again. Swiping a row opens
 * a new voucher for that contact, and a long press offers edit or delete/deactivate.
 * onIndexChanged runs DeleteCustomerTask, and its result or a local broadcast reloads the list
 * from page 1. PermissionChecker calls gate viewing, adding, editing and deleting, and ads load
 * only for unpaid users.
 */
package selrovia.goldlite.aeditsoft.activity.listing.contact;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.ActivityAccountDetail;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;
import selrovia.goldlite.aeditsoft.adaper.CustomerListAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.ContactOptionDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.callback.SwipeCallback;
import app.events.EventNames;
import app.model.contact.ContactDeleteModel;
import app.model.contact.PagingInfo;
import app.model.custlist.CustListItem;
import app.model.custlist.CustomerListModel;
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
public class ActivityContactList extends BaseActivity implements SwipeCallback.SwipeListener, IndexListener,
        ContactListCallback {


    /**
     * Passed as the screen label in every trackEvent call.
     */
    private final static String TAG = ActivityContactList.class.getName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etSearchCustomer)
    EditText etSearchCustomer;
    @BindView(R.id.rcvCustomer)
    RecyclerView rcvCustomer;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.ivCloserSearch)
    ImageView ivCloserSearch;
    @BindView(R.id.customerSearchView)
    LinearLayout customerSearchView;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.add_new)
    TextView addNew;

    /**
     * Created in setupRecyclerView and shared with the EndlessScrollListener added in setupList.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Stays null until the first load reaches setupList. Search, broadcasts and updateEmptyView
     * check for null because they can run before that.
     */
    private CustomerListAdapter adapter;

    // all contacts will be stored here
    private ArrayList<CustListItem> contacts = new ArrayList<>();
    /**
     * An empty string means no search. The value is sent to FetchCustomerTask and also used for
     * local filtering.
     */
    private String searchText = "";
    /**
     * Page number of the next fetch. loadMore increases it before each request, and reloads and
     * keyboard searches reset it to 1.
     */
    private int page = 1;
    /**
     * Set true only by a scroll-triggered fetch and cleared in onContactsLoaded.
     * EndlessScrollListener reads it through isLoading.
     */
    private boolean loading = false;
    /**
     * True when the last loaded contact has row number 1, when nothing is loaded, or while a
     * search is active; loadMore does not fetch while it is true.
     */
    private boolean endReached = false;

    private PermissionChecker userRights = new PermissionChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_activity_customer);

        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
        setupSearch();
        setupAds();

        // Without a network nothing is fetched, so setupList never runs and adapter stays null
        // until a later load succeeds.
        if (isNetworkConnected()) {
            new FetchCustomerTask(this, searchText, page).execute(false);
        } else {
            showNetworkAlert();
        }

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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_add) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ivCloserSearch)
    public void onIvCloserSearchClicked() {
        // Clearing the field runs SearchWatcher's empty branch, which restores the full list and
        // recomputes endReached.
        etSearchCustomer.setText("");
        searchText = "";
        ivCloserSearch.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in setupToolbar, so the receiver lives from onCreate to
        // onDestroy.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contactsReceiver);
    }

    private void updateEmptyView() {
        // With a null adapter this takes the else branch and shows the list view, not the empty
        // view.
        if (adapter != null && adapter.getItemCount() == 0) {
            rcvCustomer.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            rcvCustomer.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
        }
    }

    private TextWatcher createSearchWatcher() {
        return new SearchWatcher();
    }

    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AEJewelApp.getInstance().trackEvent(EventNames.adLoaded, "AdLoad", TAG);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void onIndexChanged(int currentIndex, int newIndex) {
        // An index of -1 is ignored.
        if (newIndex != -1) {
            // A contact whose refFlag is 1 and that is already inactive is not sent to the server
            // again; a warning is shown instead. Every other contact goes to DeleteCustomerTask
            // with its customer id, company id, refFlag and list position.
            if ((((CustListItem) adapter.getItems().get(newIndex)).getRefFlag() == 1 && !((CustListItem)
                    adapter.getItems().get(newIndex)).isActive())) {
                newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                        R.string.contact_already_deactivated,
                        R.string.ok)
                        .show(getSupportFragmentManager(), "DEACTIVATED_DIALOG");
            } else {
                new DeleteCustomerTask(this, ((CustListItem) adapter.getItems().get(newIndex)).getCustID(), ((CustListItem) adapter.getItems().get(newIndex)).getCompID(), ((CustListItem) adapter.getItems().get(newIndex)).getRefFlag(),
                        newIndex).execute();
            }
        }
    }
    @Override
    public void onContactsLoaded(CustomerListModel model) {
        // Index of the last row before the new page is appended, or -1 when the list is empty.
        int lastSize = contacts.size()-1;
        loading = false;
        AEJewelApp.getInstance().trackEvent("ContactList", "ContactGetSuccessfully", TAG);
        contacts.addAll(model.getCustList());
        if (contacts.size() > 0) {
            // Paging stops when the newest last row reports getRowNo() 1, or when no contacts have
            // been loaded at all.
            if (contacts.get(contacts.size() - 1).getRowNo() == 1) {
                endReached = true;
            }
        } else {
            endReached = true;
        }
        setupList(lastSize);
    }

    @Override
    public void onContactDeleted(ContactDeleteModel model, int position) {
        AEJewelApp.getInstance().trackEvent("ContactList", "ContactDeleteSuccessfully", TAG);
        // Message codes "0" and "5" both count as done and reload the whole list from page 1. Any
        // other code shows the server's message.
        if (model.getMessageCode().trim().equalsIgnoreCase("0")
                || model.getMessageCode().trim().equalsIgnoreCase("5")) {
            reloadFromFirstPage();
        } else {
            BaseActivity.getInstance().newChoiceDialog(R.drawable.ic_warning_black_24dp, R.string.app_name,
                    model.getMessage(),
                    R.string.ok)
                    .show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_CONTACT_API_ERROR");
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // PagingInfo carries the voucher data: lastRow is -1, sortKey is the contact's name and
        // pageNumber is the customer id. firstRow records the swipe choice.
        PagingInfo contactModel = new PagingInfo();
        contactModel.setLastRow(-1);
        contactModel.setSortKey(adapter.getItems().get(position).getCustName());
        contactModel.setPageNumber(adapter.getItems().get(position).getCustID());

        // direction 8 is a swipe to the right, 4 a swipe to the left
        if (AppPreferences.getInstance().isCombinePaymentReceipt()) {
            contactModel.setFirstRow(-1);
        } else {
            // 8 and 4 are the values of ItemTouchHelper.RIGHT and ItemTouchHelper.LEFT.
            if (direction == 8) {
                contactModel.setFirstRow(1);
            } else if (direction == 4) {
                contactModel.setFirstRow(2);
            }
        }

        // firstRow 1 checks add right 22 and any other value checks 23. For example, with combined
        // payment/receipt on, firstRow is -1, so right 23 decides.
        int rights = (contactModel.getFirstRow() == 1) ? 22 : 23;
        boolean checkRights = userRights.canAdd(rights);
        if (checkRights) {
            AEJewelApp.getInstance().trackEvent(EventNames.addContact, "AddVoucherUsingSwipe", TAG);
            Intent intent = new Intent(ActivityContactList.this, ActivityVoucherAdd.class);
            intent.putExtra("customerShareModel", contactModel);
            startActivity(intent);
        } else {
            showRightsDialog();
        }
        // Runs after every swipe, whatever the outcome. While a local search is active, it
        // replaces the filtered rows with all loaded contacts.
        adapter.setItems(contacts);
    }

    @OnClick(R.id.add_new)
    public void onViewClicked() {
        AEJewelApp.getInstance().trackEvent("ContactList", "AddNewContact", TAG);
        Intent intent = new Intent(ActivityContactList.this, ActivityAddContact.class);
        // buildContactModel(-1) gives firstRow 1, pageNumber -1 and the add-contact title, which
        // marks the model as a new contact.
        intent.putExtra("customerShareModel", buildContactModel(-1));
        startActivity(intent);
    }
    /**
     * Registered on the search box in setupSearch; only afterTextChanged acts.
     */
    class SearchWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // While text is present, paging stops and the loaded contacts are filtered locally.
            // Emptying the field clears the search, resumes paging unless the last page is loaded,
            // and shows them all again.
            if (editable.toString().length() > 0) {
                endReached = true;
                searchText = editable.toString();
                ivCloserSearch.setVisibility(searchText.length() > 0 ? View.VISIBLE : View.GONE);
                // Before the first load, the search text is still stored but no filtering happens.
                if (adapter != null) {
                    filterContacts(searchText);
                    updateEmptyView();
                }
            } else {
                searchText = "";
                // Uses the same last-row rule as onContactsLoaded.
                endReached = contacts.isEmpty() || contacts.get(contacts.size() - 1).getRowNo() == 1;
                if (adapter != null) {
                    adapter.setItems(contacts);
                    updateEmptyView();
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }


    /**
     * Keeps loaded contacts whose name, or else whose mobile number, contains the query, ignoring
     * case. Each contact is added at most once and order is kept. For example, "98" matches a
     * contact whose mobile contains "98" even when the name does not. Only pages already loaded
     * are searched.
     */
    void filterContacts (String query){
        ArrayList<CustListItem> filteredList = new ArrayList<CustListItem>();
        for (CustListItem contact : contacts) {
            if (contact.getCustName() != null && contact.getCustName().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(contact);
            } else if (contact.getMobile() != null && contact.getMobile().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(contact);
            }
        }
        adapter.setItems(filteredList);
    }


    BroadcastReceiver contactsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra counts as false, so only broadcasts that set it to true cause a
            // reload.
            boolean needToRefreshList = intent
                    .getBooleanExtra(
                            "resetContactsAgain", false);
            if (needToRefreshList) {
                reloadFromFirstPage();
            }
        }
    };

    /** Loads the list again from page 1 with no search, paging on from there. */
    void reloadFromFirstPage() {
        searchText = "";
        page = 1;
        endReached = false;
        // Cleared before the fetch so the new first page is not appended to old rows, and the
        // adapter shows an empty list until it arrives.
        contacts.clear();
        if (adapter != null) {
            adapter.setItems(contacts);
        }
        new FetchCustomerTask(this, searchText, page).execute(false);
    }


    void setupToolbar () {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.contact);
        // The add button is shown only with add right 12.
        addNew.setVisibility(userRights.canAdd(12) ? View.VISIBLE : View.GONE);
        LocalBroadcastManager.getInstance(this).registerReceiver(contactsReceiver,
                new IntentFilter("selrovia.goldlite.aeditsoft.resetContactsAgain"));
    }


    void setupRecyclerView () {
        rcvCustomer.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rcvCustomer.setLayoutManager(layoutManager);
    }

    void setupSearch () {
        etSearchCustomer.addTextChangedListener(createSearchWatcher());
        etSearchCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Replaces the loaded list with a server search. Non-empty text sends page 0 and
                // keeps endReached true, so scrolling does not page through results. Empty text
                // sends page 1 and allows paging again. The adapter keeps its old rows until the
                // response arrives.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearchCustomer);
                    contacts.clear();
                    page = 1;
                    endReached = searchText.length() > 0;
                    new FetchCustomerTask(ActivityContactList.this, searchText, searchText.length() > 0 ? 0 : page).execute(false);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * The adapter, its listeners, scroll paging and swipe are set up on the first load only, rows or
     * none. Later loads just swap in the grown contacts list.
     */
    void setupList ( int lastSize){
        // Runs on every load, including an empty first page, so the progress is always dismissed
        // here.
        hideProgress();
        if (adapter == null) {
            adapter = new CustomerListAdapter(contacts);
            rcvCustomer.setAdapter(adapter);
            updateEmptyView();
            setupAdapterListener();
            setKeyboardAdjust();
        } else {
            adapter.setItems(contacts);
            updateEmptyView();
            // The scroll paging and swipe handling below are attached once, with the adapter.
            return;
        }
        // loadMore fetches only when endReached is false and the device is online. It increases
        // page before the request, so page 2 is asked for after the first page.
        rcvCustomer.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            protected void loadMore() {
                if (isNetworkConnected()) {
                    if (!endReached) {
                        page++;
                        loading = true;
                        new FetchCustomerTask(ActivityContactList.this, searchText, page).execute(true);
                    }
                } else {
                    // Offline, page is not advanced, so a later scroll retries the same page.
                    showNetworkAlert();
                }
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return endReached;
            }
        });
        SwipeCallback callback =
                new SwipeCallback(this, this);
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rcvCustomer);
    }

    /**
     * Position -1 builds a new-contact model. Any other position reads the customer id, company id
     * and name from the adapter's current items, which may be the filtered list, so positions stay
     * consistent with what is shown.
     */
    PagingInfo buildContactModel ( int position){
        PagingInfo contactModel = new PagingInfo();
        if (position != -1) {
            contactModel.setFirstRow(1);
            contactModel.setPageNumber(adapter.getItems().get(position).getCustID());
            contactModel.setPageCount(adapter.getItems().get(position).getCompID());
            contactModel.setSortKey(adapter.getItems().get(position).getCustName());
        } else {
            contactModel.setFirstRow(1);
            contactModel.setPageNumber(-1);
            contactModel.setSortKey(getResources().getString(R.string.add_contact));
        }
        return contactModel;
    }


    void setupAdapterListener () {
        adapter.setListener(new CustomerListAdapter.OnCustomerActionListener() {
            @Override
            public void onItemClick ( int position){
                // Opening a contact's details needs view right 12; otherwise a rights warning is
                // shown.
                if (userRights.canView(12)) {
                    AEJewelApp.getInstance().trackEvent("ContactList", "AccountDetail", TAG);
                    PagingInfo contactModel = new PagingInfo();
                    contactModel.setPageNumber(adapter.getItems().get(position).getCustID());
                    contactModel.setSortKey(adapter.getItems().get(position).getCustName());
                    Intent intent = new Intent(ActivityContactList.this, ActivityAccountDetail.class);
                    intent.putExtra("customerShareModel", contactModel);
                    startActivity(intent);
                } else {
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights,
                            R.string.no_rights_edit_delete,
                            R.string.ok)
                            .show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }

            @Override
            public void onItemLongClick ( int position){
                // Either the edit or the delete right 12 opens the dialog. Its wording depends on
                // refFlag: 0 offers delete and any other value offers deactivate.
                if (userRights.canEdit(12) || userRights.canDelete(12)) {
                    CustListItem item = adapter.getItems().get(position);
                    ContactOptionDialog dialog = ContactOptionDialog.newInstance(
                            R.drawable.ic_mode_edit_black_24dp,
                            R.string.edit_record,
                            (item.getRefFlag() == 0 ? R.string.choose_option_delete : R.string.choose_option_deactivate),
                            R.string.title_edit,
                            (item.getRefFlag() == 0 ? R.string.title_delete : R.string.title_deactivate),
                            buildContactModel(position), position);
                    dialog.setListener(ActivityContactList.this);
                    dialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                } else {
                    newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights,
                            R.string.no_rights_edit_delete,
                            R.string.ok)
                            .show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }

            @Override
            public void onCallClick ( int position){
                AEJewelApp.getInstance().trackEvent("ContactList", "CallCustomer", TAG);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                callIntent.setData(Uri.parse("tel:" + adapter.getItems().get(position).getMobile()));
                startActivity(callIntent);
            }

        });
    }





}
