/*
 * Runs a full-screen video-on-demand screen for either a single movie or a series episode. It asks
 * the presenter for details, seasons, episodes and a playback description, then builds or reuses
 * the shared player in PlayerUtil and prepares the stream with or without ads. onAttach starts the
 * fetches only when PlayerUtil holds no player. onPlaybackFetched then seeks to a remembered
 * position and prepares, and onDetach saves that position and releases the player. When playback
 * ends or skip is pressed, the next episode in the list plays; after the last one the spinner
 * selects the next season, and that season's episode fetch plays its first episode through
 * fromNextSeason.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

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
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.exoplayer2.C;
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
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.PlaybackItem;
import tv.garrafen.ferrari.data.model.PlaybackModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.home.VideoEpisodeAdapter;

/**
 * Serves as the presenter's view and follows the player controller's visibility to show or hide
 * the overlay. It receives player events once onPlaybackFetched registers it through PlayerUtil.
 */
public class VodPlayerController extends BaseMvpController<VodPlayerView, VodPlayerPresenter> implements VodPlayerView, PlaybackControlView.VisibilityListener, ExoPlayer.EventListener {

    @BindView(R.id.player_view) SimpleExoPlayerView playerView;
    @BindView(R.id.pb_loading) ProgressBar progressLoading;
    @BindView(R.id.tv_channel_name) TextView tvChannelName;
    @BindView(R.id.tv_now_watching) TextView tvNowWatching;
    @BindView(R.id.tv_genre_duration) TextView tvGenre;
    @BindView(R.id.exo_tv_error) TextView tvError;
    @BindView(R.id.rl_overlay_container) RelativeLayout overlayContainer;
    @BindView(R.id.pb_brightness) ProgressBar progressBrightness;
    @BindView(R.id.pb_volume) ProgressBar progressVolume;
    @BindView(R.id.sp_series_episodes) Spinner spinnerSeasons;
    @BindView(R.id.rv_episodes) RecyclerView rvEpisodes;
    @BindView(R.id.llEpisodes) LinearLayout episodeContainer;
    @BindView(R.id.exo_play) ImageButton btnPlay;
    @BindView(R.id.exo_pause) ImageButton btnPause;
    @BindView(R.id.exo_menu) ImageButton btnMenu;
    @BindView(R.id.exo_skip) ImageButton btnSkip;

    /**
     * Position of the touch that began the current gesture; move events measure their offsets from
     * it.
     */
    private float baseX, baseY;
    private BottomSheet shareBottomSheet;
    /**
     * Display width in pixels, read in initControlsForGesture. It sets both the quarter-screen
     * touch zones and the step thresholds of the brightness and volume drags.
     */
    private int sWidth;
    /**
     * isLeft and isRight pick the gesture for the current touch. isReturn is set when the view
     * detaches and makes the next prepare skip ads; picking an episode or advancing to the next
     * one clears it.
     */
    private boolean isLeft, isRight, isReturn;
    /**
     * Brightness on the 1..250 scale used by the gesture code; it is divided by 255 when applied
     * to the window.
     */
    private float currentBrightness;
    private AudioManager audioManager;

    /**
     * assetId identifies what is requested for playback and changes as episodes advance, while
     * videoId is the movie or series whose details and seasons are fetched.
     */
    private int assetId;
    private int videoId;
    private int videoType;
    private int episodeId;
    private String videoName;
    private String userId;
    /**
     * Season whose episodes are loaded first; its position in the seasons list becomes the initial
     * spinner selection.
     */
    private int seasonId;
    /**
     * True when onAttach found no player in PlayerUtil. While it stays true, every playback result
     * builds a fresh DRM player.
     */
    private boolean needNewPlayer;
    private VideoEpisodeAdapter episodeAdapter;
    private List<EpisodeModel> mEpisodeList;
    private List<SeasonModel> mSeasons;
    /**
     * Position of the selected season in mSeasons, kept in step with the spinner so
     * goToNextEpisode can tell whether a later season exists.
     */
    private int mSeasonIndex;

    /**
     * Filled in onDetach. C.INDEX_UNSET in resumeWindow means there is nothing to resume.
     */
    private int resumeWindow;
    private long resumePosition;

    /**
     * True when the asset differs from the last one PlayerUtil saw, or after another episode is
     * picked. It forces autoplay and skips the seek to PlayerUtil's stored position, and it is
     * cleared after each prepare.
     */
    private boolean isNewPlayer;
    /**
     * Set only by goToNextEpisode when it runs past the last episode, so that the next episode
     * fetch autoplays the first episode of the new season.
     */
    private boolean fromNextSeason = false;

    @Inject Provider<VodPlayerPresenter> presenterProvider;
    @Inject PackageUtil packageUtil;
    @Inject AppPreferences appPreferences;
    @Inject PlayerUtil playerUtil;
    @Inject AnalyticsUtil analyticsUtil;
    @Inject PackageManager packageManager;
    @Inject ConnectivityManager connectivityManager;

    public VodPlayerController() {
    }

    /**
     * Stores the ids that the attach and fetch steps pass to the presenter; the no-argument
     * constructor leaves all of them at zero.
     */
    public VodPlayerController(int assetId, int videoId, int videoType, int episodeId, int seasonId) {
        this.assetId = assetId;
        this.videoId = videoId;
        this.videoType = videoType;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
    }

    /**
     * Vertical offset at the last brightness or volume step. Zero marks that no step has been
     * taken since the touch went down.
     */
    private int previousDiffY = 0;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_vod_player, container, false);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public VodPlayerPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void onViewBound(View view) {
        // Starts with no resume position, so a fresh start seeks only when the asset matches the
        // last one PlayerUtil played.
        clearResumePosition();
        // The guest id is used for the detail, season and episode requests when no user is logged
        // in; playback requests read the current user id directly.
        this.userId =
                appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null ? appPreferences.currentUserId()
                        : "guest";
        initEpisodes();
        episodeContainer.setVisibility(View.GONE);
        // The menu and skip buttons only apply to series, so a plain video hides them.
        if (videoType == PlayerActivity.TYPE_VIDEO) {
            btnMenu.setVisibility(View.GONE);
            btnSkip.setVisibility(View.GONE);
        } else {
            btnMenu.setVisibility(View.VISIBLE);
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    @Optional
    @OnClick(R.id.exo_episodes)
    void showEpisodes() {
        if (episodeContainer.getVisibility() == View.GONE) {
            episodeContainer.setVisibility(View.VISIBLE);
        } else {
            episodeContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        Log.v(TAG, "onActivityResumed");

    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        Log.v(TAG, "onAttach");
        try {
            playerView.invalidate();
            playerView.requestLayout();

            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            // Compared as text because PlayerUtil stores the last id as a string. A different
            // asset starts from the beginning with autoplay instead of restoring the stored
            // position.
            isNewPlayer = !("" + assetId).equals(playerUtil.getLastVideoId());

            if (playerView != null) {
                playerView.setControllerVisibilityListener(this);
                playerView.requestFocus();
                // Fetches run only when no player exists. A series requests both the show details
                // and its seasons, and every case then requests the DASH playback for assetId.
                needNewPlayer = playerUtil.getPlayer() == null;
                Log.v(TAG, "needNewPlayer ->" + needNewPlayer);
                if (needNewPlayer) {
                    switch (videoType) {
                        case PlayerActivity.TYPE_VIDEO:
                            presenter.fetchMovieDetail(videoId, userId);
                            break;
                        case PlayerActivity.TYPE_SERIES:
                            presenter.getSeriesDetails(videoId, userId);
                            presenter.fetchSeasons(videoId, userId);
                            break;
                        default:
                            presenter.fetchMovieDetail(videoId, userId);
                            break;
                    }
                    presenter.getPlayback(assetId, appPreferences.currentUserId(), "dash");
                }

                tvNowWatching.setText("Now watching");
                setFullScreenView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEpisodes() {
        // The adapter receives the presenter and this controller. Episodes appear in one
        // horizontal row that takes no part in nested scrolling.
        episodeAdapter = new VideoEpisodeAdapter(getApplicationContext(), presenter, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);

        rvEpisodes.setLayoutManager(layoutManager);
        rvEpisodes.setNestedScrollingEnabled(false);
        rvEpisodes.setAdapter(episodeAdapter);
    }

    @Override
    protected void onDetach(View view) {
        Log.v(TAG, "onDetach");
        // The position is saved before release because it is read from the player. The listener is
        // removed first so that release does not call back into this controller.
        playerUtil.clearAds();
        updateResumePosition();
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (playerUtil.getPlayer() != null) {
            playerUtil.getPlayer().removeListener(this);
        }
        playerUtil.releasePlayer();
        // Series report the episode id; movies, whose episodeId is zero, report the video id.
        analyticsUtil.uploadAction("leave", "vod", videoName, episodeId == 0 ? videoId : episodeId);
        isReturn = true;
        super.onDetach(view);
    }

    private void updateResumePosition() {
        if (playerUtil.getPlayer() != null) {
            Log.v(TAG, "update resume position");
            // Negative positions are stored as zero. Both the local fields and PlayerUtil keep the
            // window and the position.
            resumeWindow = playerUtil.getPlayer().getCurrentWindowIndex();
            resumePosition = Math.max(0, playerUtil.getPlayer().getCurrentPosition());
            playerUtil.saveWindowPosition(resumeWindow);
            playerUtil.savePlaybackPosition(resumePosition);
        }
    }

    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    protected void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.v(TAG, "onActivityPaused");
    }

    @Override
    protected void onDestroy() {
        Log.v(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onActivityStopped(Activity activity) {
        Log.v(TAG, "onActivityStopped");
        super.onActivityStopped(activity);
    }

    @Override
    public void onPlaybackFetched(PlaybackModel playback) {
        Log.v(TAG, "onPlaybackFetched: brightness: " + playerUtil.getBrightness());
        if (getActivity() != null) {
            // A stored brightness of 10 or less is replaced by the system brightness, which is
            // itself raised to 30 when it is 10 or less, so the picture does not start nearly
            // black.
            if (playerUtil.getBrightness() <= 10) {
                try {
                    int phoneBrightness = Settings.System.getInt(
                            getActivity().getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS);
                    Log.v(TAG, "phoneBrightness: " + phoneBrightness);
                    if (phoneBrightness <= 10) {
                        phoneBrightness = 30;
                    }
                    playerUtil.saveBrightness(phoneBrightness);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }
            WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
            // Window brightness is a 0..1 fraction, so a stored 128 becomes 128 / 255, about 0.50.
            layoutParams.screenBrightness = playerUtil.getBrightness() / (float) 255;
            currentBrightness = playerUtil.getBrightness();
            getActivity().getWindow().setAttributes(layoutParams);
        }
        // Brightness is applied before this check, so it takes effect even when there is nothing
        // to play.
        if (playback == null || playback.getPlayback() == null) {
            onShowVideoError("No Playback available");
            return;
        }
        PlaybackItem.License license = playback.getPlayback().playbackItem.item.getLicense();
        String licenseName = license.getName();
        String licenseUri = license.getUri();

        // Only episodes take their title from the playback; movies get it from the movie details.
        if (episodeId != 0) {
            videoName = playback.getPlayback().getTitle();
            analyticsUtil.uploadAction("play", "vod", videoName, episodeId);
        }

        try {
            if (needNewPlayer) {
                // The license uri and name configure the DRM player before it is attached to the
                // view. Touching the view does not hide the controller.
                playerUtil.drmPlayer(licenseUri, licenseName);

                playerUtil.registerEvents(this);

                if (playerUtil.getPlayer() != null) {
                    playerView.setPlayer(playerUtil.getPlayer());
                    playerView.setControllerHideOnTouch(false);

                    // A new asset always autoplays. The same asset keeps the play-or-pause state
                    // that onPlayerStateChanged saved.
                    if (isNewPlayer) {
                        playerUtil.setPlayWhenReady(true);
                    } else {
                        playerUtil.setPlayWhenReady(playerUtil.getPlayWhenReady());
                    }

                    // Recorded so that the next attach can tell whether the same asset is coming
                    // back.
                    playerUtil.saveLastVideoId("" + assetId);

                }
            }
        } catch (ParserException e) {
            // A parse failure while building the player shows the generic error and returns before
            // any seek or prepare.
            e.printStackTrace();
            if (getResources() != null) {
                onShowVideoError(getResources().getString(R.string.exo_error_msg));
            }
            return;
        }

        // For the same asset the player seeks to what PlayerUtil stored; for a new one it seeks
        // only to this controller's own resume point. For example, after onDetach saved window 0
        // at 42000 ms, re-entering the same asset seeks there.
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
        if (!isNewPlayer) {
            Log.v(TAG, "isNewPlayer - window - " + playerUtil.getWindowPosition() + ", playback - " + playerUtil.getPlaybackPosition());
            playerUtil.getPlayer().seekTo(playerUtil.getWindowPosition(), playerUtil.getPlaybackPosition());
        } else if (haveResumePosition) {
            Log.v(TAG, "have resume position");
            playerUtil.getPlayer().seekTo(resumeWindow, resumePosition);
        }

        // After a return from detach the stream is prepared without ads. Otherwise the ad-aware
        // prepare gets the player view, the advertising id and this controller for ad callbacks.
        if (isReturn) {
            playerUtil.preparePlayer(playback.getPlayback().playbackItem.item.getUrl(), !haveResumePosition, false);
        } else {
            playerUtil.preparePlayerWithAds(playback.getPlayback().playbackItem.item.getUrl(),
                    !haveResumePosition, false, playerView, appPreferences.advertisingId(), this);
        }
        // Cleared so that a later result does not treat the player as new again.
        isNewPlayer = false;

    }

    @Override
    public void onShowLoading() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoading() {
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError(Throwable throwable) {
        // Network failures, including unknown hosts, which are IOExceptions, show the offline
        // toast. Any other failure shows the generic error text.
        if ((throwable instanceof IOException) || (throwable instanceof UnknownHostException)) {
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        } else if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onShowVideoError(String exceptionMsg) {
        onHideLoading();
        // Hides the surface so the error text shows on a blank player; onPlayerStateChanged shows
        // it again when playback is requested. A null message hides only the surface and the
        // spinner.
        playerView.getVideoSurfaceView().setVisibility(View.GONE);
        if (exceptionMsg != null) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(exceptionMsg);
        }
    }

    @Override
    public void onMovieDetailsFetched(VodMovieModel movieDetails) {
        Log.v(TAG, "onMovieDetailsFetched");
        tvChannelName.setText(movieDetails.getTitle());

        videoName = movieDetails.getTitle();
        // Movies report the play action here with the video id; episodes report it in
        // onPlaybackFetched.
        analyticsUtil.uploadAction("play", "vod", videoName, videoId);

        // Builds the subtitle from genre and runtime. Drama and 120 give "Drama / 120 min".
        // Runtime alone gives "  120 min" once the slash is removed, genre alone gives "Drama",
        // and neither gives an empty line.
        String genre = "";
        String runtime = "";

        if (movieDetails.getGenre() != null && movieDetails.getGenre().length() > 0) {
            genre = movieDetails.getGenre();
        }

        if (movieDetails.getRuntime() != null && movieDetails.getRuntime().length() > 0) {
            runtime = " / " + movieDetails.getRuntime() + " min";
        }

        if (genre.length() > 0) {
            runtime = genre + runtime;
        } else {
            runtime = runtime.replace("/", "");
        }

        tvGenre.setText(runtime);

    }

    @Override
    public void onSeriesDetailsFetched(VodSeriesModel seriesDetails) {
        Log.v(TAG, "onSeriesDetailsFetched");
        // Only the title and the raw genre are shown for a series. videoName is used for sharing
        // and the leave action until an episode title replaces it.
        videoName = seriesDetails.getTitle();
        tvChannelName.setText(seriesDetails.getTitle());

        String genre = seriesDetails.getGenre();
        tvGenre.setText(genre);
    }

    @Override
    public void onSeasonsFetched(List<SeasonModel> seasons) {
        ArrayAdapter<SeasonModel> adapter = new ArrayAdapter<SeasonModel>(getActivity(), R.layout.spinner_item, seasons);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSeasons.setAdapter(adapter);
        // index ends at the position of the first season whose id equals seasonId. With seasons
        // 11, 12 and 13 and seasonId 12, it is 1.
        int index = 0;

        for (SeasonModel season : seasons) {
            if (season.getSeasonId() == seasonId) {
                break;
            } else {
                index++;
            }
        }
        Log.d(TAG, "assetID: " + assetId + " index: " + index + "seasonID: " + seasonId);

        initSpinner(index);
        mSeasons = seasons;
        mSeasonIndex = index;
        spinnerSeasons.setSelection(index);
        // Every selection records the position and requests that season's episodes. Selections
        // made by goToNextEpisode also arrive here, which is how an automatic season change loads
        // the next season.
        spinnerSeasons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                mSeasonIndex = position;
                presenter.getEpisodes(seasons.get(position).getSeasonId(), userId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        // The initial season's episodes are requested directly by seasonId; the request is skipped
        // when the list is empty.
        if (seasons.size() > 0) {
            presenter.getEpisodes(seasonId, userId);
        }
    }

    /**
     * Posts the selection to the spinner's message queue instead of setting it at once.
     * goToNextEpisode uses it to move to the next season.
     */
    private void initSpinner(final int index) {
        Log.d(TAG, "Selected " + index);

        spinnerSeasons.post(new Runnable() {
            @Override
            public void run() {
                spinnerSeasons.setSelection(index);
            }
        });
    }

    @Override
    public void onEpisodesFetched(List<EpisodeModel> episodes) {
        mEpisodeList = episodes;
        episodeAdapter.updateList(episodes);

        // Only a season switch from goToNextEpisode autoplays. The flag is cleared after any
        // episode fetch, including one started by the user picking a season.
        if (fromNextSeason) {
            // Takes the new season's list to be non-empty. Its first episode becomes the current
            // asset before its playback is requested, and the adapter redraws to show the change.
            EpisodeModel episode = mEpisodeList.get(0);
            assetId = episode.getAssetId();
            presenter.getPlayback(episode.getAssetId(), appPreferences.currentUserId(), "dash");
            episodeAdapter.notifyDataSetChanged();
        }
        fromNextSeason = false;
    }

    @Override
    public void onSelectedEpisode(EpisodeModel episode) {
        // A chosen episode plays from the start with autoplay and the ad-aware prepare, whatever
        // state the previous item left.
        isNewPlayer = true;
        isReturn = false;
        clearResumePosition();
        assetId = episode.getAssetId();
        presenter.getPlayback(episode.getAssetId(), appPreferences.currentUserId(), "dash");
    }

    @Override
    public int getCurrentPlaying() {
        // Returns the asset requested most recently, since assetId is updated before each playback
        // request.
        return assetId;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The overlay follows the controller. When the controller hides, the full-screen flags are
        // applied again.
        if (visibility != View.VISIBLE) {
            setFullScreenView();
            overlayContainer.setVisibility(View.GONE);
        } else {
            overlayContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdsPlayed() {
        if (episodeContainer != null) {
            // Hides the episode row while ads play.
            episodeContainer.setVisibility(View.GONE);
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

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.v(TAG, "playerStateChanged playWhenReady? " + playWhenReady + " brightness: " + playerUtil.getBrightness());
        // Saved so that a later onPlaybackFetched for the same asset can restore play or pause.
        playerUtil.savePlayWhenReady(playWhenReady);
        if (playWhenReady) {
            playerView.getVideoSurfaceView().setVisibility(View.VISIBLE);
            // Progress is brightness out of 250 as a rounded-up percent: 128 gives 51.2, shown as
            // 52. The touch listener is installed again on each such call.
            double progress = (int) (Math.ceil((playerUtil.getBrightness() / (double) 250) * 100));
            progressBrightness.setProgress((int) progress);
            initControlsForGesture();
        }
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                onShowLoading();
                break;
            case Player.STATE_READY:
                onHideLoading();
                break;
            case Player.STATE_ENDED:
                Log.d(TAG, "ENDED");
                // Reaching the end advances the same way the skip button does.
                goToNextEpisode();
                break;
        }
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Among renderer errors, only those caused by decoder initialization show a message. The
        // nested checks on the decoder name, the cause and the secure flag choose which message
        // code appears.
        if (error.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = error.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        if (getResources() != null) {
                            onShowVideoError(getResources().getString(R.string.exo_error_msg));
                        }
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        if (getResources() != null) {
                            getResources().getString(R.string.exo_error_msg_code, "5001");
                        }
                        if (getResources() != null) {
                            onShowVideoError(getResources().getString(R.string.exo_error_msg_code, "5002"));
                        }
                    } else {
                        if (getResources() != null) {
                            onShowVideoError(getResources().getString(R.string.exo_error_msg_code, "5003"));
                        }
                    }
                } else {
                    if (getResources() != null) {
                        onShowVideoError(getResources().getString(R.string.exo_error_msg_code, "5004"));
                    }
                }
            }
        } else if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            // Source errors show the generic message. Unexpected errors show the no-connection
            // text when the presenter reports no connection.
            if (getResources() != null) {
                onShowVideoError(getResources().getString(R.string.exo_error_msg));
            }
        } else if (error.type == ExoPlaybackException.TYPE_UNEXPECTED) {
            Log.v(TAG, error.getLocalizedMessage() + " " + error.getUnexpectedException());
            if (!presenter.isConnected()) {
                onShowVideoError(getResources().getString(R.string.exo_error_no_connection));
            } else if (getResources() != null) {
                onShowVideoError(getResources().getString(R.string.exo_error_msg));
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Optional
    @OnClick(R.id.img_btn_share)
    void onShare() {
        // The sheet is built once and reused. Facebook and Twitter rows appear only when their app
        // icon resolves, and the row ids 0 and 1 match the listener cases. The shared text is the
        // title playing when an app is picked.
        if (shareBottomSheet == null && getActivity() != null) {

            BottomSheet.Builder builder = new BottomSheet.Builder(getActivity()).title("Share");

            // One text ACTION_SEND intent serves both rows; its text is filled in when a row is
            // clicked.
            final Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            Drawable fbIcon = packageUtil.getAppIcon("com.facebook.katana");
            if (fbIcon != null) {
                builder.sheet(0, fbIcon, packageUtil.getAppName("com.facebook.katana"));
            }

            Drawable twitterIcon = packageUtil.getAppIcon("com.twitter.android");
            if (twitterIcon != null) {
                builder.sheet(1, twitterIcon, packageUtil.getAppName("com.twitter.android"));
            }

            builder.listener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, videoName);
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
        shareBottomSheet.show();

    }

    @Optional
    @OnClick({R.id.img_btn_change_mode, R.id.btnScreenMode})
    void onChangeMode() {
        if (getActivity() != null) {
            // Closes the hosting activity rather than switching layouts inside this screen.
            getActivity().finish();
        }
    }

    @Optional
    @OnClick(R.id.exo_skip)
    void skipPlayer() {
        goToNextEpisode();
    }

    void goToNextEpisode() {
        if (mEpisodeList != null && mEpisodeList.size() > 0) {
            isReturn = false;
            isNewPlayer = true;
            clearResumePosition();
            // Finds the current asset's position. If the asset is not in the list, the index ends
            // at the list size and the season branch runs.
            int index = 0;
            for (EpisodeModel episode : mEpisodeList) {

                if (episode.getAssetId() == assetId) {
                    break;
                } else {
                    index++;
                }
            }
            // With three episodes and the current one at position 1, position 2 plays next. At
            // position 2, the next season is tried instead.
            if (index < mEpisodeList.size() - 1) {
                EpisodeModel episode = mEpisodeList.get(index + 1);
                assetId = episode.getAssetId();
                presenter.getPlayback(episode.getAssetId(), appPreferences.currentUserId(), "dash");

                episodeAdapter.notifyDataSetChanged();
            } else {
                Log.d(TAG, "mSeasonsIndex: " + mSeasonIndex + " Season Size: " + mSeasons.size());
                // After the last season nothing is requested and playback stays ended. Otherwise
                // the spinner moves one season on, its listener fetches episodes, and
                // onEpisodesFetched plays the first one because fromNextSeason is set.
                if (mSeasons != null && mSeasonIndex < mSeasons.size() - 1) {
                    fromNextSeason = true;
                    initSpinner(mSeasonIndex + 1);
                }
            }
        }

    }

    private void shareToFb(Intent shareIntent) {
        Intent fbIntent = packageUtil.getIntentFromPackageName(shareIntent, "com.facebook.katana");
        // Nothing opens when PackageUtil cannot build an intent for the package.
        if (fbIntent != null) {
            startActivity(fbIntent);
        }

    }

    private void shareToTwitter(Intent shareIntent) {
        Intent twitterIntent = packageUtil.getIntentFromPackageName(shareIntent, "com.twitter.android");
        if (twitterIntent != null) {
            startActivity(twitterIntent);
        }
    }

    @Override
    public void showOfflineError() {

        // Shows a toast and also replaces the player with the no-connection message.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
        onShowVideoError(getResources().getString(R.string.exo_error_no_connection));

    }

    @Override
    public void hideOfflineError() {

    }

    private void initControlsForGesture() {
        if (getActivity() == null) {
            return;
        }
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // For a width of 1080, the left zone is x below 270 and the right zone is x above 810; the
        // middle half ignores vertical drags.
        sWidth = size.x;

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Volume changes go to the music stream through this AudioManager.
        audioManager = (AudioManager) this.getActivity().getSystemService(Context.AUDIO_SERVICE);

        if (playerView != null) {
            playerView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Left quarter of the screen controls brightness, right quarter controls volume
                            if (event.getX() < sWidth / 4) {
                                isLeft = true;
                                isRight = false;
                            } else if (event.getX() > ((sWidth / 4) * 3)) {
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
                            long diffX = (long) Math.ceil(event.getX() - baseX);
                            long diffY = (long) Math.ceil(event.getY() - baseY);

                            // Only mostly vertical drags adjust anything, so a horizontal swipe in
                            // a side zone does nothing. Brightness is saved on every such move so
                            // the next playback starts at that level.
                            if (Math.abs(diffY) > Math.abs(diffX)) {
                                if (isLeft) {
                                    adjustBrightness(diffY, 1);
                                    playerUtil.saveBrightness((int) currentBrightness);
                                } else if (isRight) {
                                    adjustVolume(diffY, 70);
                                }
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            // Lifting the finger hides both level bars, shows the controller again
                            // and closes the episode row.
                            progressBrightness.setVisibility(View.GONE);
                            progressVolume.setVisibility(View.GONE);
                            playerView.showController();
                            episodeContainer.setVisibility(View.GONE);
                            break;
                    }
                    // Returning true consumes every touch on the player view.
                    return true;
                }
            });
        }
    }


    /**
     * Each call moves brightness by one step of 10 once the finger has travelled past a pixel
     * threshold. The threshold is sWidth / 250 in integer division minus thresholdOffset; for a
     * width of 1080 that is 4 - 1 = 3 px. The result is clamped to 1..250.
     */
    private void adjustBrightness(long diffY, double thresholdOffset) {
        // The controller stays hidden while a level bar is shown.
        playerView.hideController();
        progressBrightness.setVisibility(View.VISIBLE);
        // A zero level is treated as 50, so the first step starts from a visible value.
        if (currentBrightness == 0) {
            currentBrightness = 50;
        }

        double threshold = sWidth / 250;
        threshold -= thresholdOffset;
        long diff;
        // The first move of a drag takes its own offset as the base, so its diff is zero. Moving
        // up makes diffY smaller and diff positive, which brightens: a base of -10 then -15 gives
        // 5, above 3 on a 1080 width, so 10 is added.
        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }
        diff = previousDiffY - diffY;
        if (Math.abs(diff) > threshold) {
            previousDiffY = (int) diffY;
            int candidateBrightness = (int) currentBrightness;
            if (diff > 0) {
                candidateBrightness += 10;
            } else {
                candidateBrightness -= 10;
            }

            if (candidateBrightness > 250) {
                candidateBrightness = 250;
            } else if (candidateBrightness < 1) {
                candidateBrightness = 1;
            }

            // Progress uses the 250 scale while the window gets the value over 255; for example
            // 250 shows 100 and sets about 0.98.
            double progress = (int) (Math.ceil((candidateBrightness / (double) 250) * 100));

            progressBrightness.setProgress((int) progress);
            if (getActivity() != null) {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.screenBrightness = candidateBrightness / (float) 255;
                currentBrightness = candidateBrightness;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        }
    }

    /**
     * Volume moves one stream step per pass of the threshold stepThreshold = sWidth / maxVolume
     * (integer division) minus threshold. For 1080 / 15 that is 72 - 70 = 2 px. For 720 / 15 it is
     * 48 - 70 = -22, so every move event changes the volume.
     */
    private void adjustVolume(long diffY, int threshold) {
        playerView.hideController();
        progressVolume.setVisibility(View.VISIBLE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The bar shows the current level before any step; for example 7 of 15 shows 47.
        progressVolume.setProgress((int) (Math.ceil((currentVolume / (double) maxVolume) * 100)));
        float stepThreshold = sWidth / maxVolume;
        stepThreshold = stepThreshold - threshold;
        long diff;
        if (previousDiffY == 0) {
            previousDiffY = (int) diffY;
        }
        // As with brightness, an upward drag gives a positive diff and raises the volume by one
        // step.
        diff = previousDiffY - diffY;

        if (Math.abs(diff) > stepThreshold) {
            previousDiffY = (int) diffY;
            int candidateVolume = currentVolume;
            if (diff > 0) {
                candidateVolume += 1;
            } else {
                candidateVolume -= 1;
            }

            // Going past the maximum clamps to max and unmutes. Going below 1 sets 0 and mutes the
            // player. Any other result unmutes it.
            if (candidateVolume > maxVolume) {
                playerUtil.setPlayerMute(false);
                candidateVolume = maxVolume;
            } else if (candidateVolume < 1) {
                playerUtil.setPlayerMute(true);
                candidateVolume = 0;
            } else {
                playerUtil.setPlayerMute(false);
            }

            // FLAG_REMOVE_SOUND_AND_VIBRATE stops the system from playing its own sound or
            // vibration for the change.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, candidateVolume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            double progress = (int) (Math.ceil((candidateVolume / (double) maxVolume) * 100));
            progressVolume.setProgress((int) progress);
        }
    }

    private void setFullScreenView() {
        // Devices above KitKat also get sticky immersive mode, so the system bars hide again after
        // a swipe reveals them; KitKat itself takes the other branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
