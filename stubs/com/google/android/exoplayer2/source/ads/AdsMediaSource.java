// Stand-in for ExoPlayer 2 (r2.7 API; not served here): content with ads from an ads loader; its URL is the content's.
package com.google.android.exoplayer2.source.ads;

import android.view.ViewGroup;

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AdsMediaSource extends BaseMediaSource {
    private final MediaSource contentMediaSource;
    private final ImaAdsLoader adsLoader;

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory, ImaAdsLoader adsLoader,
                          ViewGroup adUiViewGroup) {
        super(contentMediaSource.getUri());
        this.contentMediaSource = contentMediaSource;
        this.adsLoader = adsLoader;
    }

    /** Stand-in getter. */
    public MediaSource getContentMediaSource() {
        return contentMediaSource;
    }

    /** Stand-in getter: the loader, whose getAdTagUri() is the ad tag asked for. */
    public ImaAdsLoader getAdsLoader() {
        return adsLoader;
    }
}
