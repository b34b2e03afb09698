// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the container parsers for progressive files (nothing is parsed here).
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
