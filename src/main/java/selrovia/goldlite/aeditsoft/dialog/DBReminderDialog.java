/*
 * A dialog fragment whose body shows a license text supplied by the caller, with a contact link
 * that opens SupportContactDialog. setLicenseText has to be called before the view is created,
 * because onCreateView copies the text into the view only then; later calls do not change what is
 * shown.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import app.support.SupportContactDialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Provides the UI used to display the reminder and handles the actions
 * that can be performed from the reminder.
 */
public class DBReminderDialog extends DialogFragment {

    @BindView(R.id.rating_reminder_header_text)
    TextView ratingReminderHeaderText;
    @BindView(R.id.license_purchase_text)
    TextView licensePurchaseText;
    Unbinder unbinder;
    private String licenseText;

    public void setLicenseText(String licenseText) {
        this.licenseText = licenseText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means any layout params on the layout's root element are
        // ignored.
        View body = inflater.inflate(R.layout.reminder_dialog_body, null);

        unbinder = ButterKnife.bind(this, body);

        // A text never set is null, which the TextView shows as empty.
        licensePurchaseText.setText(licenseText);
        // Runs every time the body is created, including when the view is created again.
        AppLockCallbacks.setShouldLock(false);
        return body;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the binding made in onCreateView, so the view fields are null once the view
        // is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.contact_us_text)
    public void onPurchaseNowButtonClicked() {
        SupportContactDialog contactDialog = new SupportContactDialog(getActivity());
        contactDialog.showContactOptions("");
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the activity has saved its state does
     * not throw; an IllegalStateException from the transaction is logged rather than raised.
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
