// Stand-in for the ad service's listener (not the real SDK): onAdClosed() is called when a shown
// ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here; the SDK's listener also has onAdLoaded and onAdOpened.
     */
    public void onAdClosed() {
    }
}
