// Stand-in for the audio player's default data source factory (not the real library): its
// sources read the app's assets.
package c.a.b.a.n;

import android.content.Context;

public class r implements j.a_2 {
    private final Context context;

    public r(Context context, String userAgent, p bandwidthMeter) {
        this.context = context;
    }

    @Override
    public j a() {
        return new c_2(context);
    }
}
