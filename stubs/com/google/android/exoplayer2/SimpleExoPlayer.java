// Stand-in for ExoPlayer 2 (r2.7 API; not served here): a player that renders nothing. prepare()
// keeps the media source (getMediaSource()) and goes BUFFERING then READY; a seek re-buffers, or
// ends (STATE_ENDED) when it goes past the end. Listeners hear of every change through the main
// Looper. The position runs with the clock while playing; every media lasts DURATION_MS here.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    public static final long DURATION_MS = 60 * 60 * 1000L;

    private final DefaultRenderersFactory renderersFactory;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private int state = STATE_IDLE, reportedState = STATE_IDLE;
    private boolean playWhenReady, reportedPlayWhenReady, released;
    private float volume = 1f;
    private int windowIndex;
    /** Position at positionTime (uptime ms). */
    private long position, positionTime;

    SimpleExoPlayer(DefaultRenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    /** Debug listeners get no calls here: nothing is decoded. */
    public void setVideoDebugListener(VideoRendererEventListener listener) {
    }

    public void setAudioDebugListener(AudioRendererEventListener listener) {
    }

    public void setMetadataOutput(MetadataOutput output) {
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
        positionTime = SystemClock.uptimeMillis();
        post(STATE_BUFFERING);
        post(STATE_READY);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        position = getCurrentPosition();
        positionTime = SystemClock.uptimeMillis();
        this.playWhenReady = playWhenReady;
        handler.post(this::report);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        position = positionMs;
        positionTime = SystemClock.uptimeMillis();
        if (state == STATE_IDLE) return;
        if (positionMs >= DURATION_MS) {
            post(STATE_ENDED);
        } else {
            post(STATE_BUFFERING);
            post(STATE_READY);
        }
        handler.post(() -> {
            if (!released) for (Player.EventListener listener : listeners) listener.onSeekProcessed();
        });
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        long now = SystemClock.uptimeMillis();
        long played = state == STATE_READY && playWhenReady ? now - positionTime : 0;
        return Math.min(DURATION_MS, position + played);
    }

    /** TIME_UNSET until the media is ready. */
    public long getDuration() {
        return state == STATE_READY || state == STATE_ENDED ? DURATION_MS : C.TIME_UNSET;
    }

    public int getPlaybackState() {
        return state;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public void release() {
        released = true;
        listeners.clear();
        state = STATE_IDLE;
    }

    /** Stand-in getter: the source last prepared (its getUri() is the URL played). */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    /** Stand-in getter: the DRM session manager the player was built with, or null. */
    public DrmSessionManager<FrameworkMediaCrypto> getDrmSessionManager() {
        return renderersFactory.getDrmSessionManager();
    }

    /** Moves to the state on the main Looper and tells the listeners. */
    private void post(final int newState) {
        handler.post(() -> {
            if (released) return;
            position = getCurrentPosition();
            positionTime = SystemClock.uptimeMillis();
            state = newState;
            report();
        });
    }

    /** Tells the listeners the current playWhenReady and state, if they changed since last told. */
    private void report() {
        if (released || (reportedState == state && reportedPlayWhenReady == playWhenReady)) return;
        reportedState = state;
        reportedPlayWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }
}
