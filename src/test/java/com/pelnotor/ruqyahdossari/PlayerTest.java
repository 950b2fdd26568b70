/*
 * Robolectric tests of PlayerActivity and PlayerService together. Clicks queue intents for the
 * service, AppRun.deliver hands them over, and idling the looper moves playback on. Play state is
 * checked in three places at once: PlayerService.isPlaying, the play button's drawable and the
 * title of the notification's second action. The tests also cover the end of the track, the wake
 * lock, seeking, volume, the notification's actions, audio focus and noisy-audio broadcasts.
 */
package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.PowerManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelnotor.ruqyahdossari.a.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** The player: play, pause, stop, the track's end, progress, volume, notification, interruptions. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private PlayerActivity player;

    /**
     * No player exists yet, so the first click must send ACTION_PLAY.
     */
    private PlayerActivity play() {
        player = AppRun.player();
        player.findViewById(R.id.btn_play).performClick();
        assertEquals(PlayerService.ACTION_PLAY, AppRun.deliver());
        return player;
    }

    private int button() {
        // Which drawable resource the static play button was last set from.
        return shadowOf(PlayerActivity.playButton.getDrawable()).getCreatedFromResId();
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's notification sits under id 101 and is null once removed.
        return shadowOf(manager).getNotification(101);
    }

    /**
     * All three must agree, so a gap between service, screen and notification fails here.
     */
    private void assertPlaying(boolean playing) {
        assertEquals(playing, PlayerService.isPlaying());
        assertEquals(playing ? R.drawable.btn_pause : R.drawable.btn_play, button());
        assertEquals(playing ? "Pause" : "Play", notification().actions[1].title.toString());
    }

    @Test
    public void playPauseResumeAndStop() {
        play();
        assertTrue(AppState.audioPlaying);
        assertPlaying(true);
        Notification notification = notification();
        assertEquals(AppState.appTitle, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Index 1 is play or pause and index 3 is Close.
        assertEquals(4, notification.actions.length);
        assertEquals("Close", notification.actions[3].title.toString());

        PlayerActivity.playButton.performClick();
        assertEquals(PlayerService.ACTION_TOGGLE, AppRun.deliver());
        assertPlaying(false);
        PlayerActivity.playButton.performClick();
        AppRun.deliver();
        assertPlaying(true);
        // A direct call on the service, with no intent, and the button and notification still
        // follow it.
        PlayerService.getInstance().togglePlayback();
        assertPlaying(false);

        player.findViewById(R.id.btn_stop).performClick();
        assertEquals(PlayerService.ACTION_STOP, AppRun.deliver());
        // Stop clears the static player, so the next play click sends ACTION_PLAY again.
        assertNull(PlayerService.player);
        assertNull(notification());
        assertEquals(R.drawable.btn_play, button());
    }

    @Test
    public void trackEndRewindsAndStops() {
        play();
        // The placeholder lasts 30 s, so it is still playing at 29 s.
        AppRun.idle(29_000);
        assertTrue(PlayerService.isPlaying());
        // Two more seconds pass the end at 30 s: the player is back at 0 and a stop intent is
        // waiting.
        AppRun.idle(2_000);
        assertEquals(0, PlayerService.player.getCurrentPosition());
        assertEquals(PlayerService.ACTION_STOP, AppRun.deliver());
        assertNull(PlayerService.player);
        assertFalse(AppState.audioPlaying);
    }

    @Test
    public void wakeLockLastsAsLongAsPlayback() {
        play();
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        SeekBar bar = player.progressBar;
        // A user seek to 0 every 25 s restarts the 30 s track, so 75 s go by without reaching its
        // end while the lock must stay held.
        for (int i = 0; i < 3; i++) {
            AppRun.idle(25_000);
            shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        }
        assertTrue("held after 75 s of playback", lock.isHeld());
        player.findViewById(R.id.btn_stop).performClick();
        AppRun.deliver();
        assertFalse(lock.isHeld());
    }

    @Test
    public void progressFollowsPlaybackAndOnlyADragSeeks() {
        play();
        // At 5.5 s the bar counts whole seconds, so it reads 5.
        AppRun.idle(5_500);
        SeekBar bar = player.progressBar;
        // The placeholder is 30 s of 32 kbit/s audio.
        assertEquals(30, bar.getMax());
        assertEquals(5, bar.getProgress());
        assertEquals("00:05", ((TextView) player.findViewById(R.id.txt_current)).getText().toString());
        assertEquals("00:30", ((TextView) player.findViewById(R.id.txt_total)).getText().toString());

        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // fromUser is true, so the listener seeks: 20 on the bar becomes 20 000 ms.
        listener.onProgressChanged(bar, 20, true);
        assertEquals(20_000, PlayerService.player.getCurrentPosition());
        // setProgress from code reports fromUser false, so the position does not change.
        bar.setProgress(2);
        assertEquals(20_000, PlayerService.player.getCurrentPosition());
        // 3 665 s is 1 h 1 min 5 s, which takes the form with hours.
        assertEquals("1:01:05", player.formatTime(3_665_000));
    }

    @Test
    public void volumeBarSetsTheMusicVolume() {
        PlayerActivity player = AppRun.player();
        ((SeekBar) player.findViewById(R.id.seek_volume)).setProgress(3);
        // The volume bar's listener put progress 3 straight onto the music stream.
        assertEquals(3, player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void notificationActionsToggleAndClose() throws Exception {
        play();
        // Sending action 1's PendingIntent queues a toggle for deliver.
        notification().actions[1].actionIntent.send();
        assertEquals(PlayerService.ACTION_TOGGLE, AppRun.deliver());
        assertPlaying(false);
        notification().actions[1].actionIntent.send();
        AppRun.deliver();
        assertPlaying(true);
        // Close, index 3, queues a stop that releases the player.
        notification().actions[3].actionIntent.send();
        assertEquals(PlayerService.ACTION_STOP, AppRun.deliver());
        assertNull(PlayerService.player);
    }

    @Test
    public void focusLossAndNoisyAudioPause() {
        play();
        AudioManager audio = player.audioManager;
        // Calls the listener that the service passed with its focus request; a full loss pauses.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // The pause lands only once the looper runs.
        AppRun.idle(0);
        assertPlaying(false);

        PlayerActivity.playButton.performClick();
        AppRun.deliver();
        assertPlaying(true);
        // The noisy-audio broadcast, as sent when headphones are unplugged, pauses just as a focus
        // loss does.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        AppRun.idle(0);
        assertPlaying(false);

        player.findViewById(R.id.btn_stop).performClick();
        AppRun.deliver();
        assertTrue("stopping unregisters the noisy-audio receiver", shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof NoisyAudioReceiver));
    }
}
