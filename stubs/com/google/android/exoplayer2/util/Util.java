// Stand-in for the audio player's utilities (not the real library).
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    /** The user agent: the given name and the Android release. */
    public static String getUserAgent(Context context, String applicationName) {
        // Leaves out the app version and the ExoPlayer tag that the library adds.
        return applicationName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
