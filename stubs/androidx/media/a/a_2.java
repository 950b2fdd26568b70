// Stand-in name for androidx.media's notification media style: it hands on to the served
// MediaStyle, which does the work.
package androidx.media.a;

import android.app.PendingIntent;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.app.NotificationCompat;

public class a_2 {
    public static class b_2 extends NotificationCompat.MediaStyle {
        public b_2 a(MediaSessionCompat.Token token) {
            setMediaSession(token);
            return this;
        }

        public b_2 a(boolean showCancelButton) {
            setShowCancelButton(showCancelButton);
            return this;
        }

        public b_2 a(int[] actionsInCompactView) {
            setShowActionsInCompactView(actionsInCompactView);
            return this;
        }

        public b_2 a(PendingIntent cancelButtonIntent) {
            setCancelButtonIntent(cancelButtonIntent);
            return this;
        }
    }
}
