/*
 * Decides when to put the PIN lock screen in front of the app. onActivityStopped arms a static
 * flag when the process is no longer in the foreground, unless a lock screen has marked itself as
 * showing. The next onActivityResumed, if PIN is enabled and the flag is armed, starts
 * AppLockActivity over any screen except splash, login, register and the lock screen itself, and
 * then disarms the flag. All state is static, so it is shared by every instance and can be changed
 * from other classes through the setters.
 */
package selrovia.goldlite.aeditsoft.custom;

import selrovia.goldlite.aeditsoft.activity.lock.AppLockActivity;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.register.ActivityRegister;
import selrovia.goldlite.aeditsoft.activity.splash.SplashActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.support.AppPreferences;

public class AppLockCallbacks implements Application.ActivityLifecycleCallbacks {

    private static int pauseCount = 0;
    private static int resumeCount = 0;
    /**
     * Set in onActivityStopped, read and cleared in onActivityResumed.
     */
    private static boolean shouldLock = false;
    private static boolean lockSuppressed = false;

    /**
     * Lets other code set or clear the pending lock directly; a later stop while in the background
     * can set it again.
     */
    public static void setShouldLock(boolean shouldLock) {
        AppLockCallbacks.shouldLock = shouldLock;
    }

    /**
     * True while a lock or PIN screen is in front, so leaving the app from it does not arm the
     * lock again.
     */
    public static void setLockShowing(boolean showing) {
        lockSuppressed = showing;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumeCount++;
        // Any resume clears the suppression, so it holds only until the next activity comes to the
        // front.
        lockSuppressed = false;
        // Returns before the flag is cleared, so with PIN disabled an armed flag stays armed.
        if (!AppPreferences.getInstance().isPinEnabled()) {
            return;
        }
        if (shouldLock) {
        /* Show lock screen. */
            if (!activity.getComponentName().getClassName().equalsIgnoreCase(SplashActivity.class.getName()) &&
                    !activity.getComponentName().getClassName().equalsIgnoreCase(LoginActivity.class.getName()) &&
                    !activity.getComponentName().getClassName().equalsIgnoreCase(ActivityRegister.class.getName()) &&
                    !activity.getComponentName().getClassName().equals(AppLockActivity.class.getName())) {

                Intent i = new Intent(AEJewelApp.getAppContext(), AppLockActivity.class);
                // NEW_TASK is required because the start comes from the application context, not
                // an activity; SINGLE_TOP avoids a second copy if the lock screen is already on
                // top.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                AEJewelApp.getAppContext().startActivity(i);
            }
        }
        /* Do not lock */
        shouldLock = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {

        pauseCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // getMyMemoryState fills the info for this process; any importance other than foreground,
        // such as after pressing Home, counts as background.
        ActivityManager.RunningAppProcessInfo myAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myAppProcessInfo);

        boolean isInBackground = (myAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // A stop caused by another of the app's own activities taking over leaves the process in
        // the foreground, so it does not arm the lock.
        if (isInBackground && !lockSuppressed) {
            shouldLock = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


}
