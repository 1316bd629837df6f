/*
 * Shows reminders in a RecyclerView and lets the user add, open, mark done or delete them, each
 * action gated by PermissionChecker. ReminderListFetcher loads the list with type 2 or 0, chosen
 * by the done switch, and reports back through onListLoaded, which replaces reminders and calls
 * refreshList. Delete and done requests carry the row index, and their callbacks edit reminders at
 * that index, so the list must not be reloaded while one is pending. A local broadcast triggers a
 * reload; its receiver is registered during onCreate and unregistered in onDestroy.
 */
package selrovia.goldlite.aeditsoft.activity.listing.reminder;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.reminder.ActivityAddReminder;
import selrovia.goldlite.aeditsoft.adaper.list.ReminderListAdapter;
import selrovia.goldlite.aeditsoft.dialog.ReminderDialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.reminder.ListItem;
import app.reminder.ReminderListModel;
import app.permission.PermissionChecker;
import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
/**
 * Acts as the ReminderListener for its request helpers and as the IndexListener for the
 * edit/delete dialog.
 */
public class ActivityReminderList extends BaseActivity implements
        ReminderListener, IndexListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rcvReminder)
    RecyclerView rcvReminder;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.switchReminderDone)
    SwitchCompat switchReminderDone;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.add_new)
    TextView addNew;

    private ReminderListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list for the adapter. It is cleared before each reload and replaced by reference in
     * onListLoaded, so the adapter is handed the current list through updateItems after every
     * change.
     */
    private ArrayList<ListItem> reminders = new ArrayList<>();
    private PermissionChecker permissions = new PermissionChecker();
    /**
     * Public and static, so one value is shared by all instances and can be set from outside.
     * updateViewState scrolls to it once and resets it to 0; a negative value skips scrolling.
     */
    public static int pendingScrollPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_reminder);
        ButterKnife.bind(this);

        setupToolbar();
        setupRecycler();
        setupAds();

        // The first load asks for list type 2, the same type the switch requests when checked.
        // Without a network only the alert is shown and nothing is fetched.
        if (isNetworkConnected())
            new ReminderListFetcher(this, 2).fetch();
        else
            showNetworkAlert();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupToolbar. Without it, the local broadcast manager
        // would keep a reference to this destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resetReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.add_new)
    public void onViewClicked() {
        Intent intent = new Intent(this, ActivityAddReminder.class);
        ListItem model = new ListItem();
        // The add button sends a blank ListItem with id -1, while a row tap sends a copy with id
        // -2. Both use the "reinderShareModel" extra key, which the receiving screen must read.
        model.setReminderId(-1);
        intent.putExtra("reinderShareModel", model);
        startActivity(intent);
    }

    void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.reminder);

        //show add_new button only if has access
        addNew.setVisibility(permissions.canAdd(24) ? View.VISIBLE : View.GONE);

        // Registered here during onCreate and removed in onDestroy. Senders must use this exact
        // action string, and a reload happens only when the "resetRemindersAgain" extra is true.
        LocalBroadcastManager.getInstance(this).registerReceiver(resetReceiver,
                new IntentFilter("selrovia.goldlite.aeditsoft.resetRemindersAgain"));
    }
    void setupRecycler(){
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        rcvReminder.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rcvReminder.setLayoutManager(layoutManager);

        // Toggling empties the visible rows at once, then reloads with type 2 when checked and 0
        // when unchecked. The empty view is updated only when the fetch returns through
        // onListLoaded.
        switchReminderDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reminders.clear();
                    if (adapter != null) adapter.updateItems(reminders);
                    new ReminderListFetcher(ActivityReminderList.this, 2).fetch();
                } else {
                    reminders.clear();
                    if (adapter != null) adapter.updateItems(reminders);
                    new ReminderListFetcher(ActivityReminderList.this, 0).fetch();
                }
            }
        });
    }
    void setupAds(){
        if (AppPreferences.getInstance().isPaidUser()){
            adView.setVisibility(View.GONE);
        } else {
            // Non-paid users get an ad request that also registers the test device id held in
            // resources.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();

            adView.loadAd(adRequest);
        }
    }
    /**
     * Hides the fetch progress. The first call creates the adapter and its listeners; later calls
     * pass the current reminders to the existing adapter. Either way the empty view is then
     * updated.
     */
    void refreshList(){
        hideProgress();
        if (adapter == null){
            adapter = new ReminderListAdapter(reminders);
            rcvReminder.setAdapter(adapter);
            setupAdapterListeners();
            updateViewState();
        } else {
            adapter.updateItems(reminders);
            updateViewState();
        }
    }
    private void updateViewState() {
        // An empty list hides the RecyclerView and shows emptyview. pendingScrollPosition is left
        // as it is then, and applied on the next non-empty refresh.
        if (adapter != null && adapter.getItemCount() == 0) {
            rcvReminder.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            rcvReminder.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            // For example, a value of 5 scrolls to row 5 and then becomes 0, so a later refresh
            // scrolls to the top.
            if (pendingScrollPosition >= 0) {
                layoutManager.scrollToPosition(pendingScrollPosition);
                pendingScrollPosition = 0;
            }
        }
    }

    /**
     * Clears the rows before fetching, so stale reminders are not shown while the new request
     * runs.
     */
    BroadcastReceiver resetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The reload uses the type that matches the switch position.
            if (intent.getBooleanExtra("resetRemindersAgain", false)) {
                reminders.clear();
                if (adapter != null) adapter.updateItems(reminders);
                new ReminderListFetcher(ActivityReminderList.this, switchReminderDone.isChecked() ? 2 : 0).fetch();
            }
        }
    };

    /**
     * Wires row taps, long presses and done taps. Each handler checks permissions first, and index
     * is the adapter position into reminders.
     */
    void setupAdapterListeners(){
        adapter.setListener(new ReminderListAdapter.ReminderClickListener() {
            @Override
            public void onItemClick(int index) {
                // Without view permission a tap does nothing, with no warning, unlike the
                // long-press and done handlers.
                if (permissions.canView(24)) {
                    Intent intent = new Intent(ActivityReminderList.this, ActivityAddReminder.class);
                    // A copy is changed to -2 and passed on; the row keeps its own id.
                    ListItem model = new Gson().fromJson(new Gson().toJson(reminders.get(index)), ListItem.class);
                    model.setReminderId(-2);
                    intent.putExtra("reinderShareModel", model);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(int index) {
                // Either edit or delete permission opens ReminderDialog. Because this activity is
                // its listener, the dialog's choice comes back through onIndexChanged.
                if (permissions.canEdit(24)||permissions.canDelete(24)) {
                    ReminderDialog dialog = ReminderDialog.newInstance(
                            R.drawable.ic_mode_edit_black_24dp,
                            R.string.edit_record,
                            R.string.choose_option_delete,
                            R.string.title_edit,
                            R.string.title_delete,
                            reminders.get(index),
                            index);
                    dialog.setListener(ActivityReminderList.this);
                    dialog.show(getSupportFragmentManager(), "DIALOG_EDIT_DELETE");
                } else {
                    newWarningDialog(
                            R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,
                            R.string.no_rights_edit_delete,
                            R.string.ok
                    ).show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }

            @Override
            public void onDoneClick(int index) {
                // Marking done needs only edit permission, checked before the confirmation is
                // shown.
                if (permissions.canEdit(24)) {
                    confirmDone(index);
                } else {
                    newWarningDialog(
                            R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,
                            R.string.no_rights_edit_delete,
                            R.string.ok
                    ).show(getSupportFragmentManager(), "RIGHTS_DIALOG");
                }
            }
        });
    }

    @Override
    public void onIndexChanged(int code, int index) {
        // Every index callback from the dialog leads to a delete confirmation; code is not
        // examined.
        confirmDelete(index);
    }
    /**
     * The dialog cannot be cancelled, so only OK or Cancel closes it. OK starts ReminderDeleter
     * with the row's reminder id and its index, and the index is used again in onReminderDeleted.
     */
    void confirmDelete(final int index){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.sure_delete));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new ReminderDeleter(ActivityReminderList.this,
                        reminders.get(index).getReminderId(),
                        index).delete();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onListLoaded(ReminderListModel model) {
        // On any other code, reminders keeps its current contents, which the switch and reset
        // paths have already cleared, and refreshList shows the empty state.
        if (model.getMessageCode().equalsIgnoreCase("0")) {
            // Replaced by reference, so the adapter sees the new list only through refreshList's
            // updateItems call.
            reminders = model.getList();
        }
        refreshList();
    }

    @Override
    public void onReminderDeleted(int position) {
        // position is the index captured when the delete was confirmed. For example, deleting row
        // 2 of 5 leaves 4 rows, and the former row 3 becomes row 2.
        reminders.remove(position);
        refreshList();
    }

    @Override
    public void onReminderDone(int position) {
        // Sets the row to done (1) in place and passes the list to the adapter.
        // ReminderDoneUpdater hides the progress, and the empty view stays as it is because the
        // count does not change.
        ListItem item = reminders.get(position);
        item.setIsDone(1);
        reminders.set(position, item);
        adapter.updateItems(reminders);
    }
    /**
     * Non-cancelable confirmation, like delete. OK passes to ReminderDoneUpdater the row's date
     * converted by AppUtils.toUsDate, its contact, detail and id, the value 1 and the row index;
     * success comes back through onReminderDone.
     */
    void confirmDone(final int index){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.sure_done));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new ReminderDoneUpdater(ActivityReminderList.this,
                        AppUtils.toUsDate(reminders.get(index).getFDate()),
                        reminders.get(index).getContact(),
                        reminders.get(index).getDetail(),
                        reminders.get(index).getReminderId(),
                        1,
                        index).update();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }
}
