/*
 * Lists the languages whose names are keys of AEJewelApp.languageCodes and marks the one whose
 * code matches the stored preference. On a tap it saves that row's code, applies it through
 * AppUtils.changeLanguage and closes. The activity is the adapter's listener, and the adapter
 * shares the languages list, so population fills that list and then notifies. Each exit
 * (selection, home, cancel, back) sets the AppLockCallbacks flag to false.
 */
package selrovia.goldlite.aeditsoft.activity.language;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppPreferences;
import app.support.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SelectLanguageActivity extends androidx.appcompat.app.AppCompatActivity implements LanguageAdapter.LanguageSelectListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.adView)
    AdView adView;

    /**
     * Filled only from the map's keys. When the map is empty, this list stays empty and the screen
     * shows no rows.
     */
    ArrayList<String> languageNames =new ArrayList<>();

    ArrayList<LanguageItem> languages;
    LanguageAdapter adapter;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.select_language);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_channels);

        // The adapter gets this same list object, so the rows that populateLanguages adds later
        // appear once it calls notifyDataSetChanged.
        languages = new ArrayList<>();
        adapter = new LanguageAdapter(this,languages, this);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        // Names must be in languageNames before populateLanguages turns them into items. The size
        // check skips loading for an empty map, and the loop then adds nothing.
        if ( AEJewelApp.languageCodes.size() != 0) loadLanguageNames();
        populateLanguages();
        setupAds();
    }

    private void loadLanguageNames() {
            for (String name : AEJewelApp.languageCodes.keySet()) {
                languageNames.add(name);
            }
    }

    /**
     * Each item's code comes from this switch, not from the map's values: "Hindi" gives "hi",
     * "Gujarati" gives "gu", and "English" or any other name gives "en". A row is selected when
     * its code equals the stored preference. So with "en" stored, English and every unlisted name
     * are all marked.
     */
    private void populateLanguages() {
        for (int i = 0;i<languageNames.size();i++){
            switch(languageNames.get(i)){
                case "English":
                    languages.add(new LanguageItem(languageNames.get(i), "en", AppPreferences.getInstance().getLanguageSelected().equals("en")));
                    break;
                case "Hindi":
                    languages.add(new LanguageItem(languageNames.get(i), "hi", AppPreferences.getInstance().getLanguageSelected().equals("hi")));
                    break;
                case "Gujarati":
                    languages.add(new LanguageItem(languageNames.get(i), "gu", AppPreferences.getInstance().getLanguageSelected().equals("gu")));
                    break;
                default:
                    languages.add(new LanguageItem(languageNames.get(i), "en", AppPreferences.getInstance().getLanguageSelected().equals("en")));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Home closes the screen without changing the preference. There is no return here, so
            // super still receives the item.
            case android.R.id.home:
                AppLockCallbacks.setShouldLock(false);
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLanguageSelected(LanguageItem item) {
        // The code is saved first and then read back from preferences, so the language applied is
        // whatever the preference now holds.
        AppPreferences.getInstance().setLanguageSelected(item.getCode());
        AppUtils.changeLanguage(this, AppPreferences.getInstance().getLanguageSelected());
        Toast.makeText(this, getString(R.string.language_selected), Toast.LENGTH_SHORT).show();
        AppLockCallbacks.setShouldLock(false);
        finish();
    }


    /**
     * Paid users get the banner hidden. Everyone else gets an ad request that registers the device
     * id from the test_device string.
     */
    void setupAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
        }
        else{
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.test_device))
                    .build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Closes without touching the stored language, setting the lock flag to false as the other
     * exits do.
     */
    public void cancelButton(View view) {
        AppLockCallbacks.setShouldLock(false);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity; the lock flag is then set to false, as on the
        // other exits.
        super.onBackPressed();
        AppLockCallbacks.setShouldLock(false);
    }
}
