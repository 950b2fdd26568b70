/*
 * Confirm handler for the sleep-timer picker. It turns the chosen hours and minutes into
 * milliseconds, schedules a broadcast to the receiver that far from now, starts the on-screen
 * countdown and closes the dialog. The pending intent and alarm manager are kept in shared app
 * state so that the cancel handler can cancel this same alarm.
 */
package com.pelnotor.ruqyahdossari;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;
import com.pelnotor.ruqyahdossari.receiver.Receiver;
import com.shawnlin.numberpicker.NumberPicker;

    class SleepTimerConfirmListener implements View.OnClickListener {
        final PlayerActivity activity;
        final NumberPicker hourPicker, minutePicker;
        final Dialog dialog;
        SleepTimerConfirmListener(PlayerActivity activity, NumberPicker hourPicker, NumberPicker minutePicker, Dialog dialog) {
            this.activity = activity;
            this.hourPicker = hourPicker;
            this.minutePicker = minutePicker;
            this.dialog = dialog;
        }
        @Override
        public void onClick(View view) {
            // The picker values are joined as "hours:minutes" text, so 1 and 30 become "1:30". The
            // shared parser's result is then narrowed to int.
            int ms = (int) AppState.parseTimeMillis(String.valueOf(hourPicker.getValue()) + ":" + String.valueOf(minutePicker.getValue()));
            // Set before the countdown starts, because each countdown tick checks this flag and
            // would otherwise show the stop-timer text.
            AppState.timerActive = true;
            Intent intent = new Intent(activity, Receiver.class);
            AppState.alarmIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT);
            AppState.alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // setExact exists only from KitKat on. Older releases fall back to set, which on those
            // versions fires at the given time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppState.alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ms, AppState.alarmIntent);
            } else {
                AppState.alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + ms, AppState.alarmIntent);
            }
            activity.updateCountdown(System.currentTimeMillis(), ms);
            dialog.dismiss();
        }
    }
