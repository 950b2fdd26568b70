package com.pelnotor.ruqyahdossari;

import android.view.View;

    class FirstActionListener implements View.OnClickListener {
        final PlayerActivity activity;
        FirstActionListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View p1) {
            // Playback start is handled by the activity.
            activity.startPlayback();
        }
    }
