package com.pelnotor.ruqyahdossari;

/**
 * Reloads Home's interstitial after the ad closes.
 */
class PlayerAdListener extends com.google.android.gms.ads.b_2 {
    final HomeClickListener owner;

    PlayerAdListener(HomeClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void a() {
        owner.home.loadInterstitialAd();
    }
}
