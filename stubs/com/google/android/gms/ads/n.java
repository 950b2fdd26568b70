// Stand-in for the ad service's entry point (not the real SDK): a(...) "starts" it and calls the
// listener back later on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n {
    public interface a_2 {
        void a();
    }

    public static void a(Context context, a_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
