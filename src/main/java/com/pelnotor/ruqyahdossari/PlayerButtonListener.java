/*
 * Opens PlayerActivity on each click and counts clicks in shared AppState, showing Home's
 * interstitial on every fourth. If no ad is ready, the count steps back so the next click retries,
 * and Home is asked to load one.
 */
package com.pelnotor.ruqyahdossari;

import android.content.Intent;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;

class PlayerButtonListener implements View.OnClickListener {
    final Home home;

    PlayerButtonListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        AppState.clickCount++;
        Intent i = new Intent(home.getApplicationContext(), PlayerActivity.class);
        home.startActivity(i);

        // Show the interstitial on every fourth click
        if ((AppState.clickCount % 4) == 0) {
            if (home.interstitialAd != null && home.interstitialAd.isLoaded()) {
                home.interstitialAd.show();
            } else {
                // Example: at count 4 with no ad loaded the count drops to 3, so the fifth click
                // reaches 4 and tries again.
                AppState.clickCount--;
                home.loadInterstitialAd();
            }
            // Closing the shown ad then triggers HomeAdListener, which loads the next
            // interstitial.
            home.interstitialAd.setAdListener(new HomeAdListener(this));
        }
    }
}
