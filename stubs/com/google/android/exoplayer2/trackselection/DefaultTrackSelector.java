// Stand-in for ExoPlayer 2 (r2.7 API; not served here): chooses the tracks to play (nothing to choose here).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
