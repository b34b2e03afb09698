// Stand-in for ExoPlayer 2 (r2.7 API; not served here): what gives the renderers their DRM sessions.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
