/*
 * Offers several ways to share one voucher, which is taken from the arguments: text inside the
 * app, WhatsApp or SMS after a number check, a shared PDF file, or a PDF opened in a viewer.
 * onCreateView binds the views, then loadVoucher reads the model. Text sharing first shows a
 * language picker and then branches on the checked radio button. The WhatsApp and SMS paths open
 * DBVerifyNumber as a child dialog and close this one once it reports success. The PDF paths
 * export a file with a time-stamped name and then share or open it.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.VoucherDetailSharer;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.VoucherTextFormatter;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import app.activity.BaseActivity;
import app.account.report.AccountPdfReport;
import app.callback.SelectionListener;
import app.callback.VerifyActions;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

public class DBVoucherShareDialog extends DialogFragment {
    /**
     * Passed as the label of each trackEvent call.
     */
    private static final String TAG = DBVoucherShareDialog.class.getName();
    @BindView(R.id.rbShareAejewel)
    RadioButton rbShareAejewel;
    @BindView(R.id.rbShareSms)
    RadioButton rbShareSms;
    @BindView(R.id.rbShareWhatsUp)
    RadioButton rbShareWhatsUp;
    @BindView(R.id.rgShareGroup)
    RadioGroup rgShareGroup;

    Unbinder unbinder;
    /**
     * Filled by loadVoucher during onCreateView and read by every share path.
     */
    ReceiptDetailModel voucher;

    public static DBVoucherShareDialog newInstance(ReceiptDetailModel detailModel) {
        DBVoucherShareDialog f = new DBVoucherShareDialog();

        Bundle args = new Bundle();
        args.putSerializable("model", detailModel);
        f.setArguments(args);
        return f;
    }

    /**
     * Turns the exported file into a content URI through the FileProvider authority and grants
     * read access, so the chosen viewer can open it without direct file access. If no app can
     * handle it, a toast is shown. The dialog closes in both cases.
     */
    private void openPdf(String name, String path) {
        File file = new File(BaseActivity.getInstance().getExternalFilesDir(null) + path + "/" + name);
        // The authority string must match the FileProvider the app declares, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(getActivity(), "selrovia.goldlite.aeditsoft.fileprovider", file.getAbsoluteFile());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, BaseActivity.getInstance().getResources().getString(R.string.share)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "Please Install Pdf Reader !", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    /**
     * A registration ID of "0" disables the in-app share option. If reading fails, the exception
     * is ignored and the dialog still opens.
     */
    void loadVoucher() {
        try {
            voucher = (ReceiptDetailModel) getArguments().getSerializable("model");
            rbShareAejewel.setEnabled(!voucher.getRegistrationID().equals("0"));
        } catch (Exception ex) {

        }
    }

    void shareVoucher() {
        // The language choice comes first. Its selected type is passed to the number verifier as
        // activationPage; the in-app text share does not use it. If no radio button is checked,
        // nothing happens.
        AppUtils.showLanguageDialog(new SelectionListener() {
            @Override
            public void onSelected(int type) {
                if (rbShareAejewel.isChecked()) {
                    new VoucherDetailSharer(voucher.getCustID(), VoucherTextFormatter.buildVoucherText(voucher),
                            voucher.getRecID()).shareVoucherDetail();
                } else if (rbShareWhatsUp.isChecked()) {
                    // WhatsApp passes false and SMS passes true as isAppliedToAll.
                    showVerifyNumber(false, type);
                } else if (rbShareSms.isChecked()) {
                    showVerifyNumber(true, type);
                }
            }
        });
    }

    /**
     * Shown through the child fragment manager so the verifier is tied to this dialog. Its
     * onVerified closes this share dialog.
     */
    void showVerifyNumber(boolean isAppliedToAll, int activationPage) {
        DBVerifyNumber verifier = DBVerifyNumber.newInstance();
        verifier.init(voucher, isAppliedToAll, activationPage, new VerifyActions() {
            @Override
            public void onVerified() {
                dismiss();
            }
        });
        verifier.show(getChildFragmentManager(), "DIALOG_SHARE");
    }

    @OnClick(R.id.btnCancelData)
    public void onBtnCancelDataClicked() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btnShareData)
    public void onBtnShareDataClicked() {
        AEJewelApp.getInstance().trackEvent("VoucherDetail", "ShareText", TAG);
        shareVoucher();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.share_detail_dialog, null);
        unbinder = ButterKnife.bind(this, view);

        // This must run after bind, because it sets the enabled state of rbShareAejewel.
        loadVoucher();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btnSharePdf)
    public void onSharePdfClicked() {
        AEJewelApp.getInstance().trackEvent("VoucherDetail", "PDF Share", TAG);
        // Appending the current time in milliseconds gives each export a new file name.
        String name = "VoucherDetail" + System.currentTimeMillis();
        new AccountPdfReport(voucher).exportPdf(name);
        // Set to false before the file is handed to another app.
        AppLockCallbacks.setShouldLock(false);
        // The ".pdf" suffix and the folder here must match where exportPdf writes the file, or
        // there is nothing to share.
        AppUtils.shareFile(name + ".pdf", "/AEJewel/Report/");
        dismiss();
    }

    @OnClick(R.id.printButton)
    public void onViewClicked() {
        AEJewelApp.getInstance().trackEvent("VoucherDetail", "PDF View", TAG);
        // Prefixed with the customer name, then a timestamp, so repeated views write separate
        // files.
        String name = voucher.getCustName() +  "_VoucherDetail" + System.currentTimeMillis();
        new AccountPdfReport(voucher).exportPdf(name);
        AppLockCallbacks.setShouldLock(false);
        Log.i("filename", "==>" + name + ".pdf" + "/AEJewel/Report/");
        openPdf(name + ".pdf", "/AEJewel/Report/");
    }

    /**
     * Adds the fragment with commitAllowingStateLoss; an IllegalStateException is logged and the
     * dialog is skipped.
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
