/*
 * Click handler that forwards any tap to the player activity's stopPlayback, whichever view was
 * clicked.
 */
package com.pelnotor.ruqyahdossari;

import android.view.View;

    class StopClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        StopClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.stopPlayback();
        }
    }
