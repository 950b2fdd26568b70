// Stand-in for the audio player's bandwidth meter (not the real library).
package c.a.b.a.n;

public class p {
}
