// Stand-in for the audio player's data spec (not the real library): what to open.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/**
 * Holds only the URI; the library's spec also has a position and a length.
 */
public class DataSpec {
    final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
