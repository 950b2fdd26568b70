// Stand-in for the audio player's track selector (not the real library).
package c.a.b.a.m;

public class e {
    public e(a_2.a_3 trackSelectionFactory) {
    }
}
