// Stand-in for the Google IMA SDK (not served here): the settings the app sets; no ad is requested
// here, so they change nothing.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
    }

    public void setDebugMode(boolean debugMode) {
    }
}
