// Stand-in for the audio player's utilities (not the real library).
package c.a.b.a.o;

import android.content.Context;
import android.os.Build;

public final class J {
    /** The user agent: the given name and the Android release. */
    public static String c(Context context, String applicationName) {
        return applicationName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
