// Stand-in for the audio player's extractors factory type (not the real library).
package c.a.b.a.f;

public interface h_2 {
}
