/*
 * Shows live product rates for two regional groups and a rate-cut narration on one screen.
 * onCreate binds the views and, when online, wires the collapse toggles, installs empty adapters,
 * opens a WebSocket and starts a rate-cut report load. Each socket message is parsed on a new
 * background thread. The header row's parts are written to PrefsStore, and the product array is
 * split by symbol into the AHD/AHM and RJT lists, which are then handed to their adapters on the
 * UI thread. modelsLock keeps the background rebuild of those lists from overlapping the UI
 * hand-off, and onDestroy closes the socket.
 */
package selrovia.goldlite.aeditsoft.activity.liverates;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.main.MainLiverateHelper;
import selrovia.goldlite.aeditsoft.activity.report.rate_cut.RateCutReportLoader;
import selrovia.goldlite.aeditsoft.activity.report.rate_cut.RateCutView;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductAdapter;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductListAdapter;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.model.live_rates_model.MainProductModel;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseActivity;
import app.core.data.model.record.SerializableRecord;
import app.model.ratecut.RateCutReportItem;
import app.support.AppPreferences;
import app.support.AppUtils;
import app.support.PrefsStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import com.google.gson.JsonSyntaxException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.java_websocket.handshake.ServerHandshake;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RateCutView; the report loader started in onCreate is given this activity.
 */
public class ActivityLiveRates extends BaseActivity implements RateCutView {

    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLiveRatesNarration)
    TextView tvLiveRatesNarration;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.ivLieRateMumbai)
    ImageView ivLieRateMumbai;
    @BindView(R.id.llChennaiRates)
    LinearLayout llMumbaiRates;
    @BindView(R.id.lst_chennai)
    RecyclerView lstMumbai;

    /**
     * Each region has a header row that toggles its list and an arrow image that shows whether the
     * list is open.
     */
    @BindView(R.id.ivLiveRateAhd)
    ImageView ivLiveRateAhd;
    @BindView(R.id.llAhdRates)
    LinearLayout llAhdRates;
    @BindView(R.id.lst_ahd)
    RecyclerView lstAhd;

    @BindView(R.id.ivLiveRateRjt)
    ImageView ivLiveRateRjt;
    @BindView(R.id.llRjtRates)
    LinearLayout llRjtRates;
    @BindView(R.id.lst_rajkot)
    RecyclerView lstRajkot;

    private MainProductListAdapter rajkotAdapter;
    /**
     * Created in connectWebSocket; it stays null if the feed URI fails to parse or the screen
     * opened offline, which is why onDestroy checks it.
     */
    public org.java_websocket.client.WebSocketClient socket;
    /**
     * Holds the last header split on '~'. Message threads write it and read it straight back, and
     * only parts 0, 1 and 3 are stored.
     */
    String[] rateParts;
    /**
     * Every product from the latest message. ahdModels and rajkotModels hold these same objects
     * after their symbols are rewritten.
     */
    private ArrayList<MainProductModel> allModels;
    private ArrayList<MainProductModel> ahdModels;
    private ArrayList<MainProductModel> rajkotModels;
    private MainProductAdapter ahdAdapter;
    private PrefsStore prefs;
    /**
     * Guards the replacement of the three model lists on the parse thread against the adapter
     * hand-off on the UI thread, so the UI is not given a list while it is being filled.
     */
    private final Object modelsLock = new Object();

    @Override
    public void showRateCut(List<RateCutReportItem> rateCutReportItems, double fine, double amount) {
        Log.i("Fine","==>"+fine);
        Log.i("amount","==>"+amount);

        tvLiveRatesNarration.setTextColor(fine < 0 ? androidx.core.content.ContextCompat.getColor(this, R.color.red) : androidx.core.content.ContextCompat.getColor(this, R.color.green));
        tvLiveRatesNarration.setText(buildNarration(fine, amount));
    }

    public void connectWebSocket() {
        // prefs is created here because the message handler writes the header values into it.
        prefs = new PrefsStore(this);
        URI uri;
        try {
            uri = new URI(AppPreferences.getInstance().getRatesFeed("ws://rates-feed.example:1045"));
            socket = new org.java_websocket.client.WebSocketClient(uri) {
                @Override
                public void onOpen(ServerHandshake serverHandshake) {

                }

                @Override
                public void onMessage(String message) {
                    try {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (message == null)
                                    return;
                                if (message.isEmpty())
                                    return;
                                if (message.length() <= 0)
                                    return;
                                try {
                                    // A message that is not JSON, or whose GeneralPremium is not
                                    // an array, throws here or in the check below, and the UI
                                    // update is skipped. A missing or empty GeneralPremium still
                                    // reaches the UI update, which reuses the current lists.
                                    JSONObject jsonObject = new JSONObject(message);
                                    if (jsonObject.has("GeneralPremium") && jsonObject.getJSONArray("GeneralPremium") != null && jsonObject.getJSONArray("GeneralPremium").length() > 0) {
                                        JSONArray generalPremiumJSONArray = jsonObject.getJSONArray("GeneralPremium");
                                        if (generalPremiumJSONArray != null) {

                                            // header values and product lists are only updated when the header row was read
                                            boolean headerParsed = false;
                                            try {
                                                if (!generalPremiumJSONArray.equals("")) {
                                                    // The header is element 0 of the first inner array,
                                                    // and its ProductHeaderDetails text splits on '~'. A
                                                    // missing field gives an empty string, which splits
                                                    // into one part, so nothing is stored below.
                                                    JSONArray array1 = generalPremiumJSONArray.getJSONArray(0);
                                                    JSONObject jsonObject1 = array1.getJSONObject(0);
                                                    rateParts = jsonObject1.optString("ProductHeaderDetails").split("~");
                                                    headerParsed = true;
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            if (headerParsed) {
                                                try {
                                                    // Needs at least four parts. For example,
                                                    // 'A~B~C~D\r\n' stores A as sell_header, B as
                                                    // sell_value and D, with the CRLF removed, as
                                                    // diffrence_value; C is not stored.
                                                    if (rateParts != null && rateParts.length > 3) {
                                                        prefs.putString("sell_header", rateParts[0]);
                                                        prefs.putString("sell_value", rateParts[1]);
                                                        prefs.putString("diffrence_value", rateParts[3].replaceAll("\r\n", ""));

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                synchronized (modelsLock) {
                                                try {
                                                    // The lists are replaced rather than cleared. If the
                                                    // parse below fails they stay empty or partly
                                                    // filled, and the UI step shows them that way.
                                                    ahdModels = new ArrayList<>();
                                                    allModels = new ArrayList<>();
                                                    rajkotModels = new ArrayList<>();
                                                    com.google.gson.Gson jsonParser = new com.google.gson.Gson();
                                                    // Element 1 of GeneralPremium is the product array,
                                                    // which Gson maps into MainProductModel objects.
                                                    JSONArray array2 = generalPremiumJSONArray.getJSONArray(1);
                                                    allModels.addAll((Collection<? extends MainProductModel>) jsonParser.fromJson(array2.toString(), new com.google.gson.reflect.TypeToken<List<MainProductModel>>() {
                                                    }.getType()));

                                                    // RJT is tested first, so a symbol that contains
                                                    // both RJT and AHD goes only to rajkotModels; a
                                                    // symbol with neither stays only in allModels. The
                                                    // rewrite changes the shared objects, so 'PETIRJT'
                                                    // becomes 'SILY' and 'BARAHD' becomes 'CHORSA'.
                                                    for (int i = 0; i < allModels.size(); i++) {
                                                        if (allModels.get(i).getSymbol().contains("RJT")) {
                                                            MainProductModel model = allModels.get(i);
                                                            model.setSymbol(model.getSymbol().replace("PETI", "SILY").replace("BAR", "CHORSA").replace("RJT", ""));
                                                            rajkotModels.add(model);
                                                        } else if (allModels.get(i).getSymbol().contains("AHD") || allModels.get(i).getSymbol().contains("AHM")) {
                                                            MainProductModel model = allModels.get(i);
                                                            model.setSymbol(model.getSymbol().replace("PETI", "SILY").replace("BAR", "CHORSA").replace("AHM", "").replace("AHD", ""));
                                                            ahdModels.add(model);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (JsonSyntaxException e) {
                                                    e.printStackTrace();
                                                }
                                                }
                                            }
                                        }
                                    }
                                    // Posted even when no header was parsed; in that case the
                                    // adapters get the lists from the previous message.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            synchronized (modelsLock) {
                                            try {
                                                // Null entries from the JSON array are dropped
                                                // before the lists are handed over. Any exception
                                                // here is only logged.
                                                ahdModels.removeAll(Collections.singleton(null));
                                                ahdAdapter.setProducts(ahdModels);
                                                rajkotModels.removeAll(Collections.singleton(null));
                                                rajkotAdapter.setProducts(rajkotModels);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            }

                                        }
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } catch (JsonSyntaxException e1) {
                        e1.printStackTrace();
                    }
                }

                // Close and error events are not handled, so the screen keeps showing the last
                // lists it received.
                @Override
                public void onClose(int code, String reason, boolean remote) {
                }

                @Override
                public void onError(Exception ex) {

                }

            };
            // The client is created before this check, so onDestroy closes it even when no
            // connection was attempted.
            if (!ActivityLiveRates.this.isNetworkConnected()) {
                return;
            } else {
                socket.connect();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * Joins seven resource strings and two numbers. The sign of fine picks strings 2 or 3 and 6 or
     * 7, and fine is shown as its magnitude. For example, fine -2.5 and amount 150000 give perGram
     * = |150000 / -2.5 × 10| = 600000, along with strings 2 and 6.
     */
    String buildNarration(double fine, double amount) {
        // As on the rate-cut report: the rate per 10 g unsigned, and 0 with no rate cuts.
        double perGram = fine == 0 ? 0 : Math.abs(amount / fine * 10.0);
        return (new StringBuilder()).append(AEJewelApp.getInstance()
                .getString(R.string.narration_string_1)).append(fine < 0.0D ? AEJewelApp.getInstance().getString(R.string.narration_string_2) : AEJewelApp.getInstance().getString(R.string.narration_string_3))
                .append(fine < 0.0D ? AppUtils.formatThreeDecimals(-1D * fine) : AppUtils.formatThreeDecimals(fine)).append(AEJewelApp.getInstance()
                        .getString(R.string.narration_string_4)).append(AppUtils.formatThreeDecimals(perGram))
                .append(AEJewelApp.getInstance().getString(R.string.narration_string_5)).append(fine < 0.0D ?
                        AEJewelApp.getInstance().getString(R.string.narration_string_6) :
                        AEJewelApp.getInstance().getString(R.string.narration_string_7))
                .toString();
    }

    /**
     * Paid users get the banner hidden and no ad request. Everyone else loads an ad with the
     * test-device id from resources registered.
     */
    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();

            adView.loadAd(adRequest);
        }
    }

    /**
     * Both adapters start empty and both model lists are created here, so the first UI update can
     * run before any message is parsed. This must run before connectWebSocket.
     */
    public void setupAdapters() {
        try {
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            ahdModels = new ArrayList<>();
            // AHD Products
            ahdAdapter = new MainProductAdapter(new ArrayList<>(), this);
            lstAhd.setLayoutManager(new MainLiverateHelper.WrapContentLinearLayoutManager(this));
            lstAhd.setItemAnimator(itemAnimator);
            lstAhd.setAdapter(ahdAdapter);
            //Rajkot Products
            rajkotModels = new ArrayList<>();
            rajkotAdapter = new MainProductListAdapter(new ArrayList<>(), this);
            lstRajkot.setLayoutManager(new MainLiverateHelper.WrapContentLinearLayoutManager(this));
            lstRajkot.setItemAnimator(itemAnimator);
            lstRajkot.setAdapter(rajkotAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each header row toggles its list between visible and gone and flips its arrow: down when
     * collapsed, up when expanded.
     */
    void setupClickListeners() {

        llAhdRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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


    /**
     * The title comes from resources, and the up button is handled in onOptionsItemSelected.
     */
    void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.live_rates));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_rates);
        // Must come before every setup call, because they use the bound fields. When offline, only
        // the toolbar and ads are set up and an alert is shown, so no adapters, socket or report
        // are created.
        ButterKnife.bind(this);
        setupToolbar();
        setupAds();
        if (isNetworkConnected()) {
            SerializableRecord serializableRecord = new SerializableRecord();
            serializableRecord.setLabel("1/1/2001");
            // The loader receives a record with a fixed label and the code from LiveRatesDefaults.
            serializableRecord.setCode(LiveRatesDefaults.code());
            setupClickListeners();
            // Adapters are set up before the socket so that message updates can find them.
            setupAdapters();
            connectWebSocket();
            RateCutReportLoader rateCutReportLoader = new RateCutReportLoader(this, serializableRecord);
            rateCutReportLoader.loadReport();
        } else {
            showNetworkAlert();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The socket is null only if the feed URI was invalid or the screen started offline.
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The socket stays open while the activity is paused; it is only closed in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
