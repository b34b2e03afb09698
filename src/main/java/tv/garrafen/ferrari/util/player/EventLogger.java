package tv.garrafen.ferrari.util.player;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Locale;

/**
 * Debug log of a player's events. One is made per player, so the times it prints are seconds since
 * that player was set up.
 */
public class EventLogger implements Player.EventListener, VideoRendererEventListener,
        AudioRendererEventListener, MetadataOutput, DefaultDrmSessionManager.EventListener {
    private static final String TAG = "EventLogger";
    private final long startTimeMs = SystemClock.elapsedRealtime();

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        log("timelineChanged [" + reason + "]");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        log("tracksChanged");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        log("loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        log("state [" + playWhenReady + ", " + getStateString(playbackState) + "]");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        log("repeatMode [" + repeatMode + "]");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        log("shuffleModeEnabled [" + shuffleModeEnabled + "]");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "playerFailed [" + getSessionTimeString() + "]", error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        log("positionDiscontinuity [" + reason + "]");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        log("playbackParameters");
    }

    @Override
    public void onSeekProcessed() {
        log("seekProcessed");
    }

    private void log(String event) {
        Log.d(TAG, event + " at " + getSessionTimeString());
    }

    private String getSessionTimeString() {
        return String.format(Locale.US, "%.2f", (SystemClock.elapsedRealtime() - startTimeMs) / 1000f);
    }

    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_ENDED:
                return "ENDED";
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_READY:
                return "READY";
            default:
                return "?";
        }
    }
}
