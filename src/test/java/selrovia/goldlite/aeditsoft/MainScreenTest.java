/*
 * Checks the main screen after login: the update and advert dialogs from the home data, which
 * entries the user's rights and paid status allow, the picked customer's balance table, where each
 * entry leads, the profile, the settings links and switches, sharing, logout, backup and the
 * subscription reminder. tap and toggle act on a view, run the main looper until idle and return
 * the next intent the screen started, or null if it started none. target reads that intent's class
 * name, so the tests compare names instead of starting the screens. Values changed in the shared
 * Store through Shop.service() are put back in a finally block where the test changes app-wide
 * versions.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import app.support.AppPreferences;
import selrovia.goldlite.aeditsoft.activity.changepassword.ActivityChangePassword;
import selrovia.goldlite.aeditsoft.activity.language.SelectLanguageActivity;
import selrovia.goldlite.aeditsoft.activity.listing.account.ActivityAccountList;
import selrovia.goldlite.aeditsoft.activity.listing.contact.ActivityContactList;
import selrovia.goldlite.aeditsoft.activity.listing.item.ActivityItemList;
import selrovia.goldlite.aeditsoft.activity.listing.vouchers.ActivityVouchersList;
import selrovia.goldlite.aeditsoft.activity.liverates.ActivityLiveRates;
import selrovia.goldlite.aeditsoft.activity.lock.ChangePinActivity;
import selrovia.goldlite.aeditsoft.activity.lock.CreatePinActivity;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;
import selrovia.goldlite.aeditsoft.activity.main.ProfileActivity;
import selrovia.goldlite.aeditsoft.activity.notification.ActivityNotificationList;
import selrovia.goldlite.aeditsoft.activity.report.account_detail.ActivityAccountDetailReport;
import selrovia.goldlite.aeditsoft.activity.settings.SettingsActivity;
import selrovia.goldlite.aeditsoft.dialog.DBReminderDialog;
import selrovia.goldlite.aeditsoft.dialog.DBReportFilterDialog;
import standin.Host;

/** The main screen: home data, the quick balance, navigation, profile, settings and backup. */
public class MainScreenTest extends AppTest {

    static Intent tap(Activity screen, int id) {
        // Asserting that performClick returned true makes a view with no click listener fail here,
        // instead of giving a null intent later.
        assertTrue(screen.findViewById(id).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each call takes the next intent from the shadow's queue, so one tap that starts two
        // screens would leave the second one for the next tap.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Intent toggle(Activity screen, int id) {
        ((android.widget.CompoundButton) screen.findViewById(id)).toggle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // Needs an explicit intent with a component, and the class name is compared as a string.
        return intent.getComponent().getClassName();
    }

    /**
     * A newer latest version shows an update dialog that can be dismissed, because its negative
     * button is visible. Raising the minimum version as well makes the update forced, with the
     * negative button gone, and the advert URL is loaded into the advert dialog's web view.
     */
    @Test
    public void homeDataOffersUpdateAndAdvert() throws Exception {
        Shop shop = new Shop();
        Shop.service().store.latestVersion = "1.1";
        // The store outlives the test, so the finally block puts back version 1.0 for both values
        // and an empty advert.
        try {
            logIn(shop);
            AlertDialog update = lastAlert();
            assertTrue(update.isShowing());
            assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

            Shop.service().store.minimumVersion = "1.1";
            Shop.service().store.advertise = "https://ads.example/banner.png";
            // Logging in again reloads the home data with the new values.
            Activity main = logIn(shop);
            AlertDialog forced = lastAlert();
            assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            DialogFragment advert = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals("https://ads.example/banner.png",
                    shadowOf((android.webkit.WebView) advert.getView().findViewById(R.id.wvMain)).getLastLoadedUrl());
        } finally {
            Shop.service().store.latestVersion = "1.0";
            Shop.service().store.minimumVersion = "1.0";
            Shop.service().store.advertise = "";
        }
    }

    /**
     * The user's rights string decides which home entries show: with this string, contacts and the
     * cash book show, while items, the account bar and profit are hidden.
     */
    @Test
    public void rightsDecideEntries() throws Exception {
        Shop shop = new Shop();
        Shop.service().store.userNamed(shop.user).rights = "12:1000,23:1100,29:1000,35:1000";
        Activity main = logIn(shop);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_contact).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_item).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llAccountBottom).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvRptCashBook).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvRptProfit).getVisibility());
        // The payments list shows its add button for the receipt right, but adds no payment with it.
        Activity payments = Host.start(new Intent(main, ActivityVouchersList.class).putExtra("isOutward", 1));
        // The add button's click returns the same screen, because no add screen is opened.
        assertSame(payments, click(payments, R.id.add_new));
    }

    /**
     * Picking a customer in the search fills the home table with a fine row and a cash row after
     * the first child. Fine 12.5 shows as 12.500, and cash -3000 shows as 3,000 without its sign.
     */
    @Test
    public void pickedCustomerShowsBalance() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Shop.service().store.customers.get(Shop.service().store.customers.size() - 1).openingFine = 12.5;
        Shop.service().store.customers.get(Shop.service().store.customers.size() - 1).openingCash = -3000;
        Activity main = logIn(shop);
        AutoCompleteTextView search = main.findViewById(R.id.actCustomer);
        search.setText("Anil Jewellers");
        search.performCompletion();
        // The item click listener is called directly with position 0, the first suggestion.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Host.settle();
        TableLayout table = main.findViewById(R.id.home_table_layout);
        assertEquals(3, table.getChildCount());
        TableRow fine = (TableRow) table.getChildAt(1);
        assertEquals("12.500", ((TextView) fine.findViewById(R.id.homeWidgetFine)).getText().toString());
        TableRow cash = (TableRow) table.getChildAt(2);
        assertEquals("3,000", ((TextView) cash.findViewById(R.id.homeWidgetCash)).getText().toString());
    }

    /**
     * Each home entry starts its own screen; payments and receipts share ActivityVouchersList and
     * differ only by the isOutward extra, 1 and 2. The cash book opens a datePicker dialog instead
     * of a screen, and the paid-only entries give null because nothing starts.
     */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        Activity main = logIn(new Shop());
        assertEquals(ActivityContactList.class.getName(), target(tap(main, R.id.ll_contact)));
        assertEquals(ActivityItemList.class.getName(), target(tap(main, R.id.llItemsBottom)));
        assertEquals(ActivityAccountList.class.getName(), target(tap(main, R.id.ll_account)));
        Intent payments = tap(main, R.id.llPaymentsBottom);
        assertEquals(ActivityVouchersList.class.getName(), target(payments));
        assertEquals(1, payments.getIntExtra("isOutward", 0));
        assertEquals(2, tap(main, R.id.ll_receipt).getIntExtra("isOutward", 0));
        assertEquals(ActivityLiveRates.class.getName(), target(tap(main, R.id.ll_liverates)));
        assertEquals(ActivityNotificationList.class.getName(), target(tap(main, R.id.ll_notification)));
        assertEquals(SettingsActivity.class.getName(), target(tap(main, R.id.ll_settings)));
        assertEquals(ProfileActivity.class.getName(), target(tap(main, R.id.ll_profile)));
        assertEquals(ActivityAccountDetailReport.class.getName(), target(tap(main, R.id.tvRptAccountDetail)));
        tap(main, R.id.tvRptCashBook);
        assertNotNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("datePicker"));

        // Paid-only entries: an unpaid user gets the restricted dialog instead.
        assertEquals(null, tap(main, R.id.ll_reminders));
        // The restricted dialog's title is found among the visible texts.
        assertTrue(Host.visibleTexts(main).contains(main.getString(R.string.restricted_paid_title)));
        assertEquals(null, tap(main, R.id.tvRptProfit));
    }

    /**
     * The profile shows the company, full name and email of the shop's logged-in user.
     */
    @Test
    public void profileShowsCompanyAndUser() throws Exception {
        Shop shop = new Shop();
        Activity main = logIn(shop);
        Activity profile = Host.start(tap(main, R.id.ll_profile));
        assertEquals("Gold House", ((TextView) profile.findViewById(R.id.tv_company_name)).getText().toString());
        assertEquals("Asha Patel", ((TextView) profile.findViewById(R.id.tv_fullname)).getText().toString());
        assertEquals("owner@goldhouse.example", ((TextView) profile.findViewById(R.id.tv_email)).getText().toString());
    }

    /**
     * Settings lead to language, password, change PIN and create PIN. Create PIN carries a
     * questionShareModel extra, which LockTest also supplies when it starts CreatePinActivity.
     */
    @Test
    public void settingsReachTheirScreensAndSwitches() throws Exception {
        Activity settings = Host.start(tap(logIn(new Shop()), R.id.ll_settings));
        assertEquals(SelectLanguageActivity.class.getName(), target(tap(settings, R.id.tvSettingsLanguage)));
        assertEquals(ActivityChangePassword.class.getName(), target(tap(settings, R.id.tvSettingsChangePassword)));
        assertEquals(ChangePinActivity.class.getName(), target(tap(settings, R.id.tvSettingsChangePin)));
        Intent create = tap(settings, R.id.tvSettingsCreatePin);
        assertEquals(CreatePinActivity.class.getName(), target(create));
        assertNotNull(create.getSerializableExtra("questionShareModel"));

        // Turning the PIN lock on without a PIN creates one first.
        assertEquals(CreatePinActivity.class.getName(), target(toggle(settings, R.id.swSettingsPinLock)));
        // The switch led to CreatePinActivity instead, and the lock stays off until a PIN exists.
        assertFalse(AppPreferences.getInstance().isPinEnabled());
        AppPreferences.getInstance().setPin("1234");
        // With a PIN now set, two toggles take the switch through both states and leave the lock
        // on.
        toggle(settings, R.id.swSettingsPinLock);
        toggle(settings, R.id.swSettingsPinLock);
        assertTrue(AppPreferences.getInstance().isPinEnabled());

    }

    /**
     * Share opens a chooser whose inner text carries the invitation code, and rate opens the store
     * page by a market URI. Contact us lists 3 ways, the first of which dials; back asks to
     * confirm exit; and logout, once confirmed, returns to login with login off.
     */
    @Test
    public void logoutExitShareRateAndContact() throws Exception {
        Activity main = logIn(new Shop(), "secret1", true);
        Intent share = tap(main, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent invite = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("Invitation code AEJ"));
        assertTrue(tap(main, R.id.rateAppLayout).getData().toString().startsWith("market://details?id=selrovia.goldlite.aeditsoft"));

        tap(main, R.id.ll_contact_us);
        AlertDialog contact = lastAlert();
        assertEquals(3, contact.getListView().getAdapter().getCount());
        // The first contact way starts a dial intent.
        contact.getListView().performItemClick(null, 0, 0);
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());

        // Back does not close the screen at once; the exit question shows instead.
        main.onBackPressed();
        assertTrue(Host.visibleTexts(main).contains(main.getString(R.string.sure_exit)));

        main.findViewById(R.id.tvLogout).performClick();
        (lastAlert()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class, Host.follow(main).getClass());
        assertFalse(AppPreferences.getInstance().isLogin());
    }

    /**
     * Backup opens a date filter, and OK with its preset dates sends one backup to the store
     * containing the customer line, then shows a toast with the masked email.
     */
    @Test
    public void backupIsSentForTheChosenDates() throws Exception {
        Activity main = logIn(new Shop().withCustomerAndItem());
        // Counting first lets the test find exactly the backup added by this action.
        int before = Shop.service().store.backups.size();
        main.findViewById(R.id.ll_backup).performClick();
        Host.settle();
        DBReportFilterDialog filter = (DBReportFilterDialog) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("datePicker");
        filter.getDialog().findViewById(R.id.tvDateDialogOk).performClick();
        Host.settle();
        assertEquals(before + 1, Shop.service().store.backups.size());
        assertTrue(Shop.service().store.backups.get(before).contains("Customer Anil Jewellers"));
        // The toast masks the address: own, then six stars, then e.example.
        assertEquals("Backup sent successfully to own******e.example.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A subscription ending 6 days ahead is reminded when the main screen resumes. The expected
     * day count is the negated AppUtils.daysSinceStart, read at check time rather than fixed at 6.
     */
    @Test
    public void subscriptionEndingSoonIsRemindedOnReturn() throws Exception {
        Shop shop = new Shop();
        Shop.service().store.userNamed(shop.user).subscriptionEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(6);
        MainActivity main = (MainActivity) logIn(shop);
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pause then resume replays a return to the screen without stopping it.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        Host.settle();
        DBReminderDialog reminder = (DBReminderDialog) main.getSupportFragmentManager().findFragmentByTag("dialog");
        String text = ((TextView) reminder.getView().findViewById(R.id.license_purchase_text)).getText().toString();
        assertTrue(text, text.contains(" " + -app.support.AppUtils.daysSinceStart() + " days"));
    }
}
