/*
 * Plays a DRM-protected channel stream inside a Conductor screen and drives a player that
 * PlayerUtil holds and releases. Attaching calls initializePlayer, which starts fetchNewLicense
 * only when no player exists and a current channel is stored. The presenter then fetches a token,
 * and onTokenFetched asks for "dash" playback; onPlaybackFetched builds the DRM player, binds it
 * to the view and prepares the stream either with ads or, after goToLandscape, without them.
 * Player callbacks come back through the listener methods and drive the spinner, the status text,
 * the swipe gestures and the error text. The flags needNewPlayer, isNewTrack, fromLandscape and
 * isStop, plus the stored current channel, carry state between these steps.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Optional;

import com.bluelinelabs.conductor.Controller;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.PlaybackItem;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.tv.list.TvListController;
import tv.garrafen.ferrari.service.NotificationService;

/**
 * Acts as the MVP view for its presenter, as the player's event and controller-visibility
 * listener, and as the TV list listener, whose onPlayVideo starts a new channel.
 */
public class VideoPlayerController extends BaseMvpController<VideoPlayerView, VideoPlayerPresenter>
        implements VideoPlayerView, PlaybackControlView.VisibilityListener, ExoPlayer.EventListener,
        TvListController.TvListControllerListener {

    /**
     * createPresenter takes its presenter from this provider.
     */
    @Inject
    Provider<VideoPlayerPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;
    @Inject
    PlayerUtil playerUtil;
    @Inject
    PackageUtil packageUtil;
    @Inject
    PackageManager packageManager;
    @Inject
    AnalyticsUtil analyticsUtil;
    @Inject
    ConnectivityManager connectivityManager;

    /**
     * Set only in initControlsForGesture. adjustVolume can only run from the touch listener that
     * the same method installs afterwards, so this is set whenever it is read.
     */
    private AudioManager audioManager;

    @BindView(R.id.player_view)
    SimpleExoPlayerView playerView;
    @BindView(R.id.exo_tv_error)
    TextView tvError;
    @BindView(R.id.pb_loading)
    ProgressBar progressLoading;
    @BindView(R.id.pb_volume)
    ProgressBar progressVolume;
    @BindView(R.id.pb_brightness)
    ProgressBar progressBrightness;
    @BindView(R.id.ll_container)
    RelativeLayout container;
    @BindView(R.id.rl_overlay_container)
    RelativeLayout overlayContainer;
    /**
     * Holds the overlay container so setViewsVisibility can change it together with other views,
     * skipping null entries.
     */
    @BindViews(R.id.rl_overlay_container)
    List<View> overlayViewGroup;
    @BindView(R.id.exo_volume)
    ImageButton btnVolume;
    @BindView(R.id.exo_play)
    ImageButton btnPlay;
    @BindView(R.id.exo_pause)
    ImageButton btnPause;
    @BindView(R.id.exo_share)
    ImageButton btnShare;
    @BindView(R.id.exo_channel)
    ImageButton btnChannel;
    @BindView(R.id.exo_screen)
    ImageButton btnFullScreen;
    @BindView(R.id.tv_now_watching)
    TextView tvNowWatching;
    @BindView(R.id.tv_channel_name)
    TextView tvChannelName;
    @BindView(R.id.tv_genre_duration)
    TextView tvGenre;

    /**
     * Refreshed by both initDisplay and initControlsForGesture from the activity's default
     * display.
     */
    private Display display;
    /**
     * Passed to playerUtil.setPreviousPlayerState after a new player is built. fetchNewLicense
     * sets it, and onViewBound resets it to false.
     */
    private boolean isNewTrack;
    /**
     * Touch position at ACTION_DOWN. Move deltas are measured from here, not from the previous
     * move event.
     */
    private float baseX;
    private float baseY;
    /**
     * Gates DRM player creation in onPlaybackFetched. initializePlayer recomputes it from whether
     * a player exists, and fetchNewLicense forces it to true after releasing the old player.
     */
    private boolean needNewPlayer;
    /**
     * Brightness on a 1 to 250 scale. 0 means no swipe has set it yet, so the first adjustment
     * starts from 50 (250 / 5).
     */
    private float currentBrightness;
    /**
     * Starts as the display width in pixels for the left and right quarter zones. Each
     * adjustBrightness and adjustVolume call overwrites it with the player view's width.
     */
    private int sWidth;
    /**
     * Vertical delta at the last applied brightness or volume step. 0 means no step has been
     * applied in this gesture, and ACTION_DOWN resets it.
     */
    private int previousDiffY = 0;
    /**
     * When true, onPlaybackFetched returns before touching the player or the UI. Only stopPlayer
     * changes it.
     */
    private boolean isStop = false;

    /**
     * Touch zone chosen at ACTION_DOWN: left quarter sets isLeft (brightness), right quarter sets
     * isRight (volume), and the middle clears both.
     */
    private boolean isLeft;
    private boolean isRight;
    /**
     * Picks how onPlaybackFetched prepares the stream. goToLandscape sets it to true and
     * onPlayVideo resets it, so a channel picked from the list always uses the ad-enabled path.
     */
    private boolean fromLandscape = false;
    /**
     * Built lazily on the first share tap and reused after that.
     */
    private BottomSheet shareBottomSheet;
    private FirebaseAnalytics mFirebaseAnalytics;

    @OnClick(R.id.exo_volume)
    @Optional
    void onChangeVolume() {
        toggleMute();
    }

    /**
     * Hands playback over to the full-screen PlayerActivity; see goToLandscape.
     */
    @OnClick(R.id.exo_screen)
    @Optional
    void onChangeMode() {
        Log.v(TAG, "onChangeMode");
        goToLandscape();
    }

    @OnClick(R.id.exo_share)
    @Optional
    void onShare() {
        // The sheet is built once and cached; the shared text is the URL of the channel current
        // when an app is picked. Nothing is shown if there was no activity or no current channel
        // at the first build.
        if (shareBottomSheet == null) {
            if (getActivity() != null && appPreferences.currentChannel() != null) {
                BottomSheet.Builder builder = new BottomSheet.Builder(getActivity())
                        .title("Share");

                final Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Each share row is added only when the package's icon resolves, so the sheet has
                // zero, one or two rows. The row id 0 or 1 is what the click listener switches on.
                Drawable facebookIcon = packageUtil.getAppIcon("com.facebook.katana");
                if (facebookIcon != null) {
                    builder.sheet(0, facebookIcon, packageUtil.getAppName("com.facebook.katana"));
                }
                Drawable twitterIcon = packageUtil.getAppIcon("com.twitter.android");
                if (twitterIcon != null) {
                    builder.sheet(1, twitterIcon, packageUtil.getAppName("com.twitter.android"));
                }

                builder.listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same intent is reused on every click, so putExtra replaces the text
                        // each time with the channel current at that moment.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, appPreferences.currentChannel().getUrl());
                        switch (which) {
                            case 0:
                                shareToFb(shareIntent);
                                break;
                            case 1:
                                shareToTwitter(shareIntent);
                                break;
                            default:
                                break;
                        }
                    }
                });
                shareBottomSheet = builder.build();

            }
        }
        if (shareBottomSheet != null) {
            shareBottomSheet.show();
        }
    }

    /**
     * Only clears play-when-ready; the player and its buffers stay alive, unlike releasePlayer.
     */
    public void clickPause() {
        playerUtil.setPlayWhenReady(false);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        Log.d(TAG, "inflateView");
        return inflater.inflate(R.layout.controller_video_player, container, false);
    }

    /**
     * Each new view binding starts with isNewTrack false, so the first license fetch after
     * attaching is not treated as a new track.
     */
    @Override
    protected void onViewBound(View view) {
        Log.d(TAG, " onViewBound: ");

        isNewTrack = false;
    }

    /**
     * Runs on every attach, so returning to this screen rebuilds a player only if the old one was
     * released.
     */
    @Override
    protected void onAttach(View view) {
        Log.v(TAG, "onAttach");
        super.onAttach(view);
        Log.v(TAG, "player is null: " + (playerUtil.getPlayer() == null));
        initializePlayer();
    }

    /**
     * Keeps the screen on and hooks controller visibility before anything else. An existing player
     * is left as it is, and with no stored channel nothing is fetched, so the screen stays empty
     * until onPlayVideo.
     */
    private void initializePlayer() {
        initDisplay();
        needNewPlayer = playerUtil.getPlayer() == null;
        Log.v(TAG, "NEED NEW PLAYER = " + needNewPlayer);
        if (needNewPlayer && appPreferences.currentChannel() != null) {
            fetchNewLicense(isNewTrack);
        }
    }

    @Override
    protected void onActivityStarted(Activity activity) {
        Log.v(TAG, "onActivityStarted: ");
        super.onActivityStarted(activity);
    }

    @Override
    protected void onActivityResumed(Activity activity) {
        Log.v(TAG, "onActivityResumed");
        super.onActivityResumed(activity);
    }

    /**
     * On API 23 and below the player is released when the activity pauses. On newer APIs it waits
     * for stop, because a paused activity can stay visible in multi-window mode.
     */
    @Override
    protected void onActivityPaused(Activity activity) {
        Log.v(TAG, "onActivityPaused");
        super.onActivityPaused(activity);
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    protected void onActivityStopped(Activity activity) {
        Log.v(TAG, "onActivityStopped");
        super.onActivityStopped(activity);
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();

        }

    }

    /**
     * Detaching only pauses and drops keep-screen-on; releasing the player is left to the activity
     * pause and stop callbacks.
     */
    @Override
    protected void onDetach(View view) {
        Log.d(TAG, "onDetach");
        super.onDetach(view);
        clickPause();
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Removes this listener before releasing so the dying player sends no more callbacks here.
     * Each step checks for null, so repeated calls are harmless.
     */
    public void releasePlayer() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (playerUtil != null && playerUtil.getPlayer() != null) {
            playerUtil.getPlayer().removeListener(this);
        }
        if (playerUtil != null) {
            playerUtil.releasePlayer();
        }
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public VideoPlayerPresenter createPresenter() {
        Log.d(TAG, "createPresenter: " + (presenterProvider.get() == null));
        return presenterProvider.get();
    }

    /**
     * Always drops the current player and marks that a new one is needed. The presenter then
     * fetches a token, which leads to onTokenFetched, and the channel model. With no presenter the
     * player is still released, but nothing is requested.
     */
    @Override
    public void fetchNewLicense(boolean isNewTrack) {
        Log.d(TAG, "fetchNewLicense");
        this.isNewTrack = isNewTrack;
        if (playerUtil.getPlayer() != null) {
            playerUtil.releasePlayer();
        }
        needNewPlayer = true;
        if (presenter != null) {
            presenter.fetchApiAccessToken();
            presenter.getChannelModel();
        }
    }

    /**
     * Second step of the chain: playback is requested only after the token callback, with the
     * format string "dash".
     */
    @Override
    public void onTokenFetched() {
        Log.d(TAG, "onTokenFetched");
        presenter.getPlayback("dash");

    }

    /**
     * Final step of the license chain. A stop request skips everything, including the spinner. A
     * null model or null playback shows the no-playback error instead.
     */
    @Override
    public void onPlaybackFetched(PlaybackModel playback) {
        Log.d(TAG, "onPlaybackFetched");

        if(isStop){
            return;
        }
        showLoading("");

        if (playback != null && playback.getPlayback() != null) {
            Log.v(TAG, "playback model is " + playback.getPlayback().getTitle()+" ID: "+playback.getPlayback().getAssetId());
            hideVideoError();
            // The license entry supplies both DRM inputs: its name is passed as the DRM scheme id
            // and its URI as the license server URL.
            PlaybackItem.License license = playback.getPlayback().playbackItem.item.getLicense();

            String drmUUID = license.getName();
            String drmLicenseUrl = license.getUri();

            Log.d(TAG, "drmuuid: " + drmUUID);
            Log.d(TAG, "drmLicenseUrl: " + drmLicenseUrl);

            // Registers this controller for player events on every fetch, before any new player is
            // built.
            playerUtil.registerEvents(this);
            hideVideoError();
            // A parser failure is only logged. Execution still reaches the prepare step below.
            if (needNewPlayer) {
                try {
                    playerUtil.drmPlayer(drmLicenseUrl, drmUUID);
                    if (playerUtil.getPlayer() != null) {
                        playerView.setPlayer(playerUtil.getPlayer());
                        playerView.setControllerHideOnTouch(false);
                        playerUtil.setPlayWhenReady(true);
                        // A new player starts playing as soon as it is ready, and PlayerUtil gets
                        // the isNewTrack value stored by the last fetchNewLicense.
                        playerUtil.setPreviousPlayerState(isNewTrack);

                    } else {
                        showVideoError("No playback available");
                    }
                } catch (ParserException e) {
                    Log.v(TAG, "Prepare video error");
                    e.printStackTrace();
                }
            }

            Log.d(TAG, "fromLandscape: " + fromLandscape);
            // Full-screen hand-off prepares the plain stream. Otherwise the stream is prepared
            // with ads attached to the player view, using the stored advertising id.
            if (fromLandscape) {
                playerUtil.preparePlayer(playback.getPlayback().playbackItem.item.getUrl());
            } else {
                playerUtil.preparePlayerTvWithAds(playback.getPlayback().playbackItem.item.getUrl(), false, false,
                        playerView, appPreferences.advertisingId(), null);
            }

            updatePlayPauseButton();

        } else {
            showVideoError("No playback available");
        }
    }

    /**
     * The overlay follows the playback controller: shown only when the controller is VISIBLE, and
     * gone for both INVISIBLE and GONE.
     */
    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility != View.VISIBLE) {
            overlayContainer.setVisibility(View.GONE);
        } else {
            overlayContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updatePlayPauseButton() {

    }

    /**
     * With no channel details, the presenter is asked for the first channel instead. The play
     * analytics action is sent only when the channel has a title.
     */
    @Override
    public void onChannelDetailsFetched(ChannelModel channel) {
        Log.d(TAG, " onChannelDetailsFetched");
        if (channel != null) {
            tvChannelName.setText(channel.getTitle());
            tvGenre.setText(channel.getGenre());

            if (channel.getTitle() != null) {
                analyticsUtil.uploadAction("play", "channel", channel.getTitle(),
                        channel.getChannelId());
            }
        } else {
            presenter.fetchFirstChannel();
        }
    }

    /**
     * The tvGenre check keeps this from writing to views that are not bound. The play action is
     * uploaded for every non-null channel, including one without a title.
     */
    @Override
    public void onChannelFetched(ChannelModel channel) {
        Log.d(TAG, "onChannelFetched");
        if (channel != null && tvGenre != null) {
            tvChannelName.setText(channel.getTitle());
            tvGenre.setText(channel.getGenre());
            analyticsUtil.uploadAction("play", "channel", channel.getTitle(),
                    channel.getChannelId());
        }
    }

    /**
     * The video surface is hidden even for a null message. In that case no message is shown.
     */
    @Override
    public void showVideoError(String message) {
        Log.d(TAG, "Show video error: " + message);
        // The spinner is hidden first, so an error never shows under a loading indicator.
        hideLoading();
        playerView.getVideoSurfaceView().setVisibility(View.GONE);
        if (message != null) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(message);
        }
    }

    /**
     * The video surface is shown even when the error view is not bound; the spinner and error text
     * are cleared only when it is.
     */
    @Override
    public void hideVideoError() {
        Log.v(TAG, "Hide video error: ");
        playerView.getVideoSurfaceView().setVisibility(View.VISIBLE);
        if (tvError != null) {
            hideLoading();
            tvError.setVisibility(View.GONE);
        }
    }

    /**
     * getResources needs an attached activity, so without one only the spinner is hidden and no
     * message appears.
     */
    @Override
    public void showOffline() {
        hideLoading();
        if (getActivity() != null) {
            showVideoError(getResources().getString(R.string.exo_error_no_connection));
        }
    }

    @Override
    public void onError(String error) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Network-type failures (IOException, including UnknownHostException) show the on-screen
     * offline error plus a toast. Any other throwable only toasts the generic error and leaves the
     * video area as it is.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof IOException || e instanceof UnknownHostException) {
            showOffline();
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
            return;
        }
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG,
                    MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Removes scheduled reminders through NotificationService, using the preferences it reads them
     * from.
     */
    @Override
    public void removeAlarms() {
        NotificationService.removeAlarms(getActivity(), appPreferences);
    }

    /**
     * Schedules a local notification from the reminder's start time, program title, EPG id and
     * channel id.
     */
    @Override
    public void onReminderAdded(ReminderModel reminder) {
        NotificationService.createNotification(getActivity(), reminder.getStarttime(),
                reminder.getProgramTitle(), reminder.getEpgid(), reminder.getChannelid());
    }

    /**
     * The spinner is driven by playback state in onPlayerStateChanged instead.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Runs on every play/pause or state change. The status text follows playWhenReady, and playing
     * also re-shows the surface and installs a fresh touch listener, replacing the previous one.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "Player State Changed");
        updatePlayPauseButton();
        updatePlayStatusText();
        if (playWhenReady) {
            playerView.getVideoSurfaceView().setVisibility(View.VISIBLE);
            initControlsForGesture();
        }

        switch (playbackState) {
            case Player.STATE_BUFFERING:
                Log.d(TAG, "EXO BUFFERED");
                showLoading("");
                break;
            case Player.STATE_IDLE:
                Log.d(TAG, "EXO IDLE");
                hideLoading();
                break;
            case Player.STATE_READY:
                Log.d(TAG, "EXO READY");
                hideLoading();
                break;
            // At the end of the stream the presenter is told that play-when-ready is now false.
            case Player.STATE_ENDED:
                hideLoading();
                Log.d(TAG, "EXO STOPPED");
                presenter.setIsPlayWhenReady(false);
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    /**
     * Connectivity is checked first, so any error while offline shows the no-connection text.
     * Otherwise the message depends on the exception type, and types not listed here show nothing.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        if (!presenter.isConnected()) {
            showVideoError(getResources().getString(R.string.exo_error_no_connection));
            return;
        }
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            // Among renderer failures only decoder-initialization errors produce a message; other
            // renderer causes are not shown.
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {

                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // With no decoder name, the branch depends on the cause: a decoder query failure
                // gets the generic message, the secure-decoder case and the remaining case each
                // get their own code. A named decoder gets its own code too.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        if (getResources() != null) {
                            showVideoError(getResources().getString(R.string.exo_error_msg));
                        }
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        if (getResources() != null) {
                            getResources().getString(R.string.exo_error_msg_code, "6001");
                        }
                        if (getResources() != null) {
                            showVideoError(getResources().getString(R.string.exo_error_msg_code, "6002"));
                        }
                    } else {
                        if (getResources() != null) {
                            showVideoError(getResources().getString(R.string.exo_error_msg_code, "6003"));
                        }
                    }
                } else {
                    if (getResources() != null) {
                        showVideoError(getResources().getString(R.string.exo_error_msg_code, "6005"));
                    }
                }
            }
        } else if (e.type == ExoPlaybackException.TYPE_SOURCE) {
            if (getResources() != null) {
                showVideoError(getResources().getString(R.string.exo_error_msg));
            }
        } else if (e.type == ExoPlaybackException.TYPE_UNEXPECTED) {
            Log.v(TAG, e.getLocalizedMessage() + " " + e.getUnexpectedException());
            if (getResources() != null) {
                showVideoError(getResources().getString(R.string.exo_error_msg_code, "6006"));
            }
        }

    }

    /**
     * Timeline, track, discontinuity, seek and parameter events are ignored; only state changes
     * and errors update this screen.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * The message argument is ignored; only the spinner is shown.
     */
    @Override
    public void showLoading(String message) {
        Log.v(TAG, "show loading");
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemCountUpdated(int itemCount) {

    }

    @Override
    public void onOffline() {
    }

    @Override
    public void hideLoading() {
        Log.v(TAG, "hide loading");
        progressLoading.setVisibility(View.GONE);
    }

    /**
     * Inside PlayerActivity, sign-out toasts and restarts the main activity. Elsewhere it is
     * handed to the NavController two levels up. If neither applies, nothing happens.
     */
    @Override
    public void signOutUser(String message, Throwable e) {
        if (getActivity() instanceof PlayerActivity) {
            Log.d(TAG, "Login Status " + message);
            MDToast.makeText(getActivity(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            Intent intent = new Intent(getActivity(), MainMvpActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // CLEAR_TASK takes effect only together with NEW_TASK. Together they wipe the current
            // task, so Back cannot return to the player after sign-out.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        } else {
            Controller parentController = getParent();
            // The grandparent NavController receives the error, stops its runnable and signs out
            // with an empty message; the toast here carries the real message.
            if (parentController != null && parentController instanceof tv.garrafen.ferrari.screens.nav.NavController) {
                tv.garrafen.ferrari.screens.nav.NavController navController =
                        (tv.garrafen.ferrari.screens.nav.NavController) parentController;
                navController.getMvpView().onError(e);
                navController.getMvpView().stopRunnable();
                navController.getMvpView().signOutUser("");
                if (getApplicationContext() != null) {
                    MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                }
            }
        }
    }

    /**
     * Shows a long error toast when an app context exists and prints any stack trace. A null
     * throwable is allowed.
     */
    @Override
    public void onError(String message, Throwable e) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
        if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCategoryNameUpdate(CategoryModel category) {
    }

    /**
     * Starting a channel from the list: a pause media-button event is sent, ads are cleared, the
     * ad-enabled path is selected again, and the channel is stored as current before the license
     * chain starts. isVerticalTv becomes the isNewTrack flag.
     */
    @Override
    public void onPlayVideo(ChannelModel channel, boolean isVerticalTv) {
        Log.v(TAG, " onplayVideo channel: " + channel.getChannelId());
        PlayerUtil.sendMediaButton(getApplicationContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);
        if (playerUtil != null) {
            playerUtil.clearAds();
            fromLandscape = false;
            appPreferences.currentChannel(channel);
            fetchNewLicense(isVerticalTv);
            // Obtain the FirebaseAnalytics instance.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            try {
                Bundle bundle = new Bundle();
                bundle.putString("platform", appPreferences.currentPlatform());
                bundle.putString("userid", appPreferences.currentUserId());
                bundle.putInt("assetid", channel.getAssetid());
                bundle.putInt("contentid", channel.getChannelId());
                bundle.putString("contenttype", "channel");
                bundle.putString("contentname", channel.getTitle());
                mFirebaseAnalytics.logEvent("channel_played", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onScheduleClicked(ChannelModel channel) {

    }

    private void setViewsVisibility(List<View> views, int visibility) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Returns the parent's parent only when it is a NavController; a missing parent or any other
     * type gives null.
     */
    private Controller getParent() {
        if (getParentController() == null) {
            return null;
        } else {
            Controller parentController = getParentController().getParentController();
            if (parentController != null && parentController instanceof tv.garrafen.ferrari.screens.nav.NavController) {
                return parentController;
            } else {
                return null;
            }
        }
    }

    /**
     * fromLandscape is set before releasing, so the next playback fetch prepares the stream
     * without ads. SINGLE_TOP with REORDER_TO_FRONT brings an existing PlayerActivity forward
     * instead of stacking a second one.
     */
    private void goToLandscape() {
        Log.d(TAG, " goToLandscape");
        fromLandscape = true;
        if (playerUtil.getPlayer() != null) {
            playerUtil.getPlayer().removeListener(this);
            playerUtil.releasePlayer();
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), PlayerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Chooses by the player's current volume: any value above 0 mutes, and 0 unmutes. Without a
     * player nothing changes.
     */
    private void toggleMute() {
        if (playerUtil.getPlayer() != null) {
            if (playerUtil.getPlayer().getVolume() > 0) {
                updateMuteButton(true);
                playerUtil.setPlayerMute(true);
            } else {
                updateMuteButton(false);
                playerUtil.setPlayerMute(false);
            }

            if (playerUtil != null) {
                Log.v(TAG, "Saving player state...");
            }
        }

    }

    /**
     * The button's activated state means muted, for both toggleMute and volume swipes.
     */
    private void updateMuteButton(boolean isMuted) {
        if (isMuted) {
            btnVolume.setActivated(true);
        } else {
            btnVolume.setActivated(false);
        }
    }

    /**
     * Shows "NOW WATCHING" while play-when-ready is set and "LAST WATCHED" otherwise, including
     * when there is no player.
     */
    private void updatePlayStatusText() {
        boolean playWhenReady = playerUtil.getPlayer() != null && playerUtil.getPlayer().getPlayWhenReady();
        if (playWhenReady) {
            tvNowWatching.setText("NOW WATCHING");
        } else {
            tvNowWatching.setText("LAST WATCHED");
        }
    }

    /**
     * Gives focus to the control that changes the current state: play while stopped or paused,
     * pause while playing.
     */
    private void requestPlayPauseFocus() {
        boolean playing = playerUtil.getPlayer() != null && playerUtil.getPlayer().getPlayWhenReady();
        if (!playing && btnPlay != null) {
            btnPlay.requestFocus();
        }

        if (playing && btnPause != null) {
            btnPause.requestFocus();
        }

    }

    /**
     * Keeps the screen awake while the player is shown. releasePlayer and onDetach clear the flag
     * again.
     */
    private void initDisplay() {
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (playerView != null) {
            playerView.setControllerVisibilityListener(VideoPlayerController.this);
            playerView.requestFocus();
        }
        if (getActivity() != null) {
            display = getActivity().getWindowManager().getDefaultDisplay();
        }
    }

    /**
     * Returns early without an activity, so gestures are available only once the view is attached
     * to a window.
     */
    private void initControlsForGesture() {
        if (getActivity() == null) {
            return;
        }
        Point size = new Point();
        display = getActivity().getWindowManager().getDefaultDisplay();
        display.getSize(size);
        sWidth = size.x;
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        if (playerView != null) {
            // Vertical swipes on the left quarter change brightness, on the right quarter change volume
            playerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_UP:
                            progressBrightness.setVisibility(View.GONE);
                            progressVolume.setVisibility(View.GONE);
                            playerView.showController();
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // With sWidth 1080, a touch at x below 270 picks brightness, above 810
                            // picks volume, and anything between disables vertical adjustment.
                            if (event.getX() < sWidth / 4) {
                                isLeft = true;
                                isRight = false;
                            } else if (event.getX() > (sWidth / 4) * 3) {
                                isLeft = false;
                                isRight = true;
                            } else {
                                isLeft = false;
                                isRight = false;
                            }
                            baseX = event.getX();
                            baseY = event.getY();
                            previousDiffY = 0;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A move adjusts only when it is more vertical than horizontal. Deltas
                            // are taken from the touch-down point and rounded up with ceil.
                            long pDiffX = (long) Math.ceil(event.getX() - baseX);
                            long pDiffY = (long) Math.ceil(event.getY() - baseY);
                            double threshold = 1;
                            if (Math.abs(pDiffY) > Math.abs(pDiffX)) {
                                if (isLeft) {
                                    adjustBrightness(pDiffY, threshold);
                                    playerUtil.saveBrightness((int) currentBrightness);
                                } else if (isRight) {
                                    adjustVolume(pDiffY, 60);
                                }
                            }
                            break;
                    }
                    // Returning true consumes every event, so the view's own tap handling never
                    // runs; that is why ACTION_UP shows the controller explicitly.
                    return true;
                }
            });

        }
    }

    /**
     * Each applied step moves brightness by 10 within 1 to 250. With a view width of 1080,
     * stepThreshold is 1080 / 250 (integer 4) minus 1 = 3, so the finger must travel more than 3
     * px past the last step. Moving up makes diffY smaller: previousDiffY -20 and diffY -25 give
     * an offset of 5, so brightness rises by 10.
     */
    private void adjustBrightness(long diffY, double threshold) {

        playerView.hideController();
        progressBrightness.setVisibility(View.VISIBLE);
        int maxBrightness = 250;
        int brightness = 0;
        if (currentBrightness == 0.0f) {
            currentBrightness = (float) maxBrightness / 5;
        }
        sWidth = playerView.getWidth();
        double stepThreshold = (sWidth / maxBrightness) - threshold;
        // The first move of a gesture only records its delta, so it applies no step.
        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }
        long offset = previousDiffY - diffY;
        if (Math.abs(offset) > stepThreshold) {
            previousDiffY = (int) diffY;
            if (offset > 0) {
                brightness = (int) (currentBrightness + 10);
            } else {
                brightness = (int) (currentBrightness - 10);
            }
            if (brightness > maxBrightness) {
                brightness = maxBrightness;
            } else if (brightness < 1) {
                brightness = 1;
            }
            // Brightness 60 shows as 24% (60 / 250 * 100). The window value is brightness / 255,
            // so the top of the scale is just under full brightness.
            double percent = (double) brightness / maxBrightness * 100;
            int progress = (int) Math.ceil(percent);
            progressBrightness.setProgress(progress);
            final float windowBrightness = brightness / 255f;
            if (getActivity() != null) {
                final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.screenBrightness = windowBrightness;
                // The stored brightness changes only when the window can be updated, so without an
                // activity the next swipe starts from the old value.
                currentBrightness = brightness;
                getActivity().getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Each applied step changes the music stream by one unit. With a width of 1080 and a maximum
     * of 15, stepThreshold is 72 - 60 = 12 px. The bar is first set from the current level, for
     * example 7 of 15 gives ceil(46.67) = 47%, and set again after a step.
     */
    private void adjustVolume(long diffY, int threshold) {
        playerView.hideController();
        progressVolume.setVisibility(View.VISIBLE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        double vProgress = currentVolume;
        double vMaxProgress = maxVolume;
        double progressValue = vProgress / vMaxProgress * 100;
        int progress = (int) Math.ceil(progressValue);
        progressVolume.setProgress(progress);

        if (playerView != null) {
            sWidth = playerView.getWidth();
        }
        float stepThreshold = (float) (sWidth / maxVolume) - threshold;
        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }
        long offset = previousDiffY - diffY;
        if (Math.abs(offset) > stepThreshold) {
            previousDiffY = (int) diffY;
            if (offset > 0) {
                currentVolume += 1;
            } else {
                currentVolume -= 1;
            }
            // At 0 the player is muted and the volume button is activated. Any other volume is
            // unmuted.
            if (currentVolume > maxVolume) {
                currentVolume = maxVolume;
                playerUtil.setPlayerMute(false);
                updateMuteButton(false);
            } else if (currentVolume < 1) {
                currentVolume = 0;
                playerUtil.setPlayerMute(true);
                updateMuteButton(true);
            } else {
                playerUtil.setPlayerMute(false);
                updateMuteButton(false);
            }
            // FLAG_REMOVE_SOUND_AND_VIBRATE changes the volume without the system's sound or
            // vibration feedback; the screen's own progress bar shows the level instead.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            double percent = (double) currentVolume / vMaxProgress * 100;
            progress = (int) Math.ceil(percent);
            progressVolume.setProgress(progress);
        }
    }

    /**
     * The hard-coded package turns the share intent into a targeted intent. If packageUtil returns
     * null, nothing starts.
     */
    private void shareToTwitter(Intent intent) {
        Intent intentSharer = packageUtil.getIntentFromPackageName(intent, "com.twitter.android");
        if (intentSharer != null) {
            startActivity(intentSharer);
        }
    }

    /**
     * Same as shareToTwitter but for the other hard-coded package in the share sheet.
     */
    private void shareToFb(Intent intent) {
        Intent intentSharer = packageUtil.getIntentFromPackageName(intent, "com.facebook.katana");
        if (intentSharer != null) {
            startActivity(intentSharer);
        }
    }

    /**
     * Only sets the flag read by onPlaybackFetched. A player that is already running keeps
     * playing.
     */
    public void stopPlayer(boolean isStop){
        this.isStop = isStop;
    }
}
