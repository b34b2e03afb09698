// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the older name of Player and its listener.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
    interface EventListener extends Player.EventListener {
    }
}
