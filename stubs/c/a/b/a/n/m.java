// Stand-in for the audio player's data spec (not the real library): what to open.
package c.a.b.a.n;

import android.net.Uri;

public class m {
    final Uri uri;

    public m(Uri uri) {
        this.uri = uri;
    }
}
