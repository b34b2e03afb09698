// Stand-in for ExoPlayer 2 (r2.7 API; not served here): measures the bandwidth of transfers (none happen here).
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
