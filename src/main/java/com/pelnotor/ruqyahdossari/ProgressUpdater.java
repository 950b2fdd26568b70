/*
 * Self-rescheduling Runnable that refreshes the activity's progress bar and time labels once per
 * second while audio plays. The bar works in whole seconds, and the labels get raw milliseconds
 * through formatTime.
 */
package com.pelnotor.ruqyahdossari;

import com.pelnotor.ruqyahdossari.a.AppState;

    class ProgressUpdater implements Runnable {
        final PlayerActivity activity;
        ProgressUpdater(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void run() {
            if (PlayerService.player != null) {
                if (AppState.audioPlaying) {
                    // The cast applies before the division, so a 185,500 ms duration gives a max
                    // of 185.
                    activity.progressBar.setMax((int) PlayerService.player.getDuration() / 1000);

                    int currentPosition = (int) PlayerService.player.getCurrentPosition() / 1000;
                    activity.progressBar.setProgress(currentPosition);

                    activity.currentDurationLabel.setText(activity.formatTime((int) PlayerService.player.getCurrentPosition()));
                    activity.totalDurationLabel.setText(activity.formatTime((int) PlayerService.player.getDuration()));

                    // It reposts only in the playing branch, so the loop ends once playback stops
                    // or the player is null, and it must be posted again to resume.
                    activity.handler.postDelayed(this, 1000);
                }
            }
        }
    }
