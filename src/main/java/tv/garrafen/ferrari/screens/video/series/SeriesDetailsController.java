/*
 * Shows one series: its poster, title, genre, rating, description and episode list, with buttons
 * to add it to or remove it from the user's videos and to start playback. An arguments bundle
 * carries the series, content and season ids. On view binding the controller works out the user
 * id, then asks the presenter for the series details and the season's episodes, which come back
 * through the view callbacks. The first fetched episode becomes the target of the watch-now
 * button. The add/remove button's current label decides which presenter call a tap makes, and
 * changes to the saved state are reported to the target controller through the listener interface.
 */
package tv.garrafen.ferrari.screens.video.series;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.TextUtils;
import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.adapter.EpisodeListAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SeriesDetailsController extends BaseMvpController<SeriesDetailsView,
        SeriesDetailsPresenter> implements SeriesDetailsView, EpisodeListAdapter.EpisodeListListener {

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsUtil analyticsUtil;

    @Inject
    Provider<SeriesDetailsPresenter> presenterProvider;

    @BindView(R.id.iv_poster) ImageView ivPoster;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_genre) TextView tvGenre;
    @BindView(R.id.rb_rating) RatingBar rbRating;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.rv_episodes) RecyclerView rvEpisodes;
    @BindView(R.id.tv_no_episode) TextView tvNoEpisode;
    @BindView(R.id.tv_add_to_videos) TextView tvAddToVideos;
    @BindView(R.id.tv_watch_now) TextView tvWatchNow;

    /**
     * Keys for the arguments bundle. The public constructor writes the ids under these keys and
     * onViewBound reads them back, and Conductor can rebuild the controller from the bundle alone
     * through the Bundle constructor.
     */
    private static final String KEY_SERIES_ID = "seriesDetails.seriesId";
    private static final String KEY_CONTENT_ID = "seriesDetails.contentId";
    private static final String KEY_SEASON_ID = "seriesDetails.seasonId";

    private EpisodeListAdapter episodeListAdapter;
    /**
     * Stays 0 until an episode list with entries arrives; onWatchNow treats 0 as having no episode
     * to play.
     */
    private int firstEpisodeAssetId;
    private int episodeId;

    private int seriesId;
    private int contentId;
    private int seasonId;

    private String userId;

    /**
     * The intersection bound makes the target both a Controller and a
     * SeriesDetailsControllerListener, so the listener casts in onSeriesAdded and onSeriesRemoved
     * hold for targets set through this constructor.
     */
    public <T extends Controller & SeriesDetailsControllerListener> SeriesDetailsController(
            T targetController, int seriesId, int contentId, int seasonId) {
        this(new BundleBuilder(new Bundle())
        .putInt(KEY_SERIES_ID, seriesId)
        .putInt(KEY_CONTENT_ID, contentId)
        .putInt(KEY_SEASON_ID, seasonId)
        .build());
        setTargetController(targetController);
    }

    /**
     * This constructor sets no target controller itself, and the change notifications are skipped
     * while the target is null.
     */
    public SeriesDetailsController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_series_details, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // Missing keys fall back to 1, so a bundle without ids loads series 1 and season 1.
        seriesId = getArgs().getInt(KEY_SERIES_ID, 1);
        contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        seasonId = getArgs().getInt(KEY_SEASON_ID, 1);

        // A user who is not logged in, or who is logged in with no stored id, is sent to the
        // fetches below as "guest".
        if (appPreferences.hasLoggedIn()) {
            if (appPreferences.currentUserId() != null) {
                userId = appPreferences.currentUserId();
            } else {
                userId = "guest";
            }
        } else {
            userId = "guest";
        }

        if (appPreferences.hasLoggedIn()) {
            tvWatchNow.setActivated(true);
        } else {
            tvWatchNow.setActivated(false);
        }

        // Both requests are issued one after the other, and their results come back through
        // onSeriesDetailsFetched and onEpisodesFetched.
        presenter.getSeriesDetails(seriesId, userId);
        presenter.getEpisodes(seasonId, userId);


        // Guests see neither action button, but the click handlers still check the login state
        // themselves.
        if(!appPreferences.hasLoggedIn()){
            tvWatchNow.setVisibility(View.GONE);
            tvAddToVideos.setVisibility(View.GONE);
        }
    }


    @Override public void hideOfflineError() {

    }

    @Override public void showOfflineError() {
        // The offline banner belongs to a NavController two levels up.
        if (getParentController() != null &&
                getParentController().getParentController() instanceof NavController) {
            ((NavController) getParentController().getParentController()).showOfflineError();
        }
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public SeriesDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void onSeriesDetailsFetched(VodSeriesModel seriesModel) {
        tvTitle.setText(seriesModel.getTitle());
        tvGenre.setText(seriesModel.getGenre());
        // Ratings arrive as text and are parsed to a float for the bar. A missing, empty or
        // non-numeric rating leaves the bar as it is.
        Float rating = TextUtils.parseRating(seriesModel.getRatings());
        if (rating != null) {
            rbRating.setRating(rating);
        }
        tvDescription.setText(seriesModel.getDescription());

        // Only the switch to the remove label is made here; a series not among the user's videos
        // keeps whatever label the button already shows.
        if (seriesModel.isUserVideo()) {
            tvAddToVideos.setText(R.string.remove_to_videos);
        }

        // Copies the add button's current width, which Android reports as 0 if the view has not
        // been laid out yet.
        tvWatchNow.setWidth(tvAddToVideos.getWidth());

        // The key "imageUrl" selects the base value that the presenter joins to the poster name.
        // Both callbacks check ivPoster first, so a reply that arrives after the bound views are
        // gone changes nothing.
        presenter.getImageUrl("imageUrl", seriesModel.getSdPoster(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if (ivPoster != null) {
                    Glide.with(getActivity()).load(imageUrl).centerCrop().into(ivPoster);
                }
            }

            @Override
            public void onImageError(Throwable e) {
                if (ivPoster != null) {
                    ivPoster.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorSeparatorGray));
                }
            }
        });
    }

    @Override
    public void onSeriesAdded(String message) {
        // The label is updated because addToVideos reads it to choose between adding and removing.
        tvAddToVideos.setText(R.string.remove_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        Controller controller = getTargetController();
        if (controller != null) {
            // The cast relies on the target implementing the listener, which the generic
            // constructor enforces.
            SeriesDetailsControllerListener listener = (SeriesDetailsControllerListener) controller;
            listener.onSeriesDetailsUpdated(getResources().getString(R.string.remove_to_videos));
        }
    }


    @Override
    public void onSeriesRemoved(String message) {
        tvAddToVideos.setText(R.string.add_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();

        Controller controller = getTargetController();
        if (controller != null) {
            SeriesDetailsControllerListener listener = (SeriesDetailsControllerListener) controller;
            listener.onSeriesDetailsUpdated(getResources().getString(R.string.add_to_videos));
        }
    }

    @Override
    public void onSeasonsFetched(List<SeasonModel> seasons) {
        // Only the first season's episodes are requested, and an empty season list makes get(0)
        // throw.
        presenter.getEpisodes(seasons.get(0).getSeasonId(), userId);
    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onEpisodesFetched(List<EpisodeModel> episodes) {
        // An empty list only shows the no-episode label. The earlier first-episode ids and the
        // earlier adapter stay as they were.
        if (episodes.size() == 0) {
            tvNoEpisode.setVisibility(View.VISIBLE);
        } else {
            // The first episode's asset and episode ids are what the watch-now button later plays.
            firstEpisodeAssetId = episodes.get(0).getAssetId();
            episodeId = episodes.get(0).getEpisodeId();
            rvEpisodes.setLayoutManager(new LinearLayoutManager(getActivity()));
            episodeListAdapter = new EpisodeListAdapter(
                    getActivity(),
                    presenter,
                    episodes,
                    this,
                    appPreferences
            );
            rvEpisodes.setAdapter(episodeListAdapter);
        }
    }

    @OnClick(R.id.tv_add_to_videos)
    void addToVideos() {
        if (appPreferences.hasLoggedIn()) {
            // The choice rests on the visible label: if it contains the add string the series is
            // added, otherwise it is removed. The label and the saved state must therefore stay in
            // step.
            if (tvAddToVideos.getText().toString().contains(getResources().getString(R.string.add_to_videos))) {
                presenter.addToMyVideos(seriesId, appPreferences.currentUserId());
            } else {
                presenter.removeFromVideos(seriesId, appPreferences.currentUserId());
            }
        } else {
            MDToast.makeText(getApplicationContext(), "Log in to your account.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    @OnClick(R.id.tv_watch_now)
    void onWatchNow() {
        if (!appPreferences.hasLoggedIn()) {
            MDToast.makeText(getApplicationContext(), "Log in to your account.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        } else {
            // A value of 0 means no episode list with entries has been received yet.
            if (firstEpisodeAssetId == 0) {
                MDToast.makeText(getApplicationContext(), "No episode available.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            } else {
                Intent playerIntent = new Intent(getActivity(), PlayerActivity.class);
                // SINGLE_TOP and REORDER_TO_FRONT bring a running PlayerActivity forward instead
                // of stacking a new one. The extras name the series type, the series id, the asset
                // and the episode.
                playerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                playerIntent.putExtra("player.videoType", PlayerActivity.TYPE_SERIES);
                playerIntent.putExtra("player.videoId", seriesId);
                playerIntent.putExtra("player.assetId", firstEpisodeAssetId);
                playerIntent.putExtra("player.episodeId", episodeId);
                startActivity(playerIntent);
            }
        }
    }

    @Override
    public void onWatchSpecificEpisode(int assetId, int episodeId_) {
        if (appPreferences.hasLoggedIn()) {
            Intent playerIntent = new Intent(getActivity(), PlayerActivity.class);
            playerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            playerIntent.putExtra("player.videoType", PlayerActivity.TYPE_SERIES);
            playerIntent.putExtra("player.videoId", (seriesId));
            playerIntent.putExtra("player.assetId", assetId);
            playerIntent.putExtra("player.episodeId", episodeId_);
            startActivity(playerIntent);
        } else {
            MDToast.makeText(getApplicationContext(), "Log in to your account.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Sets the button label from outside, and that label then drives the next add/remove choice in
     * addToVideos.
     */
    public void updateView(String message) {
        tvAddToVideos.setText(message);
    }


    /**
     * Implemented by the target controller so it receives the new button label after an add or a
     * remove.
     */
    public interface SeriesDetailsControllerListener {
        void onSeriesDetailsUpdated(String message);
    }


}
