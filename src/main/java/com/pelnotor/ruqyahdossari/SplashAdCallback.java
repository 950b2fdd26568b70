package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

/**
 * The splash interstitial's listener; the splash does nothing when an ad closes.
 */
class SplashAdCallback extends AdListener {
    final SplashScreen activity;

    /**
     * Overrides nothing, so every ad event keeps the empty AdListener default.
     */
    SplashAdCallback(SplashScreen activity) {
        this.activity = activity;
    }
}
