// Stand-in for ExoPlayer 2 (r2.7 API; not served here): holds the error of asking the device for decoders.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
