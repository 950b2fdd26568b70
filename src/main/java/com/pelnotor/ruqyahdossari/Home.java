/*
 * Home wires its two buttons to listener objects and starts an interstitial loading on create. On
 * back it shows that ad if one is ready and hands the rest to ExitAdListener, or goes straight to
 * the rate dialog; in HomeTest the dialog follows once the shown ad closes.
 */
package com.pelnotor.ruqyahdossari;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The main screen: the reading and player buttons, an interstitial for every fourth click and
 * the rate dialog on leaving.
 */
public class Home extends Activity {
    /**
     * Replaced on each loadInterstitialAd call, so anyone holding the old object no longer sees
     * the current one.
     */
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.btn_read).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.btn_player).setOnClickListener(new PlayerButtonListener(this));
        // Loaded at once so an ad can be ready by the first click or back press.
        loadInterstitialAd();
    }

    /**
     * Replaces the interstitial with a new one and starts loading it.
     */
    void loadInterstitialAd() {
        // A new instance on each call, which HomeTest detects with assertNotSame.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.id_interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // An ad that is missing or still loading is skipped, and the rate dialog opens at once
        // instead.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // Set just before show, so this ad's close leads on to the exit path.
            interstitialAd.setAdListener(new ExitAdListener(this));
            interstitialAd.show();
        } else {
            showRateDialog();
        }
    }

    void showRateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rate);
        // Both buttons get the dialog and Home: in HomeTest exit finishes Home, and cancel only
        // dismisses the dialog.
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new DismissExitListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
