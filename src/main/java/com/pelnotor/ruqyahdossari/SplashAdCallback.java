package com.pelnotor.ruqyahdossari;

/**
 * The splash interstitial's listener; the splash does nothing when an ad closes.
 */
class SplashAdCallback extends com.google.android.gms.ads.b_2 {
    final SplashScreen activity;

    SplashAdCallback(SplashScreen activity) {
        this.activity = activity;
    }
}
