package com.pelnotor.ruqyahdossari;

import android.widget.SeekBar;

import com.google.android.exoplayer2.SimpleExoPlayer;

    class SeekTimeListener implements SeekBar.OnSeekBarChangeListener {
        final PlayerActivity activity;
        SeekTimeListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onProgressChanged(SeekBar p1, int p2, boolean p3) {
            // Only user drags seek; skipping programmatic updates stops the refresh loop from
            // seeking the player.
            if (!p3) return;
            SimpleExoPlayer player = PlayerService.player;
            // Bar progress is in seconds, so it is converted to milliseconds; example: 90 becomes
            // 90000.
            if (player != null) player.seekTo((long) (p2*1000));
        }
        @Override
        public void onStartTrackingTouch(SeekBar p1) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar p1) {
        }
    }
