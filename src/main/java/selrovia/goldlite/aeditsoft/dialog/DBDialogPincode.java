/*
 * Dialog built from the forgot-pincode layout: it creates a title-less dialog, binds its buttons
 * and sizes the window to 90% of the screen width. OK calls the caller's RefreshListener and
 * closes, Cancel only closes, and the contact link opens the support contact options.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import app.callback.RefreshListener;
import app.support.SupportContactDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class DBDialogPincode extends DialogFragment
{

	Unbinder unbinder;
	/**
	 * Must be set through setListener before OK is pressed; the OK handler calls it without a null
	 * check.
	 */
	RefreshListener listener;

	public void setListener(RefreshListener listener) {
		this.listener = listener;
	}

	@Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.dialog_forgot_pincode);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Binds against the dialog's content rather than a fragment view; onDestroyView releases
		// it.
		unbinder = ButterKnife.bind(this,dialog);

		dialog.show();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		Window window = dialog.getWindow();
		lp.copyFrom(window.getAttributes());
		// E.g. on a screen 1080 px wide the width becomes (int)(1080 * 0.90) = 972 px, while the
		// height wraps the content.
		lp.width = (int)(getResources().getDisplayMetrics().widthPixels * 0.90);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		return dialog;
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.tvDateDialogCancel) public void onTvDateDialogCancelClicked() {
		dismiss();
	}

	@OnClick(R.id.tvDateDialogOk) public void onTvDateDialogOkClicked() {
		// The listener runs before the dialog closes.
		listener.onRefresh();
		dismiss();
	}

	@OnClick(R.id.tvContactUs) public void onViewClicked() {
		new SupportContactDialog(getActivity()).showContactOptions("");
	}
}
