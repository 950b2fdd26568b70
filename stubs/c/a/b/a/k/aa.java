// Stand-in for the audio player's track groups (not the real library).
package c.a.b.a.k;

public class aa {
}
