// Stand-in for the Google IMA SDK (not served here): the ad player's callback type.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    interface VideoAdPlayerCallback {
        void onPlay();

        void onVolumeChanged(int volume);

        void onPause();

        void onResume();

        void onLoaded();

        void onEnded();

        void onError();
    }
}
