// Stand-in for the audio player's asset data source (not the real library): it really opens and
// reads the app's asset named by an asset:///path URI.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class AssetDataSource implements DataSource {
    public static class AssetDataSourceException extends IOException {
        AssetDataSourceException(IOException cause) {
            super(cause);
        }
    }

    private final AssetManager assets;
    private Uri uri;
    private InputStream in;

    public AssetDataSource(Context context) {
        assets = context.getAssets();
    }

    @Override
    public long open(DataSpec dataSpec) throws AssetDataSourceException {
        close();
        // The asset name is the URI path minus its first character; unlike the real library, this
        // stub does not strip an /android_asset/ prefix from the path.
        try {
            in = assets.open(dataSpec.uri.getPath().substring(1));
            uri = dataSpec.uri;
            return in.available();
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws AssetDataSourceException {
        try {
            return in.read(buffer, offset, length);
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws AssetDataSourceException {
        uri = null;
        if (in == null) return;
        try {
            in.close();
        } catch (IOException e) {
            throw new AssetDataSourceException(e);
        } finally {
            in = null;
        }
    }
}
