/*
 * Click handler that forwards any tap to the player activity's startPlayback, whichever view was
 * clicked.
 */
package com.pelnotor.ruqyahdossari;

import android.view.View;

    class PlayClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        PlayClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.startPlayback();
        }
    }
