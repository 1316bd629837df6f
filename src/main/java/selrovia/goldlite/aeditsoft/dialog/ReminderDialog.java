/*
 * Offers three actions on one reminder: edit, delete or cancel, with the reminder and its list
 * position kept in the argument Bundle. Edit and delete are each checked against a
 * PermissionChecker when clicked. If the check passes, edit opens ActivityAddReminder with the
 * reminder as an extra and delete reports the position through the IndexListener; if it fails, a
 * rights warning is built by the hosting activity. The host must be a BaseActivity, because both
 * refusal paths cast getActivity to it.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.reminder.ActivityAddReminder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.reminder.ListItem;
import app.permission.PermissionChecker;

/**
 * A {@link DialogFragment} that lets the user edit or delete a reminder,
 * provided the user has the rights to do so.
 */
public class ReminderDialog extends DialogFragment {
    public IndexListener listener;
    public static ReminderDialog newInstance(int iconId, int titleId, int messageId, int positiveId, int negativeId, ListItem reminder, int listPosition) {
        ReminderDialog frag = new ReminderDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleId);
        args.putInt("message", messageId);
        args.putInt("icon", iconId);
        args.putInt("positive", positiveId);
        args.putInt("negative", negativeId);
        args.putInt("position", listPosition);
        // The ListItem is stored as a Serializable so onCreateDialog can read it back for the
        // title and pass the same entry on to the edit screen.
        args.putSerializable("model", reminder);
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
        // Created once per dialog build and captured by both button handlers, so the right checks
        // run only when a button is pressed.
        final PermissionChecker permissionChecker=new PermissionChecker();
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        // Joins the resource string and the customer name with " - " between them; if the model is
        // missing from the arguments, this cast and call fail.
        builder.setTitle(getString(titleId)+" - "+((ListItem)args.getSerializable("model")).getCustName());
        builder.setMessage(args.getInt("message"));
        builder.setCancelable(false);
        builder.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (permissionChecker.canEdit(24)) {
                    Intent intent=new Intent(getActivity(), ActivityAddReminder.class);
                    // The reminder goes under this key, which the receiving screen has to use to
                    // read it back.
                    intent.putExtra("reinderShareModel",
                            (Serializable) args.getSerializable("model"));
                    startActivity(intent);
                }else {
                    ((BaseActivity)getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,R.string.no_rights_edit_delete,R.string.ok)
                            .show(((BaseActivity)getActivity()).getSupportFragmentManager(),"RIGHTS_DIALOG");
                }
            }
        });
        builder.setNegativeButton(args.getInt("negative"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deleting needs the delete right on 24.
                if (permissionChecker.canDelete(24)) {
                if (listener != null) {
                    // The first argument is always 0 here; the second is the stored list position,
                    // or -1 if the key is absent.
                    listener.onIndexChanged(0,args.getInt("position",-1));
                }
                }else {
                    ((BaseActivity)getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,R.string.no_rights_edit_delete,R.string.ok)
                            .show(((BaseActivity)getActivity()).getSupportFragmentManager(),"RIGHTS_DIALOG");
                }
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; nothing is edited or deleted.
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
            // commitAllowingStateLoss lets the add go through after the host has saved its state,
            // where a plain commit would throw, though the add can then be lost when that state is
            // restored.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

}
