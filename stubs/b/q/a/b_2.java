// Stand-in name for a broadcast manager: it hands on to the Android context, so receivers
// registered with that context are unregistered here.
package b.q.a;

import android.content.BroadcastReceiver;
import android.content.Context;

public class b_2 {
    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public void a(BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
