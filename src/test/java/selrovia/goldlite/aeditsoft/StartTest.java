package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void standIns() throws Exception {
        Host.startStandIns();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With no saved login, the launcher leads to the login screen. */
    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Activity shown = Host.launch();
        assertEquals(LoginActivity.class, shown.getClass());
        assertTrue(Host.visibleTexts(shown).contains("Log in"));
    }
}
