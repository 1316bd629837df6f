/*
 * Callbacks the reminder screen receives after a save or list load.
 */
package selrovia.goldlite.aeditsoft.activity.edit.reminder;

public interface ReminderListener {
    void onReminderSaved();

    void onGeneralListLoaded();
}
