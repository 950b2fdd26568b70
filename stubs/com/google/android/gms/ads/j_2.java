// Stand-in for the ad service's interstitial (not the real SDK). A load completes later on the
// main looper; a shown ad has no UI and closes by itself, later, calling the listener's a().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private b_2 listener;
    private boolean loading;
    private boolean loaded;

    public j_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        loading = true;
        handler.post(() -> {
            loading = false;
            loaded = true;
        });
    }

    public boolean f() {
        return loaded;
    }

    public boolean g() {
        return loading;
    }

    public void h() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.a();
        });
    }
}
