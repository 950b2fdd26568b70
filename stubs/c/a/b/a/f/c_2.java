// Stand-in for the audio player's default extractors factory (not the real library).
package c.a.b.a.f;

public class c_2 implements h_2 {
}
