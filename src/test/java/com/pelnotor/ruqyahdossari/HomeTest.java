/*
 * Robolectric tests that reach Home through AppRun, starting at the splash, so the shared click
 * counter and ad state begin as the app sets them. They check the reading screen's text, the
 * player button, how AppState.clickCount decides whether the interstitial shows, and the two paths
 * that back takes, through the ad or straight to the rate dialog.
 */
package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.pelnotor.ruqyahdossari.a.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home's two buttons, the fourth-click interstitial, leaving Home, and the reading screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void readingButtonOpensBookWithItsText() {
        Home home = AppRun.home();
        home.findViewById(R.id.btn_read).performClick();
        Book book = AppRun.open(home, Book.class);
        // Only the title and the two ends of the content are compared, so edits to the middle of
        // the text leave this passing.
        assertEquals("أدعية الرقية", ((TextView) book.findViewById(R.id.book_title)).getText().toString());
        String text = ((TextView) book.findViewById(R.id.book_content)).getText().toString();
        assertTrue(text.startsWith("أَسْأَلُ اللهَ العظيمَ"));
        assertTrue(text.endsWith("لايغادر سقما )."));
    }

    @Test
    public void playerButtonOpensPlayer() {
        assertTrue(AppRun.player() != null);
    }

    @Test
    public void everyFourthClickShowsTheLoadedAdOrLoadsAnother() {
        Home home = AppRun.home();
        InterstitialAd loaded = home.interstitialAd;
        // Home started loading in onCreate, and under Robolectric the ad has loaded by the time
        // home() returns.
        assertTrue(loaded.isLoaded());
        // The counter starts at -2, so the second click reaches 0, a multiple of four.
        home.findViewById(R.id.btn_read).performClick();
        home.findViewById(R.id.btn_player).performClick();
        assertEquals(0, AppState.clickCount);
        // Showing uses the ad up, so isLoaded turns false, yet Home keeps the same object until
        // the ad closes.
        assertFalse(loaded.isLoaded());
        assertSame(loaded, home.interstitialAd);
        // Running the looper delivers the ad's close, and its listener swaps in a new ad.
        AppRun.idle(0);
        assertNotSame("closing the shown ad loads a new one", loaded, home.interstitialAd);

        // Not loaded yet: the counter steps back and a new ad is loaded.
        AppState.clickCount = 3;
        // A fresh load that has not finished, because the looper has not run.
        home.loadInterstitialAd();
        InterstitialAd loading = home.interstitialAd;
        home.findViewById(R.id.btn_read).performClick();
        // 3 plus one is 4, a multiple of four, but with no ad ready the count ends at 3 again.
        assertEquals(3, AppState.clickCount);
        assertNotSame(loading, home.interstitialAd);
        assertTrue(home.interstitialAd.isLoading());
    }

    @Test
    public void leavingShowsTheAdThenTheRateDialog() {
        Home home = AppRun.home();
        // No ad loaded yet: the dialog at once; its cancel button keeps Home.
        home.loadInterstitialAd();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Idling lets that ad finish loading, so the next back press shows it.
        AppRun.idle(0);
        ShadowDialog.reset();
        home.onBackPressed();
        assertNull("the loaded ad shows first", ShadowDialog.getLatestDialog());
        // The rate dialog appears only once idling has let the ad close.
        AppRun.idle(0);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        // Exit finishes Home without opening another screen.
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
    }
}
