package app.permission;

import app.support.AppPreferences;

/**
 * Answers whether the logged-in user holds a right on a menu code (12 contacts, 13 items, 14
 * accounts, 22 payment, 23 receipt, 24 reminders, 29 and up reports). The rights come from login
 * as "code:VAED" entries separated by commas, where V, A, E and D are 1 or 0 for view, add, edit
 * and delete, for example "12:1111,13:1000".
 */
public class PermissionChecker {

    private boolean has(int code, int flag) {
        for (String entry : AppPreferences.getInstance().getUserRights().split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length == 2 && parts[0].equals(String.valueOf(code))) {
                return parts[1].length() > flag && parts[1].charAt(flag) == '1';
            }
        }
        return false;
    }

    public boolean canView(int code) {
        return has(code, 0);
    }

    public boolean canAdd(int code) {
        return has(code, 1);
    }

    public boolean canEdit(int code) {
        return has(code, 2);
    }

    public boolean canDelete(int code) {
        return has(code, 3);
    }
}
