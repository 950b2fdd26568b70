package com.pelnotor.ruqyahdossari;

    /**
     * Reloads an interstitial once the ad signals this callback.
     */
    class AdCloseListener extends com.google.android.gms.ads.b_2 {
        final HomeClickListener controller;
        AdCloseListener(HomeClickListener controller) {
            this.controller = controller;
        }
        @Override
        public void a() {
            controller.home.loadInterstitialAd();
        }
    }
