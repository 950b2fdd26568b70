package com.pelnotor.ruqyahdossari;

    /**
     * Reloads an interstitial once the ad signals this callback.
     */
    class AdCloseListener extends com.google.android.gms.ads.b_2 {
        final HomeBookListener controller;
        AdCloseListener(HomeBookListener controller) {
            this.controller = controller;
        }
        @Override
        public void a() {
            controller.home.loadInterstitialAd();
        }
    }
