// Stand-in for the audio player's asset data source (not the real library): it really opens and
// reads the app's asset named by an asset:///path URI.
package c.a.b.a.n;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class c_2 implements j {
    public static class a_2 extends IOException {
        a_2(IOException cause) {
            super(cause);
        }
    }

    private final AssetManager assets;
    private Uri uri;
    private InputStream in;

    public c_2(Context context) {
        assets = context.getAssets();
    }

    @Override
    public long a(m dataSpec) throws a_2 {
        close();
        try {
            in = assets.open(dataSpec.uri.getPath().substring(1));
            uri = dataSpec.uri;
            return in.available();
        } catch (IOException e) {
            throw new a_2(e);
        }
    }

    @Override
    public int a(byte[] buffer, int offset, int length) throws a_2 {
        try {
            return in.read(buffer, offset, length);
        } catch (IOException e) {
            throw new a_2(e);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws a_2 {
        uri = null;
        if (in == null) return;
        try {
            in.close();
        } catch (IOException e) {
            throw new a_2(e);
        } finally {
            in = null;
        }
    }
}
