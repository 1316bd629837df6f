// Stand-in for starting the app on a device: run by JUnit, not a test. It starts the stand-ins,
// launches the manifest's launcher activity under Robolectric, follows the screens the app opens
// by itself, prints the screen shown with its texts and saves a PNG of it under target/screens/.
// Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package standin;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        WebService service = Host.startStandIns();
        System.out.println("Web service stand-in at " + service.baseUrl());
        Activity shown = Host.launch();
        System.out.println("Screen shown: " + shown.getClass().getName());
        for (String text : Host.visibleTexts(shown)) {
            System.out.println("  " + text);
        }
        System.out.println("Saved " + Host.screenshot(shown, shown.getClass().getSimpleName()));
    }
}
