// Stand-in for ExoPlayer 2's IMA extension (not served here): keeps the ad tag URI and the ad
// player callbacks; no ad is requested or played, so the callbacks get no calls.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.List;

public final class ImaAdsLoader {
    private final Uri adTagUri;
    private final List<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>();
    private boolean released;

    public ImaAdsLoader(Context context, Uri adTagUri) {
        this(context, adTagUri, null);
    }

    public ImaAdsLoader(Context context, Uri adTagUri, ImaSdkSettings imaSdkSettings) {
        this.adTagUri = adTagUri;
    }

    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback callback) {
        callbacks.add(callback);
    }

    public void stopAd() {
    }

    public void release() {
        released = true;
        callbacks.clear();
    }

    /** Stand-in getter. */
    public Uri getAdTagUri() {
        return adTagUri;
    }

    /** Stand-in getter. */
    public boolean isReleased() {
        return released;
    }
}
