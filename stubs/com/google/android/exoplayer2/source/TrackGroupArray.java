// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the tracks of the media (only a listener argument here).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
