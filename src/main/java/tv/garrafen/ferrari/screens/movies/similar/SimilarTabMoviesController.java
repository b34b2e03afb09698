/*
 * Shows titles related to one video in a three-column grid and opens the one the user picks.
 * newInstance packs a video id, a content id and an action string into the args Bundle.
 * onViewBound reads them back, builds the grid and adapter, picks a user id, and asks the injected
 * VodListPresenter for related movies or related series. The results arrive through
 * onRelatedMoviesFetched or onRelatedSeriesFetched, which turn each item into a VodModel and hand
 * the list to the adapter. A tap comes back through onSelectedShow, which navigates through the
 * grandparent NavController.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.RelatedMovieModel;
import tv.garrafen.ferrari.data.model.RelatedSeriesModel;
import tv.garrafen.ferrari.data.model.SavedVideosModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.screens.video.list.VodListView;

public class SimilarTabMoviesController extends BaseMvpController<VodListView, VodListPresenter> implements
        VodListView,
        SimilarTabAdapter.ShowsListener {

    @BindView(R.id.rv_episodes)
    RecyclerView rvSimilars;

    /**
     * This holds a Provider rather than a presenter, and createPresenter obtains the presenter by
     * calling get() on it.
     */
    @Inject
    Provider<VodListPresenter> presenterProvider;
    @Inject
    AppPreferences preferences;

    /**
     * Bundle keys written by newInstance and read in onViewBound; the value under KEY_ACTION
     * decides which fetch runs.
     */
    private static final String KEY_VIDEO_ID = "moviesController.videoId";
    private static final String KEY_CONTENT_ID = "moviesController.contentId";
    private static final String KEY_ACTION = "showsController.action";

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private SimilarTabAdapter similarTabAdapter;
    /**
     * Both lists are created in onViewBound, so a fetch callback that arrives before the view is
     * bound would hit clear() on null and throw NullPointerException.
     */
    private List<VodModel> relatedMovies;
    private List<VodModel> relatedSeries;
    private int assetId;
    private int videoId;

    @Override
    public VodListPresenter createPresenter() {
        return presenterProvider.get();
    }

    public static SimilarTabMoviesController newInstance(int videoId, int contentId, String action) {
        return new SimilarTabMoviesController(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putInt(KEY_CONTENT_ID, contentId)
                .putString(KEY_ACTION, action)
                .build());
    }

    public SimilarTabMoviesController(Bundle args) {
        super(args);
    }

    @Override
    public void onRelatedMoviesFetched(List<RelatedMovieModel> relatedVideos) {
        // Clearing first makes each callback replace the previous results instead of appending to
        // them; this same list object is then passed to the adapter.
        relatedMovies.clear();
        String imageUrl;
        for (RelatedMovieModel relatedVideo : relatedVideos) {
            // A null or empty image falls back to the SD poster; for example, an image of "" gives
            // getSdPoster().
            if((relatedVideo.getImage() != null) && (relatedVideo.getImage().length() > 0) ){
                imageUrl = relatedVideo.getImage();
            } else {
                imageUrl = relatedVideo.getSdPoster();
            }
            VodModel vodModel = new VodModel();
            vodModel.setTitle(relatedVideo.getTitle());
            vodModel.setId(relatedVideo.getId());
            // onSelectedShow reads the actionType, and any value other than "series", including
            // "video", opens the movie screen.
            vodModel.setActionType("video");
            vodModel.setDescription(relatedVideo.getDescription());
            vodModel.setGenre(relatedVideo.getGenre());
            vodModel.setDuration(relatedVideo.getRuntime());
            vodModel.setImage(imageUrl);
            vodModel.setAction("Watch");
            vodModel.setContentId(relatedVideo.getContentProviderId());
            vodModel.setContentProviderName(relatedVideo.getContentProviderName());
            relatedMovies.add(vodModel);
            Log.d("related", relatedVideo.getTitle());
        }
        // Both fetch callbacks feed the same adapter, so the grid shows whichever list was
        // delivered last.
        similarTabAdapter.updateList(relatedMovies);
    }

    @Override
    public void onRelatedSeriesFetched(List<RelatedSeriesModel> relatedVideos) {
        // Mirrors onRelatedMoviesFetched for series results and keeps its own list, so the two
        // result sets never mix.
        relatedSeries.clear();
        String imageUrl;
        for (RelatedSeriesModel relatedVideo : relatedVideos) {
            if((relatedVideo.getImage() != null) && (relatedVideo.getImage().length() > 0) ){
                imageUrl = relatedVideo.getImage();
            } else {
                imageUrl = relatedVideo.getSdPoster();
            }
            VodModel vodModel = new VodModel();
            vodModel.setTitle(relatedVideo.getTitle());
            vodModel.setId(relatedVideo.getId());
            // "series" makes onSelectedShow route to goToSeries instead of goToMovies.
            vodModel.setActionType("series");
            vodModel.setDescription(relatedVideo.getDescription());
            vodModel.setGenre(relatedVideo.getGenre());
            vodModel.setDuration(relatedVideo.getRuntime());
            vodModel.setImage(imageUrl);
            vodModel.setAction("Watch");
            vodModel.setContentId(relatedVideo.getContentProviderId());
            vodModel.setContentProviderName(relatedVideo.getContentProviderName());
            relatedSeries.add(vodModel);
            Log.d("related", relatedVideo.getTitle());
        }
        similarTabAdapter.updateList(relatedSeries);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_similar_titles, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        initArgs();

        // Three items per row.
        rvSimilars.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // The adapter receives the presenter, and it receives this controller as its
        // ShowsListener, so taps come back to onSelectedShow.
        similarTabAdapter = new SimilarTabAdapter(getApplicationContext(), presenter, this);
        rvSimilars.setAdapter(similarTabAdapter);

        // The lists are created before the fetch below is started, so a result callback has a list
        // to clear.
        relatedMovies = new ArrayList<>();
        relatedSeries = new ArrayList<>();

        String userId;
        // The user id is "guest" when the user is not logged in or when the stored user id is
        // null.
        if(preferences.hasLoggedIn() && preferences.currentUserId() != null) {
            userId = preferences.currentUserId();
        } else {
            userId = "guest";
        }

        // Missing ids default to 1. For example, an empty Bundle gives videoId 1 and contentId 1,
        // with action "movies".
        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        int contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        Log.d("related", "Userid:" + userId + " videoid:" + videoId + " contentid:" + contentId);
        // Bundle.getString also returns the default when the stored value is null, so action is
        // never null here.
        String action = getArgs().getString(KEY_ACTION, "movies");
        // The comparison is exact and case-sensitive, so any other value, such as "series" or
        // "Movies", requests series; the series fetch does not receive contentId.
        if(action.equals("movies")){
            presenter.fetchRelatedVideos(userId, videoId, contentId);
        } else {
            presenter.fetchRelatedSeries(userId, videoId);
        }

    }

    private void initArgs() {

    }

    @Override
    protected void injectDependencies() {
        // This fills presenterProvider and preferences through the application's Dagger component.
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showOfflineError() {

    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    public void onVideoSearched(List<VodModel> vodModels) {

    }

    @Override
    public void onSavedVideosFetched(List<SavedVideosModel> savedVideos) {

    }

    @Override
    public void onRemoveVideoResponse(String message) {

    }

    @Override
    public void onMoviesFetched(List<VodMovieModel> vodModels) {

    }

    @Override
    public void onSeriesFetched(List<VodSeriesModel> vodModels) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    private List<VodModel> getVodModels() {

        List<VodModel> vodModels = new ArrayList<>();

        new VodModel();

        return vodModels;
    }

    @Override
    public void onSelectedShow(VodModel vodModel) {
        // The cast requires the controller two levels up to be a NavController; anything else
        // throws ClassCastException.
        if(vodModel.getActionType().equals("series")){
            ((NavController) getParentController().getParentController())
                    .goToSeries(vodModel.getId(), vodModel.getContentId());
        } else {
            ((NavController) getParentController().getParentController())
                    .goToMovies(vodModel.getId(), vodModel.getContentId());
        }

    }

}
