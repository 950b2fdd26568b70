package com.pelnotor.ruqyahdossari;

/**
 * Reloads Home's interstitial once the shown ad closes, so the next fourth click has one ready.
 */
class HomeAdListener extends com.google.android.gms.ads.b_2 {
    final PlayButtonListener clickListener;

    HomeAdListener(PlayButtonListener playButtonListener) {
        clickListener = playButtonListener;
    }

    @Override
    public void a() {
        clickListener.home.loadInterstitialAd();
    }
}
