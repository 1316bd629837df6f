/*
 * Shows a paged list of notifications in a RecyclerView, with an empty-state text and an ad banner
 * for users who have not paid. onCreate requests page 1 through NotificationListFetcher. Each
 * reply arrives in onNotificationsLoaded, which appends it to one growing list and rebinds. The
 * first bind creates the adapter and attaches an endless-scroll listener that asks for the next
 * page. The first visible position is saved in onPause and applied once when a non-empty list is
 * next shown.
 */
package selrovia.goldlite.aeditsoft.activity.notification;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.list.NotificationListAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.model.notification.NotificationListItem;
import app.model.notification.NotificationListModel;
import app.support.AppPreferences;
import app.support.EndlessScrollListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ActivityNotificationList extends BaseActivity implements NotificationListCallback {


    /**
     * Static so the position saved in onPause outlives this activity instance. It is set to -1
     * after one restore.
     */
    public static int scrollPosition;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.emptyview)
    TextView emptyview;
    @BindView(R.id.adView)
    AdView adView;
    /**
     * Starts at 1 and is incremented before each further request, so the first load-more asks for
     * page 2.
     */
    private int page = 1;
    /**
     * Set true when a next page is requested and false when any page arrives; the scroll listener
     * reads it through isLoading.
     */
    private boolean loading = false;
    /**
     * Once set it stays set for this activity, and loadMore then stops requesting pages.
     */
    private boolean endReached = false;
    private NotificationListAdapter adapter;
    /**
     * Every page is appended here, and the same list object is passed to the adapter on each bind.
     */
    private List<NotificationListItem> notifications = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    /**
     * With zero adapter items the empty text replaces the list. Otherwise the list is shown and a
     * saved scroll position is applied.
     */
    private void updateEmptyState() {
        if (adapter != null && adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyview.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyview.setVisibility(View.GONE);
            // A negative saved position skips the restore, so it is restored once.
            if (scrollPosition >= 0) {
                layoutManager.scrollToPosition(scrollPosition);
                scrollPosition = -1;
            }
        }
    }

    @Override
    public void onNotificationsLoaded(NotificationListModel notificationList) {
        loading = false;
        // Appends without removing duplicates, so a page received twice appears twice.
        notifications.addAll(notificationList.getNotificationList());

        // a row number of 1 on the last entry ends paging
        if (!notifications.isEmpty() && notifications.get(notifications.size() - 1).getRowNo() == 1) {
            endReached = true;
        }
        bindList();
    }

    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.notification));
    }

    void setupAds() {
        // Paid users get no banner and no ad request. Others load an ad built with the test device
        // id from resources.
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest;
            adRequest = new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * The first call creates the adapter on the shared list; if that list is empty it shows the
     * empty text and returns before the scroll listener is attached. Later calls only refresh the
     * adapter, so the listener is attached at most once.
     */
    void bindList() {
        // The fetcher calls onNotificationsLoaded before its own hideProgress, so the indicator is
        // still showing on arrival here.
        hideProgress();
        if (adapter == null) {
            adapter = new NotificationListAdapter(notifications);
            recyclerView.setAdapter(adapter);

            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyview.setVisibility(View.VISIBLE);
                return;
            } else {
                updateEmptyState();
                setKeyboardAdjust();
            }
        } else {
            adapter.updateItems(notifications);
            updateEmptyState();
            // The scroll paging below is attached once, with the adapter.
            return;
        }

        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLastPage() {
                return endReached;
            }

            @Override
            protected void loadMore() {
                if (isNetworkConnected()) {
                    if (!endReached) {
                        // Incremented before the request; for example, once page 1 is shown, the
                        // next load-more asks for page 2.
                        page = page + 1;
                        loading = true;

                        // A new fetcher is made for each page, with this activity as its listener.
                        NotificationListFetcher customerListFetcher = new NotificationListFetcher(ActivityNotificationList.this, page);
                        // Passing true marks a load-more, so the fetcher skips its API-error and
                        // HTTP-error dialogs for this page.
                        customerListFetcher.loadNotificationPage(true);
                    }
                } else {
                    showNetworkAlert();
                }
            }
        });
    }

    void setupRecyclerLayout() {
        recyclerView.setHasFixedSize(true);
        // bindList and onPause both use this layout manager, so onCreate builds it before starting
        // the first fetch.
        layoutManager = new LinearLayoutManager(this); //set layout manager with current context as this
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_notif);                               //set content view id
        ButterKnife.bind(this);  // Bind layout views to the object
        setupToolbar();
        setupRecyclerLayout();
        setupAds();

        // Without a connection no request is made, only the network alert appears, and bindList
        // does not run.
        if (isNetworkConnected()) {
            NotificationListFetcher notificationListFetcher = new NotificationListFetcher(ActivityNotificationList.this, page);
            notificationListFetcher.loadNotificationPage(false);
        } else {
            showNetworkAlert();
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the first visible row in the static field for the next instance to restore.
        // LinearLayoutManager returns -1 when no row is visible, and -1 skips the restore.
        scrollPosition = layoutManager.findFirstVisibleItemPosition();

    }
}
