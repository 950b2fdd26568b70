package com.pelnotor.ruqyahdossari;

import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;

    /**
     * Ticks the countdown while a timer is active; once cleared, shows the stop text in place of
     * the timer.
     */
    class PlaybackRunnable implements Runnable {
        final PlayerActivity activity;
        final long position;
        final int count;
        PlaybackRunnable(PlayerActivity activity, long position, int count) {
            this.activity = activity;
            this.position = position;
            this.count = count;
        }
        @Override
        public void run() {
            if (AppState.timerActive) {
                // Passes the original start time and duration on so the countdown keeps working
                // from them.
                activity.updateCountdown(position, count);
            } else {
                PlayerActivity.stopTimerText.setVisibility(View.VISIBLE);
                PlayerActivity.timerText.setVisibility(View.GONE);
            }
        }
    }
