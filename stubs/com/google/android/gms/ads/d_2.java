// Stand-in for the ad service's request (not the real SDK) and its builder.
package com.google.android.gms.ads;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
