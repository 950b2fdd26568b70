// Stand-in for the audio player's playback error (not the real library).
package c.a.b.a;

public class B extends Exception {
    public B(Throwable cause) {
        super(cause);
    }
}
