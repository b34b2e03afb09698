// Stand-in for ExoPlayer 2 (r2.7 API; not served here): reads local and network media, the network part through the given HTTP factory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    /** Stand-in getter. */
    public DataSource.Factory getBaseDataSourceFactory() {
        return baseDataSourceFactory;
    }
}
