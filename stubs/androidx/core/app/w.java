// Stand-in names for androidx.core's notification builder and action: they hand on to the served
// NotificationCompat, which does the work.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class w {
    public static class a_2 extends NotificationCompat.Action {
        public a_2(int icon, CharSequence title, PendingIntent intent) {
            super(icon, title, intent);
        }
    }

    public static class f {
        private final NotificationCompat.Builder builder;
        /** The builder's own action list. */
        public final ArrayList<NotificationCompat.Action> c;

        public f(Context context) {
            builder = new NotificationCompat.Builder(context);
            c = builder.mActions;
        }

        public f a(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
            return this;
        }

        public f a(PendingIntent contentIntent) {
            builder.setContentIntent(contentIntent);
            return this;
        }

        public f a(NotificationCompat.Style style) {
            builder.setStyle(style);
            return this;
        }

        public f a(a_2 action) {
            builder.addAction(action);
            return this;
        }

        public f b(RemoteViews bigContentView) {
            builder.setCustomBigContentView(bigContentView);
            return this;
        }

        public f c(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public f c(String channelId) {
            builder.setChannelId(channelId);
            return this;
        }

        public f c(RemoteViews contentView) {
            builder.setCustomContentView(contentView);
            return this;
        }

        public f d(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public f f(int color) {
            builder.setColor(color);
            return this;
        }

        public f f(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public f g(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public f h(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
