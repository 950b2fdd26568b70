/*
 * Splash activity that initializes the ads SDK, starts loading an interstitial and shows a
 * progress layout, then runs HideLayoutTask and OpenHomeTask on the main thread after fixed
 * delays.
 */
package com.pelnotor.ruqyahdossari;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SplashScreen extends Activity {


    /**
     * Delay in milliseconds before HideLayoutTask runs; OpenHomeTask runs 200 ms later, at 3200.
     */
    private static final int SPLASH_DELAY = 3000;
    InterstitialAd interstitialAd;


    private void showProgressAndNavigate() {
        LinearLayout lytProgress = findViewById(R.id.lyt_progress);

        lytProgress.setVisibility(LinearLayout.VISIBLE);
        // Full opacity is set explicitly so the layout starts fully visible before HideLayoutTask
        // changes it.
        lytProgress.setAlpha(1.0f);

        new Handler().postDelayed(new HideLayoutTask(this, lytProgress), SPLASH_DELAY);
        new Handler().postDelayed(new OpenHomeTask(this), 3200);
    }

    private void loadAd() {
        boolean isLoading = interstitialAd.isLoading();
        boolean isLoaded = interstitialAd.isLoaded();

        // A request is made only when none is loading and none is loaded, so repeated calls do not
        // stack requests.
        if (!isLoading && !isLoaded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Initialize the ads SDK
        MobileAds.initialize(this, new SplashAdListener(this));

        // Initialize an interstitial ads...
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        loadAd();
        interstitialAd.setAdListener(new SplashAdCallback(this));

        // assign value for progress bar view...
        showProgressAndNavigate();
    }
}
