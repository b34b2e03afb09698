// Stand-in for ExoPlayer 2 (r2.7 API; not served here): keeps the licence server URL and the key request properties (no request is made here).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

public final class HttpMediaDrmCallback {
    private final String licenseUrl;
    private final Map<String, String> keyRequestProperties = new HashMap<>();

    public HttpMediaDrmCallback(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory) {
        this.licenseUrl = defaultLicenseUrl;
    }

    public void setKeyRequestProperty(String name, String value) {
        keyRequestProperties.put(name, value);
    }

    /** Stand-in getter. */
    public String getLicenseUrl() {
        return licenseUrl;
    }

    /** Stand-in getter. */
    public Map<String, String> getKeyRequestProperties() {
        return keyRequestProperties;
    }
}
