/*
 * Asks for a phone number, prefilled from the given account or receipt, and sends that record's
 * text to the number by SMS or WhatsApp. init must supply the record, channel, language and
 * listener before showing; a fragment recreated without them closes itself in onCreate. The number
 * field offers suggestions from the app's records and shows a clear icon while it holds text. On
 * OK with a non-empty number, the chosen send path runs, the listener is told, and the dialog is
 * dismissed.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.edit.account.AccountReportBuilder;
import selrovia.goldlite.aeditsoft.activity.edit.voucher.detail.VoucherTextFormatter;
import selrovia.goldlite.aeditsoft.adaper.AutoCompleteAdapter;
import selrovia.goldlite.aeditsoft.adaper.ItemAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import app.activity.BaseActivity;
import app.callback.VerifyActions;
import app.model.account.AccountDetailModel;
import app.model.receipt.ReceiptDetailModel;
import app.support.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.net.URLEncoder;

public class DBVerifyNumber extends DialogFragment {
    /**
     * True sends by SMS; false sends through WhatsApp.
     */
    boolean useSms;
    @BindView(R.id.actNumber)
    AutoCompleteTextView actNumbers;
    Unbinder unbinder;
    VerifyActions listener;
    /**
     * An AccountDetailModel is formatted with AccountReportBuilder. Any other value is cast to
     * ReceiptDetailModel and formatted with VoucherTextFormatter.
     */
    Object item;
    /**
     * 0 maps to "en", 1 to "gu", and any other value to "hi".
     */
    int languageIndex;

    /**
     * The app language is set from languageIndex before the text is built. The send link carries
     * the formatted number and the URL-encoded text and is aimed at the com.whatsapp package. If
     * that attempt throws, the same steps run once more; if that also fails, the text is offered
     * to the com.whatsapp.w4b package through a chooser.
     */
    private void shareViaWhatsApp(String phoneNumber) {

        String lang = languageIndex == 0 ? "en" : languageIndex == 1 ? "gu" : "hi";
        AppUtils.setLanguage(lang);
        try {
            PackageManager pm = getActivity().getPackageManager();
            Intent waIntent = new Intent(Intent.ACTION_VIEW);

            String toNumber = formatPhoneNumber(phoneNumber);
            String text = item instanceof AccountDetailModel ? AccountReportBuilder.buildReport((AccountDetailModel) item) : VoucherTextFormatter.buildVoucherText((ReceiptDetailModel) item);
            String url = "https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + URLEncoder.encode(text, "UTF-8");

            waIntent.setPackage("com.whatsapp");
            waIntent.setData(Uri.parse(url));

            // If no activity resolves, the catch below tries once more and then WhatsApp Business.
            if (waIntent.resolveActivity(pm) != null) {
                // In this class, setShouldLock(false) runs before each external app is started.
                AppLockCallbacks.setShouldLock(false);
                getActivity().startActivity(waIntent);
            } else throw new ActivityNotFoundException();

        } catch (Exception e) {

            // Second attempt, with exactly the same intent as the first.
            try {
                PackageManager pm = getActivity().getPackageManager();
                Intent waIntent = new Intent(Intent.ACTION_VIEW);

                String toNumber = formatPhoneNumber(phoneNumber);
                String text = item instanceof AccountDetailModel ? AccountReportBuilder.buildReport((AccountDetailModel) item) : VoucherTextFormatter.buildVoucherText((ReceiptDetailModel) item);
                String url = "https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + URLEncoder.encode(text, "UTF-8");

                waIntent.setPackage("com.whatsapp");
                waIntent.setData(Uri.parse(url));

                if (waIntent.resolveActivity(pm) != null) {
                    AppLockCallbacks.setShouldLock(false);
                    getActivity().startActivity(waIntent);
                } else throw new ActivityNotFoundException();

            } catch (Exception e2) {
                // Fall back to sharing plain text with WhatsApp Business
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp.w4b");
                // The text is passed as EXTRA_TEXT of a plain-text share, not in a link.
                sendIntent.putExtra(Intent.EXTRA_TEXT, item instanceof AccountDetailModel ? AccountReportBuilder.buildReport((AccountDetailModel) item) : VoucherTextFormatter.buildVoucherText((ReceiptDetailModel) item));
                try {
                    AppLockCallbacks.setShouldLock(false);
                    startActivity(Intent.createChooser(sendIntent, "Share with"));
                } catch (ActivityNotFoundException ex) {
                }
            }

        }
        // Reached on every path, including when no app was found.
        dismiss();
    }

    /**
     * Numbers of up to 10 characters get "+91 " prefixed, so "1234567890" becomes "+91
     * 1234567890". Longer numbers starting with "91" or "+91" are returned unchanged, so
     * "911234567890" stays as is. Any other longer number is also prefixed.
     */
    private String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber.length() > 10) {
            if (phoneNumber.startsWith("91")) {
                return phoneNumber;
            } else if (phoneNumber.startsWith("+91")) {
                return phoneNumber;
            } else return "+91 " + phoneNumber;
        } else {
            return "+91 " + phoneNumber;
        }
    }

    /**
     * Returns a bare instance; init must follow before showing.
     */
    public static DBVerifyNumber newInstance() {
        return new DBVerifyNumber();
    }

    /**
     * Builds an smsto: intent with the text in the "sms_body" extra. If no app handles it, a toast
     * is shown instead, and the dialog is dismissed either way.
     */
    private void sendSms(String phoneNumber) {
        String lang = languageIndex == 0 ? "en" : languageIndex == 1 ? "gu" : "hi";
        AppUtils.setLanguage(lang);

        Uri uri = Uri.parse("smsto:" + phoneNumber);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.putExtra("sms_body", item instanceof AccountDetailModel ? AccountReportBuilder.buildReport((AccountDetailModel) item) : VoucherTextFormatter.buildVoucherText((ReceiptDetailModel) item));
        AppLockCallbacks.setShouldLock(false);
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    /**
     * The type of r decides both the text builder and which getMobile fills the number field.
     */
    public void init(Object r, boolean useSms, int languageIndex, VerifyActions listener) {
        this.item = r;
        this.useSms = useSms;
        this.languageIndex = languageIndex;
        this.listener = listener;
    }

    /** Brought back after its screen was recreated, init has not run: it closes instead. */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (item == null) {
            // setShowsDialog(false) keeps onCreateDialog from running, since it reads the mobile
            // number from item.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_verify_number);
        unbinder = ButterKnife.bind(this, dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        actNumbers.setThreshold(0);
        actNumbers.setAdapter(new ItemAdapter(getActivity(), AEJewelApp.getInstance().getRecords()));
        // A view keeps only one touch listener, so this one is replaced by the listener set below.
        actNumbers.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                actNumbers.showDropDown();
                return false;
            }
        });

        // The click listener and the adapter share the same records list.
        actNumbers.setOnItemClickListener(AutoCompleteAdapter.createItemClickListener(AEJewelApp.getInstance().getRecords(),
                BaseActivity.getInstance(),
                actNumbers));

        actNumbers.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                actNumbers.showDropDown();

                // A tap on the trailing drawable clears the field
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the end drawable. The tap counts when x lies within that
                    // drawable's width of the view's right edge: with right 1000 and a 48 px icon,
                    // x must be at least 952. Returning true consumes the tap.
                    if (event.getRawX() >= (actNumbers.getRight() - actNumbers.getCompoundDrawables()[2].getBounds().width())) {
                        actNumbers.setText("");
                        return true;
                    }
                }
                return false;
            }


        });

        actNumbers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon shows close while there is text and a drop-down arrow when the field is
                // empty, so the clear tap above only applies while text is present.
                if (s.toString().length() > 0) {
                    actNumbers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_black_24dp, 0);
                } else {
                    actNumbers.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_sidebar_icon, 0);
                }
            }
        });
        // Set after the watcher is added, so the prefilled number also switches the icon.
        actNumbers.setText(item instanceof AccountDetailModel ? ((AccountDetailModel) item).getMobile() : ((ReceiptDetailModel) item).getMobile());
        // Setting the text can start filtering and open the list, so the list is closed again.
        actNumbers.dismissDropDown();
        actNumbers.setSelection(actNumbers.getText().length());
        dialog.show();

        // The window width is set to 90 percent of the screen width, and the height wraps the
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());

        double rat = 0.9;
        final double displayWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = (int) (displayWidth * rat);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);


        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvDateDialogCancel)
    public void onTvDateDialogCancelClicked() {
        dismiss();
    }

    @OnClick(R.id.tvDateDialogOk)
    public void onTvDateDialogOkClicked() {
        // An empty field only shows a toast and leaves the dialog open. Otherwise onVerified runs
        // after the send call returns, whether or not an app was found.
        if (actNumbers.getText().toString().length() > 0) {
            if (useSms) {
                sendSms(actNumbers.getText().toString());
            } else {
                shareViaWhatsApp(actNumbers.getText().toString());
            }
            listener.onVerified();
            dismiss();
        } else Toast.makeText(getActivity(), getString(R.string.error_mobile_no), Toast.LENGTH_SHORT).show();
    }

}
