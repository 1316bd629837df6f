/*
 * Builds non-cancelable one-button alert dialogs whose positive button calls an optional
 * ConfirmCallback. One factory takes a message resource id and skips a title of 0; the other takes
 * a message string and always sets the title.
 */
package selrovia.goldlite.aeditsoft.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogFactory {
    /**
     * icon and title are resource ids, and 0 leaves either out; ok and message must be valid ids.
     */
    public static Dialog createDialog(Context context, int icon,
                                      int title, int ok, int message, final ConfirmCallback callback) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if (icon != 0) {
            dialog.setIcon(icon);
        }
        if (title != 0) {
            dialog.setTitle(title);
        }

        dialog.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok,
                        new ConfirmClickListener(callback));
        return dialog.create();
    }

    /**
     * Unlike createDialog, the title is always set, so 0 is not accepted as "no title" here.
     */
    public static Dialog createMessageDialog(Context context, int icon,
                                             int title, int ok, String message, final ConfirmCallback callback) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if (icon != 0) {
            dialog.setIcon(icon);
        }

        dialog.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(ok,
                        new CallbackClickListener(callback));
        return dialog.create();
    }

    /**
     * ConfirmClickListener and CallbackClickListener behave the same way, each calling onConfirm
     * when a callback is present.
     */
    static class ConfirmClickListener implements DialogInterface.OnClickListener {
        private final ConfirmCallback callback;

        ConfirmClickListener(ConfirmCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // With a null callback, the button only closes the dialog.
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    static class CallbackClickListener implements DialogInterface.OnClickListener {
        private final ConfirmCallback callback;

        CallbackClickListener(ConfirmCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    /**
     * Implemented by callers to react to the single positive button.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }


}
