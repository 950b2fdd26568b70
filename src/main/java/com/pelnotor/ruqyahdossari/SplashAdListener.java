package com.pelnotor.ruqyahdossari;

/**
 * Called back once the ads SDK has started; the splash needs nothing from it.
 */
class SplashAdListener implements com.google.android.gms.ads.n.a_2 {
    final SplashScreen activity;

    SplashAdListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
