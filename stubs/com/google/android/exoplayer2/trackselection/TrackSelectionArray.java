// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the selected tracks (only a listener argument here).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
