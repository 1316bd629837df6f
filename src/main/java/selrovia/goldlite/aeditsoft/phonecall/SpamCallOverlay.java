/*
 * Shows a floating window over other apps with a customer's name, fine and cash balances and last
 * transaction date, and lets the user drag it up and down or swipe it sideways to dismiss it.
 * showSpamCallOverlay records the context and calls buildOverlay, which makes the window
 * parameters, adds the view through WindowOverlay.addOverlayView (replacing any earlier overlay),
 * fills it in bindViews and applies the parameters. Every view reference and all gesture state
 * live in static fields, so only one overlay exists at a time and each build overwrites them. The
 * vertical position is saved to AppPreferences on release and read back the next time parameters
 * are created. Building and removing both hold overlayLock.
 */
package selrovia.goldlite.aeditsoft.phonecall;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.RoundImageView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.contact.CustomerCallModel;
import app.support.AppPreferences;
import app.support.AppUtils;
import app.core.common.support.DisplayUtils;

import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.List;

public class SpamCallOverlay extends WindowOverlay {

    /**
     * These view references are reassigned on every bindViews call and always point into the most
     * recently built overlay.
     */
    private static LinearLayout backgroundLayout;
    private static RelativeLayout guideLayout;

    private static TextView fineText;
    private static TextView cashText;
    private static TextView customerNameText;
    private static TextView lastTransactionText;

    private static LinearLayout bottomLayout;
    private static RelativeLayout tipLayout;
    private static RelativeLayout hangUpLayout;
    private static ImageView hangUpIcon;

    private static TextView operatorText;
    private static TextView callTimeText;
    private static LinearLayout topLayout;

    public static TextView numberNameText;
    private static TextView numberText;
    private static TextView tagMainText;
    private static TextView tipText1;
    private static TextView tipText2;

    private static RelativeLayout tagSubLayout;
    private static TextView tagSubText;
    private static RoundImageView photoView;
    public static TextView locationText;
    private static TextView typeText;
    private static TextView commentTagsText;
    private static RippleBackground rippleBackground;

    private static WindowManager windowManager;

    private static RelativeLayout tagContainer;

    /**
     * Touch position inside the view at ACTION_DOWN, kept so the view can follow the finger
     * without jumping to put its corner under it.
     */
    private static float touchDownX;
    private static float touchDownY;

    /**
     * Inflated into inflatedViews by inflateLayouts on every bind; they are not added to the
     * window.
     */
    private static int[] layoutIds = new int[]{R.layout.spamcall_left, R.layout.spamcall_right};

    /**
     * dragging is true from ACTION_DOWN until the first move that decides the gesture. After that,
     * moving means vertical repositioning and scrolling means a sideways swipe. Neither is cleared
     * on ACTION_UP, so each keeps the last decided mode until the next gesture decides again.
     */
    private static boolean dragging;
    private static boolean moving;
    private static boolean scrolling;

    /**
     * Movement from the down point in view coordinates, used only to classify the gesture
     * direction.
     */
    private static int dragDeltaX;
    private static int dragDeltaY;
    /**
     * Latest screen coordinates of the finger, refreshed on ACTION_DOWN and on every ACTION_MOVE.
     */
    private static float rawX;
    private static float rawY;

    private static LinearLayout tagLayout;


    private static List<View> inflatedViews;
    /**
     * Shared between buildOverlay and the touch listener; the listener edits x and y in place and
     * pushes them with updateViewLayout.
     */
    private static WindowManager.LayoutParams layoutParams;
    /**
     * Set by showSpamCallOverlay before building, because bindViews uses it to inflate layouts and
     * resolve colors.
     */
    private static Context overlayContext = null;


    /**
     * windowManager is assigned before the view is added because bindViews reads it for the
     * display size. If addOverlayView returns null, nothing is bound and null is returned.
     */
    private static ViewGroup buildOverlay(Context context, String number, int rId,
                                          final int posX, final int posY, CustomerCallModel info) {
        layoutParams = createLayoutParams();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ViewGroup layout = addOverlayView(context, rId, layoutParams);
        if (layout != null) {
            bindViews(layout, number, posX, posY, info);
            windowManager.updateViewLayout(layout, layoutParams);
        }
        return layout;
    }


    /**
     * Looks up every child view into the static fields, fills in the customer data and number, and
     * installs the drag-and-swipe touch listener on the root view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private static void bindViews(
            final View view, String number, final int callId, final int id,
            CustomerCallModel callinfo){

        backgroundLayout = view.findViewById(R.id.float_bg1);
        guideLayout = view.findViewById(R.id.rl_yindao);
        fineText = view.findViewById(R.id.tvPopupFine);
        cashText = view.findViewById(R.id.tvPopupCash);
        customerNameText = view.findViewById(R.id.tvPopupCustomerName);
        lastTransactionText = view.findViewById(R.id.tvPopupLastTranscationDate);
        bottomLayout = view.findViewById(R.id.ll_spam_bottom);
        tipLayout = view.findViewById(R.id.rl_tip);
        hangUpLayout = view.findViewById(R.id.rl_hangup);
        hangUpIcon = view.findViewById(R.id.iv_hang_up);
        tipText1 = view.findViewById(R.id.tv_tip_1);
        tipText2 = view.findViewById(R.id.tv_tip_2);
        numberNameText = view.findViewById(R.id.tv_number_name);
        operatorText = view.findViewById(R.id.tv_operator);
        callTimeText = view.findViewById(R.id.tv_calllog_time);
        topLayout = view.findViewById(R.id.rl_float_top);
        tagLayout = view.findViewById(R.id.ll_tag);
        tagContainer = view.findViewById(R.id.rl_tag);
        tagMainText = view.findViewById(R.id.tv_tag_main);
        tagSubLayout = view.findViewById(R.id.rl_tag_sub);
        tagSubText = view.findViewById(R.id.tv_tag_sub);
        photoView = view.findViewById(R.id.photo_view);
        locationText =  view.findViewById(R.id.tv_location);
        typeText = view.findViewById(R.id.tv_type);
        numberText = view.findViewById(R.id.tv_number);
        commentTagsText = view.findViewById(R.id.tv_comment_tags);
        rippleBackground = view.findViewById(R.id.ripple_content);
        // A failing ripple animation is printed and does not stop the rest of the binding.
        try{
            rippleBackground.startRippleAnimation();
        }catch(Exception e){
            e.printStackTrace();
        }
        CallListenerHolder callListener = new CallListenerHolder();
        callListener.registerListener(new CallListenerHolder.Listener() {
        });
        // Replaced on each bind, so the list only ever holds this bind's two inflated layouts.
        inflatedViews = new ArrayList();
        inflateLayouts(overlayContext);

        // Amounts are shown as absolute values, and the sign is carried by color: a fine of -12.5
        // is shown as 12.5 in red, and a non-negative fine in green; cash is coloured the same
        // way by its own sign.
        fineText.setText(AppUtils.formatThreeDecimals(callinfo.getTotalFine()<0?callinfo.getTotalFine()*-1:callinfo.getTotalFine()));
        cashText.setText(AppUtils.formatWhole(callinfo.getTotalCash()<0?callinfo.getTotalCash()*-1:callinfo.getTotalCash()));
        fineText.setTextColor(callinfo.getTotalFine()<0? ContextCompat.getColor(overlayContext,R.color.red):ContextCompat.getColor(overlayContext,R.color.green));
        cashText.setTextColor(callinfo.getTotalCash()<0?ContextCompat.getColor(overlayContext,R.color.red):ContextCompat.getColor(overlayContext,R.color.green));
        // Customer name and last transaction date come straight from the lookup reply.
        lastTransactionText.setText(AppUtils.toShortDate(callinfo.getLastTransDate()));
        customerNameText.setText(callinfo.getCustName());

        // A non-empty number is shown in both number views and hides the tip layout. The guide
        // layout appears only once, because the preference is cleared the first time it is shown.
        if(number != null && !"".equals(number)){
            numberNameText.setText(number);
            numberText.setText(number);
            numberText.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.GONE);
            if(AppPreferences.getInstance().isShowGuide()){
                guideLayout.setVisibility(View.VISIBLE);
                AppPreferences.getInstance().setShowGuide(false);
            }
        }else{
            // With a null or empty number, only the name view shows "Unknown".
            numberNameText.setText("Unknown");
        }
        Display display = windowManager.getDefaultDisplay();
        final int width = display.getWidth();
        final int height = display.getHeight();


        // A single listener handles the whole gesture: ACTION_DOWN records the start, the first
        // decisive ACTION_MOVE picks vertical or sideways, later moves apply it live, and
        // ACTION_UP commits it.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Records both the offset inside the view and the screen position, and sets
                    // dragging so the next move classifies the gesture.
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        dragging = true;
                        int lastX = layoutParams.x;
                        break;
                    case MotionEvent.ACTION_UP:
                        try {
                            if (moving) {
                                // Places the view's top so the finger keeps its original offset:
                                // rawY 800 with touchDownY 40 gives y 760. It is applied only when
                                // y lies strictly between the dpToPx(0) bound and the display
                                // height minus the view height.
                                layoutParams.y = (int) (rawY - touchDownY);
                                if (layoutParams.y > DisplayUtils.dpToPx(overlayContext, 0) && layoutParams.y < windowManager
                                        .getDefaultDisplay().getHeight() - v.getHeight()) {
                                    windowManager
                                            .updateViewLayout(v, layoutParams);
                                    AppPreferences.getInstance().setOverlayY(layoutParams.y);
                                }


                            }

                            // A sideways offset beyond 100 px either way removes the overlay;
                            // anything smaller snaps the content back to x 0.
                            if (scrolling) {
                                if (layoutParams.x > 100 || layoutParams.x < -100) {
                                    removeOverlay(overlayContext);
                                } else {
                                    layoutParams.x = 0;
                                    v.scrollTo(0, 0);
                                }
                            }

                            // The saved position is clamped to the allowed range even when the
                            // view itself was not moved: with a 1920 px display and a 300 px view,
                            // a y of 1700 is saved as 1620.
                            if (layoutParams.y < DisplayUtils.dpToPx(overlayContext, 0)) {
                                AppPreferences.getInstance().setOverlayY(DisplayUtils.dpToPx(overlayContext, 0));
                            } else if (layoutParams.y > windowManager
                                    .getDefaultDisplay().getHeight() - v.getHeight()) {
                                AppPreferences.getInstance().setOverlayY(windowManager
                                        .getDefaultDisplay().getHeight() - v.getHeight());
                            } else {
                                AppPreferences.getInstance().setOverlayY(layoutParams.y);
                            }
                        } catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                        // Only the down offsets are reset here; rawX and rawY keep their last
                        // values until the next touch.
                        touchDownX = 0;
                        touchDownY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        // Deltas are measured from the down point until the direction has been
                        // decided once.
                        if (dragging) {
                            dragDeltaX = (int) (event
                                    .getX() - touchDownX);
                            dragDeltaY = (int) (event
                                    .getY() - touchDownY);
                            // The direction is decided only when both deltas are non-zero, so
                            // purely horizontal or purely vertical motion keeps waiting. In every
                            // quadrant the rule is the same: |dy| > |dx| means vertical, |dx| -
                            // |dy| > 2 means sideways, and anything closer to diagonal counts as
                            // vertical. For example dx 10, dy -4 gives 10 - 4 = 6 > 2, so the
                            // gesture is sideways, while dx 5, dy 4 gives 1, so it is vertical.
                            if (!(dragDeltaX == 0 || dragDeltaY == 0)) {
                                if (dragDeltaY > 0) //down
                                {
                                    if (dragDeltaX > 0) //right
                                    {
                                        if (dragDeltaY > dragDeltaX) {
                                            moving = true;
                                            scrolling = false;
                                        } else if (dragDeltaX
                                                - dragDeltaY > 2) {
                                            scrolling = true;
                                            moving = false;
                                        } else {
                                            scrolling = false;
                                            moving = true;
                                        }
                                    } else //left
                                    {
                                        if (dragDeltaY > -dragDeltaX) {
                                            moving = true;
                                            scrolling = false;
                                        } else if (-dragDeltaX
                                                - dragDeltaY > 2) {
                                            scrolling = true;
                                            moving = false;
                                        } else {
                                            scrolling = false;
                                            moving = true;
                                        }
                                    }
                                } else //up
                                {
                                    if (dragDeltaX > 0) //right
                                    {
                                        if (-dragDeltaY > dragDeltaX) {
                                            moving = true;
                                            scrolling = false;
                                        } else if (dragDeltaX
                                                - -dragDeltaY > 2) {
                                            scrolling = true;
                                            moving = false;
                                        } else {
                                            scrolling = false;
                                            moving = true;
                                        }
                                    } else //left
                                    {
                                        if (-dragDeltaY > -dragDeltaX) {
                                            moving = true;
                                            scrolling = false;
                                        } else if (-dragDeltaX
                                                - -dragDeltaY > 2) {
                                            scrolling = true;
                                            moving = false;
                                        } else {
                                            scrolling = false;
                                            moving = true;
                                        }
                                    }
                                }
                                // Clearing dragging makes the classification happen once per
                                // gesture; later moves only apply it.
                                dragging = false;
                            }
                        }
                        try {
                            if (moving) {
                                // The same bounds as on release apply, so a drag past the top or
                                // bottom limit leaves the view at its last valid position while
                                // layoutParams.y keeps the out-of-range value.
                                layoutParams.y = (int) (rawY - touchDownY);
                                if (layoutParams.y > DisplayUtils.dpToPx(overlayContext, 0) && layoutParams.y < windowManager
                                        .getDefaultDisplay().getHeight() - v.getHeight()) {
                                    windowManager
                                            .updateViewLayout(v, layoutParams);
                                }
                            }
                            if (scrolling) {
                                // Mixes the view-relative down position with the screen-relative
                                // current one. Moving the finger left makes x positive, and
                                // scrollTo with a positive x shifts the content left: touchDownX
                                // 300 and rawX 150 give x 150.
                                layoutParams.x = (int) (touchDownX - rawX);
                                v.scrollTo(layoutParams.x, 0);
                            }
                        } catch (Exception ex4) {
                            ex4.printStackTrace();
                        }
                        break;
                }
                // Consuming every event keeps the rest of the gesture coming to this view instead
                // of its children.
                return true;
            }
        });
    }

    /**
     * Holds overlayLock so a build cannot interleave with removeOverlay. The two position
     * arguments reach buildOverlay as posX and posY, and the base layout is always
     * view_float_normal.
     */
    @SuppressLint("HandlerLeak")
    public static void showSpamCallOverlay(final Context context, final String srcAddress,
                                           final int callId, final int id, CustomerCallModel info) {
        synchronized (overlayLock) {
            overlayContext = context;
            buildOverlay(context, srcAddress, R.layout.view_float_normal,
                    callId, id, info);
        }
    }

    /**
     * Inflates with a null root and without attaching, so the views exist only in inflatedViews.
     */
    private static void inflateLayouts(final Context context) {
        for (int id = 0; id < layoutIds.length; ++id) {
            inflatedViews.add(LayoutInflater.from(context)
                    .inflate(layoutIds[id], null, false));
        }
    }

    /**
     * Uses TYPE_APPLICATION_OVERLAY on Android O and later and TYPE_SYSTEM_ERROR before that. The
     * window spans the full width, is anchored top-left and starts at the saved y. NOT_FOCUSABLE
     * and NOT_TOUCH_MODAL let key input and touches outside the overlay reach the app underneath,
     * and SHOW_WHEN_LOCKED lets it appear over the lock screen.
     */
    private static WindowManager.LayoutParams createLayoutParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.O){
            layoutParams.type=WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutParams.type=WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.y = AppPreferences.getInstance().getOverlayY(AEJewelApp.getInstance());
        layoutParams.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        return layoutParams;
    }

    /**
     * Under the lock, removes the shared view through the given context's window manager. A
     * removal failure is printed, and overlayView is cleared anyway, so a second call does
     * nothing.
     */
    public static void removeOverlay(Context context){
        synchronized (overlayLock) {
            if(overlayView != null){
                try {
                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    wm.removeView(overlayView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                overlayView = null;
            }
        }
    }
}
