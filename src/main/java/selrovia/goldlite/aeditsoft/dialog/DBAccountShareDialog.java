/*
 * Dialog fragment that lets the user share or print one account's report. The account arrives
 * serialized in the arguments, stored by newInstance and read back in onCreateView. The radio
 * buttons choose between sending through the app's own sharer and a number-verification dialog for
 * SMS or a messaging app. The print and share-PDF buttons export a PDF under a timestamped name,
 * clear the pending app lock, and hand the file to an external app through the FileProvider,
 * either to view it or to send it.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.AccountReportBuilder;
import selrovia.goldlite.aeditsoft.activity.edit.account.AccountSharer;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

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

import app.activity.BaseActivity;
import app.callback.SelectionListener;
import app.callback.VerifyActions;
import app.model.account.AccountDetailModel;
import app.account.report.AccountDetailPdf;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.File;

public class DBAccountShareDialog extends DialogFragment
{
	/**
	 * Set in onCreateView and released in onDestroyView.
	 */
	Unbinder unbinder;
	@BindView(R.id.rbShareAejewel) RadioButton rbShareAejewel;
	@BindView(R.id.rbShareSms) RadioButton rbShareSms;
	@BindView(R.id.rbShareWhatsUp) RadioButton rbShareWhatsUp;
	@BindView(R.id.rgShareGroup) RadioGroup rgShareGroup;
	/**
	 * Filled by bindAccount from the arguments; null until onCreateView runs.
	 */
	AccountDetailModel account;

	/**
	 * Arguments survive fragment re-creation, unlike constructor parameters, so the account is
	 * kept there under the model key.
	 */
	public static DBAccountShareDialog newInstance(AccountDetailModel account) {
		DBAccountShareDialog fragment = new DBAccountShareDialog();

		Bundle args = new Bundle();
		args.putSerializable("model", account);
		fragment.setArguments(args);

		return fragment;
	}

	private void openPdf(String temp, String path)
	{
		// Joins the external files directory, the folder and the file name as plain strings, so
		// the folder must start with a slash.
		File file = new File(BaseActivity.getInstance().getExternalFilesDir(null)+ path + "/" + temp);
		// The authority must match a FileProvider registered for the app, or getUriForFile throws
		// IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(getActivity(), "selrovia.goldlite.aeditsoft.fileprovider", file.getAbsoluteFile());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/pdf");
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		try{
			startActivity(Intent.createChooser(intent,  BaseActivity.getInstance().getResources().getString(R.string.share)));

		}catch (ActivityNotFoundException e){
			Toast.makeText(getActivity(), "Please Install Pdf Reader !", Toast.LENGTH_SHORT).show();
		}
		// Dismissed whether or not a viewer was started.
		dismiss();
	}

	/**
	 * Allows state loss, so showing after the host has saved its state does not throw; an
	 * IllegalStateException from the transaction is only logged.
	 */
	@Override public void show(FragmentManager manager, String tag) {
		try {
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			Log.d("ABSDIALOGFRAG", "Exception", e);
		}
	}

	void bindAccount(){
		account = (AccountDetailModel) getArguments().getSerializable("model");
		// The app's own share option is disabled for accounts whose registration id is "0".
		rbShareAejewel.setEnabled(!account.getRegistrationId().equals("0"));
	}

	@OnClick(R.id.btnCancelData) public void onBtnCancelDataClicked() {
		getDialog().dismiss();
	}

	@OnClick(R.id.btnShareData) public void onBtnShareDataClicked() {
		shareWithChosenMethod();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View view = inflater.inflate(R.layout.share_detail_dialog, null);
		// Binding must come before bindAccount, which touches the radio buttons.
		unbinder = ButterKnife.bind(this, view);
		bindAccount();
		return view;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Drops view references and click listeners; a second unbind would throw.
		unbinder.unbind();
	}

	@OnClick(R.id.btnSharePdf) public void onSharePdfClicked() {

		// The millisecond timestamp makes each export name unique, e.g. customer A gives
		// A_AccountDetail1700000000000.
		final String temp = account.getCustName() + "_" + "AccountDetail" + System.currentTimeMillis() ;
		AccountDetailPdf url = new AccountDetailPdf(account);
		// sharePdf and openPdf look for this name plus .pdf in the report folder, so the names
		// must agree with where exportPdf writes.
		url.exportPdf(temp);
		// Clears any pending lock before the external app takes over.
		AppLockCallbacks.setShouldLock(false);
		sharePdf(temp+".pdf", "/AEJewel/Report/");
		dismiss();
	}

	/**
	 * Dismisses first, then sends; any failure, including a file outside the provider's paths, is
	 * caught and shown as a toast.
	 */
	void sharePdf(final String temp, final String path) {
		dismiss();
		try {
			File file = new File(BaseActivity.getInstance().getExternalFilesDir(null)+ path + temp);
			Uri uri = FileProvider.getUriForFile(getActivity(), "selrovia.goldlite.aeditsoft.fileprovider", file);

			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.setDataAndType(uri, "application/pdf");
			// The read grant lets the receiving app open the content URI passed as EXTRA_STREAM.
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			if (uri != null) {
				intent.setType("*/*");
			}
			else {
				intent.setType("text/plain");
			}
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), "Whatsapp not found", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick(R.id.printButton) public void onViewClicked() {
		// Same export as the share path, but with a fixed prefix and opened for viewing instead of
		// sent.
		final String temp = "ActivityAccountDetailReport" + System.currentTimeMillis() ;
		AccountDetailPdf url = new AccountDetailPdf(account);
		url.exportPdf(temp);
		AppLockCallbacks.setShouldLock(false);
		openPdf(temp+".pdf", "/AEJewel/Report/");
	}

	void shareWithChosenMethod(){
		// The chosen index from the selection dialog becomes the language for the verify-number
		// dialog; the app's own share option does not use it.
		AppUtils.showLanguageDialog(new SelectionListener(){
			@Override public void onSelected(int selected) {

				// If no radio button is checked, nothing happens.
				if (rbShareAejewel.isChecked()){
					// Hands the customer id and a report built from the account to AccountSharer.
					AccountSharer sharer = new AccountSharer(account.getCustId(), AccountReportBuilder.buildReport(account));
					sharer.share();
				}
				else if (rbShareWhatsUp.isChecked()){
					showVerifyNumber(false, selected);
				}
				else if (rbShareSms.isChecked()){
					showVerifyNumber(true, selected);
				}
			}
		});
	}

	/**
	 * isSMS picks SMS over the messaging app; the dialog is shown through the child fragment
	 * manager, and its onVerified callback dismisses this dialog.
	 */
	void showVerifyNumber(boolean isSMS, int language) {
		DBVerifyNumber dialog = DBVerifyNumber.newInstance();
		dialog.init(account,isSMS,language, new VerifyActions(){
			@Override public void onVerified() {
				dismiss();
			}
		});
		dialog.show(getChildFragmentManager(), "DIALOG_SHARE");
	}
}
