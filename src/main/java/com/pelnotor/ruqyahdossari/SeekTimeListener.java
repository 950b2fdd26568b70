/*
 * Seek bar listener that moves the shared player when the user drags the bar, treating the bar's
 * progress as seconds.
 */
package com.pelnotor.ruqyahdossari;

import android.widget.SeekBar;

import com.google.android.exoplayer2.SimpleExoPlayer;

    class SeekTimeListener implements SeekBar.OnSeekBarChangeListener {
        final PlayerActivity activity;
        SeekTimeListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes made by code, such as the once-per-second progress refresh, are ignored so
            // they never seek the player.
            if (!fromUser) return;
            SimpleExoPlayer player = PlayerService.player;
            // Converts seconds to milliseconds: progress 90 seeks to 90,000 ms.
            if (player != null) player.seekTo(progress * 1000);
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
