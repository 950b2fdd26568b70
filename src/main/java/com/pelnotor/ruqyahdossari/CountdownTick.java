/*
 * One step of the sleep-timer countdown, run as a Runnable. While the shared timer flag is set, it
 * passes its start time and duration back to the activity's countdown update.
 */
package com.pelnotor.ruqyahdossari;

import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;

    class CountdownTick implements Runnable {
        final PlayerActivity activity;
        final long startTime;
        final int duration;
        CountdownTick(PlayerActivity activity, long startTime, int duration) {
            this.activity = activity;
            this.startTime = startTime;
            this.duration = duration;
        }
        @Override
        public void run() {
            if (AppState.timerActive) {
                activity.updateCountdown(startTime, duration);
            } else {
                // The timer is off, so only the display is reset to its idle state and the alarm
                // is left alone.
                PlayerActivity.stopTimerText.setVisibility(View.VISIBLE);
                PlayerActivity.timerText.setVisibility(View.GONE);
            }
        }
    }
