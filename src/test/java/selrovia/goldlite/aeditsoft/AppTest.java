package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import standin.Host;
import standin.Store;

/** Runs each test against the stand-ins, with the user's typing and taps on the app's views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void standIns() throws Exception {
        Host.startStandIns();
        // Each test has its own files directory, and FileProvider keeps the first one it saw.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    /** ButterKnife re-enables clicks from a main-looper post. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the device's network away, or gives it back. */
    static void online(boolean on) {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(net).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view and follows what the app does, to the screen that is then in front. */
    static Activity click(Activity screen, int id) throws Exception {
        assertTrue(screen.findViewById(id).performClick());
        return Host.follow(screen);
    }

    static Activity logIn(Shop shop, String password, boolean keep) throws Exception {
        Activity login = Host.launch();
        type(login, R.id.userName, shop.user);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.chbKeepLogin)).setChecked(keep);
        return click(login, R.id.btnLogin);
    }

    /** A list's row view at a position, after laying the list out as a tall screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list to its last row, as a user reaching the end does, and gives its rows then. */
    static int scrolledToTheEnd(RecyclerView list) throws Exception {
        row(list, list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 10);
        Host.settle();
        return list.getAdapter().getItemCount();
    }

    /** The alert dialog the app showed last. */
    static AlertDialog lastAlert() {
        AlertDialog last = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                last = (AlertDialog) dialog;
            }
        }
        return last;
    }

    /** Presses a button of the dialog the app showed last, of either alert kind. */
    static void press(int which) throws Exception {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        Host.settle();
    }

    /** Picks a line of the list dialog the app showed last (the language choice). */
    static void choose(int position) throws Exception {
        android.widget.ListView lines = lastAlert().getListView();
        lines.performItemClick(lines.getChildAt(position), position, position);
        Host.settle();
    }

    /** Taps an entry of the popup menu the app opened last. */
    static void popup(Activity screen, int item) throws Exception {
        Host.settle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView entries = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((MenuItem) entries.getAdapter().getItem(i)).getItemId() == item) {
                entries.performItemClick(null, i, i);
            }
        }
        Host.settle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String shown(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The web-service stand-in's data. */
    static Store store() throws Exception {
        return Shop.service().store;
    }

    /** Lets the app run, and work off the main thread finish, until done holds or the time is up. */
    static void waitFor(long millis, java.util.function.BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            Host.settle();
        }
    }

    static Activity logIn(Shop shop) throws Exception {
        return logIn(shop, shop.password, false);
    }
}
