/*
 * Builds a three-item list dialog and turns the chosen item into an intent aimed at the support
 * phone number or e-mail address taken from string resources, showing a toast when no app can take
 * the intent.
 */
package app.support;

import selrovia.goldlite.aeditsoft.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

/**
 * Lets the user reach support by phone, WhatsApp or e-mail. The message, when not empty, is put
 * into the WhatsApp text and the e-mail body.
 */
public class SupportContactDialog {

    private final Context context;

    public SupportContactDialog(Context context) {
        this.context = context;
    }

    public void showContactOptions(final String message) {
        // The order of these labels must match the which indexes 0, 1 and 2 checked in onClick.
        String[] options = {context.getString(R.string.contact_call), context.getString(R.string.contact_whatsapp), context.getString(R.string.contact_email)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.contactUsMain)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String phone = context.getString(R.string.support_phone);
                        Intent intent;
                        if (which == 0) {
                            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        } else if (which == 1) {
                            // wa.me takes digits only, so the plus sign is stripped; Uri.encode
                            // percent-encodes the message so that spaces and ampersands survive in
                            // the query.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone.replace("+", "") + "?text=" + Uri.encode(message)));
                        } else {
                            // ACTION_SENDTO with a mailto address limits the choice to e-mail
                            // apps.
                            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
                            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                            intent.putExtra(Intent.EXTRA_TEXT, message);
                        }
                        // When no app can handle the intent, startActivity throws
                        // ActivityNotFoundException; catching it shows a toast instead of
                        // crashing.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }
}
