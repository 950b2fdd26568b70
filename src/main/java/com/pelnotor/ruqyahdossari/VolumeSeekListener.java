/*
 * Maps the seek bar directly onto the music stream volume, so the bar's range has to match the
 * stream's volume steps.
 */
package com.pelnotor.ruqyahdossari;

import android.media.AudioManager;
import android.widget.SeekBar;

    class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
        final PlayerActivity activity;
        VolumeSeekListener(PlayerActivity activity) {
            this.activity = activity;
        }
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Applies on every change, including changes made by code, because fromUser is not
            // checked. Flags of 0 request no volume UI or sound.
            activity.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    seekBar.getProgress(),
                    0
            );
        }
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
