/*
 * One Robolectric test that runs each ViewAnimations call on Home's reading button and idles the
 * looper for a second after each, so the animation has finished before the view's alpha, scale,
 * translation, rotation and visibility are read. An AtomicInteger counts the OnAnimationDone
 * callbacks.
 */
package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pelnotor.ruqyahdossari.a.ViewAnimations;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** ViewAnimations' public calls end in the states that their comments give, on a view of the app. */
@RunWith(RobolectricTestRunner.class)
public class ViewAnimationsTest {
    @Test
    public void callsEndInTheirStates() {
        Home home = AppRun.home();
        View view = home.findViewById(R.id.btn_read);
        AtomicInteger done = new AtomicInteger();
        // A method reference as the callback, so each animation that finishes with a callback adds
        // one.
        ViewAnimations.OnAnimationDone callback = done::incrementAndGet;

        ViewAnimations.fadeIn(view, callback);
        // fadeIn makes the view visible before it animates, not after.
        assertEquals("shown while it fades in", View.VISIBLE, view.getVisibility());
        AppRun.idle(1_000);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1f, view.getAlpha(), 0f);
        // One callback so far.
        assertEquals(1, done.get());
        ViewAnimations.fadeOut(view, callback);
        AppRun.idle(1_000);
        assertEquals(0f, view.getAlpha(), 0f);
        // fadeOut leaves the view VISIBLE at alpha 0 rather than hiding it.
        assertEquals(View.VISIBLE, view.getVisibility());

        ViewAnimations.scaleDown(view, callback);
        AppRun.idle(1_000);
        // scaleDown ends at scale 0, and scaleUp brings it back to 1.
        assertEquals(0f, view.getScaleX(), 0f);
        ViewAnimations.scaleUp(view, callback);
        AppRun.idle(1_000);
        assertEquals(1f, view.getScaleY(), 0f);
        ViewAnimations.pulseAlpha(view);
        AppRun.idle(1_000);
        assertEquals(1f, view.getAlpha(), 0f);

        int height = view.getHeight();
        // The view must be laid out, since its height sets the slide distances.
        assertTrue(height > 0);
        ViewAnimations.slideAway(view);
        AppRun.idle(1_000);
        // slideAway moves it down by twice its height: 200 px for a 100 px view.
        assertEquals(2f * height, view.getTranslationY(), 0f);
        ViewAnimations.slideBackUp(view);
        AppRun.idle(1_000);
        assertEquals(0f, view.getTranslationY(), 0f);
        ViewAnimations.slideOut(view, callback);
        AppRun.idle(1_000);
        // slideOut moves it down by one height and fades it to 0.
        assertEquals(height, view.getTranslationY(), 0f);
        assertEquals(0f, view.getAlpha(), 0f);
        ViewAnimations.slideUpIn(view);
        AppRun.idle(1_000);
        assertEquals(0f, view.getTranslationY(), 0f);
        ViewAnimations.slideDownIn(view, callback);
        AppRun.idle(1_000);
        assertEquals(1f, view.getAlpha(), 0f);

        ViewAnimations.slideOutAndHide(view);
        AppRun.idle(1_000);
        assertEquals(View.GONE, view.getVisibility());
        ViewAnimations.slideUpIn(view);
        // Called while slideUpIn may still be running; hideInstantly takes effect with no idle.
        ViewAnimations.hideInstantly(view);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0f, view.getAlpha(), 0f);

        // Counted from here, since only one more callback is expected.
        int before = done.get();
        ViewAnimations.expandHeightWithCallback(view, callback);
        AppRun.idle(1_000);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(before + 1, done.get());
        ViewAnimations.collapseHeight(view);
        AppRun.idle(1_000);
        assertEquals(View.GONE, view.getVisibility());

        // rotateArrow returns the direction it was given: true turns the view to 135°, false turns
        // it back to 0°.
        assertTrue(ViewAnimations.rotateArrow(view, true));
        AppRun.idle(1_000);
        assertEquals(135f, view.getRotation(), 0f);
        assertFalse(ViewAnimations.rotateArrow(view, false));
        AppRun.idle(1_000);
        assertEquals(0f, view.getRotation(), 0f);
    }
}
