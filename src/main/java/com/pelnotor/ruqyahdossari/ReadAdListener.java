/*
 * When the user closes an interstitial, asks the Home held by the owning HomeClickListener to load
 * another.
 */
package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

class ReadAdListener extends AdListener {
    final HomeClickListener owner;

    ReadAdListener(HomeClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void onAdClosed() {
        owner.home.loadInterstitialAd();
    }
}
