/*
 * Profile screen that shows the stored company name, phone, email, full name and subscription
 * dates from AppPreferences. It sets up a toolbar with an up arrow and shows a banner ad only for
 * non-paid users. ButterKnife binds the toolbar and ad view, while the text views are looked up by
 * id. Leaving by the back key or the up arrow calls AppLockCallbacks.setShouldLock(false), so
 * these exits are treated differently from other ways of leaving.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.support.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Hidden for paid users; loaded with an ad request otherwise.
     */
    @BindView(R.id.adView)
    AdView adView;

    public TextView companyNameView;
    public TextView numberView, emailView;
    public TextView fullNameView, startDateView, endDateView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Paid users get the view set to GONE and no request is made. Others get a request built with
     * the test device id from resources.
     */
    void loadAds() {
        if (AppPreferences.getInstance().isPaidUser()) {
            adView.setVisibility(View.GONE);
            return;
        }
        adView.loadAd(new AdRequest.Builder().addTestDevice(getResources().getString(R.string.test_device)).build());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the flag is set while the activity is already finishing.
        AppLockCallbacks.setShouldLock(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind and the findViewById calls, or they find
        // no views.
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        numberView = (TextView) findViewById(R.id.tv_number);
        emailView = (TextView) findViewById(R.id.tv_email);
        fullNameView = (TextView) findViewById(R.id.tv_fullname);
        startDateView = (TextView) findViewById(R.id.tv_start_date);
        endDateView = (TextView) findViewById(R.id.tv_end_date);
        companyNameView.setText(AppPreferences.getInstance().getCompName());
        numberView.setText(AppPreferences.getInstance().getMobileNo());
        emailView.setText(AppPreferences.getInstance().getEmail());
        fullNameView.setText(AppPreferences.getInstance().getFullName());
        startDateView.setText(AppPreferences.getInstance().getSubscriptionEndDate());
        endDateView.setText(AppPreferences.getInstance().getSubscriptionEndDate());
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the order
        // matters.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs last because adView is available only after ButterKnife.bind.
        loadAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // After finish, the call still falls through to super.onOptionsItemSelected.
            AppLockCallbacks.setShouldLock(false);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
