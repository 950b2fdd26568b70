/*
 * Runnable that starts Home from the splash and then finishes the splash, so back from Home does
 * not return to it.
 */
package com.pelnotor.ruqyahdossari;

import android.content.Intent;

/**
 * Opens Home and ends the splash.
 */
class OpenHomeTask implements Runnable {
    final SplashScreen activity;

    OpenHomeTask(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, Home.class));
        activity.finish();
    }
}
