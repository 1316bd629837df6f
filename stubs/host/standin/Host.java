// Stand-in for the device that hosts the app: starts the stand-in services, points the app's
// settings at them and runs the app's screens under Robolectric the way the system would,
// answering the permission prompt as a user who allows it and opening each screen the app starts.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import selrovia.goldlite.aeditsoft.webservice.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Host {

    private static WebService webService;
    private static RatesFeed ratesFeed;
    /** The screens started and not yet destroyed. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts the stand-ins once per process and points the app's settings at them. */
    public static synchronized WebService startStandIns() throws Exception {
        if (webService == null) {
            if (System.getProperty("appKey") == null) {
                System.setProperty("appKey", "stand-in-key");
            }
            webService = new WebService(Integer.getInteger("standin.port", 0)).start();
            for (int key : new int[]{1, 3, 4}) {
                System.setProperty("nativeKey" + key, webService.baseUrl());
            }
            ratesFeed = new RatesFeed(Integer.getInteger("standin.ratesPort", 0), RatesFeed.defaultFile()).startListening();
            System.setProperty("ratesFeed", ratesFeed.address());
        }
        return webService;
    }

    /** The live-rates feed the stand-ins started. */
    public static RatesFeed ratesFeed() {
        return ratesFeed;
    }

    /** Opens the manifest's launcher activity and follows the screens the app opens by itself. */
    public static Activity launch() throws Exception {
        // The app keeps its data file where a device keeps the app's data.
        new File("/data/data/" + RuntimeEnvironment.getApplication().getPackageName()).mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(start(launch));
    }

    /** Starts the activity an intent names, as the system would, and lets its first calls finish. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        Activity activity = screen.get();
        // What it asked of the web service as it opened has come back.
        settle();
        return activity;
    }

    /**
     * Lets the app run until it waits on the user: answers its permission prompts, runs the main
     * looper while the web service's calls are out, and opens each activity it starts.
     */
    public static Activity follow(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest answered = null;
        while (true) {
            settle();
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                continue;
            }
            Intent next = shadow.getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            if (next.getComponent() == null) {
                // Another app's screen (dialer, store, share sheet): the host hands it over and
                // the app's own screen stays in front.
                System.out.println("Handed to another app: " + next);
                continue;
            }
            activity = start(next);
            answered = null;
        }
    }

    /** Turns the device: the front screen is recreated, as a change of orientation does, and the new one is given. */
    public static Activity turn() throws Exception {
        ActivityController<? extends Activity> front = screens.get(screens.size() - 1);
        front.recreate();
        settle();
        return front.get();
    }

    /** Runs the main looper until no call to the web service is still out. */
    public static void settle() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory();
        long deadline = System.currentTimeMillis() + 20_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            destroyFinished();
            boolean busy = client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0;
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * As the system does, destroys the screens that finished, and brings the one under a closed
     * front screen back to the front (a test's application ends with it).
     */
    private static void destroyFinished() {
        screens.removeIf(screen -> screen.get().getApplication() != RuntimeEnvironment.getApplication());
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                boolean front = screen == screens.get(screens.size() - 1);
                screens.remove(screen);
                screen.pause().stop().destroy();
                if (front && !screens.isEmpty()) {
                    screens.get(screens.size() - 1).pause().resume();
                }
            }
        }
    }

    /** The texts the screen shows: its views' texts and hints, and those of its dialogs. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    collect(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), texts);
                }
            }
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Saves a PNG of the activity's window under target/screens/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
