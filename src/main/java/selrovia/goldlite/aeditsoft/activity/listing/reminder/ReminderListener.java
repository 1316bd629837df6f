/*
 * Receives reminder-list results and the list index of a deleted or completed reminder.
 */
package selrovia.goldlite.aeditsoft.activity.listing.reminder;

import app.reminder.ReminderListModel;

public interface ReminderListener {
    void onReminderDeleted(int position);
    void onReminderDone(int position);
    void onListLoaded(ReminderListModel model);

}
