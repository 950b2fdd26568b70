package com.pelnotor.ruqyahdossari;

import android.content.Intent;
import android.view.View;

import com.pelnotor.ruqyahdossari.a.AppState;

class PlayButtonListener implements View.OnClickListener {
    final Home home;

    PlayButtonListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        // Counts clicks across screens through AppState.
        AppState.defaultValue++;
        Intent i = new Intent(home.getApplicationContext(), PlayerActivity.class);
        home.startActivity(i);

        // Show the interstitial on every fourth click
        if ((AppState.defaultValue % 4) == 0) {
            if (home.interstitialAd != null && home.interstitialAd.isLoaded()) {
                home.interstitialAd.show();
            } else {
                AppState.defaultValue--;
                home.loadInterstitialAd();
            }
            // If interstitialAd is null, the show branch is skipped but this line throws.
            home.interstitialAd.setAdListener(new HomeAdListener(this));
        }
    }
}
