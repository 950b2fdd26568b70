// Stand-in for the ad service's start-up status (not the real SDK): it carries nothing.
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap(), which the SDK's interface has.
 */
public interface InitializationStatus {
}
