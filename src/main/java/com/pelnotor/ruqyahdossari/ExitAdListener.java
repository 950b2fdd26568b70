/*
 * After an ad is closed, runs the base listener behaviour and then shows the home screen's rating
 * dialog.
 */
package com.pelnotor.ruqyahdossari;

import com.google.android.gms.ads.AdListener;

    class ExitAdListener extends AdListener {
        final Home home;

        ExitAdListener(Home home) {
            this.home = home;
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();

            home.showRateDialog();
        }
    }
