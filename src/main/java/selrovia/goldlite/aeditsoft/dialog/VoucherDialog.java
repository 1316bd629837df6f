/*
 * Offers three actions on one PagingInfo entry: add a voucher, delete the entry, or cancel, with
 * the entry and its list position kept in the argument Bundle. Add and delete both consult a
 * PermissionChecker when clicked, and each picks its right code from the entry's first-row value.
 * If the check passes, add opens ActivityVoucherAdd with the entry and delete reports the position
 * through the IndexListener; if it fails, a rights warning is built by the hosting BaseActivity.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.add.ActivityVoucherAdd;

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
import app.model.contact.PagingInfo;
import app.permission.PermissionChecker;

/**
 * A {@link DialogFragment} that lets the user add a voucher or delete the entry,
 * provided the user has the rights to do so.
 */
public class VoucherDialog extends DialogFragment {
    /**
     * Not kept in the arguments, so it is null until setListener is called, and in that case a
     * permitted delete reports nothing.
     */
    public IndexListener listener;
    public static VoucherDialog newInstance(int iconId, int titleId, int messageId, int positiveId, int negativeId, PagingInfo infoModel, int listPosition) {
        VoucherDialog frag = new VoucherDialog();
        Bundle args = new Bundle();
        args.putInt("title", titleId);
        args.putInt("message", messageId);
        args.putInt("icon", iconId);
        args.putInt("positive", positiveId);
        args.putInt("negative", negativeId);
        args.putInt("position", listPosition);
        args.putSerializable("model", infoModel);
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
        // Shared by both button handlers; each right is checked when its button is pressed, not
        // when the dialog is built.
        final PermissionChecker permissionChecker=new PermissionChecker();
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        // The title is the resource string, a " - " separator and the entry's sort key.
        builder.setTitle(getString(titleId)+" - "+((PagingInfo)args.getSerializable("model")).getSortKey());
        builder.setMessage(args.getInt("message"));
        builder.setCancelable(false);
        builder.setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // the right to check depends on the model's type
                if (permissionChecker.canAdd(((PagingInfo)args.getSerializable("model")).getFirstRow()
                        == 1 ? 22 : 23)) {
                    Intent intent=new Intent(getActivity(), ActivityVoucherAdd.class);
                    // The whole PagingInfo is passed under this key for the add screen.
                    intent.putExtra("customerShareModel",
                            (Serializable) args.getSerializable("model"));
                    startActivity(intent);
                }else {
                    ((BaseActivity)getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,R.string.no_rights_edit_delete,R.string.ok)
                            .show(getActivity().getSupportFragmentManager(),"RIGHTS_DIALOG");
                }
            }
        });
        builder.setNegativeButton(args.getInt("negative"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (permissionChecker.canDelete(((PagingInfo)args.getSerializable("model")).getFirstRow()
                        == 1 ? 22 : 23)) {
                if (listener != null) {
                    // Reports 0 and the stored position, or -1 when the key is missing; the
                    // listener decides what to do with them.
                    listener.onIndexChanged(0,args.getInt("position",-1));
                }
                }else {
                    ((BaseActivity)getActivity()).newWarningDialog(R.drawable.ic_warning_black_24dp,
                            R.string.title_rights,R.string.no_rights_edit_delete,R.string.ok)
                            .show(getActivity().getSupportFragmentManager(),"RIGHTS_DIALOG");
                }
            }
        });
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel closes the dialog without a permission check or a listener call.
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
            // commitAllowingStateLoss lets the add proceed after the host has saved its state,
            // where a plain commit would throw, at the cost of the add being dropped if that state
            // is restored.
            ft.commitAllowingStateLoss();
        }
        catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

}
