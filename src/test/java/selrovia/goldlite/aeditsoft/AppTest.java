package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

/** Runs each test against the stand-ins, with the user's typing and taps on the app's views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void standIns() throws Exception {
        Host.startStandIns();
    }

    /** ButterKnife re-enables clicks from a main-looper post. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    static Activity logIn(Shop shop) throws Exception {
        return logIn(shop, shop.password, false);
    }
}
