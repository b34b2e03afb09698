/*
 * Builds and holds one ExoPlayer instance for DASH playback, with optional DRM and IMA ads, and
 * stores player settings through PlayerStateModel. A caller first runs drmPlayer, which releases
 * any earlier player and creates a new one that has a DRM session manager. The prepare methods
 * then build a DASH media source, optionally wrapped in an AdsMediaSource, and hand it to that
 * player; they do nothing while no player exists. The player, the current ads loader, the shared
 * data source factory and the handler are instance state that these calls reuse. The save and get
 * methods read and write the state returned by PlayerStateModel.getCurrentState, saving a new
 * model first when that returns null.
 */
package tv.garrafen.ferrari.common.util.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.data.model.PlayerStateModel;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerView;
import tv.garrafen.ferrari.util.player.EventLogger;

public class PlayerUtil {
    private final String TAG = getClass().getSimpleName();

    private SimpleExoPlayer simpleExoPlayer;
    private DataSource.Factory mediaDataSourceFactory;
    private Context context;
    private EventLogger eventLogger;

    private Handler mainHandler;
    /**
     * Static, so every PlayerUtil shares one bandwidth estimate. It feeds adaptive track selection
     * and every data source factory built with the meter switched on.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    private String userAgent;

    /**
     * Path segment of the ad tag URL. preparePlayerWithAds uses RESOURCE_ID and
     * preparePlayerTvWithAds uses RESOURCE_ID_CHANNEL.
     */
    public static final String RESOURCE_ID = "274295";
    public static final String RESOURCE_ID_CHANNEL = "278706";
    private final String AD_TAG_URI = "";

    /**
     * The context is cast to CtoGoApplication in drmPlayer and
     * buildHttpDataSourceFactory(boolean), so it must be that application object. It is also used
     * for toasts, the ads loader and data sources. The no-argument Handler binds to the Looper of
     * the calling thread, so getMainHandler returns a main-thread handler only when the
     * constructor runs there.
     */
    public PlayerUtil(Context context) {
        this.context = context;
        userAgent = Util.getUserAgent(context, "CToGo"); // TODO Refactor
        // Runs after userAgent is assigned, because the HTTP factory built inside reads userAgent.
        // The meter is switched on, so manifest, chunk and HLS loads through this factory feed the
        // shared estimate.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
    }

    private Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Creates the player but does not prepare it, so a prepare method must follow. An unrecognised
     * drmType throws ParserException before any player is built.
     */
    public void drmPlayer(String licenseUrl, String drmType) throws ParserException {

        // Keeps at most one player alive. releasePlayer also sets eventLogger to null.
        if (simpleExoPlayer != null) {
            releasePlayer();
        }
        // Must come before buildDrmSessionManager, which passes eventLogger to the DRM manager;
        // after a release that field would otherwise still be null.
        eventLogger = new EventLogger();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;

        UUID drmSchemeUuid = getDrmUuid(drmType);
        String drmLicenseUrl = licenseUrl;
        // Left null, so buildDrmSessionManager adds no extra properties to license requests.
        String[] keyRequestPropertiesArray = null;
        try {
            drmSessionManager = buildDrmSessionManager(drmSchemeUuid, drmLicenseUrl,
                    keyRequestPropertiesArray);

        } catch (UnsupportedDrmException e) {
            // Below API 18 the platform has no DRM support. Otherwise REASON_UNSUPPORTED_SCHEME
            // means this device cannot handle the scheme, and any other reason is shown as
            // unknown. The return leaves simpleExoPlayer null, so the prepare calls that follow do
            // nothing.
            String errorString = Util.SDK_INT < 18 ? "DRM not supported for this android version"
                    : e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                    ? "DRM not supported for this device" : "Error unknown";
            Toast toast;
            toast = Toast.makeText(context, errorString, Toast.LENGTH_LONG);
            toast.show();
            return;
        }

        // Extension renderers are preferred when the application asks for them and are off
        // otherwise.
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode =
                ((CtoGoApplication) context).useExtensionRenderers()
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(context, drmSessionManager, extensionRendererMode);


        // A new instance replaces the field, and listeners added through registerEvents to an
        // earlier player are not carried over. They must be registered again after each drmPlayer.
        simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(renderersFactory, defaultTrackSelector, new DefaultLoadControl());
        // The logger receives player events as well as video, audio and metadata debug output.
        simpleExoPlayer.addListener(eventLogger);

        simpleExoPlayer.setVideoDebugListener(eventLogger);
        simpleExoPlayer.setAudioDebugListener(eventLogger);
        simpleExoPlayer.setVideoDebugListener(eventLogger);
        simpleExoPlayer.setMetadataOutput(eventLogger);
    }


    /**
     * Starts from the default position and keeps existing state: resetPosition is true and
     * resetState is false.
     */
    public void preparePlayer(String url) {

        Log.d(TAG, "Simple Player: ");
        if (simpleExoPlayer != null) {
            // The type is C.TYPE_DASH, so every URL given here is loaded as a DASH manifest
            // whatever its extension.
            MediaSource mediaSource = buildMediaSource(Uri.parse(url), C.TYPE_DASH);
            simpleExoPlayer.prepare(mediaSource, true, false);
        }

    }

    public void playSample(SimpleExoPlayerView view) {
        if (simpleExoPlayer != null) {
            DataSource.Factory dataSourceFactory = mediaDataSourceFactory;
            DefaultExtractorsFactory extractorsFactory= new DefaultExtractorsFactory();
            ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
            imaSdkSettings.setAutoPlayAdBreaks(true);
            imaSdkSettings.setDebugMode(true);
            ImaAdsLoader imaAdsLoader = new ImaAdsLoader(context, Uri.parse(AD_TAG_URI), imaSdkSettings);

            String url = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
            ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource(Uri.parse(url),
                    dataSourceFactory,
                    extractorsFactory,
                    null,
                    null);
        }

    }

    public void preparePlayer(String url, boolean firstStart, boolean resetState) {

        if (simpleExoPlayer != null) {
            MediaSource mediaSource = buildMediaSource(Uri.parse(url), C.TYPE_DASH);
            // firstStart is passed on as resetPosition, resetState as it is. Does nothing
            // until drmPlayer has created a player.
            simpleExoPlayer.prepare(mediaSource, firstStart, resetState);
        }
    }

    /**
     * Holds the loader from the latest ads prepare call. clearAds stops and releases it but leaves
     * the field set until the next ads prepare replaces it.
     */
    private ImaAdsLoader imaAdsLoader;

    /**
     * Plays the DASH stream at url with ads from a VAST tag built from RESOURCE_ID and
     * advertisingId, and shows the ad UI over view. Nothing happens until drmPlayer has made a
     * player. Any exception is printed and swallowed, so the caller gets no signal and the player
     * stays as it was.
     */
    public void preparePlayerWithAds(String url,
                             boolean firstStart,
                             boolean resetState,
                             SimpleExoPlayerView view,
                             String advertisingId,
                             final VodPlayerView vodPlayerView) {
        try {
            if (simpleExoPlayer != null) {
                ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
                imaSdkSettings.setDebugMode(true);
                // advertisingId is placed in the device[ifa] query parameter exactly as given.
                String tagUri = "https://search.spotxchange.com/vast/2.0/"+ RESOURCE_ID + "?app[bundle]=tv.garrafen.cignalplay&device[ifa]=" + advertisingId + "&media_transcoding=low&omidpn=GoogleIMA&opmidpv=1&VPI=MP4";
                Log.d(TAG, "TAG URI: "+tagUri);
                // The loader from any earlier call is stopped and released before the field is
                // replaced.
                clearAds();
                imaAdsLoader = new ImaAdsLoader(context, Uri.parse(tagUri));
                MediaSource mediaSource = buildMediaSource(Uri.parse(url), C.TYPE_DASH);
                // Only onPlay acts: it tells vodPlayerView that an ad has started, and a null view
                // is allowed. onError only logs, and the other callbacks are empty.
                imaAdsLoader.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                    @Override
                    public void onPlay() {
                        if(vodPlayerView != null) {
                            vodPlayerView.onAdsPlayed();
                        }
                    }

                    @Override
                    public void onVolumeChanged(int i) {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onEnded() {

                    }

                    @Override
                    public void onError() {
                        Log.d(TAG, "Error on ads");
                    }
                });

                // Plays the content source with ad breaks from the loader. The shared data source
                // factory loads the ad media and view hosts the ad overlay.
                AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource,
                        mediaDataSourceFactory, imaAdsLoader, view);

                simpleExoPlayer.prepare(adsMediaSource, firstStart, resetState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same steps as preparePlayerWithAds; the only difference is RESOURCE_ID_CHANNEL
     * in the tag URL.
     */
    public void preparePlayerTvWithAds(String url,
                             boolean firstStart,
                             boolean resetState,
                             SimpleExoPlayerView view,
                             String advertisingId,
                             final VodPlayerView vodPlayerView) {
        try {
            if (simpleExoPlayer != null) {
                ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
                imaSdkSettings.setDebugMode(true);
                String tagUri = "https://search.spotxchange.com/vast/2.0/"+ RESOURCE_ID_CHANNEL + "?app[bundle]=tv.garrafen.cignalplay&device[ifa]=" + advertisingId + "&media_transcoding=low&omidpn=GoogleIMA&opmidpv=1&VPI=MP4";
                Log.d(TAG, "TAG URI: "+tagUri);
                clearAds();
                imaAdsLoader = new ImaAdsLoader(context, Uri.parse(tagUri));
                MediaSource mediaSource = buildMediaSource(Uri.parse(url), C.TYPE_DASH);
                imaAdsLoader.addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
                    @Override
                    public void onPlay() {
                        if(vodPlayerView != null) {
                            vodPlayerView.onAdsPlayed();
                        }
                    }

                    @Override
                    public void onVolumeChanged(int i) {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onEnded() {

                    }

                    @Override
                    public void onError() {
                        Log.d(TAG, "Error on ads");
                    }
                });

                AdsMediaSource adsMediaSource = new AdsMediaSource(mediaSource,
                        mediaDataSourceFactory, imaAdsLoader, view);

                simpleExoPlayer.prepare(adsMediaSource, firstStart, resetState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no loader has been created. Errors from stopAd or release are printed and
     * swallowed, so the ads prepare methods can always call this before making a new loader.
     */
    public void clearAds(){
        try{
            if(imaAdsLoader != null){
                imaAdsLoader.stopAd();
                imaAdsLoader.release();
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Setting the player and logger to null turns the null-checked methods into no-ops until
     * drmPlayer runs again. The ads loader is not touched here, so call clearAds separately.
     */
    public void releasePlayer() {
        if (simpleExoPlayer != null) {
            Log.v("VodPlayerController", "release player");
            simpleExoPlayer.release();
            simpleExoPlayer = null;
            eventLogger = null;
        }
    }

    /**
     * Attaches to the current player only and is ignored when there is none.
     */
    public void registerEvents(ExoPlayer.EventListener listener) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.addListener(listener);
        }
    }

    public void setPlayWhenReady(boolean value) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(value);
        }
    }

    public SimpleExoPlayer getPlayer() {
        return simpleExoPlayer;
    }


    /**
     * With fromPause true the player stays paused whatever was saved; otherwise it restores the
     * saved playWhenReady. Nothing changes when there is no player or no saved state.
     */
    public void setPreviousPlayerState(boolean fromPause) {
        if (simpleExoPlayer != null) {
            if (PlayerStateModel.getCurrentState() != null) {
                PlayerStateModel playerState = PlayerStateModel.getCurrentState();
                if (!fromPause) {
                    simpleExoPlayer.setPlayWhenReady(playerState.isPlayWhenReady());
                } else {
                    simpleExoPlayer.setPlayWhenReady(false);
                }
            } else {
                Log.v(TAG, "PlayerState is null");
            }
        }
    }

    /**
     * Returns null below API 18, so the renderers are then built without DRM.
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(
            UUID uuid, String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
        if (Util.SDK_INT < 18) {
            return null;
        }
        // License requests use the HTTP factory from the application without the bandwidth meter,
        // so they do not affect the estimate used for track selection.
        HttpMediaDrmCallback drmCallback =
                new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(false));
        if (keyRequestPropertiesArray != null) {
            // Reads the array as key, value pairs. For [k1, v1, k2, v2, k3] the loop runs for i =
            // 0 and 2, setting k1=v1 and k2=v2, and the unpaired k3 is ignored because i stops
            // below length - 1.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        // FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the device lacks the
        // scheme, and drmPlayer turns that into a toast. DRM events go to eventLogger on the
        // handler.
        return new DefaultDrmSessionManager<>(uuid, FrameworkMediaDrm.newInstance(uuid), drmCallback, null,
                getMainHandler(), eventLogger);
    }

    /**
     * This overload delegates to the application. The overload that takes a DefaultBandwidthMeter
     * builds its own factory from userAgent, so a boolean argument and a meter argument reach
     * different code.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        return ((CtoGoApplication) context).buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Matching is a case-insensitive substring test in the order widevine, playready, cenc, so
     * "Widevine-Modular" gives WIDEVINE_UUID and "cenc" gives CLEARKEY_UUID. Any other value must
     * parse as a UUID string, or ParserException is thrown.
     */
    private UUID getDrmUuid(String typeString) throws ParserException {
        if (Util.toLowerInvariant(typeString).contains("widevine")) {
            return C.WIDEVINE_UUID;
        } else if (Util.toLowerInvariant(typeString).contains("playready")) {
            return C.PLAYREADY_UUID;
        } else if (Util.toLowerInvariant(typeString).contains("cenc")) {
            return C.CLEARKEY_UUID;
        } else {
            try {
                return UUID.fromString(typeString);
            } catch (RuntimeException e) {
                throw new ParserException("Unsupported drm type: " + typeString);
            }
        }
    }


    /**
     * The save methods share one pattern: save a new model when none is current, look it up again,
     * then update and save it. If the lookup still returns null, nothing is written.
     */
    public void savePlaybackPosition(long playbackPosition) {
        if (PlayerStateModel.getCurrentState() == null) {
            PlayerStateModel playerState = new PlayerStateModel();
            playerState.save();
        }

        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            playerState.setPlaybackPosition(playbackPosition);
            playerState.save();
        }
    }

    /**
     * Returns 0 when nothing has been saved.
     */
    public long getPlaybackPosition() {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            return playerState.getPlaybackPosition();
        } else {
            return 0;
        }

    }

    public void saveWindowPosition(int currentWindow) {
        if (PlayerStateModel.getCurrentState() == null) {
            PlayerStateModel playerState = new PlayerStateModel();
            playerState.save();
        }

        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            playerState.setCurrentWindow(currentWindow);
            playerState.save();
        }
    }

    /**
     * Returns 0 when nothing has been saved.
     */
    public int getWindowPosition() {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            return playerState.getCurrentWindow();
        } else {
            return 0;
        }

    }

    public void savePlayWhenReady(boolean isPlayWhenReady) {
        if (PlayerStateModel.getCurrentState() == null) {
            PlayerStateModel playerState = new PlayerStateModel();
            playerState.save();
        }

        if (PlayerStateModel.getCurrentState() != null) {
            Log.v("PLAYER_STATE", "save playWhenReady -> " + isPlayWhenReady);
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            playerState.setPlayWhenReady(isPlayWhenReady);
            playerState.save();
        }

    }

    /**
     * Defaults to true when nothing has been saved, so playback starts on its own the first time.
     */
    public boolean getPlayWhenReady() {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            Log.v("PLAYER_STATE", "get playWhenReady -> " + playerState.isPlayWhenReady());
            return playerState.isPlayWhenReady();
        } else {
            return true;
        }
    }

    public void saveBrightness(int brightness) {
        if (PlayerStateModel.getCurrentState() == null) {
            PlayerStateModel playerState = new PlayerStateModel();
            playerState.save();
        }

        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            playerState.setBrightness(brightness);
            playerState.save();
        }
    }

    /**
     * Returns 0 when nothing has been saved.
     */
    public int getBrightness() {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            return playerState.getBrightness();
        } else {
            return 0;
        }
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    public String getLastVideoId() {
        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            return playerState.getVideoId();
        } else {
            return "";
        }
    }

    public void saveLastVideoId(String videoId) {
        if (PlayerStateModel.getCurrentState() == null) {
            PlayerStateModel playerState = new PlayerStateModel();
            playerState.save();
        }

        if (PlayerStateModel.getCurrentState() != null) {
            PlayerStateModel playerState = PlayerStateModel.getCurrentState();
            playerState.setVideoId(videoId);
            playerState.save();
        }
    }

    /**
     * Switches between silence (0) and full volume (1). The choice is not stored, so a player
     * created later by drmPlayer is not muted by an earlier call.
     */
    public void setPlayerMute(boolean mute) {

        if (simpleExoPlayer == null) {
            return;
        }

        if (mute) {
            simpleExoPlayer.setVolume(0f);
        } else {
            simpleExoPlayer.setVolume(1.0f);
        }

    }

    /**
     * Returns a {@link DataSource.Factory}.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // true passes the shared meter and false passes null, so loads through the resulting
        // factory are not measured.
        return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Returns a {@link DataSource.Factory}.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory handles local, asset and content URIs itself and passes http(s)
        // URIs to the HTTP factory built from userAgent.
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Returns a {@link HttpDataSource.Factory}.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }


    /**
     * Every caller here passes C.TYPE_DASH. DASH and SmoothStreaming get a fresh metered factory
     * for the manifest and the shared factory for chunks, while HLS and other media use the shared
     * factory for everything. Any other type throws IllegalStateException. The null listener means
     * load events are not reported.
     */
    private MediaSource buildMediaSource(Uri uri, int type) {
        switch (type) {
            case C.TYPE_SS:
                return new SsMediaSource(uri, buildDataSourceFactory(true),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_DASH:
                return new DashMediaSource(uri, buildDataSourceFactory(true),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, null);
            case C.TYPE_HLS:
                return new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, null);

            case C.TYPE_OTHER:
                return new ExtractorMediaSource(uri,
                        mediaDataSourceFactory,
                        new DefaultExtractorsFactory(),
                        mainHandler,
                        null);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Simulates one full press of keyCode by sending an ACTION_DOWN event and then an ACTION_UP
     * event as ordered ACTION_MEDIA_BUTTON broadcasts that need no receiver permission. For
     * example, KEYCODE_MEDIA_PLAY_PAUSE reaches whichever receivers handle media buttons. The
     * method is static and touches no player state.
     */
    public static void sendMediaButton(Context context, int keyCode) {
        KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
        Intent keyIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        keyIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
        context.sendOrderedBroadcast(keyIntent, null);

        Intent keyUpIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        KeyEvent keyUpEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
        keyUpIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyUpEvent);
        context.sendOrderedBroadcast(keyUpIntent, null);
    }
}
