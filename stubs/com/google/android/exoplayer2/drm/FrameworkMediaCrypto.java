// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the platform crypto type (only a type argument here).
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto {
}
