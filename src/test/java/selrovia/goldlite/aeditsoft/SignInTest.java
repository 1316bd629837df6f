/*
 * Walks through the sign-in screens: registering a company, logging in with a right or wrong
 * password, a kept login at launch, resetting or changing the password, and a chosen language that
 * holds across screens and logout. Each test makes its own Shop or a user name suffixed with
 * nanoTime, so companies left in the shared store by other tests do not clash. Screens are driven
 * with the AppTest helpers type, click and logIn, Host.launch, start and follow hand over the
 * activity now in front, and outcomes are read from toasts, AppPreferences and AEJewelApp.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import app.support.AppPreferences;
import selrovia.goldlite.aeditsoft.activity.changepassword.ActivityChangePassword;
import selrovia.goldlite.aeditsoft.activity.language.SelectLanguageActivity;
import selrovia.goldlite.aeditsoft.activity.login.LoginActivity;
import selrovia.goldlite.aeditsoft.activity.main.MainActivity;
import selrovia.goldlite.aeditsoft.activity.register.ActivityRegister;
import selrovia.goldlite.aeditsoft.activity.settings.SettingsActivity;
import selrovia.goldlite.aeditsoft.app.AEJewelApp;
import standin.Host;

/** Registering a company, logging in and out of the password, and the app's language. */
public class SignInTest extends AppTest {

    /**
     * Fills every register field with valid values and ticks the terms box but does not save, so a
     * test can change one field before clicking save.
     */
    private Activity fillRegister(String user) throws Exception {
        Activity register = click(Host.launch(), R.id.register);
        assertEquals(ActivityRegister.class, register.getClass());
        type(register, R.id.etCompanyName, "Silver Line");
        type(register, R.id.etAddress, "4 Station Road");
        type(register, R.id.etEmail, "silver@line.example");
        type(register, R.id.etCity, "Surat");
        type(register, R.id.etMobileNo, "9123456780");
        type(register, R.id.etFullName, "Ravi Shah");
        type(register, R.id.etUserName, user);
        type(register, R.id.etPassword, "pass1234");
        type(register, R.id.etConfirmPassword, "pass1234");
        ((CheckBox) register.findViewById(R.id.chbSignupTerms)).setChecked(true);
        return register;
    }

    @Test
    public void registerCompanyThenLogIn() throws Exception {
        // nanoTime makes the user name new even though the store is shared across tests.
        String user = "ravi" + System.nanoTime();
        Activity register = fillRegister(user);
        click(register, R.id.save_new_info);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("registered"));
        assertTrue(register.isFinishing());

        // Existing carries the credentials just registered through the screen, without a second
        // registration call.
        Shop shop = new Shop.Existing(user, "pass1234");
        assertEquals(MainActivity.class, logIn(shop, "pass1234", false).getClass());
        assertEquals("Silver Line", AppPreferences.getInstance().getCompName());
    }

    @Test
    public void registerRefusesTakenUserNameAndInvalidFields() throws Exception {
        Shop shop = new Shop();
        Activity register = fillRegister(shop.user);
        click(register, R.id.save_new_info);
        // A Shop's user name is already registered, so save is refused and the screen stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("already exists"));
        assertFalse(register.isFinishing());

        // Companies are counted before the invalid attempts; none of the three below may add one.
        int companies = Shop.service().store.companies.size();
        type(register, R.id.etUserName, "fresh" + System.nanoTime());
        // With every other field valid, this mobile number alone is refused.
        type(register, R.id.etMobileNo, "0123456789");
        click(register, R.id.save_new_info);
        assertEquals("Please enter valid Mobile Number", ShadowToast.getTextOfLatestToast());
        type(register, R.id.etMobileNo, "9123456780");
        type(register, R.id.etConfirmPassword, "other123");
        click(register, R.id.save_new_info);
        assertEquals(register.getString(R.string.error_password_mismatch), ShadowToast.getTextOfLatestToast());
        // The confirm password still mismatches here, yet the toast names the company, so the
        // company name is checked before the password match.
        type(register, R.id.etCompanyName, "");
        click(register, R.id.save_new_info);
        assertEquals(register.getString(R.string.error_company_name), ShadowToast.getTextOfLatestToast());
        assertEquals(companies, Shop.service().store.companies.size());
    }

    @Test
    public void termsCheckboxOpensTermsPage() throws Exception {
        Activity register = fillRegister("terms" + System.nanoTime());
        // Settling lets the dialog opened by the ticked box attach under the tag dialog.
        Host.settle();
        DialogFragment terms = (DialogFragment) ((FragmentActivity) register).getSupportFragmentManager().findFragmentByTag("dialog");
        // Robolectric's WebView shadow records the last URL loaded, which is read here in place of
        // a rendered page.
        String url = shadowOf((WebView) terms.getView().findViewById(R.id.wvMain)).getLastLoadedUrl();
        assertEquals("file:///android_asset/AEJewel Free-Terms and conditions.htm", url);
        // The asset named in the URL path must exist and hold the terms text.
        try (InputStream page = register.getAssets().open("AEJewel Free-Terms and conditions.htm")) {
            assertTrue(new String(page.readAllBytes()).contains("Terms and conditions"));
        }
    }

    @Test
    public void logInLoadsCompanyListsAndWrongPasswordIsRefused() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Activity main = logIn(shop);
        assertEquals(MainActivity.class, main.getClass());
        // Login loads the company's customers and items into AEJewelApp, where the first of each
        // is read back.
        assertEquals("Anil Jewellers", AEJewelApp.getInstance().getAccounts().get(0).getCustName());
        assertEquals("Ring", AEJewelApp.getInstance().getEntries().get(0).getItemName());
        assertEquals("Credit", AppPreferences.getInstance().getCredit());
        // A Shop registered by the service call is not a paid user.
        assertFalse(AppPreferences.getInstance().isPaidUser());

        // A wrong password keeps the login screen up, with the invalid-login message among its
        // texts.
        Activity login = logIn(shop, "wrong-password", false);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(Host.visibleTexts(login).contains(login.getString(R.string.info_invalid_login_message)));
    }

    @Test
    public void keptLoginLogsInAgainAtLaunch() throws Exception {
        Shop shop = new Shop();
        logIn(shop, shop.password, true);
        assertTrue(AppPreferences.getInstance().isLogin());
        // Zeroing the stored company id shows that launch logs in again and restores it.
        AppPreferences.getInstance().setCompID(0);

        assertEquals(MainActivity.class, Host.launch().getClass());
        assertEquals(shop.companyId(), AppPreferences.getInstance().getCompID());
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Shop shop = new Shop();
        Activity login = click(Host.launch(), R.id.forgotPassword);
        DialogFragment verify = (DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("DBVerifyUsernameDialog");
        ((EditText) verify.getDialog().findViewById(R.id.etVerifyUsername)).setText("nobody" + System.nanoTime());
        verify.getDialog().findViewById(R.id.tvDateDialogOk).performClick();
        Host.settle();
        // An unknown user name only raises a toast and leaves the verify dialog open for the next
        // try.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("was not found"));

        ((EditText) verify.getDialog().findViewById(R.id.etVerifyUsername)).setText(shop.user);
        verify.getDialog().findViewById(R.id.tvDateDialogOk).performClick();
        // A known user name moves on to the change password screen, which follow hands back.
        Activity reset = Host.follow(login);
        assertEquals(ActivityChangePassword.class, reset.getClass());
        type(reset, R.id.etNewPassword, "newpass1");
        type(reset, R.id.etConfirmPassword, "newpass1");
        assertEquals(LoginActivity.class, click(reset, R.id.save_new_info).getClass());

        // The old password now stays on the login screen, while the new one reaches the main
        // screen.
        assertEquals(LoginActivity.class, logIn(shop).getClass());
        assertEquals(MainActivity.class, logIn(shop, "newpass1", false).getClass());
    }

    @Test
    public void passwordChangeChecksOldAndConfirm() throws Exception {
        Shop shop = new Shop();
        Activity main = logIn(shop);
        Activity change = Host.start(new android.content.Intent(main, ActivityChangePassword.class));
        type(change, R.id.etOldPassword, "not-it");
        type(change, R.id.etNewPassword, "changed1");
        type(change, R.id.etConfirmPassword, "changed2");
        click(change, R.id.save_new_info);
        // With the old password wrong and the confirm different, the mismatch is reported first,
        // so confirm is checked before the old password.
        assertEquals(change.getString(R.string.error_password_mismatch), ShadowToast.getTextOfLatestToast());
        type(change, R.id.etConfirmPassword, "changed1");
        click(change, R.id.save_new_info);
        // Only once confirm matches is the old password checked.
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
        type(change, R.id.etOldPassword, shop.password);
        assertEquals(LoginActivity.class, click(change, R.id.save_new_info).getClass());
        assertEquals(MainActivity.class, logIn(shop, "changed1", false).getClass());
    }

    @Test
    public void chosenLanguageShowsOnEveryScreenAndIsKept() throws Exception {
        Shop shop = new Shop();
        Activity login = Host.launch();
        ((AppCompatSpinner) login.findViewById(R.id.spLanguages)).setSelection(2);
        login = Host.follow(login);
        assertEquals("hi", AppPreferences.getInstance().getLanguageSelected());
        assertTrue(Host.visibleTexts(login).contains("लॉगिन करें"));

        Activity main = signIn(login, shop);
        assertEquals("नामे", AppPreferences.getInstance().getDebit());
        assertTrue(Host.visibleTexts(main).contains("रिपोर्ट"));
        Activity settings = Host.start(new Intent(main, SettingsActivity.class));
        assertTrue(Host.visibleTexts(settings).contains("कॉलर आईडी"));

        main.findViewById(R.id.tvLogout).performClick();
        // Logging out needs the confirmation's positive button.
        press(DialogInterface.BUTTON_POSITIVE);
        login = Host.follow(main);
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(Host.visibleTexts(login).contains("लॉगिन करें"));
        // Logout keeps the chosen language, and the new login screen shows it selected again at
        // position 2.
        assertEquals(2, ((AppCompatSpinner) login.findViewById(R.id.spLanguages)).getSelectedItemPosition());

        // Position 1 on the language screen switches labels to Gujarati, and position 0 brings
        // back the default strings.
        settings = pickLanguage(signIn(login, shop), 1);
        assertEquals("જમા", AppPreferences.getInstance().getCredit());
        assertTrue(Host.visibleTexts(settings).contains("કૉલર આઈડી"));
        settings = pickLanguage(settings, 0);
        assertTrue(Host.visibleTexts(settings).contains(settings.getString(R.string.caller_id)));
        // The shown text matches the resource string, which now resolves to the English Caller ID,
        // so the default locale is back.
        assertEquals("Caller ID", settings.getString(R.string.caller_id));
    }

    /** Logs in on a login screen already open. */
    private static Activity signIn(Activity login, Shop shop) throws Exception {
        type(login, R.id.userName, shop.user);
        type(login, R.id.password, shop.password);
        return click(login, R.id.btnLogin);
    }

    /** Settings, then its language screen's line at a position; returns the screen then in front. */
    private static Activity pickLanguage(Activity from, int position) throws Exception {
        // Settings is reused when it is already the front screen, else it is started from the
        // given one.
        Activity settings = from instanceof SettingsActivity ? from : Host.start(new Intent(from, SettingsActivity.class));
        Activity select = Host.start(new Intent(settings, SelectLanguageActivity.class));
        row(select.findViewById(R.id.recycler_view_channels), position).performClick();
        // Picking a line finishes the language screen; follow then returns settings as recreated
        // in the new language.
        assertTrue(select.isFinishing());
        return Host.follow(settings);
    }
}
