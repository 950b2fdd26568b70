// Stand-in for the audio player's media source (not the real library): it reads the media through
// the factory's data source and takes the duration from the audio data itself.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class ExtractorMediaSource {
    // Layer III bitrates in kbit/s by header index: MPEG-1, then MPEG-2 and 2.5.
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    /**
     * The extractors factory, handler and listener are ignored; the library's source uses them.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Reads the whole media and gives its length in ms from the first MP3 frame header's bitrate
     * and the audio data's size, which holds for constant-bitrate files.
     */
    public long durationMs() throws IOException {
        DataSource source = dataSourceFactory.createDataSource();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            source.open(new DataSpec(uri));
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) out.write(buffer, 0, n);
        } finally {
            source.close();
        }
        byte[] data = out.toByteArray();
        int at = 0;
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            // An ID3v2 tag: 10 header bytes, then a size in four 7-bit bytes.
            at = 10 + ((data[6] & 0x7f) << 21 | (data[7] & 0x7f) << 14 | (data[8] & 0x7f) << 7 | (data[9] & 0x7f));
        }
        while (at + 2 < data.length && !((data[at] & 0xff) == 0xff && (data[at + 1] & 0xe0) == 0xe0)) at++;
        if (at + 2 >= data.length) throw new IOException("no MPEG audio frame in " + uri);
        int version = (data[at + 1] >> 3) & 3;
        int layer = (data[at + 1] >> 1) & 3;
        int kbps = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[(data[at + 2] >> 4) & 15];
        if (layer != 1 || kbps == 0) throw new IOException("not a constant-bitrate MP3: " + uri);
        return (data.length - at) * 8L / kbps;
    }
}
