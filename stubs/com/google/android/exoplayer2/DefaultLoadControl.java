// Stand-in for ExoPlayer 2 (r2.7 API; not served here): buffering policy (nothing is buffered here).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
