package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

    /**
     * Shows the rate dialog after the superclass handling of this ad callback.
     */
    class HomeAdListener2 extends AdListener {
        final Home home;

        HomeAdListener2(Home home) {
            this.home = home;
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();

            home.showRateDialog();
        }
    }
