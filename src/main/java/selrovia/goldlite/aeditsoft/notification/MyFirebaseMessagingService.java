/*
 * Turns incoming Firebase data messages into one system notification whose title and text come
 * from the data keys "title" and "message". onMessageReceived logs the message and, when the data
 * map is non-empty, passes it through showPayload to showNotification. showNotification creates
 * the channel on Android O and later, picks the activity to open from the login flag in
 * AppPreferences and posts the notification. Exceptions thrown while building it are caught and
 * logged in onMessageReceived.
 */
package selrovia.goldlite.aeditsoft.notification;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.support.AppPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String logTag = MyFirebaseMessagingService.class
            .getSimpleName();

    private NotificationManager notificationManager;

    /**
     * Used both to register the channel and to build notifications on Android O and later, so
     * notifications posted with it take the channel's settings.
     */
    public static String channelId = "Goldlite_Channel_id";

    /**
     * Builds a default-importance channel named after the message title, with red notification
     * lights; below Android O it does nothing.
     */
    private void createChannel(NotificationManager notificationManager, String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, title, importance);
            mChannel.setDescription("Playing music");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    private void showNotification(RemoteMessage buildRemoteMessage) {
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createChannel(notificationManager, buildRemoteMessage.getData().get("title"));
        }
        // With a fixed id, each new notification replaces the one still showing instead of
        // stacking beside it.
        int notificationId = 1;
        PendingIntent pendingIntent = null;
        // Tapping opens MainActivity when the user is logged in, otherwise LoginActivity; the
        // login state is read when the message arrives, not when the notification is tapped.
        if (AppPreferences.getInstance().isLogin()) {
            Intent dashboard = new Intent(this, MainActivity.class);
            pendingIntent = PendingIntent
                    .getActivity(this, 0, dashboard, 0);
        } else {
            Intent dashboard = new Intent(this, LoginActivity.class);
            pendingIntent = PendingIntent
                    .getActivity(this, 0, dashboard, 0);
        }

        NotificationCompat.Builder mBuilder;
        // Both branches set the same icon, title, text, ticker and expanded big-text style; only
        // the builder constructor differs, with the channel-id form used on Android O and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(this, channelId);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(buildRemoteMessage.getData().get("message"));
            mBuilder.setStyle(bigText);
            mBuilder.setContentTitle(buildRemoteMessage.getData().get("title"));
            mBuilder.setContentText(buildRemoteMessage.getData().get("message"));
            mBuilder.setTicker(buildRemoteMessage.getData().get("message"));
        } else {
            mBuilder = new NotificationCompat.Builder(this);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setContentTitle(buildRemoteMessage.getData().get("title"));
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(buildRemoteMessage.getData().get("message"));
            mBuilder.setStyle(bigText);
            mBuilder.setContentText(buildRemoteMessage.getData().get("message"));
            mBuilder.setTicker(buildRemoteMessage.getData().get("message"));
        }
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setAutoCancel(true);
        mBuilder.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, mBuilder.build());
    }

    /**
     * Passes the message straight to showNotification; the caller catches the declared
     * JSONException along with any other exception.
     */
    private void showPayload(RemoteMessage buildRemoteMessage)
            throws JSONException {
        showNotification(buildRemoteMessage);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(logTag, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null)
            return;

        if (remoteMessage.getNotification() != null) {
            Log.e(logTag, "Notification Body: " + remoteMessage.getNotification().getBody());
        }


        // Only data messages are displayed; a message carrying only a notification part is just
        // logged above.
        if (remoteMessage.getData().size() > 0) {
            Log.e(logTag, "Data Payload: " + remoteMessage.getData().get("title"));

            try {
                showPayload(remoteMessage);
            } catch (Exception e) {
                Log.e(logTag, "Exception: " + e.getMessage());
            }
        }
    }
}
