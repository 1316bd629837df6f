/*
 * Checks that rates from the feed reach three places: the live-rates screen, the main screen and
 * the time-lock dialog. The feed sends the contents of the file it watches, and sends again when
 * that file changes. A test that needs new prices copies the shipped file to a temp file and edits
 * the copy. rows() polls until a list reaches the expected size, because the feed's messages
 * arrive off the main thread.
 */
package selrovia.goldlite.aeditsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Supplier;

import app.support.AppPreferences;
import selrovia.goldlite.aeditsoft.activity.liverates.ActivityLiveRates;
import standin.Host;
import standin.Store;

/** Live rates from the feed stand-in: their screen, the main screen and the time-lock dialog. */
public class LiveRatesTest extends AppTest {

    @After
    public void shippedRates() {
        // Points the feed back at the shipped file, so a test that switched to a temp file does
        // not change what the next test sees.
        Host.ratesFeed().watch(Path.of("stubs/host/standin/rates.txt"));
    }

    /** Lets the app take the feed's messages until the list holds that many rows. */
    static RecyclerView rows(Supplier<RecyclerView> list, int count) throws Exception {
        // Polls for up to 10 seconds, sleeping 50 ms between settles. The assertion then reports
        // the real count if the wait ran out.
        waitFor(10_000, () -> list.get().getAdapter().getItemCount() == count);
        assertEquals(count, list.get().getAdapter().getItemCount());
        return list.get();
    }

    @Test
    public void liveRatesScreenShowsEachCitysRatesAndFollowsTheFeed() throws Exception {
        Shop shop = new Shop().withCustomerAndItem();
        Store.Customer anil = RemindersAccountsTest.customer(shop, "Anil Jewellers");
        RemindersAccountsTest.voucher(anil, 2, 1, "01/05/2026", RemindersAccountsTest.row(5, 2, 1, -6000)).rows.get(0).rate = 60000;
        // Copies the shipped rates, so the rewrite below changes only this test's file.
        Path rates = Files.createTempFile("rates", ".txt");
        Files.write(rates, Files.readAllLines(Path.of("stubs/host/standin/rates.txt")));
        Host.ratesFeed().watch(rates);

        Activity screen = Host.start(new Intent(logIn(shop), ActivityLiveRates.class));
        RecyclerView ahmedabad = rows(() -> screen.findViewById(R.id.lst_ahd), 2);
        RecyclerView rajkot = rows(() -> screen.findViewById(R.id.lst_rajkot), 2);
        assertEquals("GOLD", text(row(ahmedabad, 0), R.id.tvMainProductName));
        assertEquals("SILVERSILY", text(row(ahmedabad, 1), R.id.tvMainProductName));
        assertEquals("62500", text(row(ahmedabad, 0), R.id.tvsellValue));
        assertEquals(View.VISIBLE, row(ahmedabad, 0).findViewById(R.id.tvsellValue).getVisibility());
        assertEquals("SILVERCHORSA", text(row(rajkot, 1), R.id.tvMainProductName));
        // The rate cut of 1 fine for 6000 Rs: 60000 for 10 g.
        assertTrue(shown(screen, R.id.tvLiveRatesNarration).contains("1.000 gm fine at an average rate of Rs 60000.000 per 10 gm, and "));

        // Tapping the Ahmedabad header hides its list, and tapping it again shows it.
        screen.findViewById(R.id.llAhdRates).performClick();
        assertEquals(View.GONE, ahmedabad.getVisibility());
        screen.findViewById(R.id.llAhdRates).performClick();
        assertEquals(View.VISIBLE, ahmedabad.getVisibility());

        // The feed sends again when its file changes: a new price and the sell column turned off.
        Files.write(rates, java.util.List.of("Sell~false~Diff~true", "GOLDAHD 63000 62900 63100 62100 500 up"));
        // The new file has a single Ahmedabad line, so that list drops to 1 row.
        rows(() -> screen.findViewById(R.id.lst_ahd), 1);
        waitFor(10_000, () -> row(ahmedabad, 0).findViewById(R.id.tvsellValue).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(ahmedabad, 0).findViewById(R.id.tvsellValue).getVisibility());
        // The new message has no Rajkot line, so the Rajkot list empties.
        assertEquals(0, rajkot.getAdapter().getItemCount());
    }

    @Test
    public void mainScreenShowsTheSameFeed() throws Exception {
        Activity main = logIn(new Shop());
        // The main screen fills its Rajkot list from the shipped file, which gives two rows.
        RecyclerView rajkot = rows(() -> main.findViewById(R.id.lst_rajkot), 2);
        assertEquals("GOLD", text(row(rajkot, 0), R.id.tvMainProductName));
        // With no rate cuts the live-rates narration gives a rate of 0.
        Activity screen = Host.start(new Intent(main, ActivityLiveRates.class));
        assertTrue(shown(screen, R.id.tvLiveRatesNarration).contains("Rs 0.000 per 10 gm"));
    }

    @Test
    public void timeLockDialogShowsTheRatesWhileItCountsDown() throws Exception {
        // A time lock set to the current time makes the login screen show a countdown dialog, held
        // in the fragment tagged "datePicker".
        AppPreferences.getInstance().setTimeLock(System.currentTimeMillis());
        Activity login = Host.launch();
        Dialog timer = ((DialogFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        RecyclerView ahmedabad = rows(() -> timer.findViewById(R.id.lst_ahd), 2);
        assertEquals("GOLD", text(row(ahmedabad, 0), R.id.tvMainProductName));
        // Leaves the lock at 10 minutes before time zero (−600000 ms), a time long past.
        AppPreferences.getInstance().setTimeLock(0 - 10 * 60 * 1000);
    }
}
