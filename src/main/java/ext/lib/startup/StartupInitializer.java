package ext.lib.startup;

import android.app.Application;

/**
 * Start-up hook for libraries that must see the application before any screen opens. The
 * libraries of this build set themselves up on first use, so there is nothing to start here.
 */
public class StartupInitializer {

    public static void init(Application application) {
    }
}
