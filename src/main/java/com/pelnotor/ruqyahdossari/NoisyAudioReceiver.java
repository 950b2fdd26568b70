/*
 * Broadcast receiver tied to a player service that checks the shared static player on every
 * broadcast it gets.
 */
package com.pelnotor.ruqyahdossari;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

    /**
     * Toggles playback when the player reports playing, so audio becoming noisy pauses it.
     */
    class NoisyAudioReceiver extends BroadcastReceiver {
        final PlayerService service;
        NoisyAudioReceiver(PlayerService service) {
            this.service = service;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception, including a null static player, is caught and printed so the receiver
            // callback cannot crash.
            try {
                // togglePlayback is called only while playWhenReady is true, so a broadcast that
                // arrives while paused leaves playback alone.
                if (PlayerService.player.getPlayWhenReady()) {
                    service.togglePlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
