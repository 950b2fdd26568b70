/*
 * Robolectric tests of the sleep timer on the player screen. A one-minute timer set through the
 * picker dialog schedules an RTC_WAKEUP alarm and starts the countdown. The tests then fire that
 * alarm's PendingIntent, cancel it through the yes/no dialog, press the timer with nothing
 * playing, and feed a few strings to AppState.parseTimeMillis.
 */
package com.pelnotor.ruqyahdossari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sleep timer: set, count down, cancel, the alarm stopping playback; parseTimeMillis. */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    private PlayerActivity player;

    /** Plays, then sets a timer of one minute through the dialog. */
    private ShadowAlarmManager setOneMinute() {
        player = AppRun.player();
        // Playback starts first, because with nothing playing the timer button only shows a toast.
        player.findViewById(R.id.btn_play).performClick();
        AppRun.deliver();
        player.findViewById(R.id.btn_timer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.hour_picker)).setValue(0);
        ((NumberPicker) dialog.findViewById(R.id.minute_picker)).setValue(1);
        // Read just before confirming, so the alarm's trigger time can be bounded.
        long now = System.currentTimeMillis();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) player.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The app reads the wall clock, which runs on by itself under Robolectric.
        assertEquals(now + 60_000, alarm.triggerAtTime, 1_000);
        assertEquals(View.VISIBLE, PlayerActivity.timerText.getVisibility());
        assertEquals(View.GONE, PlayerActivity.stopTimerText.getVisibility());
        // The clock may already have crossed a second, so 00:59 is accepted too.
        assertTrue(PlayerActivity.timerText.getText().toString().matches("01:00|00:59"));
        // Cleared, so the next check shows that a new tick wrote the text.
        PlayerActivity.timerText.setText("");
        // A second later the posted CountdownTick has rewritten it.
        AppRun.idle(1_000);
        assertTrue("it ticks each second", PlayerActivity.timerText.getText().toString().matches("01:00|00:5\\d"));
        return alarms;
    }

    @Test
    public void alarmStopsPlayback() throws Exception {
        ShadowAlarmManager alarms = setOneMinute();
        // Sends the alarm's PendingIntent as the system would when it goes off.
        alarms.peekNextScheduledAlarm().operation.send();
        AppRun.idle(0);
        assertFalse(AppState.timerActive);
        assertEquals("لقد تم إيقاف التطبيق", ShadowToast.getTextOfLatestToast());
        // The alarm path shows a toast, puts the play icon back and queues a stop, which deliver
        // hands over next.
        assertEquals(R.drawable.btn_play, shadowOf(PlayerActivity.playButton.getDrawable()).getCreatedFromResId());
        assertEquals(PlayerService.ACTION_STOP, AppRun.deliver());
        assertNull(PlayerService.player);
        // After the stop, the next countdown tick brings back the no-timer text.
        AppRun.idle(1_000);
        assertEquals(View.VISIBLE, PlayerActivity.stopTimerText.getVisibility());
    }

    @Test
    public void cancelOnlyOnYes() {
        ShadowAlarmManager alarms = setOneMinute();
        player.findViewById(R.id.btn_timer).performClick();
        // No keeps the timer: the flag and the alarm both remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle(0);
        assertTrue(AppState.timerActive);
        assertTrue(alarms.peekNextScheduledAlarm() != null);

        player.findViewById(R.id.btn_timer).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Yes clears the flag, cancels the alarm and swaps which timer text shows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(0);
        assertFalse(AppState.timerActive);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(View.VISIBLE, PlayerActivity.stopTimerText.getVisibility());
        assertEquals(View.GONE, PlayerActivity.timerText.getVisibility());
    }

    @Test
    public void timerButtonWithNothingPlayingOnlySaysSo() {
        PlayerActivity player = AppRun.player();
        player.findViewById(R.id.btn_timer).performClick();
        // With nothing playing the click only shows a toast, and no dialog opens.
        assertEquals(player.getString(R.string.not_start_fm), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void parseTimeMillis() {
        // The h:mm form gives 1 h 30 min = 5 400 000 ms, and a dot works as the separator too. A
        // bare number or a trailing unit gives 0.
        assertEquals(5_400_000L, AppState.parseTimeMillis("1:30"));
        assertEquals(5_400_000L, AppState.parseTimeMillis("1.30"));
        assertEquals(0L, AppState.parseTimeMillis("90"));
        assertEquals(0L, AppState.parseTimeMillis("1:30 h"));
    }
}
