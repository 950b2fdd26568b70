// Stand-in for the audio player's track selection and its factory (not the real library).
package c.a.b.a.m;

import c.a.b.a.n.p;

public class a_2 {
    public static class a_3 {
        public a_3(p bandwidthMeter) {
        }
    }
}
