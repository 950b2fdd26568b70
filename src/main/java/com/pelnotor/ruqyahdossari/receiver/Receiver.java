/*
 * When a broadcast arrives while AppState.timerActive is set, clears the timer and marks a stop as
 * pending; if audio is also playing, it shows the play icon, rewinds the player and sends the stop
 * action to PlayerService, and a toast follows in every timer case. With the timer off nothing
 * happens.
 */
package com.pelnotor.ruqyahdossari.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.pelnotor.ruqyahdossari.PlayerActivity;
import com.pelnotor.ruqyahdossari.PlayerService;
import com.pelnotor.ruqyahdossari.R;
import com.pelnotor.ruqyahdossari.a.AppState;

public class Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("aaa", "onreceive");

        if (AppState.timerActive) {
            Log.e("aaa", "timer");
            Log.e("aaa", "Audio stop");
            AppState.timerActive = false;
            AppState.stopPending = true;
            // The static button and player are used directly, so this branch needs both to exist
            // whenever audioPlaying is true.
            if (AppState.audioPlaying) {
                PlayerActivity.playButton.setImageResource(R.drawable.btn_play);
                PlayerService.player.seekTo(0L);

                Intent i = new Intent(context, PlayerService.class);
                i.setAction(PlayerService.ACTION_STOP);
                context.startService(i);
            }
            Toast.makeText(context, "لقد تم إيقاف التطبيق", Toast.LENGTH_SHORT).show();
        }

    }
}
