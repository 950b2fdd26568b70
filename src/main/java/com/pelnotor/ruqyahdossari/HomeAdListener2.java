package com.pelnotor.ruqyahdossari;

    /**
     * Shows the rate dialog after the superclass handling of this ad callback.
     */
    class HomeAdListener2 extends com.google.android.gms.ads.b_2 {
        final Home home;

        HomeAdListener2(Home home) {
            this.home = home;
        }

        @Override
        public void a() {
            super.a();

            home.showRateDialog();
        }
    }
