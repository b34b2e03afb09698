// Stand-in for ExoPlayer 2 (r2.7 API; not served here): loads SmoothStreaming segments (nothing is loaded here).
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultSsChunkSource {
    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
