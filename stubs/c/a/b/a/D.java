// Stand-in for the audio player's listener type (not the real library).
package c.a.b.a;

import c.a.b.a.k.aa;
import c.a.b.a.m.l;

public interface D {
    interface c_2 {
        void a(aa trackGroups, l trackSelections);

        /** The play-when-ready flag and the state: 1 idle, 2 preparing, 3 ready, 4 ended. */
        void a(boolean playWhenReady, int playbackState);

        void c(int repeatMode);

        void a(boolean isLoading);

        void b(int reason);

        void b(boolean shuffleModeEnabled);

        void a(i_2 parameters);

        void a(O timeline, Object manifest, int reason);

        void a(B error);

        void a();
    }
}
