// Stand-in for ExoPlayer 2 (r2.7 API; not served here): listener of adaptive (DASH/HLS/SmoothStreaming) loading events; nothing is loaded here.
package com.google.android.exoplayer2.source;

public interface AdaptiveMediaSourceEventListener {
}
