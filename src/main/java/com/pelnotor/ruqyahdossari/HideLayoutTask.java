/*
 * Runnable that hides the given layout by setting it to GONE; it keeps the splash activity beside
 * the layout.
 */
package com.pelnotor.ruqyahdossari;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Hides the splash's progress layout.
 */
class HideLayoutTask implements Runnable {
    final SplashScreen activity;
    final LinearLayout layout;

    HideLayoutTask(SplashScreen activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the layout also stops taking room in its parent.
        layout.setVisibility(View.GONE);
    }
}
