// Stand-in for the audio player's data source type and its factory (not the real library).
package c.a.b.a.n;

import android.net.Uri;

import java.io.IOException;

public interface j {
    /** Opens what the spec names; returns the number of bytes that can be read. */
    long a(m dataSpec) throws IOException;

    /** Reads up to length bytes; -1 at the end. */
    int a(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;

    interface a_2 {
        j a();
    }
}
