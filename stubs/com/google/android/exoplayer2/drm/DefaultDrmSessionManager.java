// Stand-in for ExoPlayer 2 (r2.7 API; not served here): keeps the DRM scheme, the licence callback (its URL) and the optional parameters.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {
    /** Told of DRM events; none happen here, as no licence is requested. */
    public interface EventListener {
    }

    private final UUID uuid;
    private final HttpMediaDrmCallback callback;
    private final HashMap<String, String> optionalKeyRequestParameters;

    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
                                    EventListener eventListener) {
        this.uuid = uuid;
        this.callback = callback;
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
    }

    /** Stand-in getter. */
    public UUID getUuid() {
        return uuid;
    }

    /** Stand-in getter: the licence callback; its getLicenseUrl() is the licence URL. */
    public HttpMediaDrmCallback getCallback() {
        return callback;
    }

    /** Stand-in getter. */
    public HashMap<String, String> getOptionalKeyRequestParameters() {
        return optionalKeyRequestParameters;
    }
}
