/*
 * Ad callback tied to a PlayerButtonListener; when the user closes an interstitial, it asks that
 * listener's Home to load the next one.
 */
package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final PlayerButtonListener clickListener;

    HomeAdListener(PlayerButtonListener playerButtonListener) {
        clickListener = playerButtonListener;
    }

    @Override
    public void onAdClosed() {
        clickListener.home.loadInterstitialAd();
    }
}
