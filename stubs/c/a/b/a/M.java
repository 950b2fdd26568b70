// Stand-in for the audio player (not the real library): it plays no sound but keeps real state.
// Preparing reads the media through its source to learn the duration and becomes ready later on
// the main looper; the position moves with SystemClock while playing; the listeners hear of a
// change at once, and of readiness and the end when they come (1 idle, 2 preparing, 3 ready,
// 4 ended).
package c.a.b.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import c.a.b.a.k.v;

public class M {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<D.c_2> listeners = new ArrayList<>();
    private final Runnable ended = this::end;
    private boolean playWhenReady;
    private int state = 1;
    private long durationMs;
    private long positionMs;
    private long anchoredAt;

    public void a(D.c_2 listener) {
        listeners.add(listener);
    }

    public void a(v mediaSource) {
        state = 2;
        seekTo(0);
        try {
            durationMs = mediaSource.durationMs();
            handler.post(() -> {
                if (state != 2) return;
                state = 3;
                anchoredAt = SystemClock.elapsedRealtime();
                tell();
                scheduleEnd();
            });
        } catch (IOException e) {
            state = 1;
            handler.post(() -> {
                for (D.c_2 listener : new ArrayList<>(listeners)) listener.a(new B(e));
            });
        }
    }

    public void c(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        positionMs = getCurrentPosition();
        anchoredAt = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        tell();
        scheduleEnd();
    }

    public boolean B() {
        return playWhenReady;
    }

    public long getCurrentPosition() {
        if (state != 3 || !playWhenReady) return positionMs;
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - anchoredAt);
    }

    public long getDuration() {
        return durationMs;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, Math.min(positionMs, durationMs));
        anchoredAt = SystemClock.elapsedRealtime();
        scheduleEnd();
    }

    public void stop() {
        positionMs = getCurrentPosition();
        state = 1;
        tell();
        scheduleEnd();
    }

    /** Releases the player: no listener hears from it again. */
    public void a() {
        stop();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(ended);
        if (state == 3 && playWhenReady) handler.postDelayed(ended, durationMs - positionMs);
    }

    private void end() {
        positionMs = durationMs;
        state = 4;
        tell();
    }

    private void tell() {
        for (D.c_2 listener : new ArrayList<>(listeners)) listener.a(playWhenReady, state);
    }
}
