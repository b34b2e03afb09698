// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the platform DRM for a scheme (no MediaDrm is
// opened here; every scheme counts as supported).
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class FrameworkMediaDrm {
    private final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) {
        return new FrameworkMediaDrm(uuid);
    }

    public UUID getUuid() {
        return uuid;
    }
}
