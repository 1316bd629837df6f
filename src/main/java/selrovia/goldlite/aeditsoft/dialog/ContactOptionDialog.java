/*
 * Shows a non-cancelable alert for one contact entry, with edit, delete and cancel buttons.
 * newInstance packs the resource ids, the list position and the serializable PagingInfo into the
 * fragment arguments, and onCreateDialog reads them back from there. Edit opens ActivityAddContact
 * with the model. Delete reports the position through the listener. Both are checked against the
 * same permission value, and when the right is missing a warning dialog is shown on the hosting
 * BaseActivity instead.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.contact.ActivityAddContact;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.model.contact.PagingInfo;
import app.permission.PermissionChecker;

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

public class ContactOptionDialog extends DialogFragment {
    /**
     * Set through setListener after newInstance and not stored in the arguments, so it is null
     * after the fragment is recreated; delete then does nothing.
     */
    public IndexListener listener;

    /**
     * Every int except position is a resource id; an icon of 0 means no icon.
     */
    public static ContactOptionDialog newInstance(int icon,
                                                  int title, int message, int positive, int negative, PagingInfo dataModel, int position) {

        ContactOptionDialog f = new ContactOptionDialog();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        args.putInt("icon", icon);
        args.putInt("positive", positive);
        args.putInt("negative", negative);
        args.putInt("position", position);
        // The model must be non-null, because onCreateDialog calls getSortKey on it to build the
        // title.
        args.putSerializable("model", dataModel);
        f.setArguments(args);
        return f;
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        int num = args.getInt("title");
        int icon = args.getInt("icon");
        int ok = args.getInt("positive");

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // One checker serves both button handlers below.
        final PermissionChecker permissions = new PermissionChecker();

        if (icon != 0) {
            dialog.setIcon(icon);
        }

        // The title joins the title string and the model's sort key with " - ".
        // setCancelable(false) stops back presses from closing the dialog, so only the three
        // buttons close it.
        dialog.setTitle(getString(num) + " - " + ((PagingInfo)args.getSerializable("model")).getSortKey())
                .setMessage(args.getInt("message"))
                .setCancelable(false)
                .setPositiveButton(ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // The same value 12 is passed to canDelete below; change both
                                // together so edit and delete stay in the same permission group.
                                if (permissions.canEdit(12)) {
                                    Intent intent = new Intent(getActivity(), ActivityAddContact.class);
                                    intent.putExtra("customerShareModel", (Serializable) args.getSerializable("model"));
                                    startActivity(intent);
                                } else {
                                    ((BaseActivity) getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(((BaseActivity) getActivity()).getSupportFragmentManager(), "RIGHTS_DIALOG");
                                }
                            }
                        }
                )
                .setNegativeButton(args.getInt("negative"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (permissions.canDelete(12)) {
                            if (listener != null) {
                                // The first argument is always 0 here. Position falls back to -1
                                // only if the key is absent, and newInstance always sets it.
                                listener.onIndexChanged(0, args.getInt("position", -1));

                            }
                        } else {
                            ((BaseActivity) getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(((BaseActivity) getActivity()).getSupportFragmentManager(), "RIGHTS_DIALOG");
                        }
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The neutral button only closes the dialog, with no callback.
                dialog.dismiss();
            }
        });

        return dialog.create();
    }

    /**
     * Commits with commitAllowingStateLoss so showing after the activity saved its state does not
     * throw. Any IllegalStateException from the transaction is logged and the dialog simply does
     * not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

}
