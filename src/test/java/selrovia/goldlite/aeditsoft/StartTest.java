/*
 * Launches the app through the test host on a fresh store, then checks which activity comes up and
 * that its visible texts offer logging in; shared setup comes from AppTest.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import standin.Host;

public class StartTest extends AppTest {

    /** With no saved login, the launcher leads to the login screen. */
    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Activity shown = Host.launch();
        assertEquals(LoginActivity.class, shown.getClass());
        assertTrue(Host.visibleTexts(shown).contains("Log in"));
    }
}
