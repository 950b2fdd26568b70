// Stand-in for the audio player's playback parameters (not the real library).
package c.a.b.a;

public class i_2 {
}
