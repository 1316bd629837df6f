/*
 * Shows a non-cancelable alert for one item entry, with edit, delete and cancel buttons.
 * newInstance stores the resource ids, the list position and the serializable ItemListItem in the
 * arguments, and onCreateDialog rebuilds everything from them. Edit opens ActivityAddItem in mode
 * 0 with the model. Delete passes the position to the listener. Both are gated by the same
 * permission value, and when the right is missing a warning dialog is shown on the hosting
 * BaseActivity.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.item.ActivityAddItem;

import app.activity.BaseActivity;
import app.callback.IndexListener;
import app.model.item.ItemListItem;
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

public class ItemOptionDialog extends DialogFragment {
    /**
     * Supplied through setListener after creation. It is not kept in the arguments, so after
     * recreation it is null and delete has no effect.
     */
    public IndexListener listener;

    /**
     * Every int except position is a resource id; icon 0 means no icon.
     */
    public static ItemOptionDialog newInstance(int icon,
                                               int title, int message, int positive, int negative, ItemListItem dataModel, int position) {

        ItemOptionDialog f = new ItemOptionDialog();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        args.putInt("icon", icon);
        args.putInt("positive", positive);
        args.putInt("negative", negative);
        args.putInt("position", position);
        // The model must be non-null, because the title calls getItemName on it.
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
        // One checker is shared by the edit and delete handlers.
        final PermissionChecker permissions = new PermissionChecker();

        if (icon != 0) {
            dialog.setIcon(icon);
        }

        // The title joins the title string and the item name with " - ". Because the dialog is
        // non-cancelable, back presses do not close it.
        dialog.setTitle((getString(num)) + " - " + ((ItemListItem) args.getSerializable("model")).getItemName())
                .setMessage(args.getInt("message"))
                .setCancelable(false)
                .setPositiveButton(ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // 13 is also passed to canDelete below; keep the two in step.
                                if (permissions.canEdit(13)) {
                                    Intent intent = new Intent(getActivity(), ActivityAddItem.class);
                                    // itemEditOption 0 is sent with the model to ActivityAddItem.
                                    intent.putExtra("itemEditOption", 0);
                                    intent.putExtra("itemShareModel", (Serializable) args.getSerializable("model"));
                                    startActivity(intent);
                                } else {
                                    ((BaseActivity) getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(((BaseActivity) getActivity()).getSupportFragmentManager(), "RIGHTS_DIALOG");
                                }
                            }
                        }
                )
                .setNegativeButton(args.getInt("negative"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (permissions.canDelete(13)) {
                            if (listener != null) {
                                // The first argument is always 0. The -1 default applies only if
                                // "position" is missing, which newInstance never allows.
                                listener.onIndexChanged(0, args.getInt("position", -1));

                            }
                        } else {
                            ((BaseActivity) getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp, R.string.title_rights, R.string.no_rights_edit_delete, R.string.ok).show(((BaseActivity) getActivity()).getSupportFragmentManager(), "RIGHTS_DIALOG");
                        }
                    }
                }).setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancel only closes the dialog and calls no listener.
                dialog.dismiss();
            }
        });

        return dialog.create();
    }

    /**
     * Uses commitAllowingStateLoss so a late show does not throw; an IllegalStateException is
     * logged and the dialog is not shown.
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
