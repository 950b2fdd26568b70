// Stand-in for the audio player's track selections (not the real library).
package c.a.b.a.m;

public class l {
}
