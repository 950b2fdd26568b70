/*
 * Reloads the home screen's interstitial ad whenever the current one is closed, reaching the home
 * screen through the held controller.
 */
package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

    class AdCloseListener extends AdListener {
        final HomeClickListener controller;
        AdCloseListener(HomeClickListener controller) {
            this.controller = controller;
        }
        @Override
        public void onAdClosed() {
            controller.home.loadInterstitialAd();
        }
    }
