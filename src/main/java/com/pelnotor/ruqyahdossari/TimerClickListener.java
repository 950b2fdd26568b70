/*
 * Timer button handler. While audio plays, it opens the set-timer dialog, or the cancel dialog if
 * a timer is already running. Otherwise it shows a short toast from the app's string resources.
 */
package com.pelnotor.ruqyahdossari;

import android.view.View;
import android.widget.Toast;

import com.pelnotor.ruqyahdossari.a.AppState;

    class TimerClickListener implements View.OnClickListener {
        final PlayerActivity activity;
        TimerClickListener(PlayerActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            if (AppState.audioPlaying) {
                if(!AppState.timerActive)
                    activity.showTimerDialog();
                else activity.showCancelTimerDialog();
            } else Toast.makeText(AppState.context, activity.getString(R.string.not_start_fm), Toast.LENGTH_SHORT).show();
        }
    }
