/*
 * Shows the episode tab of a series: a season spinner above a list of episodes, where tapping an
 * episode starts playback. Once the view is bound, it sets up an empty episode list, resolves the
 * user id and asks the presenter for the seasons. The season list fills the spinner and loads the
 * first season's episodes, and each later spinner pick loads that season's episodes into the same
 * adapter. The tapped episode's asset id and the current seasonId go into the player intent. The
 * tab expects a SeriesProfileController parent whose own parent is a NavController.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.adapter.SeriesEpisodeAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;

public class EpisodeTabController extends BaseMvpController<EpisodeTabView, EpisodeTabPresenter>
        implements EpisodeTabView, SeriesEpisodeAdapter.EpisodeListener {
    private static final String KEY_VIDEO_ID = "moviesController.videoId";
    private static final String KEY_CONTENT_ID = "moviesController.contentId";

    @Inject
    Provider<EpisodeTabPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;
    @BindView(R.id.rv_episodes)
    RecyclerView rvEpisodes;
    @BindView(R.id.sp_series_episodes)
    Spinner spinner;

    private SeriesEpisodeAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private int videoId;
    private int assetId;
    private int seasonId;
    private int contentId;
    private String userId;
    private List<String> infoItems;

    /**
     * Stores both ids in the arguments bundle that onViewBound reads back.
     */
    public EpisodeTabController(int videoId, int contentId) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putInt(KEY_CONTENT_ID, contentId)
                .build());
    }

    public EpisodeTabController(Bundle args) {
        super(args);
    }

    @Override
    public EpisodeTabPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_series_profile_episodes, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // initArgs must run before fetchSeasons, because the episode callback writes into the
        // adapter that initArgs creates.
        initArgs();
        // A logged-in user with a non-null id is sent as is; every other case sends "guest" to the
        // API.
        userId = (appPreferences.hasLoggedIn() && (appPreferences.currentUserId() != null))
                ? appPreferences.currentUserId() : "guest";

        // Either id falls back to 1 if it is missing from the arguments.
        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        presenter.fetchSeasons(videoId, userId);
    }


    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public void onError(final String message) {

    }

    /**
     * An empty list leaves the spinner without an adapter or a listener, so no episodes are
     * requested.
     */
    @Override
    public void onSeasonsFetched(final List<SeasonModel> seasons) {
        if (seasons.size() > 0) {
            ArrayAdapter<SeasonModel> dataAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, seasons);

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinner.setAdapter(dataAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The selected season's id is kept so that onSelected can pass it to the
                    // player.
                    seasonId = seasons.get(position).getSeasonId();
                    presenter.getEpisodes(seasons.get(position).getSeasonId(), userId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            // The first season is loaded directly so the episode list fills without waiting for
            // the user to pick a season.
            seasonId = seasons.get(0).getSeasonId();
            presenter.getEpisodes(seasons.get(0).getSeasonId(), userId);
        }
    }

    /**
     * An empty list keeps whatever the adapter showed before, such as the previous season's
     * episodes. For each non-empty list, assetId takes the asset id of the first episode.
     */
    @Override
    public void onEpisodesFetched(final List<EpisodeModel> episodes) {
        if (episodes.size() > 0) {
            adapter.updateList(episodes);
            assetId = episodes.get(0).getAssetId();
        }
    }

    /**
     * Creates the adapter on an empty list so the RecyclerView has an adapter before any episodes
     * arrive; onEpisodesFetched later passes each fetched list to it.
     */
    private void initArgs() {
        List<EpisodeModel> episodeList = new ArrayList<>();
        adapter = new SeriesEpisodeAdapter(getApplicationContext(), this, episodeList, presenter, this);
        rvEpisodes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEpisodes.setAdapter(adapter);

        addItemsOnSpinner();
    }

    public void addItemsOnSpinner() {
        getActivity();
    }

    public void addListenerOnSpinnerItemSelection() {
    }

    /**
     * A logged-in user plays only if the parent controller permits it; otherwise the tap does
     * nothing. The player gets the series type, the video id from the arguments, the tapped
     * episode's asset id and the last selected seasonId. A logged-out user is sent to login
     * through the grandparent NavController. Both casts throw a ClassCastException if this tab
     * sits under other parents.
     */
    @Override
    public void onSelected(final EpisodeModel model) {


        if (appPreferences.hasLoggedIn()) {
            SeriesProfileController parentController = (SeriesProfileController) getParentController();
            if (parentController.isPermitted()) {
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                // REORDER_TO_FRONT brings a player activity already in the task to the front
                // instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("player.videoType", PlayerActivity.TYPE_SERIES);
                intent.putExtra("player.videoId", videoId);
                intent.putExtra("player.assetId", model.getAssetId());
                intent.putExtra("player.seasonId", seasonId);
                startActivity(intent);
            }
        } else {
            NavController parentController = (NavController) getParentController().getParentController();
            parentController.goToLogin();
        }
    }

    public void addListenerOnButton() {

    }

    /**
     * Exposes the current season; setSeasonId overwrites the value that the season callbacks
     * otherwise maintain.
     */
    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(final int seasonId) {
        this.seasonId = seasonId;
    }

    /**
     * Exposes the asset id of the first episode in the latest non-empty list.
     */
    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(final int assetId) {
        this.assetId = assetId;
    }

    /**
     * The offline state is shown by the parent SeriesProfileController, so this tab has no error
     * view of its own.
     */
    @Override
    public void showOfflineError() {
        ((SeriesProfileController) getParentController()).showOfflineError();
    }

    @Override
    public void hideOfflineError() {

    }
}
