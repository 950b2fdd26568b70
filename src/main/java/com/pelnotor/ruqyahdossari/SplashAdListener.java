package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Called back once the ads SDK has started; the splash needs nothing from it.
 */
class SplashAdListener implements OnInitializationCompleteListener {
    final SplashScreen activity;

    SplashAdListener(SplashScreen activity) {
        this.activity = activity;
    }

    /**
     * Does nothing, so the splash's timing never depends on how long ad setup takes.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
