// Stand-in for the audio player (not the real library): it plays no sound but keeps real state.
// Preparing reads the media through its source to learn the duration and becomes ready later on
// the main looper; the position moves with SystemClock while playing; the listeners hear of a
// change at once, and of readiness and the end when they come.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final Runnable ended = this::end;
    private boolean playWhenReady;
    private int state = Player.STATE_IDLE;
    private long durationMs;
    private long positionMs;
    private long anchoredAt;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        state = Player.STATE_BUFFERING;
        seekTo(0);
        try {
            // Reads all the media on the calling thread to get the duration; the library's prepare
            // returns at once and loads elsewhere.
            durationMs = mediaSource.durationMs();
            handler.post(() -> {
                if (state != Player.STATE_BUFFERING) return;
                state = Player.STATE_READY;
                anchoredAt = SystemClock.elapsedRealtime();
                tell();
                scheduleEnd();
            });
        } catch (IOException e) {
            state = Player.STATE_IDLE;
            handler.post(() -> {
                for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerError(new ExoPlaybackException(e));
            });
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        positionMs = getCurrentPosition();
        anchoredAt = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        tell();
        scheduleEnd();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getCurrentPosition() {
        if (state != Player.STATE_READY || !playWhenReady) return positionMs;
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - anchoredAt);
    }

    public long getDuration() {
        // Gives 0 before a prepare; the library gives C.TIME_UNSET.
        return durationMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        anchoredAt = SystemClock.elapsedRealtime();
        scheduleEnd();
    }

    public void stop() {
        positionMs = getCurrentPosition();
        state = Player.STATE_IDLE;
        tell();
        scheduleEnd();
    }

    /** Releases the player: no listener hears from it again. */
    public void release() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(ended);
        if (state == Player.STATE_READY && playWhenReady) handler.postDelayed(ended, durationMs - positionMs);
    }

    private void end() {
        positionMs = durationMs;
        state = Player.STATE_ENDED;
        tell();
    }

    private void tell() {
        for (Player.EventListener listener : new ArrayList<>(listeners)) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
