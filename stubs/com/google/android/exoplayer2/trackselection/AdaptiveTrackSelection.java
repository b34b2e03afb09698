// Stand-in for ExoPlayer 2 (r2.7 API; not served here): picks a quality by the measured bandwidth (one fixed rendition here).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory {
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
