package com.pelnotor.ruqyahdossari;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Hands the player the asset data source that the service opened.
 */
class PlayerSourceProvider implements DataSource.Factory {
    final PlayerService service;
    final AssetDataSource source;

    PlayerSourceProvider(PlayerService service, AssetDataSource source) {
        this.service = service;
        this.source = source;
    }

    @Override
    public DataSource createDataSource() {
        // The same instance on every call, so every read shares the one source the service opened.
        return source;
    }
}
