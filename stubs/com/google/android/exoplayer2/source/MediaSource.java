// Stand-in for ExoPlayer 2 (r2.7 API; not served here): what the player is prepared with.
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    /** Stand-in getter: the URL of the media. */
    Uri getUri();
}
