package com.pelnotor.ruqyahdossari;

import android.media.AudioManager;
import android.widget.SeekBar;

    class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
        final PlayerActivity activity;
        VolumeSeekListener(PlayerActivity activity) {
            this.activity = activity;
        }
        /**
         * Sets the music stream volume straight from the bar, with flags 0 so no system volume UI
         * appears.
         */
        public void onProgressChanged(SeekBar p1, int p2, boolean p3) {
            activity.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    p1.getProgress(),
                    0
            );
        }
        public void onStartTrackingTouch(SeekBar p1) {

        }

        public void onStopTrackingTouch(SeekBar p1) {

        }
    }
