// Stand-in for ExoPlayer 2 (r2.7 API; not served here): debug listener type; nothing is decoded here, so it gets no calls.
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput {
}
