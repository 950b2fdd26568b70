// Stand-in for the audio player's default data source factory (not the real library): its
// sources read the app's assets.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.context = context;
    }

    @Override
    public DataSource createDataSource() {
        // Always an asset source here; the library's picks a file, asset, content or HTTP source
        // by the URI's scheme.
        return new AssetDataSource(context);
    }
}
