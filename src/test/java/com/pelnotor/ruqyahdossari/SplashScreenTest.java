/*
 * One Robolectric test of the launcher splash, which steps through its two delayed tasks by
 * advancing the main looper by hand.
 */
package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start: the launcher activity shows its progress, hides it at 3 s and opens Home at 3.2 s. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void startHidesProgressThenOpensHome() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        View progress = splash.findViewById(R.id.lyt_progress);
        // The progress layout is visible straight after setup.
        assertEquals(View.VISIBLE, progress.getVisibility());

        // At 3000 ms the progress is hidden, but Home has not started and the splash is still
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, progress.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 200 ms more: Home starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // By then the splash's own interstitial has loaded.
        assertTrue(splash.interstitialAd.isLoaded());
    }
}
