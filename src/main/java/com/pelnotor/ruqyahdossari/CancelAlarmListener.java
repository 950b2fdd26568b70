/*
 * Dialog button handler that turns the sleep timer off: it clears the shared flag, swaps the
 * countdown text for the stop-timer text and cancels the scheduled alarm.
 */
package com.pelnotor.ruqyahdossari;

import android.content.DialogInterface;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;

    class CancelAlarmListener implements DialogInterface.OnClickListener {
        final PlayerActivity activity;
        CancelAlarmListener(PlayerActivity activity) {
            this.activity = activity;
        }
        public void onClick(DialogInterface dialog, int which) {
            // Cleared so that a countdown tick that is already pending stops updating.
            AppState.timerActive = false;
            PlayerActivity.stopTimerText.setVisibility(View.VISIBLE);
            PlayerActivity.timerText.setVisibility(View.GONE);
            AppState.alarmManager.cancel(AppState.alarmIntent);
        }
    }
