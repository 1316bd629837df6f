/*
 * Receives one parsed page of notifications after a successful request.
 */
package selrovia.goldlite.aeditsoft.activity.notification;

import app.model.notification.NotificationListModel;

public interface NotificationListCallback {
    void onNotificationsLoaded(NotificationListModel notificationList);
}
