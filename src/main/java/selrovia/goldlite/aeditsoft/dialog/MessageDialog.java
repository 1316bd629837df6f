/*
 * Shows a one-button message dialog whose text is either a string resource or a ready-made String,
 * chosen by the type flag that each factory method writes into the arguments. onCreateDialog reads
 * the flag back and hands the icon, title, button and message to DialogFactory. The
 * ConfirmCallback it passes does nothing, so confirming has no effect beyond what the factory's
 * dialog does itself.
 */
package selrovia.goldlite.aeditsoft.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A {@link DialogFragment} that shows a message given as a resource id or as text.
 */
public class MessageDialog extends DialogFragment {
    public static MessageDialog newInstance(int iconId, int titleId, int messageId, int positiveId) {
        MessageDialog frag = new MessageDialog();
        Bundle args = new Bundle();
        // Type 2 marks the message as an int resource id; newTextInstance writes 1 and stores the
        // message as a String under the same key.
        args.putInt("type", 2);
        args.putInt("title", titleId);
        args.putInt("message", messageId);
        args.putInt("icon", iconId);
        args.putInt("positive", positiveId);
        frag.setArguments(args);
        return frag;
    }
    public static MessageDialog newTextInstance(int iconId, int titleId, String message, int positiveId) {
        MessageDialog frag = new MessageDialog();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putInt("title", titleId);
        args.putString("message", message);
        args.putInt("icon", iconId);
        args.putInt("positive", positiveId);
        frag.setArguments(args);
        return frag;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // A Bundle without this key yields 0, which is not 2, so such arguments fall into the text
        // branch and read the message with getString.
        int type=args.getInt("type");
        int titleId = args.getInt("title");
        int iconId = args.getInt("icon");
        int positiveId = args.getInt("positive");
        // type 2 carries a string resource id, otherwise the message is plain text
        if (type == 2) {
            return DialogFactory.createDialog(getActivity(), iconId, titleId, positiveId,
                    args.getInt("message"), new DialogFactory.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
        }else {
            return DialogFactory.createMessageDialog(getActivity(), iconId, titleId, positiveId,
                    args.getString("message"), new DialogFactory.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                        }
                    });
        }

    }

    /** Shows the dialog, logging an IllegalStateException instead of crashing. */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where a plain commit would throw.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }
}
