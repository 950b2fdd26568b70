// Stand-in for the ad service's listener (not the real SDK): a() is called when a shown ad closes.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a() {
    }
}
