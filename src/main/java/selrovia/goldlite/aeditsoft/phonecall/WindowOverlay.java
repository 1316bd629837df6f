/*
 * Keeps the single overlay view shared by every subclass and swaps it in the window manager,
 * removing any previous view before a new one is added.
 */
package selrovia.goldlite.aeditsoft.phonecall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WindowOverlay {

    /**
     * The view currently added to the window, or null when none is showing;
     * SpamCallOverlay.removeOverlay clears it.
     */
    public static ViewGroup overlayView;
    /**
     * Subclasses hold this lock while building and while removing the overlay, so those steps do
     * not interleave.
     */
    protected static final Object overlayLock = new Object();

    /**
     * Works through the application context's window manager and returns the newly added view, or
     * null if inflating or adding throws. A failure to remove the old view is printed, and the
     * reference is then replaced by the new view.
     */
    protected static ViewGroup addOverlayView(Context context, int rid,
                                              WindowManager.LayoutParams params) {
        try {
            WindowManager wm = (WindowManager) context.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            if (WindowOverlay.overlayView != null) {
                try {
                    wm.removeView(WindowOverlay.overlayView);
                    WindowOverlay.overlayView = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            WindowOverlay.overlayView = (ViewGroup) inflater.inflate(rid,
                    null);
            wm.addView(WindowOverlay.overlayView, params);
            return WindowOverlay.overlayView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
