package com.pelnotor.ruqyahdossari;

import android.media.AudioManager;

/**
 * Pauses playback when another app takes the audio focus, for good or for a while.
 */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    final PlayerService service;

    AudioFocusListener(PlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only a full or brief loss pauses; a duckable loss or regaining focus leaves playback as
        // it is.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            service.pauseIfPlaying();
        }
    }
}
