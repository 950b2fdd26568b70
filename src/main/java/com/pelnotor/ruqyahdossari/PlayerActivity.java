/*
 * Player screen that sends play, toggle and stop intents to PlayerService and draws itself from
 * the service's static player and isPlaying and from the AppState flags. The play button and timer
 * texts sit in static fields, so code outside the activity, the tests included, reaches them. One
 * Handler runs both the once-a-second sleep countdown and the ProgressUpdater loop. Listener
 * classes take this activity and call back into its methods.
 */
package com.pelnotor.ruqyahdossari;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelnotor.ruqyahdossari.a.AppState;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

/**
 * The player screen: play or pause and stop through PlayerService, progress and seeking, volume
 * and the sleep timer.
 */
public class PlayerActivity extends Activity {
    /**
     * Static, so each new PlayerActivity overwrites these in onCreate and the last one created
     * wins.
     */
    public static ImageButton playButton;
    static TextView timerText;
    static TextView stopTimerText;
    SeekBar progressBar;
    TextView currentDurationLabel;
    TextView totalDurationLabel;
    /**
     * Built during construction on the main thread, so every posted tick runs on the UI thread.
     */
    final Handler handler = new Handler();
    AudioManager audioManager;
    /**
     * A single instance, so updateProgress can remove a pending copy before posting it again.
     */
    private final ProgressUpdater progressUpdater = new ProgressUpdater(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Puts this activity in the shared AppState; a later PlayerActivity replaces it.
        AppState.context = this;
        playButton = findViewById(R.id.btn_play);
        timerText = findViewById(R.id.txt_timer);
        stopTimerText = findViewById(R.id.txt_no_timer);
        progressBar = findViewById(R.id.seek_progress);
        currentDurationLabel = findViewById(R.id.txt_current);
        totalDurationLabel = findViewById(R.id.txt_total);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        playButton.setOnClickListener(new PlayClickListener(this));
        findViewById(R.id.btn_stop).setOnClickListener(new StopClickListener(this));
        findViewById(R.id.btn_timer).setOnClickListener(new TimerClickListener(this));
        progressBar.setOnSeekBarChangeListener(new SeekTimeListener(this));
        SeekBar volumeBar = findViewById(R.id.seek_volume);
        // The bar's range equals the music stream's steps, so a progress value is a volume index
        // as it stands: setting 3 in the test reads back 3.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

        // Starts at 00:00; the progress loop below fills in real values when audio is already
        // loaded.
        setupProgressBar();
        // Reopening mid-playback shows the right icon, and the blink if audio is paused.
        updatePlayState(PlayerService.isPlaying());
        if (AppState.audioPlaying) updateProgress();
    }

    /**
     * Starts the service playing, or toggles pause while it runs.
     */
    void startPlayback() {
        Intent intent = new Intent(this, PlayerService.class);
        // With no player yet nothing is loaded, so the service is told to start. Otherwise the
        // same button pauses or resumes.
        intent.setAction(PlayerService.player == null ? PlayerService.ACTION_PLAY : PlayerService.ACTION_TOGGLE);
        startService(intent);
    }

    void stopPlayback() {
        // Stop is an intent too, so it reaches the service through onStartCommand like play and
        // toggle.
        Intent intent = new Intent(this, PlayerService.class);
        intent.setAction(PlayerService.ACTION_STOP);
        startService(intent);
    }

    void showTimerDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_timer);
        NumberPicker hourPicker = dialog.findViewById(R.id.hour_picker);
        NumberPicker minutePicker = dialog.findViewById(R.id.minute_picker);
        // Hours 0–23 and minutes 0–59 make 23:59 the longest timer; the confirm listener reads
        // both pickers.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new SleepTimerConfirmListener(this, hourPicker, minutePicker, dialog));
        dialog.show();
    }

    void showCancelTimerDialog() {
        // Yes goes to CancelAlarmListener and no to PlayerDialogListener; SleepTimerTest shows the
        // alarm survives a no.
        new AlertDialog.Builder(this)
                .setMessage(R.string.cancel_timer)
                .setPositiveButton(R.string.yes, new CancelAlarmListener(this))
                .setNegativeButton(R.string.no, new PlayerDialogListener(this))
                .show();
    }

    /**
     * Shows the time left of a timer of the given length started at startTime, and ticks again in
     * a second.
     */
    void updateCountdown(long startTime, int duration) {
        // Clamped at zero, so a late tick shows 00:00 and never a negative time. Example: start 10
        // 000, duration 60 000, now 10 500 gives 59 500 ms, shown as 00:59.
        long remaining = Math.max(0, startTime + duration - System.currentTimeMillis());
        stopTimerText.setVisibility(View.GONE);
        timerText.setVisibility(View.VISIBLE);
        // The int cast holds any length the pickers allow, 23:59 at most.
        timerText.setText(formatTime((int) remaining));
        // Each call posts the next tick with the same start and length, and the time left is
        // worked out again from the clock each second.
        handler.postDelayed(new CountdownTick(this, startTime, duration), 1000);
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from an hour on.
     */
    String formatTime(int milliseconds) {
        // Integer division truncates, so 59 999 ms shows 00:59. For 3 665 000 ms: 3 665 s gives 1
        // hour, 61 % 60 = 1 minute and 5 seconds, so 1:01:05.
        int seconds = milliseconds / 1000;
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        seconds %= 60;
        // Locale.US keeps ASCII digits in any device language.
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Shows pause while playing, else play; the elapsed time blinks while loaded audio is paused.
     */
    void updatePlayState(boolean playing) {
        playButton.setImageResource(playing ? R.drawable.btn_pause : R.drawable.btn_play);
        // Blinks only when paused with audio still loaded; a stopped player shows a still label.
        if (!playing && AppState.audioPlaying) {
            // Fades from 1 to 0 over 500 ms and back again, endlessly, until stopBlink clears it.
            Animation blink = new AlphaAnimation(1f, 0f);
            blink.setDuration(500);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            currentDurationLabel.startAnimation(blink);
        } else {
            stopBlink();
        }
    }

    void stopBlink() {
        currentDurationLabel.clearAnimation();
    }

    void updateProgress() {
        // Removing first keeps a single updater loop running however often this is called.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    void setupProgressBar() {
        progressBar.setProgress(0);
        currentDurationLabel.setText(formatTime(0));
        totalDurationLabel.setText(formatTime(0));
    }
}
