/*
 * Singleton that keeps a WebSocket open to a live rates feed. Each message is parsed into product
 * lists, which are pushed to the two rate lists on MainActivity. Every message is processed on the
 * UI thread. Products are split by symbol tag into an RJT list and an AHD/AHM list, and header
 * fields are saved in PrefsStore. The helper depends on MainActivity.getInstance for the network
 * check, the RecyclerViews and the UI thread, and setupAdapters must run before updates can reach
 * the screen. The stopped flag links disconnectSocket, which blocks reconnection on close, and
 * reconnectIfNeeded, which clears it. The click handlers toggle the open state of each section in
 * AppPreferences.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductAdapter;
import selrovia.goldlite.aeditsoft.adaper.liverate.MainProductListAdapter;
import selrovia.goldlite.aeditsoft.model.live_rates_model.MainProductModel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPreferences;
import app.support.PrefsStore;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.handshake.ServerHandshake;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainLiverateHelper {
    /**
     * A new client replaces this one on every connectSocket call, including reconnects made from
     * onClose.
     */
    public org.java_websocket.client.WebSocketClient socketClient;
    /**
     * Header text split on "~"; only indices 0, 1 and 3 are stored.
     */
    String[] rateFields;
    public ArrayList<MainProductModel> ahdProducts = new ArrayList<>();
    public MainProductAdapter ahdAdapter;
    public ArrayList<MainProductModel> allProducts = new ArrayList<>();
    static MainLiverateHelper instance;

    private PrefsStore preferenceStore;

    private MainProductListAdapter rajkotAdapter;
    public ArrayList<MainProductModel> rjtProducts = new ArrayList<>();
    /**
     * True after disconnectSocket; onClose reads it to decide whether to reconnect.
     */
    boolean stopped = false;
    /**
     * Creates the single instance on first call; later calls return the same object.
     */
    public static MainLiverateHelper getInstance() {
        if(instance == null) instance = new MainLiverateHelper();
        return instance;
    }
    public void connectSocket() {
        // Rebuilt on each connect, bound to the current MainActivity instance.
        preferenceStore = new PrefsStore(MainActivity.getInstance());
        try {
            // The URI comes from AppPreferences.getRatesFeed with a fallback address. A malformed
            // URI lands in the URISyntaxException catch, and no client is created.
            this.socketClient = new org.java_websocket.client.WebSocketClient(new URI(AppPreferences.getInstance().getRatesFeed("ws://rates.example:1045"))) {
                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // The reconnect runs only when the network is up; otherwise nothing retries
                    // until reconnectIfNeeded or another connectSocket call.
                    Log.d("WebsocketMain", "Close::"+reason);
                    // Reconnect unless the socket was closed on purpose.
                    if (!MainLiverateHelper.this.stopped)
                        if (MainActivity.getInstance().isNetworkConnected())
                            MainLiverateHelper.this.connectSocket();
                }

                @Override
                public void onError(Exception exc) {
                    // Errors are only logged; any reconnect depends on onClose being called
                    // afterwards.
                    exc.printStackTrace();

                    Log.d("WebsocketMain", "Exception");
                }

                @Override
                public void onMessage(String message) {
                    try {
                        // Empty or null frames are dropped before any UI work is posted.
                        if (message == null || message.isEmpty() || message.length() <= 0)
                            return;

                        // Parsing and list changes run on the UI thread, the same thread that
                        // reads the lists through the adapters.
                        MainActivity.getInstance().runOnUiThread(new Runnable() {
                            public void run() {
                                try {
                                    JSONObject jSONObject = new JSONObject(message);
                                    // Expects GeneralPremium to be an array of arrays. Element 0
                                    // holds an object with ProductHeaderDetails, and element 1
                                    // holds the product list. A missing or wrongly typed key skips
                                    // the parse.
                                    if (jSONObject.has("GeneralPremium") && jSONObject.getJSONArray("GeneralPremium") != null && jSONObject.getJSONArray("GeneralPremium").length() > 0) {
                                        JSONArray jSONArray = jSONObject.getJSONArray("GeneralPremium");
                                        if (jSONArray != null && !jSONArray.equals("")) {
                                            try {
                                                // Example: "A~B~C~D\r\n" splits into four fields,
                                                // saving sell_header A, sell_value B and
                                                // diffrence_value D with the line break removed.
                                                // Fewer than four fields saves nothing.
                                                rateFields = jSONArray.getJSONArray(0).getJSONObject(0).optString("ProductHeaderDetails").split("~");
                                                try {
                                                    if (rateFields != null && rateFields.length > 3) {
                                                        preferenceStore.putString("sell_header", rateFields[0]);
                                                        preferenceStore.putString("sell_value", rateFields[1]);
                                                        preferenceStore.putString("diffrence_value", rateFields[3].replaceAll("\r\n", ""));
                                                    }
                                                } catch (Exception e4) {
                                                    e4.printStackTrace();
                                                }
                                                // Both the product list and the RJT list are
                                                // replaced with new list objects before being filled
                                                // again.
                                                allProducts.clear();
                                                allProducts = new ArrayList<>();
                                                // Gson maps element 1 of GeneralPremium into
                                                // MainProductModel objects via a TypeToken.
                                                // Malformed entries throw JsonSyntaxException, which
                                                // is caught below.
                                                allProducts.addAll(new Gson().<List<MainProductModel>>fromJson(jSONArray.getJSONArray(1).toString(), new com.google.gson.reflect.TypeToken<List<MainProductModel>>() {
                                                }.getType()));
                                                rjtProducts.clear();
                                                rjtProducts = new ArrayList<>();
                                                ahdProducts.clear();
                                                // Sort the products into the RJT list and the AHD/AHM list.
                                                for (int i = 0; i < allProducts.size(); i++) {
                                                    // RJT is tested first, so a symbol carrying both RJT
                                                    // and AHD goes only to the RJT list. Symbols with
                                                    // none of the three tags are dropped. Example:
                                                    // "SILVERBARRJT" becomes "SILVERCHORSA".
                                                    if (allProducts.get(i).getSymbol().contains("RJT")) {
                                                        MainProductModel product = allProducts.get(i);
                                                        product.setSymbol(product.getSymbol().replace("PETI", "SILY").replace("BAR", "CHORSA").replace("RJT", ""));
                                                        rjtProducts.add(product);
                                                        rjtProducts.size();
                                                    } else if (allProducts.get(i).getSymbol().contains("AHD") || allProducts.get(i).getSymbol().contains("AHM")) {
                                                        MainProductModel product2 = allProducts.get(i);
                                                        // Example: "GOLDPETIAHM" becomes "GOLDSILY" after
                                                        // PETI is replaced and the AHM tag is removed.
                                                        product2.setSymbol(product2.getSymbol().replace("PETI", "SILY").replace("BAR", "CHORSA").replace("AHM", "").replace("AHD", ""));
                                                        ahdProducts.add(product2);
                                                    }
                                                }
                                            } catch (JSONException e5) {
                                                // On a parse error, execution still reaches the
                                                // adapter update below. The adapters then get
                                                // whatever the lists hold, which may be empty if the
                                                // failure came after they were cleared.
                                                e5.printStackTrace();
                                            } catch (JsonSyntaxException e6) {
                                                e6.printStackTrace();
                                            }
                                        }
                                    }
                                    try {
                                        // Posted as a separate runnable, so the adapters are
                                        // updated after this parsing pass has finished.
                                        MainActivity.getInstance().runOnUiThread(new Runnable() {
                                            public void run() {
                                                try {
                                                    ahdAdapter.setProducts(ahdProducts);
                                                    // The adapters stay null until setupAdapters runs;
                                                    // the resulting exception is caught and logged.
                                                    rajkotAdapter.setProducts(rjtProducts);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception e7) {
                                        e7.printStackTrace();
                                    }
                                } catch (JSONException e8) {
                                    e8.printStackTrace();
                                } catch (Exception e9) {
                                    e9.printStackTrace();
                                }
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onOpen(ServerHandshake openInfo) {
                    Log.d("WebsocketMain", "Opened");
                }
            };
            // The client is built even when offline, but it is connected only when the network is
            // up.
            if (MainActivity.getInstance().isNetworkConnected()) {
                this.socketClient.connect();
            }
        } catch (URISyntaxException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * stopped is set before close, so the onClose callback sees it and does not reconnect.
     */
    public void disconnectSocket() {
        try {
            stopped = true;
            if (this.socketClient != null) {
                this.socketClient.close();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reconnects only when the AHD or RJT section is open. It clears stopped first so that later
     * closes reconnect again.
     */
    public void reconnectIfNeeded() {
        if (AppPreferences.getInstance().isAhdOpen() || AppPreferences.getInstance().isRjtOpen()) {
            try {
                stopped = false;
                this.connectSocket();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both lists share one item animator instance. Each adapter starts with its own empty list,
     * and the helper's lists are reset, so nothing shows until the next message.
     */
    public void setupAdapters() {
        try {
            androidx.recyclerview.widget.DefaultItemAnimator itemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
            ahdProducts = new ArrayList<>();
            ahdAdapter = new MainProductAdapter(new ArrayList<>(), MainActivity.getInstance());
            MainActivity.getInstance().lstAhd.setLayoutManager(new WrapContentLinearLayoutManager(MainActivity.getInstance()));
            MainActivity.getInstance().lstAhd.setItemAnimator(itemAnimator);
            MainActivity.getInstance().lstAhd.setAdapter(ahdAdapter);
            rjtProducts = new ArrayList<>();
            rajkotAdapter = new MainProductListAdapter(new ArrayList<>(), MainActivity.getInstance());
            MainActivity.getInstance().lstRajkot.setLayoutManager(new WrapContentLinearLayoutManager(MainActivity.getInstance()));
            MainActivity.getInstance().lstRajkot.setItemAnimator(itemAnimator);
            MainActivity.getInstance().lstRajkot.setAdapter(rajkotAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Open sections show their list with an up arrow, and closed ones are hidden with a down
     * arrow. The Mumbai setting drives lstChennai and ivLieRateMumbai.
     */
    public void updateRateVisibility() {
        MainActivity.getInstance().lstAhd.setVisibility(AppPreferences.getInstance().isAhdOpen() ? View.VISIBLE : View.GONE);
        MainActivity.getInstance().ivLiveRateAhd.setImageResource(AppPreferences.getInstance().isAhdOpen() ? R.drawable.ic_arrow_drop_up_white_18dp : R.drawable.ic_arrow_drop_down_white_18dp);
        MainActivity.getInstance().lstRajkot.setVisibility(AppPreferences.getInstance().isRjtOpen() ? View.VISIBLE : View.GONE);
        MainActivity.getInstance().ivLiveRateRjt.setImageResource(AppPreferences.getInstance().isRjtOpen() ? R.drawable.ic_arrow_drop_up_white_18dp : R.drawable.ic_arrow_drop_down_white_18dp);
        MainActivity.getInstance().lstChennai.setVisibility(!AppPreferences.getInstance().isMbiOpen() ? View.GONE : View.VISIBLE);
        MainActivity.getInstance().ivLieRateMumbai.setImageResource(!AppPreferences.getInstance().isMbiOpen() ? R.drawable.ic_arrow_drop_down_white_18dp : R.drawable.ic_arrow_drop_up_white_18dp);
    }

    /**
     * Each handler flips the stored open flag and then applies the same mapping as
     * updateRateVisibility. None of them connects or closes the socket.
     */
    public void setupClickListeners() {
        MainActivity.getInstance().llAhdRates.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppPreferences.getInstance().toggleAhdOpen();
                MainActivity.getInstance().lstAhd.setVisibility(AppPreferences.getInstance().isAhdOpen() ? View.VISIBLE : View.GONE);
                MainActivity.getInstance().ivLiveRateAhd.setImageResource(AppPreferences.getInstance().isAhdOpen() ? R.drawable.ic_arrow_drop_up_white_18dp : R.drawable.ic_arrow_drop_down_white_18dp);
            }
        });
        MainActivity.getInstance().llRjtRates.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppPreferences.getInstance().toggleRjtOpen();
                MainActivity.getInstance().lstRajkot.setVisibility(AppPreferences.getInstance().isRjtOpen() ? View.VISIBLE : View.GONE);
                MainActivity.getInstance().ivLiveRateRjt.setImageResource(AppPreferences.getInstance().isRjtOpen() ? R.drawable.ic_arrow_drop_up_white_18dp : R.drawable.ic_arrow_drop_down_white_18dp);
            }
        });
        MainActivity.getInstance().llMumbaiRates.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppPreferences.getInstance().toggleMbiOpen();
                MainActivity.getInstance().lstChennai.setVisibility(AppPreferences.getInstance().isMbiOpen() ? View.VISIBLE : View.GONE);
                MainActivity.getInstance().ivLieRateMumbai.setImageResource(AppPreferences.getInstance().isMbiOpen() ? R.drawable.ic_arrow_drop_up_white_18dp : R.drawable.ic_arrow_drop_down_white_18dp);
            }
        });

    }

    // Swallows the IndexOutOfBoundsException RecyclerView can throw while laying out changed data.
    public static class WrapContentLinearLayoutManager extends LinearLayoutManager {
        /**
         * Plain LinearLayoutManager apart from the guarded onLayoutChildren.
         */
        public WrapContentLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * When the exception is caught, that layout pass is abandoned and only a log entry is
         * written.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException unused) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }
    }
}
