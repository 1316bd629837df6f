/*
 * Builds a two-button confirmation AlertDialog whose texts, icon and delete coordinates all come
 * from the argument Bundle that newInstance fills, so the dialog can be rebuilt from it. A caller
 * creates it with newInstance, attaches an IndexListener with setListener, then calls show. The
 * positive button hands the stored pair back through onIndexChanged, while the negative button
 * only dismisses.
 */
package selrovia.goldlite.aeditsoft.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback.IndexListener;

/**
 * A {@link DialogFragment} that asks the user to confirm a deletion.
 */
public class DeleteConfirmDialog extends DialogFragment {
    /**
     * Held only on this instance and not in the arguments, so it stays null until setListener is
     * called; the click handler checks for that.
     */
    public IndexListener listener;
    public static DeleteConfirmDialog newInstance(int iconId, int titleId, int messageId, int positiveId, int negativeId, int position,int subposition) {
        DeleteConfirmDialog frag = new DeleteConfirmDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleId);
        args.putInt("message", messageId);
        args.putInt("icon", iconId);
        args.putInt("positive", positiveId);
        args.putInt("negative", negativeId);
        // The position parameter is stored as deleteType and subposition as deletePosition, and
        // the positive click passes them back in that order.
        args.putInt("deleteType",position);
        args.putInt("deletePosition",subposition);
        frag.setArguments(args);
        return frag;
    }


    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        int titleId = args.getInt("title");
        int iconId = args.getInt("icon");
        int positiveId = args.getInt("positive");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Zero is never a valid resource id, so it means no icon.
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        builder.setTitle(getString(titleId));
        builder.setMessage(args.getInt("message"));
        builder.setCancelable(false);
        builder.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onIndexChanged(DeleteConfirmDialog.this.getArguments().getInt("deleteType"),DeleteConfirmDialog.this.getArguments().getInt("deletePosition"));
                }
            }
        });
        builder.setNegativeButton(args.getInt("negative"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only dismisses and makes no listener call, so nothing is deleted.
                dialog.dismiss();
            }
        });
        Dialog dialog=builder.create();
        return dialog;
    }
    /** Shows the dialog, logging an IllegalStateException instead of crashing. */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }
}
