/*
 * Runs the home-screen startup request and reacts to its reply with an update prompt and an
 * advertisement dialog. loadHomeData sends the app key and the installed version name, parses the
 * body into a HomeModel and passes it to handleUpdate. handleUpdate decides which dialogs to show.
 * showUpdateDialog offers the store listing and can block dismissal; showLinkDialog opens an
 * AdvertisementDialog with an image URL and a link. No callback interface is involved, so the
 * reply reaches the user only through dialogs on the current BaseActivity.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.dialog.AdvertisementDialog;
import selrovia.goldlite.aeditsoft.dialog.MessageDialog;
import selrovia.goldlite.aeditsoft.webservice.ApiClient;
import selrovia.goldlite.aeditsoft.webservice.ApiInterface;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import app.activity.BaseActivity;
import app.model.home.HomeModel;
import app.support.AppPreferences;
import app.support.AppUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeDataFetcher {

    /**
     * Overwritten on each loadHomeData call, keeping only the latest request.
     */
    Call<ResponseBody> activeCall;

    /**
     * Reads versionName from the package info of the app's own package. It returns null when the
     * lookup throws NameNotFoundException, and that null is then what loadHomeData sends.
     */
    public String getAppVersionName() {

        String versionName = null;
        try {
            PackageManager pm = AEJewelApp.getInstance().getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(AEJewelApp.getInstance().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Version codes 1 and 2 both trigger the update prompt, and any other value, such as 0, skips
     * it. The advertisement check is separate, so both dialogs can appear together.
     */
    void handleUpdate(HomeModel homeResult) {

        if (homeResult.getVersionCode() == 1 || homeResult.getVersionCode() == 2) {
            showUpdateDialog(homeResult);
        }

        // A null or empty advertise string shows nothing. Exceptions while opening the dialog are
        // caught and logged here, so they never reach the server error handling in loadHomeData.
        if (homeResult.getAdvertise() != null && homeResult.getAdvertise().length() != 0) {
            try {
                showLinkDialog(homeResult.getAdvertise(), homeResult.getAdvertiseLink());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Code 1 gives an optional prompt with OK and Cancel buttons, and OK opens the store listing
     * through AppUtils. Code 2 turns off back-press and outside-touch cancellation and hides
     * Cancel, which leaves OK as the only button.
     */
    void showUpdateDialog(HomeModel homeResult) {
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(BaseActivity.getInstance());
        dialogBuilder.setTitle(R.string.app_name);
        dialogBuilder.setMessage(AEJewelApp.getInstance().getString(R.string.new_version));
        dialogBuilder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        AppUtils.openStoreListing();
                    }
                });
        dialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                });
        androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
        if (homeResult.getVersionCode() == 2) {
            // Set before show, so a forced-update prompt cannot be closed by the back key or by
            // touching outside it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // Must come before getButton: AlertDialog creates its buttons only when shown, and
        // getButton returns null before that.
        dialog.show();

        // version code 2 forces the update, so the cancel button is hidden
        if (homeResult.getVersionCode() == 2) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }
    }

    /**
     * The argument keys are case-sensitive: "Url" with a capital U and "link" in lowercase. The
     * dialog is shown under the tag "dialog".
     */
    void showLinkDialog(String imgUrl, String link) throws Exception {
        FragmentTransaction fm = BaseActivity.getInstance().getSupportFragmentManager().beginTransaction();
        AdvertisementDialog dialogFragment = new AdvertisementDialog();
        dialogFragment.setStyle(2, R.style.TransparentDialog);
        Bundle args = new Bundle();
        args.putString("Url", imgUrl);
        args.putString("link", link);
        dialogFragment.setArguments(args);
        dialogFragment.show(fm, "dialog");
    }

    /**
     * The progress indicator stays up while handleUpdate builds its dialogs and is hidden only
     * afterwards.
     */
    public void loadHomeData() {
        BaseActivity.getInstance().showProgress(R.string.progress_title_delete_item);
        Retrofit retrofit = ApiClient.getInstance().getRetrofit();
        ApiInterface request = retrofit.create(ApiInterface.class);
        // The version name sent here may be null, as getAppVersionName allows.
        activeCall = request.getHomeData(AppPreferences.getInstance().getAppKey(), getAppVersionName());

        activeCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onFailure(final Call<ResponseBody> call, final Throwable t) {
                t.printStackTrace();
                BaseActivity.getInstance().hideProgress();

                // Only a cancelled call or a socket timeout raises an alert here; any other
                // failure just hides the progress indicator.
                if (call.isCanceled()) {
                    BaseActivity.getInstance().showNetworkAlert();
                } else if (t instanceof SocketTimeoutException) {
                    //timeout network call listen
                    BaseActivity.getInstance().showNetworkAlertAgain();
                }
            }

            @Override
            public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {

                        Gson parser = new Gson();

                        String responseBodyCopy = null;
                        try {
                            responseBodyCopy = response.body().string();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }
                        // When the body could not be read, nothing is parsed and no dialog
                        // appears; only the progress indicator is hidden below.
                        if (responseBodyCopy != null) {
                            HomeModel homeResult = parser.fromJson(responseBodyCopy, HomeModel.class);

                            // Gson parses an empty body to null, so handleUpdate then throws and
                            // the outer catch shows the server error dialog.
                            handleUpdate(homeResult);
                        }
                        BaseActivity.getInstance().hideProgress();
                    } else {
                        BaseActivity.getInstance().hideProgress();
                        MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                    }
                } catch (Exception ex) {
                    BaseActivity.getInstance().hideProgress();
                    MessageDialog.newInstance(R.drawable.ic_warning_black_24dp, R.string.info_title_server_error, R.string.server_maintanance, R.string.ok).show(BaseActivity.getInstance().getSupportFragmentManager(), "DIALOG_SERVER_ERROR");
                }
            }
        });
    }
}
