/*
 * Asks for a username in a custom, title-less dialog and, once verification succeeds, passes the
 * result to the presenter and closes. OK trims the input. Blank text shows a toast; otherwise a
 * UsernameVerifier is started with this dialog as its VerifiedCallback. setPresenter must be
 * called before a verification completes, because onVerified uses the presenter directly.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;

import app.account.ResultListener;
import app.account.UsernameVerifier;
import app.account.VerifiedCallback;
import app.model.verify.VerifyUsernameModel;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class DBVerifyUsernameDialog extends DialogFragment implements VerifiedCallback {
    @BindView(R.id.etVerifyUsername)
    EditText etVerifyUsername;

    ResultListener presenter;

    /**
     * Called back by the verifier with the verified model, which is handed on before the dialog
     * closes.
     */
    @Override
    public void onVerified(VerifyUsernameModel verifyUsernameModel) {
        presenter.onResult(verifyUsernameModel);
        dismiss();
    }

    public void setPresenter(ResultListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Holds the binding made in onCreateDialog so onDestroyView can release it.
     */
    Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // The no-title feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_verify_username);

        // Binds against the dialog itself, so the view ids are looked up in its content view.
        unbinder = ButterKnife.bind(this, dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // copyFrom keeps all the current window attributes, so only width and height change.
        lp.copyFrom(window.getAttributes());
        // The width is 90% of the screen width, truncated: for example, a 1080 px screen gives 972
        // px. The height wraps the content.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvDateDialogCancel)
    public void onTvDateDialogCancelClicked() {
        this.dismiss();
    }

    @OnClick(R.id.tvDateDialogOk)
    public void onTvDateDialogOkClicked() {
        // The trimmed text is tested, so an input of only spaces counts as empty; the same trimmed
        // value is sent to the verifier.
        if (!etVerifyUsername.getText().toString().trim().isEmpty()) {
            new UsernameVerifier(this, etVerifyUsername.getText().toString().trim()).verify();
        } else {
            AEJewelApp.getInstance().showToast(getString(R.string.error_username));
        }
    }

    /**
     * Same loss-tolerant show as the other dialogs: an IllegalStateException is logged and the
     * dialog is not shown.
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
