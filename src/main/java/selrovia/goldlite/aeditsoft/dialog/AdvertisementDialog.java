/*
 * Shows a web page in a dialog, with a progress card on screen until loading finishes.
 * onCreateView inflates the layout, then bindViews finds the views and wires the close button and
 * the progress callback, then loadUrl reads the address from the arguments and starts loading.
 * bindViews has to run before loadUrl because webView is only assigned inside it. The overridden
 * show adds the fragment in its own transaction and commits even if state is already saved.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AdvertisementDialog extends DialogFragment {

    private WebView webView;
    private FloatingActionButton closeButton;
    private CardView progressBarCard;

    private void loadUrl() {
        // Needs arguments carrying a "Url" entry set before the view is created; if no arguments
        // were set, getArguments() returns null and this line throws a NullPointerException.
        String url = getArguments().getString("Url");
        webView.loadUrl(url);
    }


    TextView progressPercent;
    ProgressBar progressBar;

    private void bindViews(View view) {

        webView = view.findViewById(R.id.wvMain);

        closeButton = view.findViewById(R.id.ivCloseDialog);
        progressPercent = view.findViewById(R.id.tvProgressPercent);
        progressBar = view.findViewById(R.id.progressBar);
        progressBarCard = view.findViewById(R.id.progressBarCard);

        // getDialog() is non-null only while the fragment is running as a dialog, which holds once
        // it has been added through show.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // Each callback reports 0 to 100, so 42 becomes the label "42 %".
                progressPercent.setText(String.valueOf(progress + " %"));

                // Only a report of exactly 100 hides the card and reveals the page, and it sets
                // the initial scale to the current scale in percent, so 1.5 becomes 150.
                if (progress == 100) {
                    progressBarCard.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    webView.setInitialScale((int) (webView.getScale() * 100));
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_advertisement, null);
        bindViews(view);
        loadUrl();
        return view;
    }

    @Override
    public void show(FragmentManager childFragmentManager, String advertisementDialog) {
        try {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Adds the fragment under the given tag without a container, so it shows as a dialog
            // and not embedded in a layout.
            transaction.add(this, advertisementDialog);
            // Commits even after the host has saved its state, so the dialog can appear late but
            // may be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {

            // The failure is only logged and not rethrown, so the caller sees nothing and the
            // dialog just does not appear.
            Log.d("ABSDIALOGFRAG", "Exception", e);

        }
    }



}
