// Stand-in for ExoPlayer 2 (r2.7 API; not served here): playback speed and pitch (only a listener argument here).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
