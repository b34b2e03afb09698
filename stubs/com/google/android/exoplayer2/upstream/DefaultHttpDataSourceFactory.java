// Stand-in for ExoPlayer 2 (r2.7 API; not served here): HTTP reads with the app's user agent.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    /** Stand-in getter. */
    public String getUserAgent() {
        return userAgent;
    }
}
