// Stand-in for ExoPlayer 2 (r2.7 API; not served here): where media bytes are read from (nothing is read here).
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
