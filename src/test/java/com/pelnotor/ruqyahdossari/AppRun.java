package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelnotor.ruqyahdossari.a.AppState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Runs the app from its start as a user does, and hands started services their intents. */
final class AppRun {
    private static PlayerService service;

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** SplashScreen, then the Home that it opens; the shared state starts as the app sets it. */
    static Home home() {
        // Static state outlives a test, so each run resets it; -2 makes the second counted click
        // land on 0.
        AppState.clickCount = -2;
        AppState.audioPlaying = false;
        AppState.timerActive = false;
        PlayerService.player = null;
        service = null;
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Long enough for the splash's delayed tasks to open Home.
        idle(3200);
        return open(splash, Home.class);
    }

    /** The player screen, opened from Home's player button. */
    static PlayerActivity player() {
        Home home = home();
        home.findViewById(R.id.btn_player).performClick();
        return open(home, PlayerActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the exact started intent, so its extras reach onCreate.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Hands every intent started for PlayerService to it, creating it when it is not running, as
     * Android does, then lets the main looper run; returns the last action.
     */
    static String deliver() {
        String action = null;
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Going by the static player: stopping nulls it, so the next intent builds a new
            // service.
            if (PlayerService.player == null) {
                service = Robolectric.buildService(PlayerService.class, intent).create().get();
            }
            service.onStartCommand(intent, 0, 1);
            action = intent.getAction();
        }
        // Runs whatever the commands posted to the main looper before returning.
        idle(0);
        return action;
    }
}
