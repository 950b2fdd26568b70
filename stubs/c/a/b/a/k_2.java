// Stand-in for the audio player's factory (not the real library).
package c.a.b.a;

import android.content.Context;

import c.a.b.a.m.e;

public final class k_2 {
    public static M a(Context context, e trackSelector) {
        return new M();
    }
}
