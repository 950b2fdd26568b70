package com.pelnotor.ruqyahdossari;

import android.view.View;

    class SecondActionListener implements View.OnClickListener {
        final PlayerActivity activity;
        SecondActionListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            // Playback stop is handled by the activity.
            activity.stopPlayback();
        }
    }
