/*
 * Drives a full-screen landscape video player built on ExoPlayer: it owns the player's view,
 * reacts to player events, and turns swipes at the screen edges into brightness and volume
 * changes. Playback starts from initializePlayer, which the lifecycle hooks call, and which calls
 * fetchNewLicense when no player exists; that asks the presenter for a token and the channel, and
 * onPlaybackFetched builds a DRM player through PlayerUtil, attaches it to the view and prepares
 * the stream URL. The player itself is held by PlayerUtil, so every method reads it through
 * getPlayer(). A Handler-posted task repeats every minute while the activity is resumed and asks
 * the presenter to renew the access token. A child router hosts an overlay channel list, and
 * onPlayVideo stores the picked channel and restarts the same fetch path.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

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
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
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

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.RouterTransaction;
import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.util.Util;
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
 * Acts as the presenter's view, the controller-visibility listener, the ExoPlayer event listener
 * and the overlay list's listener, so all four kinds of callbacks meet in this one object and
 * share its fields.
 */
public class FullScreenController extends BaseMvpController<FullScreenView, FullScreenPresenter>
        implements FullScreenView,
        PlaybackControlView.VisibilityListener,
        ExoPlayer.EventListener,
        TvListController.TvListControllerListener {

    /**
     * Supplies a fresh presenter each time createPresenter asks.
     */
    @Inject Provider<FullScreenPresenter> presenterProvider;
    @Inject PackageManager packageManager;
    @Inject PackageUtil packageUtil;

    /**
     * The ExoPlayer instance lives behind playerUtil rather than in a field here, so every method
     * reads it through getPlayer() and may see null after a release.
     */
    @Inject PlayerUtil playerUtil;
    @Inject AnalyticsUtil analyticsUtil;

    @Inject ConnectivityManager connectivityManager;
    /**
     * currentChannel() decides whether initializePlayer starts a fetch, and the share listener
     * reads it when an app is picked.
     */
    @Inject AppPreferences appPreferences;

    @BindView(R.id.player_view) SimpleExoPlayerView playerView;

    @BindView(R.id.tv_channel_name) TextView tvChannelName;
    @BindView(R.id.tv_genre_duration) TextView tvGenre;
    @BindView(R.id.tv_now_watching) TextView tvNowWatching;

    @BindView(R.id.exo_play) ImageButton btnPlay;
    @BindView(R.id.exo_pause) ImageButton btnPause;
    @BindView(R.id.exo_screen) ImageButton btnFullScreen;
    @BindView(R.id.exo_channel) ImageButton btnChannel;
    @BindView(R.id.exo_volume) ImageButton btnVolume;
    @BindView(R.id.exo_share) ImageButton btnShare;

    @BindView(R.id.exo_tv_error) TextView tvError;
    @BindView(R.id.pb_loading) ProgressBar progressLoading;
    @BindView(R.id.pb_brightness) ProgressBar progressBrightness;
    @BindView(R.id.pb_volume) ProgressBar progressVolume;
    @BindView(R.id.fl_channel_list_container) ChangeHandlerFrameLayout flChannelListContainer;

    @BindView(R.id.ll_container) RelativeLayout container;
    @BindView(R.id.rl_overlay_container) RelativeLayout overlayContainer;
    @BindViews(R.id.rl_overlay_container) List<View> overlayViewGroup;

    /**
     * Delay between runs of checkDeviceTask, in milliseconds: 60 × 1000 = 60000, one minute.
     */
    private static final int CHECK_DEVICE_INTERVAL = 60 * 1000;

    /**
     * Vertical offset, in pixels from the touch-down point, at the last step that changed
     * brightness or volume; 0 means no step has been taken in this gesture, and ACTION_DOWN resets
     * it.
     */
    private int previousDiffY = 0;
    /**
     * Which band the current gesture began in: the left quarter drives brightness, the right
     * quarter drives volume, and the middle half sets both false so moves do nothing.
     */
    private boolean isLeft, isRight;
    private float baseX, baseY;
    /**
     * Display width in pixels, read in initControlsForGesture; it sets the side bands and the
     * pixel step sizes of both gestures.
     */
    private int sWidth;
    private AudioManager audioManager;
    /**
     * Brightness on the 0–250 scale used by the gesture code; the window gets it divided by 255.
     * It starts at 0 and is replaced in onPlaybackFetched and by each brightness step.
     */
    private float currentBrightness;

    /**
     * True while checkDeviceTask is scheduled, so startRunnable does not start a second loop and
     * stopRunnable removes callbacks only when one is pending.
     */
    private boolean isRunning = false;
    private Runnable checkDeviceTask;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the controller; checkDeviceTask reposts itself here.
     */
    private Handler mHandler = new Handler();
    private final String MODE_LANDSCAPE = "landscape";

    /**
     * Chooses between the two prepare calls in onPlaybackFetched; only onPlayVideo sets it and
     * nothing here clears it, so once a channel is picked from the list every later fetch takes
     * the ads path.
     */
    private boolean isFromSwitch = false;

    /**
     * Built on the first share tap and reused afterwards.
     */
    private BottomSheet shareBottomSheet;

    @Override
    protected void onViewBound(View view) {
        // Creating the task also starts it, so the first token renewal runs synchronously here,
        // before any activity lifecycle callback.
        initCheckDeviceTask();
    }

    @Override
    protected void onActivityStarted(Activity activity) {
        Log.v(TAG, "onActivityStarted");
        super.onActivityStarted(activity);
        // From API 24 on (above M) the player is set up in onStart and released in onStop; up to M
        // the same work happens in onResume and onPause. All four callbacks test the same
        // condition, so each setup is paired with one release.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            if(getActivity()!= null && getActivity().getWindow() != null){
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            initializePlayer();
        }
    }
    @Override
    protected void onActivityResumed(Activity activity) {
        Log.v(TAG, "onActivityResumed");
        super.onActivityResumed(activity);
        // The renewal loop follows resume and pause on every API level, unlike the player.
        startRunnable();
        if ((Util.SDK_INT <= Build.VERSION_CODES.M)) {
            if(getActivity()!= null && getActivity().getWindow() != null){
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            initializePlayer();
        }
    }

    @Override
    protected void onActivityPaused(Activity activity) {
        Log.v(TAG, "onActivityPaused");
        super.onActivityPaused(activity);
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
        // Stops the minute loop; onActivityResumed restarts it.
        stopRunnable();
    }



    @Override
    protected void onActivityStopped(Activity activity) {
        Log.v(TAG, "onActivityStopped");
        super.onActivityStopped(activity);
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
    }

    /**
     * Setup that may run many times: it fetches a new license only when PlayerUtil has no player
     * and a current channel is stored, so a player that survived is reused. It also ensures the
     * overlay list controller exists and reapplies the full-screen system UI flags.
     */
    private void initializePlayer() {
        if (flChannelListContainer != null) {
            flChannelListContainer.setVisibility(View.VISIBLE);
        }

        if (playerView != null) {
            playerView.setControllerVisibilityListener(this);
            playerView.requestFocus();
        }

        if (playerUtil != null) {
            boolean needNewPlayer = playerUtil.getPlayer() == null;
            Log.v(TAG, "NEED NEW PLAYER = " + needNewPlayer);
            // With no stored channel nothing is fetched and the screen stays without a player.
            if (needNewPlayer && appPreferences.currentChannel() != null) {
                fetchNewLicense(false);
            }

            if (flChannelListContainer != null) {
                initOverlayChannelList();
            }

            if (playerView != null) {
                setFullScreenView();
            }
        }
    }
    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
    }

    @Override
    public FullScreenPresenter createPresenter() {
        return presenterProvider.get();
    }


    /**
     * Clears keep-screen-on and releases the shared player; the listener is removed first so no
     * events reach this controller from a player being torn down. Any exception is logged and
     * swallowed.
     */
    private void releasePlayer() {
        Log.d(TAG, "release player");
        try {
            if (getActivity() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            if (playerUtil != null && playerUtil.getPlayer() != null) {
                playerUtil.getPlayer().removeListener(this);
                playerUtil.releasePlayer();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Runs in two independent try blocks: the first updates the label, saves playWhenReady and,
     * when playing, shows the video surface, syncs the brightness bar and installs the gesture
     * listener; if it throws, the method returns before the loading spinner is updated.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        try {
            updatePlayStatusText();
            playerUtil.savePlayWhenReady(playWhenReady);
            if (playWhenReady) {
                if (playerView != null && playerView.getVideoSurfaceView() != null) {
                    playerView.getVideoSurfaceView().setVisibility(View.VISIBLE);
                }

                // Saved brightness is on a 0–250 scale; 125 gives 125 / 250 × 100 = 50, shown as
                // 50 percent.
                double currentBrightness = playerUtil.getBrightness() / 250.0 * 100; //convert brightness to percentage
                progressBrightness.setProgress((int) Math.ceil(currentBrightness));
                // Runs on every transition with playWhenReady true, so the display width is reread
                // each time and setOnTouchListener replaces the previous listener.
                initControlsForGesture();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    hideLoading();
                    break;
                case ExoPlayer.STATE_ENDED:
                    hideLoading();
                    // An ended stream also tells the presenter to stop auto-playing.
                    presenter.setIsPlayWhenReady(false);
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    // The spinner shows only while buffering; ready, ended and idle all hide it.
                    showLoading("");
                    break;
                case ExoPlayer.STATE_IDLE:
                    hideLoading();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    /**
     * Maps an error to a message in tvError, and lost connectivity takes precedence over the error
     * type. Renderer errors produce a message only when caused by decoder initialization; other
     * renderer causes, and types not tested here, leave the screen unchanged.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {

        if (!presenter.isConnected()) {
            showVideoError(getResources().getString(R.string.exo_error_no_connection));
            return;
        }

        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null decoder name means no decoder was chosen; the nested checks then pick the
                // generic message or a numbered one, and a named decoder that failed gets its own
                // code.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException && getResources() != null) {

                        showVideoError(getResources().getString(R.string.exo_error_msg));

                    } else if (decoderInitializationException.secureDecoderRequired) {

                        if (getResources() != null) {
                            getResources().getString(R.string.exo_error_msg_code, "4001");
                        }

                        if (getResources() != null) {
                            showVideoError(getResources().getString(R.string.exo_error_msg_code, "4002"));
                        }

                    } else if (getResources() != null) {
                        showVideoError(getResources().getString(R.string.exo_error_msg_code, "4003"));
                    }

                } else if (getResources() != null) {
                    showVideoError(getResources().getString(R.string.exo_error_msg_code, "4005"));
                }
            }

        } else if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            if (getResources() != null) {
                showVideoError(getResources().getString(R.string.exo_error_msg));
            }

        } else if (error.type == ExoPlaybackException.TYPE_UNEXPECTED) {

            // Unexpected errors are also logged with their wrapped exception before the coded
            // message is shown.
            Log.v(TAG, error.getLocalizedMessage() + " " +error.getUnexpectedException());
            if (getResources() != null) {
                showVideoError(getResources().getString(R.string.exo_error_msg_code, "4006"));
            }

        }

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    // PlaybackControlView.VisibilityListener implementation
    @Override
    public void onVisibilityChange(int visibility) {

        // Ties the overlay to the playback controls: the info overlay and the channel list appear
        // and disappear with them, and hiding also reapplies the full-screen flags.
        if (visibility == View.VISIBLE) {
            overlayContainer.setVisibility(View.VISIBLE);
            flChannelListContainer.setVisibility(View.VISIBLE);

        } else {
            setFullScreenView();
            flChannelListContainer.setVisibility(View.GONE);
            overlayContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_video_player, container, false);
    }

    /**
     * Called from adjustVolume so the button's activated state follows the mute flag set on the
     * player.
     */
    private void updateMuteButton(boolean isMute) {
        if (isMute) {
            btnVolume.setActivated(true);
        } else {
            btnVolume.setActivated(false);
        }
    }

    @OnClick({R.id.exo_screen, R.id.exo_back})
    @Optional
    void onChangeMode() {
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.exo_share)
    @Optional
    void onShare() {

        // The sheet is built once and cached, and later taps reuse it. The shared URL is that of
        // the channel current when an app is picked.
        if(shareBottomSheet==null && getActivity() != null && appPreferences.currentChannel() != null) {

            // Sheet ids 0 and 1 are the values the listener's switch tests; an entry is added only
            // when packageUtil returns an icon for that package, so the sheet may end up with one
            // item or none.
            final BottomSheet.Builder builder = new BottomSheet.Builder(getActivity()).title("Share");

            final Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            Drawable appIcon = packageUtil.getAppIcon("com.facebook.katana");
            if (appIcon != null) {
                builder.sheet(0,appIcon,  packageUtil.getAppName("com.facebook.katana") );
            }

            appIcon = packageUtil.getAppIcon("com.twitter.android");
            if (appIcon != null) {
                builder.sheet(1,appIcon,  packageUtil.getAppName("com.twitter.android") );
            }

            builder.listener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The same Intent object serves every pick, so putExtra overwrites the text
                    // left by the previous pick.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, appPreferences.currentChannel().getUrl());
                    switch (which) {
                        case 0:
                            shareToFb(shareIntent);
                            break;

                        case 1:
                            shareToTwitter(shareIntent);
                            break;
                    }
                }
            });

            shareBottomSheet = builder.build();
        }

        if (shareBottomSheet != null) {
            shareBottomSheet.show();
        }

    }

    //------------------------video player----------------------------------//

    @Override
    public void showLoading(String message) {
        Log.v(TAG, "show loading");
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        Log.v(TAG, "hide loading");
        if (progressLoading != null) {
            progressLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void signOutUser(String message, Throwable throwable) {
        // Acts only when hosted by PlayerActivity: it shows the message and opens MainMvpActivity
        // with NEW_TASK and CLEAR_TASK, so the existing task, player included, is cleared and the
        // main screen starts a fresh one.
        if (getActivity() instanceof PlayerActivity) {
            Log.d(TAG, "Login Status " + message);
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), message,
                        MDToast.LENGTH_LONG,
                        MDToast.TYPE_ERROR).show();
            }

            Intent goToTitle = new Intent(getActivity(), MainMvpActivity.class);
            goToTitle.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            goToTitle.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(goToTitle);
        }
    }

    @Override
    public void onError(String message) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message,
                    MDToast.LENGTH_LONG,
                    MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // UnknownHostException is itself an IOException, so the first test alone decides; every
        // I/O failure is treated as offline and anything else gets the generic error toast.
        if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
            showOffline();

        } else {

            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error),
                        MDToast.LENGTH_LONG,
                        MDToast.TYPE_ERROR).show();
            }
        }
    }


    @Override
    public void stopRunnable(){
        // The isRunning test keeps removeCallbacks from running when no loop is pending, and
        // clearing the flag lets startRunnable begin again later.
        if (isRunning) {
            isRunning = false;
            mHandler.removeCallbacks(checkDeviceTask);
        }
    }

    /**
     * Starts a new playback: drops any current player, marks the channel button inactive and asks
     * the presenter for a token and the channel model.
     */
    @Override
    public void fetchNewLicense(boolean isFromOverlay){

        if (playerUtil.getPlayer() != null) {
            playerUtil.releasePlayer();
        }

        if (flChannelListContainer != null && btnChannel != null) {
            btnChannel.setActivated(false);
        }

        if(presenter !=null){
            presenter.fetchApiAccessToken();
            presenter.getChannelModel();
        }
    }

    @Optional
    @OnClick(R.id.exo_channel)
    public void onChannelToggle() {
        // When the button is missing or inactive, or the list container is absent, it hides the
        // controls and shows the list; otherwise it shows the controls, and onVisibilityChange
        // then shows the list with them.
        if (btnChannel == null || !btnChannel.isActivated() || flChannelListContainer == null) {
            playerView.hideController();
            if (flChannelListContainer != null) {
                flChannelListContainer.setVisibility(View.VISIBLE);
            }
        } else {
            playerView.showController();
        }
    }

    @Override
    public void onTokenFetched() {
        Log.d(TAG, "onTokenFetched");
        // Asks the presenter for the playback in the "dash" form.
        presenter.getPlayback("dash");

    }

    @Override
    public void onPlaybackFetched(PlaybackModel playbackModel) {
        Log.d(TAG, " onPlaybackFetched");

        // Before using the playback, the window brightness is restored from the saved value; a
        // saved value of 10 or less is replaced by the system setting, or by 30 if that is also 10
        // or less. Example: saved 0 and system 5 give 30, and the window gets 30 / 255 ≈ 0.12.
        if(getActivity() != null){

            if(playerUtil.getBrightness() <= 10){
                try {
                    int currentBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                    playerUtil.saveBrightness(currentBrightness> 10? currentBrightness:30);

                }catch (Settings.SettingNotFoundException e){
                    e.printStackTrace();
                }
            }

            WindowManager.LayoutParams layout = getActivity().getWindow().getAttributes();
            layout.screenBrightness = playerUtil.getBrightness() / (float)255;
            // Keeps the gesture code's starting point equal to what the window now shows.
            currentBrightness = playerUtil.getBrightness();
            getActivity().getWindow().setAttributes(layout);

        }

        if (playbackModel != null && playbackModel.getPlayback() != null) {

            // The license name and URI become the DRM content id and license URL passed to
            // drmPlayer.
            final PlaybackItem.License license = playbackModel.getPlayback().playbackItem.item.getLicense();
            String drmContentId = license.getName();
            String drmUrl = license.getUri();

            hideVideoError();

            Log.v(TAG, "Playback model is " + playbackModel.getPlayback().getTitle());

            try {

                Log.d(TAG, " prepare video");
                // drmPlayer is called first so that getPlayer() below can return the new player
                // for the view; a ParserException here is logged and preparation still continues
                // below.
                playerUtil.drmPlayer(drmUrl, drmContentId);

                playerUtil.registerEvents(this);
                if (playerUtil.getPlayer() != null) {
                    playerView.setPlayer(playerUtil.getPlayer());
                    playerView.setControllerHideOnTouch(false);

                    // Reapplies the saved play-when-ready flag to the new player, so a stream
                    // paused before a release comes back paused.
                    playerUtil.setPlayWhenReady(playerUtil.getPlayWhenReady());
                }

            } catch (ParserException e) {
                Log.v(TAG, "Prepare video error");
                e.printStackTrace();
            }

            // The plain prepare serves a first or resumed start; the ad-aware one, given the
            // stored advertising id and the player view, runs once a channel has been chosen from
            // the list.
            if(!isFromSwitch){
                //from pause state
                playerUtil.preparePlayer(playbackModel.getPlayback().playbackItem.item.getUrl());
            }else{
                //switch channel
                playerUtil.preparePlayerTvWithAds(playbackModel.getPlayback().playbackItem.item.getUrl(), false,false, playerView, appPreferences.advertisingId(), null);
            }

        } else {
            // A missing model or playback shows a fixed message instead of a player.
            showVideoError("No Playback available");
        }
    }

    @Override
    public void onChannelDetailsFetched(ChannelModel channelModel) {
        Log.d(TAG, " onChannelDetailsFetched");

        // A null channel makes the presenter fetch the first channel instead; a non-null one fills
        // the overlay text and logs a play event.
        if (channelModel != null) {

            tvChannelName.setText(channelModel.getTitle());

            tvGenre.setText(channelModel.getGenre());

            analyticsUtil.uploadAction("play", "channel", channelModel.getTitle(), channelModel.getChannelId() );

        } else {
            presenter.fetchFirstChannel();
        }
    }


    @Override
    public void onChannelFetched(ChannelModel channelModel) {
        // Updates the overlay labels only; unlike onChannelDetailsFetched it sends no analytics
        // and does not fall back to another channel when given null.
        if (channelModel != null) {
            if (tvGenre != null) {
                tvChannelName.setText(channelModel.getTitle());
                tvGenre.setText(channelModel.getGenre());
            }
        }
    }

    /**
     * Hiding the surface leaves the error text over the background; a null message still hides the
     * spinner and the surface but leaves tvError as it was.
     */
    @Override
    public void showVideoError(String errorMsg) {
        Log.d(TAG, "Show video error: " + errorMsg);

        hideLoading();
        //to not show a black screen when video errors

        playerView.getVideoSurfaceView().setVisibility(View.GONE);
        if (errorMsg != null) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(errorMsg);
        }
    }

    /**
     * Counterpart of showVideoError, called at the start of each playback fetch that returns a
     * playback.
     */
    @Override
    public void hideVideoError() {
        Log.v(TAG, "Hide video error: ");

        playerView.getVideoSurfaceView().setVisibility(View.VISIBLE);
        if (tvError != null) {
            tvError.setVisibility(View.GONE);
        }
    }


    /**
     * Shows both a short toast and the no-connection text in the player area.
     */
    @Override
    public void showOffline() {
        hideLoading();
        if (getActivity() != null && getActivity().getWindow() != null) {
            MDToast.makeText(getActivity(), "You are offline.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
        showVideoError(getResources().getString(R.string.exo_error_no_connection));
    }

    @Override
    public void removeAlarms() {
        NotificationService.removeAlarms(getActivity(), appPreferences);
    }

    private void setFullScreenView() {
        // IMMERSIVE_STICKY needs API 19, but the check is > 19, so API 19 itself takes the
        // branch without IMMERSIVE_STICKY.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            playerView.setSystemUiVisibility(flags);
        } else {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }


    /**
     * Reads the display width, gets the AudioManager and installs a touch listener that turns
     * vertical swipes at the screen edges into brightness or volume steps. Returning true consumes
     * every event, so taps do not reach the view's own handling, which is why ACTION_UP shows the
     * controls itself.
     */
    private void initControlsForGesture(){
        if(getActivity() == null){
            return;
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        sWidth = size.x;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        if (playerView != null) {
            playerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:

                            // Example with sWidth 1920: x below 480 is the brightness band and x
                            // above 1440 (480 × 3) the volume band.
                            if (event.getX() < sWidth / 4) {
                                isLeft = true;
                                isRight = false;

                            } else if (event.getX() > sWidth / 4 * 3) {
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
                            // Offsets are measured from the touch-down point; only moves more
                            // vertical than horizontal adjust anything, so sideways drags are
                            // ignored.
                            long diffX = (long) Math.ceil(event.getX() - baseX);
                            long diffY = (long) Math.ceil(event.getY() - baseY);

                            if (Math.abs(diffY) > Math.abs(diffX)) {

                                if (isLeft) {
                                    adjustBrightness(diffY, 1);
                                    // Saved on every qualifying move event, even when the move was
                                    // too small to change currentBrightness.
                                    playerUtil.saveBrightness( (int) currentBrightness );

                                } else if (isRight) {
                                    // 70 is subtracted from the per-step pixel distance inside
                                    // adjustVolume.
                                    adjustVolume(diffY, 70);
                                }
                            }

                            break;

                        case MotionEvent.ACTION_UP:
                            progressBrightness.setVisibility(View.GONE);
                            progressVolume.setVisibility(View.GONE);
                            playerView.showController();
                            break;
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Changes brightness by 10 on the 0–250 scale each time the finger moves more than
     * screen_interval pixels vertically since the last step. screen_interval = sWidth / 250 −
     * offSet with integer division first: 1920 / 250 = 7, minus 1 gives 6. Moving up lowers diffY
     * and makes intervalDiff positive, so up brightens and down dims.
     */
    private void adjustBrightness(long diffY, double offSet){
        playerView.hideController();
        progressBrightness.setVisibility(View.VISIBLE);

        // A brightness of 0 is treated as unset and starts from 50.
        if (currentBrightness == 0) {
            currentBrightness = 50;
        }

        double screen_interval = (sWidth / 250 ) -  offSet;
        // The first move of a gesture only seeds previousDiffY, because ACTION_DOWN set it to 0,
        // and later steps are measured from there; a move whose offset is exactly 0 reseeds it the
        // same way.
        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }

        long intervalDiff = previousDiffY - diffY;

        if (Math.abs(intervalDiff) > screen_interval) {
            previousDiffY = (int) diffY;
            int newBrightness = (int) (intervalDiff > 0 ? (currentBrightness + 10) : (currentBrightness - 10));

            // Clamped to 1..250: 245 + 10 = 255 becomes 250, shown as 100 percent, and 5 − 10 = −5
            // becomes 1.
            if (newBrightness <= 250) {

                if (newBrightness < 1) {
                    newBrightness = 1;
                }

            } else {
                newBrightness = 250;
            }

            double progress = (newBrightness / 250.0) * 100; //convert to percentage
            progressBrightness.setProgress((int) Math.ceil(progress));
            if (getActivity() != null) {
                WindowManager.LayoutParams layout = getActivity().getWindow().getAttributes();
                layout.screenBrightness = newBrightness / (float)255;

                currentBrightness = newBrightness;
                getActivity().getWindow().setAttributes(layout);
            }
        }
    }

    /**
     * Steps the music stream volume by one each time the finger moves more than screenInterval
     * pixels since the last step. With sWidth 1920 and a maximum of 15, screenInterval = 1920 / 15
     * − 70 = 128 − 70 = 58 pixels. The bar first shows the current level, then the new one.
     */
    private void adjustVolume(long diffY, int offSet){
        playerView.hideController();
        progressVolume.setVisibility(View.VISIBLE);

        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Example: volume 7 of 15 gives 46.67, rounded up to 47 percent.
        double dblProgress = (currentVolume / (double) maxVolume) * 100;
        progressVolume.setProgress((int) Math.ceil(dblProgress));

        // Integer division happens before the subtraction and the float conversion.
        float screenInterval = (sWidth / maxVolume) - offSet;

        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }

        long intervalDiff = previousDiffY - diffY;
        if (Math.abs(intervalDiff) > screenInterval) {
            previousDiffY = (int) diffY;
            int newVolume;

            if (intervalDiff > 0) {
                newVolume = currentVolume + 1;
            } else {
                newVolume = currentVolume - 1;
            }

            // Above the maximum the volume is clamped and unmuted. Below 1 it becomes 0 and muted.
            // Any other result is unmuted.
            if (newVolume > maxVolume) {
                newVolume = maxVolume;
                playerUtil.setPlayerMute(false);
                updateMuteButton(false);

            } else if (newVolume < 1) {
                newVolume = 0;
                playerUtil.setPlayerMute(true);
                updateMuteButton(true);

            } else {
                playerUtil.setPlayerMute(false);
                updateMuteButton(false);

            }

            // FLAG_REMOVE_SOUND_AND_VIBRATE keeps the system from playing its own sound or
            // vibration for each step.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            double progress = (newVolume / (double) maxVolume) * 100;
            progressVolume.setProgress((int) Math.ceil(progress));
        }
    }

    /**
     * Wraps the share intent for one package; nothing happens when packageUtil returns null.
     */
    private void shareToTwitter(Intent shareIntent){
        Intent tweetIntent = packageUtil.getIntentFromPackageName(shareIntent,
                "com.twitter.android");

        if (tweetIntent != null) {
            startActivity(tweetIntent);
        }
    }

    private void shareToFb(Intent shareIntent){

        Intent facebookIntent = packageUtil.getIntentFromPackageName(shareIntent,
                "com.facebook.katana");

        if (facebookIntent != null) {
            startActivity(facebookIntent);
        }
    }

    /**
     * The label follows the player's play-when-ready flag, not its playback state, so a buffering
     * stream that is set to play still reads as now watching.
     */
    private void updatePlayStatusText() {
        if (tvNowWatching == null) return;

        boolean isPlaying = playerUtil.getPlayer() != null && playerUtil.getPlayer().getPlayWhenReady();
        if (isPlaying) {
            tvNowWatching.setText("NOW WATCHING");
        } else {
            tvNowWatching.setText("LAST WATCHED");
        }
    }


    @Override
    public void onScheduleClicked(ChannelModel channel) {

    }

    /**
     * Builds the repeating task and starts it at once. Each run marks the loop as running, asks
     * for a token renewal in landscape mode when the presenter reports a connection, and reposts
     * itself after CHECK_DEVICE_INTERVAL. If a run throws, it neither reposts nor keeps the flag,
     * so the loop stops until the next startRunnable.
     */
    private void initCheckDeviceTask(){
        checkDeviceTask = new Runnable()  {
            @Override
            public void run() {
                try {
                    isRunning = true;
                    if (presenter.isConnected()) {
                        presenter.renewAccessToken(MODE_LANDSCAPE, getIpAddress(), false);
                    }
                    // Reposting happens even when offline, so renewal resumes on the first tick
                    // after the connection returns.
                    mHandler.postDelayed(this, CHECK_DEVICE_INTERVAL);

                }catch (Exception e){
                    e.printStackTrace();
                    isRunning = false;
                }
            }
        };

        startRunnable();
    }

    private void initOverlayChannelList(){
        Log.v(TAG, "Push channel list");
        if(flChannelListContainer != null) {
            // The overlay list controller is pushed only when the child router does not hold one
            // yet.
            if (getChildRouter(flChannelListContainer).getControllerWithTag("TvLinearController.Overlay") == null) {
                getChildRouter(flChannelListContainer).pushController(
                        RouterTransaction.with(new TvListController(true, R.id.fastadapter_tvoverlay_id, this))
                                .tag("TvLinearController.Overlay"));
            }
            // Shown whether the controller was just pushed or already present.
            flChannelListContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCategoryNameUpdate(CategoryModel categoryModel) {

    }

    @Override
    public void onItemCountUpdated(int itemCount) {

    }

    /**
     * Called from initCheckDeviceTask and onActivityResumed. Once stopRunnable has run, the loop
     * starts again when the activity resumes.
     */
    private void startRunnable() {
        // Runs the task directly rather than posting it, so the first renewal happens
        // synchronously in the caller.
        if (!isRunning && checkDeviceTask != null) {
            checkDeviceTask.run();
        }
    }

    /**
     * Stores the picked channel as the current one, switches later prepares to the ads path, and
     * rebuilds the playback through fetchNewLicense.
     */
    @Override
    public void onPlayVideo(ChannelModel channelModel, boolean isReminder) {

        Log.v(TAG, " onplayVideo channel: "+channelModel.getChannelId());
        isFromSwitch = true;
        appPreferences.currentChannel(channelModel);
        fetchNewLicense(isReminder);
    }

    @Override
    public void onOffline() {
        if (getApplicationContext() != null ) {
            MDToast.makeText(getApplicationContext(), "You are offline",
                    MDToast.LENGTH_LONG,
                    MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onReminderAdded(ReminderModel reminderModel) {
        // Schedules a notification for the reminder's program from its start time, title and ids.
        NotificationService.createNotification(getActivity(), reminderModel.getStarttime(), reminderModel.getProgramTitle(),
                reminderModel.getEpgid(), reminderModel.getChannelid());
    }

    /**
     * Returns a fixed string, which each checkDeviceTask run passes to renewAccessToken.
     */
    private String getIpAddress(){
        return "xxx";
    }
}
