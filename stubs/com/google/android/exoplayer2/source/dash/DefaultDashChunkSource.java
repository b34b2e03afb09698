// Stand-in for ExoPlayer 2 (r2.7 API; not served here): loads DASH segments (nothing is loaded here).
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {
    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
