/*
 * Shows a dialog that cannot be cancelled, which counts down to the lock time stored in
 * AppPreferences and, while open, lists live product rates received over a WebSocket.
 * onCreateDialog binds the views, starts the countdown, then calls setupRateSections. When
 * offline, setupRateSections hides the three rate sections; otherwise it wires their expand
 * toggles, creates the AHD and RJT adapters and opens the socket, in that order. Each socket
 * message is parsed on its own thread into per-city lists kept in fields, which a UI-thread
 * runnable then hands to the two adapters. When the countdown ends the dialog dismisses itself and
 * closes the socket, which onDismiss and onDestroyView also close.
 */
package selrovia.goldlite.aeditsoft.dialog;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.main.MainLiverateHelper;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductAdapter;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductListAdapter;
import selrovia.goldlite.aeditsoft.model.live_rates_model.MainProductModel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPreferences;
import app.support.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonSyntaxException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DBDialogTimer extends DialogFragment {

    @BindView(R.id.ivLiveRateRjt)
    ImageView ivLiveRateRjt;
    @BindView(R.id.llRjtRates)
    LinearLayout llRjtRates;
    @BindView(R.id.lst_rajkot)
    RecyclerView lstRajkot;
    Unbinder unbinder;
    @BindView(R.id.dateDialogTitle)
    TextView dateDialogTitle;
    @BindView(R.id.tvTimeLockMinutes)
    TextView tvTimeLockMinutes;
    @BindView(R.id.tvTimeLockSeconds)
    TextView tvTimeLockSeconds;
    @BindView(R.id.ivLieRateMumbai)
    ImageView ivLieRateMumbai;
    @BindView(R.id.llChennaiRates)
    LinearLayout llMumbaiRates;
    @BindView(R.id.lst_chennai)
    RecyclerView lstMumbai;
    @BindView(R.id.ivLiveRateAhd)
    ImageView ivLiveRateAhd;
    @BindView(R.id.llAhdRates)
    LinearLayout llAhdRates;
    @BindView(R.id.lst_ahd)
    RecyclerView lstAhd;

    /**
     * Created in connectWebSocket and null before that, or if the feed address fails to parse as a
     * URI, which is why every close site checks for null.
     */
    public org.java_websocket.client.WebSocketClient webSocketClient;
    /**
     * The latest header split on '~', written by the message threads.
     */
    String[] headerParts;
    /**
     * Created in connectWebSocket before the client is built, so the message threads can store
     * header values in it.
     */
    private PrefsStore preferences;
    /**
     * Kept so onDestroyView can cancel it; otherwise ticks would keep writing to views that unbind
     * has set to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Products whose symbol contains AHD or AHM, with the city code removed; replaced as a whole
     * by each parsed message and read on the UI thread.
     */
    private ArrayList<MainProductModel> ahdProducts;
    private MainProductAdapter ahdAdapter;

    /**
     * Every product of the last parsed message, including ones matching neither city; it shares
     * model objects with the city lists, so it carries their rewritten symbols.
     */
    private ArrayList<MainProductModel> allProducts;
    private MainProductListAdapter rajkotAdapter;
    /**
     * Products whose symbol contains RJT, rewritten the same way and replaced as a whole per
     * parsed message.
     */
    private ArrayList<MainProductModel> rajkotProducts;

    /**
     * The live or offline layout is chosen once, at dialog creation; the choice is not revisited
     * if the network comes back later.
     */
    void setupRateSections() {
        if(isNetworkConnected()) {
            setupClickListeners();
            setupRecyclerViews();
            connectWebSocket();
        } else {
            llAhdRates.setVisibility(View.GONE);
            llMumbaiRates.setVisibility(View.GONE);
            llRjtRates.setVisibility(View.GONE);
        }
    }

    /**
     * Each header toggles its list between VISIBLE and GONE and swaps the arrow icon to match,
     * down when collapsed and up when expanded; the listeners are independent, so several lists
     * can be open at once.
     */
    void setupClickListeners() {
        llAhdRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstAhd.getVisibility() == View.VISIBLE) {
                    lstAhd.setVisibility(View.GONE);
                    ivLiveRateAhd.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
                } else {
                    lstAhd.setVisibility(View.VISIBLE);
                    ivLiveRateAhd.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
                }
            }
        });

        llRjtRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstRajkot.getVisibility() == View.VISIBLE) {
                    lstRajkot.setVisibility(View.GONE);
                    ivLiveRateRjt.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
                } else {
                    lstRajkot.setVisibility(View.VISIBLE);
                    ivLiveRateRjt.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
                }
            }
        });

        llMumbaiRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lstMumbai.getVisibility() == View.VISIBLE) {
                    lstMumbai.setVisibility(View.GONE);
                    ivLieRateMumbai.setImageResource(R.drawable.ic_arrow_drop_down_white_18dp);
                } else {
                    lstMumbai.setVisibility(View.VISIBLE);
                    ivLieRateMumbai.setImageResource(R.drawable.ic_arrow_drop_up_white_18dp);
                }
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_time_lock);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch closes the dialog, so it ends when the countdown
        // finishes or other code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Binding needs the content view set above, and must come before the countdown and rate
        // sections because both use the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        startCountdown();
        setupRateSections();
        // The window attributes are copied, changed and set back. On a screen 1080 pixels wide the
        // dialog is 972 pixels wide, and its height follows the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // The dialog takes 90% of the screen width
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    void startCountdown() {
        // Runs from now until the stored lock time in milliseconds, ticking every second. If the
        // lock time has already passed the duration is zero or negative, so CountDownTimer
        // finishes at once and the dialog dismisses itself.
        countDownTimer = new CountDownTimer(AppPreferences.getInstance().getTimeLock() - System.currentTimeMillis(), 1000) {
            public void onTick(long millisUntilFinished) {
                // Only minutes and seconds within the current hour are shown; whole hours are
                // computed and dropped. With 3725 seconds left, hr is 1, rem is 125, min is 2 and
                // the seconds are 5, shown as 02 and 05.
                long duration = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                int hr = (int)(duration/3600);
                int rem = (int)(duration-hr*60*60);
                int min = rem/60;
                tvTimeLockMinutes.setText(String.format("%02d",min));
                tvTimeLockSeconds.setText(String.format("%02d",rem-min*60));
            }

            // Dismisses first, then closes the socket; a failure while closing is only logged.
            public void onFinish() {
                if (DBDialogTimer.this != null) {
                    DBDialogTimer.this.dismiss();
                }
                try {
                    if (webSocketClient != null) {
                        webSocketClient.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Cancels the timer before unbinding so no later tick touches the cleared views, then closes
     * the socket so no more messages arrive for this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
        if(webSocketClient != null) {
            webSocketClient.close();
        }
    }

    /**
     * Builds the client with its handlers, then connects only if the network is still up; a feed
     * address that is not a valid URI leaves no new client and is only logged.
     */
    public void connectWebSocket() {
        preferences = new PrefsStore(getActivity());
        try {
            webSocketClient = new org.java_websocket.client.WebSocketClient(new URI(AppPreferences.getInstance().getRatesFeed("ws://liverates.example:1045"))) {
                @Override
                public void onOpen(org.java_websocket.handshake.ServerHandshake serverHandshake) {
                    Log.d("Websocket", "Open:::" + serverHandshake.getHttpStatusMessage());
                }

                @Override
                public void onMessage(final String message) {
                    try {
                        // Each message gets a new background thread, so parsing stays off the
                        // socket's thread; these threads can finish out of order, and the last one
                        // to store its lists wins.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                if (message != null && !message.isEmpty() && message.length() > 0) {
                                    try {

                                        // A message that is not a JSON object throws
                                        // JSONException, caught at the end of this block, and
                                        // nothing is updated.
                                        JSONObject jsonObject = new JSONObject(message);
                                        // Parsing is skipped when GeneralPremium is absent or
                                        // empty, but the UI step below still runs and sends the
                                        // lists kept from earlier.
                                        if (jsonObject.has("GeneralPremium") && jsonObject.getJSONArray("GeneralPremium") != null && jsonObject.getJSONArray("GeneralPremium").length() > 0) {
                                            JSONArray jaRates = jsonObject.getJSONArray("GeneralPremium");
                                            if (jaRates != null && !jaRates.equals("")) {
                                                try {
                                                    // Element 0 must be an array whose first object has
                                                    // ProductHeaderDetails; if that key is missing,
                                                    // optString gives an empty string, which splits into
                                                    // a single part, so no header values are written.
                                                    headerParts = jaRates.getJSONArray(0).getJSONObject(0).optString("ProductHeaderDetails").split("~");
                                                    try {
                                                        // At least four parts are needed and part 2 is
                                                        // skipped. For A~B~C~D followed by CRLF, sell_header
                                                        // is A, sell_value is B and diffrence_value is D.
                                                        if (headerParts != null && headerParts.length > 3) {
                                                            preferences.putString("sell_header", headerParts[0]);
                                                            preferences.putString("sell_value", headerParts[1]);
                                                            preferences.putString("diffrence_value", headerParts[3].replaceAll("\r\n", ""));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    // These lists are built locally and assigned to the
                                                    // fields only once the split has finished.
                                                    final ArrayList<MainProductModel> ahdProducts = new ArrayList<>();
                                                    final ArrayList<MainProductModel> allProducts = new ArrayList<>();
                                                    final ArrayList<MainProductModel> rajkotProducts = new ArrayList<>();
                                                    com.google.gson.Gson parser = new com.google.gson.Gson();
                                                    // Element 1 holds the product array, which Gson maps
                                                    // to MainProductModel; a malformed array throws
                                                    // JsonSyntaxException, caught below, and the fields
                                                    // stay as they were.
                                                    allProducts.addAll((List<MainProductModel>) parser.fromJson(jaRates.getJSONArray(1).toString(), new com.google.gson.reflect.TypeToken<List<MainProductModel>>() {
                                                    }.getType()));

                                                    // Split the products by city and strip the city code from the symbol
                                                    for (int i = 0; i < allProducts.size(); i++) {
                                                        // RJT is tested first, so a symbol holding both city
                                                        // codes goes to the RJT list; symbols with neither
                                                        // code stay only in allProducts. The model is
                                                        // changed in place.
                                                        if (allProducts.get(i).getSymbol().contains("RJT")) {
                                                            MainProductModel model = allProducts.get(i);
                                                            String symbol = model.getSymbol();
                                                            symbol = symbol.replace("PETI", "SILY");
                                                            symbol = symbol.replace("BAR", "CHORSA");
                                                            symbol = symbol.replace("RJT", "");
                                                            model.setSymbol(symbol);
                                                            rajkotProducts.add(model);
                                                        } else if (allProducts.get(i).getSymbol().contains("AHD") || allProducts.get(i).getSymbol().contains("AHM")) {
                                                            // For example, GOLDBARAHD becomes GOLDCHORSAAHD,
                                                            // then GOLDCHORSA once the city code is removed.
                                                            MainProductModel modelA = allProducts.get(i);
                                                            String symbolA = modelA.getSymbol();
                                                            symbolA = symbolA.replace("PETI", "SILY");
                                                            symbolA = symbolA.replace("BAR", "CHORSA");
                                                            symbolA = symbolA.replace("AHM", "");
                                                            symbolA = symbolA.replace("AHD", "");
                                                            modelA.setSymbol(symbolA);
                                                            ahdProducts.add(modelA);
                                                        }
                                                    }
                                                    DBDialogTimer.this.allProducts = allProducts;
                                                    DBDialogTimer.this.ahdProducts = ahdProducts;
                                                    DBDialogTimer.this.rajkotProducts = rajkotProducts;
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (JsonSyntaxException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                        try {
                                            // If the fragment is detached, getActivity() returns
                                            // null; the exception is caught and logged and this
                                            // update is dropped.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // These names refer to the fields, because the
                                                        // locals above are out of scope here; null entries
                                                        // are removed before each list reaches its adapter.
                                                        ahdProducts.removeAll(Collections.singleton(null));
                                                        ahdAdapter.setProducts(ahdProducts);

                                                        rajkotProducts.removeAll(Collections.singleton(null));
                                                        rajkotAdapter.setProducts(rajkotProducts);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.d("Websocket", "Closed:::" + reason);
                }

                @Override
                public void onError(Exception ex) {
                    Log.d("Websocket", "Error:::" + ex);
                }
            };
            if(isNetworkConnected()) {
                webSocketClient.connect();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Closing on dismiss stops the feed however the dialog is dismissed, whether by the timer or
     * by other code.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(webSocketClient != null) {
            webSocketClient.close();
        }
    }

    /**
     * No active network gives false, and so does any exception, such as a null activity after the
     * fragment is detached.
     */
    public boolean isNetworkConnected() {

        boolean flag = false;

        try {
            ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                flag = true;
            }
        } catch (Exception e) {

        }

        return flag;
    }

    /**
     * Gives the AHD and RJT lists adapters with empty data and resets their fields to empty lists,
     * so the first UI update has lists to pass before any message parses. One animator object is
     * shared by both lists. Errors are only logged.
     */
    public void setupRecyclerViews() {
        try {
            DefaultItemAnimator animator = new DefaultItemAnimator();
            ahdProducts = new ArrayList<>();
            ahdAdapter = new MainProductAdapter(new ArrayList<MainProductModel>(), getActivity());
            lstAhd.setLayoutManager(new MainLiverateHelper.WrapContentLinearLayoutManager(getActivity()));
            lstAhd.setItemAnimator(animator);
            lstAhd.setAdapter(ahdAdapter);

            rajkotProducts = new ArrayList<>();
            rajkotAdapter = new MainProductListAdapter(new ArrayList<MainProductModel>(), getActivity());
            lstRajkot.setLayoutManager(new MainLiverateHelper.WrapContentLinearLayoutManager(getActivity()));
            lstRajkot.setItemAnimator(animator);
            lstRajkot.setAdapter(rajkotAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the activity has saved its state does
     * not throw, though the dialog may then not be restored with that state. An
     * IllegalStateException from the transaction is logged rather than raised.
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
