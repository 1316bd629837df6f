/*
 * Holds process-wide application state. On creation it stores itself and its application context
 * in static fields, runs the startup initializer, fills the language table, applies the saved
 * language and registers the lock callbacks that decide when the PIN screen appears. Screens then
 * share customer, item and name-value lists through the instance getters and setters, read lazily
 * created start and end calendars, and log analytics events through one tracker built on first
 * use. The static accessors work only after onCreate has run: before that getAppContext throws and
 * getInstance returns null.
 */
package selrovia.goldlite.aeditsoft.app;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import android.content.Context;
import android.widget.Toast;

import app.model.NameValue;
import app.model.general.CustListItem;
import app.model.general.ItemListItem;
import app.support.AppPreferences;
import app.support.AppUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ext.lib.startup.StartupInitializer;

import platform.base.BaseApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AEJewelApp extends BaseApplication {

    /**
     * Assigned in onCreate; read through getInstance and by getActiveFilePath.
     */
    private static AEJewelApp instance;
    private static Context appContext;
    /**
     * Maps display name to language code and keeps put order, so a list built from it shows
     * English, Gujarati, Hindi in that order.
     */
    public static LinkedHashMap<String, String> languageCodes = new LinkedHashMap<String, String>();
    /**
     * Public and static, so every screen sees the same object and a change made by one is seen by
     * all; created lazily by getStartCalendar.
     */
    public static Calendar startCalendar;
    public static Calendar endCalendar;
    /**
     * The getter returns this same list object, so a caller that mutates it changes the shared
     * state; setAccounts replaces it wholesale.
     */
    public ArrayList<CustListItem> accounts = new ArrayList<>();
    public ArrayList<ItemListItem> entries = new ArrayList<>();
    public ArrayList<NameValue> records = new ArrayList<>();
    /**
     * Static, so one tracker serves the whole process; built by getTracker.
     */
    private static Tracker tracker;
    public static boolean isAppLocked;
    public static boolean isLoggedIn;
    public static boolean isFirstLaunch;

    public static Context getAppContext() {
        // Fails fast with a message instead of handing a null context to callers that start
        // activities from it, such as AppLockCallbacks.
        if (appContext == null) {
            throw new NullPointerException("Null appContext while calling getAppContext");
        }
        return appContext;
    }

    public static Calendar getStartCalendar() {
        // First call sets it to the current date and time; later calls return that same object
        // until someone replaces the field.
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }
        return startCalendar;
    }

    public static synchronized AEJewelApp getInstance() {
        return instance;
    }

    public static String getActiveFilePath() {
        // Points into the app's private data directory, e.g. for package a.b it gives
        // /data/data/a.b/isActive.txt; needs onCreate to have set the instance.
        return "/data/data/" + getInstance().getPackageName() + "/isActive.txt";
    }

    public static Calendar getEndCalendar() {
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }
        return endCalendar;
    }

    public static final void populateLanguageCodes() {
        // Repeated calls overwrite the same three keys rather than adding duplicates.
        languageCodes.put("English", "en");
        languageCodes.put("Gujarati", "gu");
        languageCodes.put("Hindi", "hi");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public ArrayList<CustListItem> getAccounts() {
        return accounts;
    }

    synchronized public Tracker getTracker() {
        // The method is synchronized on the instance, so two threads cannot both build a tracker;
        // its settings come from the global_tracker XML resource.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker appTracker = analytics.newTracker(R.xml.global_tracker);
            appTracker.enableAdvertisingIdCollection(true);
            tracker = appTracker;

        }
        return tracker;
    }

    public ArrayList<NameValue> getRecords() {
        return records;
    }

    public ArrayList<ItemListItem> getEntries() {
        return entries;
    }

    public void trackEvent(String category, String action, String title) {

        // setScreenName stays on the shared tracker, so the Image~ title also applies to later
        // hits sent through it until changed.
        Tracker tracker = getTracker();
        tracker.setScreenName("Image~" + title);
        tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }

    public void setAccounts(ArrayList<CustListItem> accounts) {
        this.accounts = accounts;
    }

    public void setRecords(ArrayList<NameValue> records) {
        this.records = records;
    }

    public void setEntries(ArrayList<ItemListItem> entries) {
        this.entries = entries;
    }

    public void showToast(String message) {
        // Uses the application context, so it works from any screen, but it must be called on the
        // main thread.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext are set first, because the steps below and the lock callbacks
        // may call getInstance or getAppContext.
        instance = this;
        appContext = getApplicationContext();
        StartupInitializer.init(this);
        populateLanguageCodes();
        getFilesDir();
        // Applies the language stored in preferences to the application context at startup.
        AppUtils.changeLanguage(this, AppPreferences.getInstance().getLanguageSelected());
        // From here on, each activity resume and stop passes through AppLockCallbacks, which
        // decides when to show the lock screen.
        registerActivityLifecycleCallbacks(new AppLockCallbacks());

        new ThreadPoolExecutor(
                5, // corePoolSize
                Integer.MAX_VALUE,       // maximumPoolSize
                1, TimeUnit.MINUTES, // keep-alive time 60 seconds
                new SynchronousQueue<Runnable>()
        );
    }

}
