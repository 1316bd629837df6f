/*
 * Checks the PIN lock, the reset of a company's data, the notification list, push messages and the
 * caller card by driving real screens under Robolectric and reading the Store behind
 * Shop.service() to see what the server side received. The helpers pin, prompt and leaveAndReturn
 * press keypad digits, read the keypad's prompt and replay a trip out of the app and back. The
 * helpers call and cardFor send phone-state broadcasts the way the system does. Most tests log in
 * through AppTest's logIn and then write AppPreferences directly to reach the state they check.
 * Store counts, such as the number of sent messages, are taken before an action, so only entries
 * added after it are inspected.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.question.SaveQuestionModel;
import app.support.AppPreferences;
import selrovia.goldlite.aeditsoft.activity.lock.AppLockActivity;
import selrovia.goldlite.aeditsoft.activity.lock.ChangePinActivity;
import selrovia.goldlite.aeditsoft.activity.lock.CreatePinActivity;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;
import selrovia.goldlite.aeditsoft.activity.notification.ActivityNotificationList;
import selrovia.goldlite.aeditsoft.activity.settings.ResetDataLockActivity;
import selrovia.goldlite.aeditsoft.dialog.DBDialogTimer;
import selrovia.goldlite.aeditsoft.notification.MyFirebaseMessagingService;
import selrovia.goldlite.aeditsoft.activity.settings.SettingsActivity;
import selrovia.goldlite.aeditsoft.phonecall.WindowOverlay;
import standin.Host;
import standin.Store;

/** The PIN and app lock, the reset of all data, notifications, push messages and caller ID. */
public class LockTest extends AppTest {

    /**
     * Keypad buttons in digit order, so KEYS[3] is the button for 3; pin depends on this order.
     */
    static final int[] KEYS = {R.id.ivLocker0, R.id.ivLocker1, R.id.ivLocker2, R.id.ivLocker3, R.id.ivLocker4,
            R.id.ivLocker5, R.id.ivLocker6, R.id.ivLocker7, R.id.ivLocker8, R.id.ivLocker9};

    /**
     * Presses one key per character, so every character must be 0 to 9: '7' - '0' gives index 7,
     * and any other character falls outside the array.
     */
    static Activity pin(Activity pad, String digits) throws Exception {
        for (char digit : digits.toCharArray()) {
            // Host.settle runs before each press, so a digit is handled only after whatever the
            // previous one set going.
            Host.settle();
            pad.findViewById(KEYS[digit - '0']).performClick();
        }
        // Gives the screen the pad leads to after the last digit, and callers compare its class.
        // For example, a third wrong PIN yields LoginActivity, while a right PIN leaves the pad
        // finishing.
        return Host.follow(pad);
    }

    static String prompt(Activity pad) {
        // The keypad's title line tells which step the user is at, such as entering the old PIN or
        // the new one.
        return ((TextView) pad.findViewById(R.id.tvApplockEnterPin)).getText().toString();
    }

    /** Leaves the app and comes back to the screen, as pressing home and reopening does. */
    static Activity leaveAndReturn(Activity screen) throws Exception {
        // Lifecycle calls run in the platform's order for a screen going to the background and
        // back: pause, stop, then restart, start and resume.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
        // Whatever screen was started on the way back is what the caller gets, so returning with
        // the lock on gives AppLockActivity.
        return Host.follow(screen);
    }

    /**
     * Creating a PIN needs the same four digits twice: 1234 then 1243 fails with a toast, and
     * after the clear key one more 1234 saves it and turns the lock on. Changing the PIN asks for
     * the old one first, rejects 9999, then takes the new one twice and closes the screen.
     */
    @Test
    public void pinIsCreatedAndChanged() throws Exception {
        Activity main = logIn(new Shop());
        // CreatePinActivity is started with a SaveQuestionModel extra, as the settings screen also
        // sends one.
        Activity create = Host.start(new Intent(main, CreatePinActivity.class).putExtra("questionShareModel", new SaveQuestionModel()));
        pin(create, "1234");
        pin(create, "1243");
        assertEquals(create.getString(R.string.enter_your_new_pin_confirm), ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.ivAppLockClear).performClick();
        pin(create, "1234");
        assertEquals("1234", AppPreferences.getInstance().getPin());
        assertTrue(AppPreferences.getInstance().isPinEnabled());

        Activity change = Host.start(new Intent(main, ChangePinActivity.class));
        assertEquals(change.getString(R.string.enter_your_old_pin), prompt(change));
        pin(change, "9999");
        assertEquals(change.getString(R.string.pin_not_match), ShadowToast.getTextOfLatestToast());
        pin(change, "1234");
        assertEquals(change.getString(R.string.enter_your_new_pin), prompt(change));
        pin(change, "5678");
        pin(change, "5678");
        assertEquals("5678", AppPreferences.getInstance().getPin());
        // A finished change closes the screen rather than leading to another one.
        assertTrue(change.isFinishing());
    }

    /**
     * With a PIN set and the lock on, coming back to the app shows the lock screen with the
     * company name, and the right PIN closes it.
     */
    @Test
    public void returningToTheAppAsksForThePin() throws Exception {
        Activity main = logIn(new Shop());
        // The PIN and the lock flag are written straight to preferences, which skips the create
        // screen tested above.
        AppPreferences.getInstance().setPin("2468");
        AppPreferences.getInstance().setPinEnabled(true);
        Activity lock = leaveAndReturn(main);
        assertEquals(AppLockActivity.class, lock.getClass());
        assertEquals("Gold House", ((TextView) lock.findViewById(R.id.tvAppLockCompany)).getText().toString());
        pin(lock, "2468");
        assertTrue(lock.isFinishing());
    }

    /**
     * Three wrong PINs in a row end the session. The third returns the login screen with login off
     * and the time lock on, and the login screen shows a timer dialog that cannot be dismissed and
     * reads 09 in its minutes field.
     */
    @Test
    public void threeWrongPinsLogOutAndLockTheLoginForAWhile() throws Exception {
        Activity main = logIn(new Shop(), "secret1", true);
        AppPreferences.getInstance().setPin("2468");
        AppPreferences.getInstance().setPinEnabled(true);
        Activity lock = leaveAndReturn(main);
        pin(lock, "1111");
        pin(lock, "2222");
        Activity login = pin(lock, "3333");
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(AppPreferences.getInstance().isLogin());
        assertTrue(AppPreferences.getInstance().isTimeLock());
        // The timer is a dialog fragment found by its tag, which for this dialog is datePicker.
        DBDialogTimer timer = (DBDialogTimer) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("datePicker");
        assertNotNull(timer);
        assertFalse(timer.isCancelable());
        assertEquals("09", ((TextView) timer.getDialog().findViewById(R.id.tvTimeLockMinutes)).getText().toString());
    }

    /**
     * When the lock is on but no PIN was ever set, the lock screen makes a four-digit PIN, sends
     * it by SMS to the registered number and shows that number masked. The PIN taken from the SMS
     * then unlocks the screen.
     */
    @Test
    public void withNoPinTheLockSendsOneBySms() throws Exception {
        Activity main = logIn(new Shop());
        AppPreferences.getInstance().setPinEnabled(true);
        // Counting before the return makes index sent point at the first SMS sent after it.
        int sent = Shop.service().store.messages.size();
        Activity lock = leaveAndReturn(main);
        Store.Sms sms = Shop.service().store.messages.get(sent);
        assertEquals("9876543210", sms.number);
        // The PIN is cut from the SMS text with this pattern, so a change in the message wording
        // breaks the test.
        Matcher code = Pattern.compile("Use (\\d{4}) as PIN").matcher(sms.text);
        assertTrue(sms.text, code.find());
        // 9876543210 is shown as 98xxxxx210: the first two and the last three digits are kept, and
        // the five between them are masked.
        assertTrue(Host.visibleTexts(lock).contains("Security PIN has been sent to your registered Mobile Number 98xxxxx210"));
        pin(lock, code.group(1));
        assertTrue(lock.isFinishing());
    }

    /**
     * A forgotten PIN is handled through the info button: a dialog, then a check of the user name,
     * then the change screen, which starts at the new-PIN step without asking for the old PIN.
     */
    @Test
    public void forgottenPinIsResetAfterTheUserNameCheck() throws Exception {
        Shop shop = new Shop();
        Activity main = logIn(shop);
        AppPreferences.getInstance().setPin("2468");
        AppPreferences.getInstance().setPinEnabled(true);
        Activity lock = leaveAndReturn(main);
        lock.findViewById(R.id.ivLockInfo).performClick();
        Host.settle();
        DialogFragment forgot = (DialogFragment) ((FragmentActivity) lock).getSupportFragmentManager().findFragmentByTag("DBPincodeDialog");
        // Each dialog is found by its fragment tag and confirmed with its OK view; the settle
        // after each step lets the next dialog be shown.
        forgot.getDialog().findViewById(R.id.tvDateDialogOk).performClick();
        Host.settle();
        DialogFragment verify = (DialogFragment) ((FragmentActivity) lock).getSupportFragmentManager().findFragmentByTag("DBVerifyUsernameDialog");
        ((EditText) verify.getDialog().findViewById(R.id.etVerifyUsername)).setText(shop.user);
        verify.getDialog().findViewById(R.id.tvDateDialogOk).performClick();
        // Once the typed user name matches the shop's user, the lock screen leads to
        // ChangePinActivity.
        Activity reset = Host.follow(lock);
        assertEquals(ChangePinActivity.class, reset.getClass());
        assertEquals(reset.getString(R.string.enter_your_new_pin), prompt(reset));
        pin(reset, "1357");
        pin(reset, "1357");
        assertEquals("1357", AppPreferences.getInstance().getPin());
    }

    /**
     * Resetting data from settings sends a code by SMS and opens a lock screen. Entering the code
     * leads to login and removes the company's vouchers and customers, but its items stay.
     */
    @Test
    public void resetDeletesTheCompanysDataWithTheCodeSentBySms() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        // A voucher of the shop's company is put directly into the store, so the reset has one to
        // remove.
        Store.Voucher voucher = new Store.Voucher();
        voucher.compId = shop.companyId();
        Shop.service().store.vouchers.add(voucher);
        Activity main = logIn(shop);
        Activity settings = Host.start(new Intent(main, selrovia.goldlite.aeditsoft.activity.settings.SettingsActivity.class));
        settings.findViewById(R.id.tvSettingsResetData).performClick();
        androidx.appcompat.app.AlertDialog scope = lastAlert();
        // Picks the first entry of the reset choice dialog before confirming it.
        scope.getListView().performItemClick(null, 0, 0);
        scope.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count is taken after confirming and before the reset lock screen is followed, and
        // get(sent) still finds the code's SMS, so that SMS arrives only after this point.
        int sent = Shop.service().store.messages.size();
        Activity reset = Host.follow(settings);
        assertEquals(ResetDataLockActivity.class, reset.getClass());
        Matcher code = Pattern.compile("Use (\\d{4}) as PIN").matcher(Shop.service().store.messages.get(sent).text);
        assertTrue(code.find());
        assertEquals(LoginActivity.class, pin(reset, code.group(1)).getClass());
        assertFalse(Shop.service().store.vouchers.contains(voucher));
        // Every customer left in the store must belong to another company.
        for (Store.Customer customer : Shop.service().store.customers) {
            assertFalse(customer.compId == shop.companyId());
        }
        // The company's items must still be in the store after the reset.
        assertFalse(Shop.service().store.itemsOf(shop.companyId()).isEmpty());
    }

    /**
     * Twelve notifications, Balance 1 to Balance 12, are sent for the company. The list first
     * holds 10 and loads the other 2 on scrolling, with the newest first: Balance 12 at position 0
     * and Balance 1 at position 11.
     */
    @Test
    public void notificationsListNewestFirstAPageAtATime() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        for (int i = 1; i <= 12; i++) {
            Map<String, String> share = new HashMap<>();
            share.put("CompID", String.valueOf(shop.companyId()));
            share.put("CustID", "0");
            share.put("MessageText", "Balance " + i);
            // Each service call adds one notification for the shop's company to the store.
            Shop.service().call("AccountMaster/AccSendNoti", share);
        }
        Activity list = Host.start(new Intent(logIn(shop), ActivityNotificationList.class));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        // A very tall layout binds every loaded row, so a small scroll reaches the end of the
        // first page and asks for the next one.
        rows.layout(0, 0, 1000, 200000);
        rows.scrollBy(0, 10);
        Host.settle();
        assertEquals(12, rows.getAdapter().getItemCount());
        // Laid out again so the rows of the second page get view holders before they are read.
        rows.layout(0, 0, 1000, 200000);
        assertEquals("Balance 12", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_text)).getText().toString());
        assertEquals("Balance 1", ((TextView) rows.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.message_text)).getText().toString());

        // Left at a row and opened again, the list shows that row first.
        org.robolectric.android.controller.ActivityController<ActivityNotificationList> left =
                Robolectric.buildActivity(ActivityNotificationList.class, new Intent(list, ActivityNotificationList.class)).setup();
        Host.settle();
        rows = left.get().findViewById(R.id.recycler_view);
        ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(3, 0);
        // A short layout lets the scroll to position 3 take effect before pause, which is where
        // the list keeps that position.
        rows.layout(0, 0, 1000, 300);
        left.pause();
        // A fresh screen, not the paused one, must start at row 3.
        rows = Host.start(new Intent(list, ActivityNotificationList.class)).findViewById(R.id.recycler_view);
        rows.layout(0, 0, 1000, 300);
        assertEquals(3, ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /**
     * Push data with a title and a message becomes notification 1. While logged out its tap opens
     * login, and while logged in it opens the main screen; the second message replaces the first
     * under the same id.
     */
    @Test
    public void pushMessageOpensMainScreenWhenLoggedInElseLogin() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Rates changed");
        data.put("message", "Gold is up today");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("sender", data, null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1);
        assertEquals("Rates changed", shadowOf(shown).getContentTitle().toString());
        assertEquals("Gold is up today", shadowOf(shown).getContentText().toString());
        // The tap target is read from the intent saved inside the notification's pending intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        AppPreferences.getInstance().setLogin(true);
        service.onMessageReceived(new RemoteMessage("sender", data, null));
        shown = shadowOf(manager).getNotification(1);
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * Sends the phone-state broadcast for a call state with the caller's number, then runs the
     * main looper until idle so receivers have acted before this returns. The number is null for
     * the idle state.
     */
    static void call(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A ringing call from a customer's number shows a card with the customer's name, number and
     * balances, and the card is gone once the call ends; a number that belongs to no customer
     * shows no card. The caller +919988776655 matches the stored 9988776655, fine -2.5 shows as
     * 2.500 in red, and cash 1500 shows in green.
     */
    @Test
    public void callerIdShowsTheCustomerOnlyWhileTheCallLasts() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        // The last customer in the store, which the card later names Anil Jewellers.
        Store.Customer customer = Shop.service().store.customers.get(Shop.service().store.customers.size() - 1);
        customer.mobile = "9988776655";
        customer.openingFine = -2.5;
        customer.openingCash = 1500;
        logIn(shop);

        call(TelephonyManager.EXTRA_STATE_RINGING, "+919988776655");
        Host.settle();
        // WindowOverlay.overlayView holds the card's view while it is shown and is null once the
        // card is removed.
        assertNotNull(WindowOverlay.overlayView);
        TextView fine = WindowOverlay.overlayView.findViewById(R.id.tvPopupFine);
        assertEquals("2.500", fine.getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.red), fine.getCurrentTextColor());
        TextView cash = WindowOverlay.overlayView.findViewById(R.id.tvPopupCash);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.green), cash.getCurrentTextColor());
        assertEquals("Anil Jewellers", ((TextView) WindowOverlay.overlayView.findViewById(R.id.tvPopupCustomerName)).getText().toString());
        assertEquals("9988776655", ((TextView) WindowOverlay.overlayView.findViewById(R.id.tv_number_name)).getText().toString());
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertNull(WindowOverlay.overlayView);

        call(TelephonyManager.EXTRA_STATE_RINGING, "9000000001");
        Host.settle();
        assertNull(WindowOverlay.overlayView);
        // Ends the second call so the phone state is idle again.
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    /**
     * Turning caller ID off in settings stops the card at once and also after the app is launched
     * again. The switch still shows off when settings reopen, and turning it back on brings the
     * card back.
     */
    @Test
    public void callerIdTurnedOffStaysOffAfterAStart() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        store().customers.get(store().customers.size() - 1).mobile = "9988776655";
        Activity main = logIn(shop, shop.password, true);
        assertTrue(cardFor("9988776655"));

        Activity settings = Host.start(new Intent(main, SettingsActivity.class));
        ((CompoundButton) settings.findViewById(R.id.swSettingsCallerId)).setChecked(false);
        assertFalse(cardFor("9988776655"));
        // The relaunch lands on MainActivity, and caller ID must stay off after it.
        assertEquals(MainActivity.class, Host.launch().getClass());
        assertFalse(cardFor("9988776655"));

        settings = Host.start(new Intent(main, SettingsActivity.class));
        assertFalse(((CompoundButton) settings.findViewById(R.id.swSettingsCallerId)).isChecked());
        ((CompoundButton) settings.findViewById(R.id.swSettingsCallerId)).setChecked(true);
        assertTrue(cardFor("9988776655"));
    }

    /** Rings from a number, as the system broadcasts it, and tells whether the caller card showed. */
    private static boolean cardFor(String number) throws Exception {
        // Reads overlayView between the ring and the end of the call, and always ends the call so
        // the next ring starts from idle.
        call(TelephonyManager.EXTRA_STATE_RINGING, number);
        Host.settle();
        boolean shown = WindowOverlay.overlayView != null;
        call(TelephonyManager.EXTRA_STATE_IDLE, null);
        return shown;
    }
}
