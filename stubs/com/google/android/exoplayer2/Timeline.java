// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the structure of the media (only a listener argument here).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
