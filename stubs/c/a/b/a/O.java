// Stand-in for the audio player's timeline (not the real library).
package c.a.b.a;

public class O {
}
