// Stand-in for ExoPlayer 2 (r2.7 API; not served here): thrown when a stream or setting can't be parsed.
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
