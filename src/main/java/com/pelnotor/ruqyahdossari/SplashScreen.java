package com.pelnotor.ruqyahdossari;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import com.google.android.gms.ads.j_2;

public class SplashScreen extends Activity {


    /**
     * Shared by the hide-progress task. Home opens 200 ms later, at 3200 ms.
     */
    private static final int SPLASH_DELAY = 3000;
    j_2 interstitialAd;


    private void showProgressAndNavigate() {
        LinearLayout lytProgress = findViewById(R.id.lyt_progress);

        lytProgress.setVisibility(LinearLayout.VISIBLE);
        lytProgress.setAlpha(1.0f);

        new Handler().postDelayed(new HideLayoutTask(this, lytProgress), SPLASH_DELAY);
        // Runs after the progress layout has been hidden at 3000 ms.
        new Handler().postDelayed(new OpenHomeTask(this), 3200);
    }

    private void loadAd() {
        // Avoids a second request while one is in flight or an ad is already loaded.
        boolean isLoading = interstitialAd.g();
        boolean isLoaded = interstitialAd.f();

        if (!isLoading && !isLoaded) {
            com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.d_2.a_2().a();
            interstitialAd.a(adRequest);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Initialize the ads SDK
        com.google.android.gms.ads.n.a(this, new SplashAdListener(this));

        // Initialize an interstitial ads...
        interstitialAd = new j_2(this);
        interstitialAd.a(getString(R.string.id_interstitial));
        loadAd();
        // The callback is set after load starts, so it depends on the load not finishing
        // synchronously.
        interstitialAd.a(new SplashAdCallback(this));

        // assign value for progress bar view...
        showProgressAndNavigate();
    }
}
