/*
 * Runs the same PIN-change flow as ChangePinActivity on the activity_app_lock layout, but checkPin
 * and onCreate begin differently. Key presses edit a hidden EditText, updatePinDots mirrors its
 * length in four dots, and a four-character entry goes to checkPin. checkPin uses newPinMode and
 * firstPin to move from the old-PIN check to new-PIN entry and confirmation, then saves the PIN to
 * AppPreferences. Here the stored-PIN comparison applies only before newPinMode is set. A
 * questionShareModel extra makes onCreate fill in the stored PIN itself, so the user starts at
 * new-PIN entry. The third wrong old PIN logs the user out.
 */
package selrovia.goldlite.aeditsoft.activity.lock;

import selrovia.goldlite.aeditsoft.R;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import selrovia.goldlite.aeditsoft.custom.AppLockCallbacks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.support.AppPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The field set matches ChangePinActivity's; ButterKnife.bind fills these fields from the layout
 * in onCreate, and they are null before that.
 */
public class CreatePinActivity extends AppCompatActivity {
    @BindView(R.id.tvAppLockCompany)
    TextView tvAppLockCompany;
    @BindView(R.id.tvApplockUsername)
    TextView tvApplockUsername;
    @BindView(R.id.etAppLockPinnumber)
    EditText etAppLockPinnumber;
    @BindView(R.id.tvPin1)
    TextView tvPin1;
    @BindView(R.id.tvPin2)
    TextView tvPin2;
    @BindView(R.id.tvPin3)
    TextView tvPin3;
    @BindView(R.id.tvPin4)
    TextView tvPin4;
    @BindView(R.id.ivAppLockClear)
    ImageView ivAppLockClear;
    @BindView(R.id.tvApplockEnterPin)
    TextView tvApplockEnterPin;
    @BindView(R.id.ivLocker1)
    LinearLayout ivLocker1;
    @BindView(R.id.ivLocker2)
    LinearLayout ivLocker2;
    @BindView(R.id.ivLocker3)
    LinearLayout ivLocker3;
    @BindView(R.id.ivLocker4)
    LinearLayout ivLocker4;
    @BindView(R.id.ivLocker5)
    LinearLayout ivLocker5;
    @BindView(R.id.ivLocker6)
    LinearLayout ivLocker6;
    @BindView(R.id.ivLocker7)
    LinearLayout ivLocker7;
    @BindView(R.id.ivLocker8)
    LinearLayout ivLocker8;
    @BindView(R.id.ivLocker9)
    LinearLayout ivLocker9;
    @BindView(R.id.ivLocker0)
    LinearLayout ivLocker0;
    @BindView(R.id.ivLockClear)
    LinearLayout ivLockClear;
    /**
     * Starts at 1, so the third wrong old PIN (1 to 2, 2 to 3, 3 to 4) passes the > 3 check in
     * checkPin and logs the user out. Nothing in this class resets it.
     */
    private int failedAttempts = 1;
    /**
     * False while the old PIN is still required. Once true, checkPin no longer compares entries
     * with the stored PIN, so even the current PIN is taken as a new-PIN entry.
     */
    boolean newPinMode = false;
    /**
     * First new-PIN entry, empty until it is made. It is kept across a failed confirmation, so the
     * retry must repeat the same PIN.
     */
    private String firstPin = "";

    /**
     * An empty entry stays empty; the caller refreshes the dots afterwards.
     */
    private void deleteLastDigit() {
        String pinString = etAppLockPinnumber.getText().toString();
        if (pinString.length() > 0) {
            pinString = pinString.substring(0, pinString.length() - 1);
        }
        etAppLockPinnumber.setText(pinString);
    }

    /**
     * Shows one dot per character; for example, length 3 shows tvPin1 to tvPin3 and hides tvPin4.
     * A length above four leaves the dots untouched.
     */
    private void updatePinDots() {
        int numChars = etAppLockPinnumber.getText().toString().length();
        switch (numChars) {
            case 1:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.INVISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.VISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            case 4:
                tvPin1.setVisibility(View.VISIBLE);
                tvPin2.setVisibility(View.VISIBLE);
                tvPin3.setVisibility(View.VISIBLE);
                tvPin4.setVisibility(View.VISIBLE);
                break;
            case 0:
                tvPin1.setVisibility(View.INVISIBLE);
                tvPin2.setVisibility(View.INVISIBLE);
                tvPin3.setVisibility(View.INVISIBLE);
                tvPin4.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // A fourth character submits the entry. The retry branches of checkPin clear the field and
        // call back here with length 0, which ends the recursion.
        if (numChars == 4) {
            checkPin();
        }
    }


    /**
     * Before newPinMode is set, a match with the stored PIN opens new-PIN entry and anything else
     * is a failed attempt. After it is set, every entry goes through the first-entry and
     * confirmation steps.
     */
    private void checkPin()
    {
        if(!newPinMode && AppPreferences.getInstance().getPin().equals(etAppLockPinnumber.getText().toString()))
        {
            // Old PIN accepted: the lock-showing flag is cleared, the mode switches and the field
            // is emptied for the first new-PIN entry.
            AppLockCallbacks.setLockShowing(false);
            newPinMode = true;
            tvApplockEnterPin.setText(getString(R.string.enter_your_new_pin));
            etAppLockPinnumber.setText("");
            updatePinDots();
        }else if(newPinMode)
        {
            // The first new entry is trimmed, like the confirmation it will be compared with, and
            // the prompt changes to ask for confirmation.
            if(firstPin.length()==0)
            {
                firstPin=etAppLockPinnumber.getText().toString().trim();
                tvApplockEnterPin.setText(getString(R.string.enter_your_new_pin_confirm));
                etAppLockPinnumber.setText("");
                updatePinDots();
            }else if(firstPin.equals(etAppLockPinnumber.getText().toString().trim()))
            {
                // Confirmation matched: the PIN, the enabled flag and the change time are stored.
                // The analytics event carries the same labels and ChangePinActivity class name as
                // that screen's success event.
                AppPreferences.getInstance().setPin(firstPin);
                AppPreferences.getInstance().setPinEnabled(true);
                AppPreferences.getInstance().setPinChangedTime(System.currentTimeMillis());
                AEJewelApp.getInstance().trackEvent("ChangePinActivity","CahngePinSuccess", ChangePinActivity.class.getName());

                Toast.makeText(getApplicationContext(), getString(R.string.new_pin_success),Toast.LENGTH_LONG).show();
                AppLockCallbacks.setLockShowing(false);
                finish();
            }else
            {
                // Confirmation differs: firstPin is kept, so the next entry is again compared with
                // it.
                etAppLockPinnumber.setText("");
                updatePinDots();
                Toast.makeText(getApplicationContext(), getString(R.string.enter_your_new_pin_confirm), Toast.LENGTH_LONG).show();
            }
        }else
        {
            // Wrong old PIN while still in old-PIN mode.
            failedAttempts++;
            // Too many wrong PINs: log out and return to the login screen
            if (failedAttempts > 3) {
                // Logs the user out in AppPreferences and opens LoginActivity. CLEAR_TOP closes
                // activities above an existing LoginActivity in the task.
                AppPreferences.getInstance().setLogin(false);
                Intent activityIntent = new Intent(this, LoginActivity.class);
                activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activityIntent);
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity. ActivityCompat is used on SDK 16 and below.
                if (Build.VERSION.SDK_INT > 16) {
                  finishAffinity();
                } else {
                    ActivityCompat.finishAffinity(this);
                }
            } else {
                // Fewer than three failures: the field is cleared for another old-PIN attempt.
                etAppLockPinnumber.setText("");
                updatePinDots();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.pin_not_match), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Back sends the user to the launcher via a HOME intent instead of the previous screen, after
     * clearing the lock-showing flag.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppLockCallbacks.setLockShowing(false);
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        finish();
    }


    /**
     * setContentView must run before ButterKnife.bind so the required views can be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock);
        ButterKnife.bind(this);
        setupViews();

        tvAppLockCompany.setText(AppPreferences.getInstance().getCompName());
        tvApplockUsername.setText(AppPreferences.getInstance().getUserName());

        // With this extra the old PIN is filled in automatically and the new PIN is asked for
        if(getIntent().getSerializableExtra("questionShareModel")!=null) {
            // The stored PIN is written into the field and checkPin is called directly, skipping
            // updatePinDots for the pre-filled value. checkPin compares the stored PIN with
            // itself, takes the old-PIN branch, sets newPinMode and clears the field.
            etAppLockPinnumber.setText(AppPreferences.getInstance().getPin());
            checkPin();
        }
        else
            tvApplockEnterPin.setText(getString(R.string.enter_your_old_pin));

    }

    void setupViews() {

    }

    /**
     * Digit keys append and refresh the dots, which submits the entry at four characters;
     * ivLockClear removes one digit. Unlike ChangePinActivity, ivLockInfo is not in this click
     * list.
     */
    @OnClick({R.id.ivLocker1, R.id.ivLocker2, R.id.ivLocker3, R.id.ivLocker4, R.id.ivLocker5, R.id.ivLocker6, R.id.ivLocker7, R.id.ivLocker8, R.id.ivLocker9, R.id.ivLocker0, R.id.ivLockClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLocker1:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "1");
                updatePinDots();
                break;
            case R.id.ivLocker2:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "2");
                updatePinDots();
                break;
            case R.id.ivLocker3:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "3");
                updatePinDots();
                break;
            case R.id.ivLocker4:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "4");
                updatePinDots();
                break;
            case R.id.ivLocker5:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "5");
                updatePinDots();
                break;
            case R.id.ivLocker6:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "6");
                updatePinDots();
                break;
            case R.id.ivLocker7:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "7");
                updatePinDots();
                break;
            case R.id.ivLocker8:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "8");
                updatePinDots();
                break;
            case R.id.ivLocker9:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "9");
                updatePinDots();
                break;
            case R.id.ivLocker0:
                etAppLockPinnumber.setText(etAppLockPinnumber.getText().toString() + "0");
                updatePinDots();
                break;
            case R.id.ivLockClear:
                deleteLastDigit();
                updatePinDots();
                break;
        }
    }

    /**
     * Empties the entire entry and hides all dots, as opposed to the one-digit ivLockClear.
     */
    @OnClick(R.id.ivAppLockClear)
    public void onViewClicked() {
        etAppLockPinnumber.setText("");
        updatePinDots();
    }
}
