/*
 * Shows one screen of videos in two lists, movies and series. What they hold depends on a list
 * type passed in the arguments bundle: a plan's catalogue, related videos, the user's saved list,
 * search results or a category. onViewBound reads the arguments and asks the presenter for data,
 * and the presenter answers through the VodListView callbacks. Those callbacks turn each source
 * model into VodModel rows, rebuild the adapters and report the item count. Clicks and counts go
 * up to the target controller, and offline errors go to an ancestor NavController.
 */
package tv.garrafen.ferrari.screens.video.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.common.adapter.VodListAdapter;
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

public class VodListController extends BaseMvpController<VodListView, VodListPresenter> implements VodListView, VodListAdapter.VodListListener {

    /**
     * Keys of the arguments bundle the controller is rebuilt from; the constructors store values
     * under these names and onViewBound reads them back.
     */
    private static final String KEY_LIST_TYPE = "vodList.type";
    private static final String KEY_CONTENT_ID = "vodList.contentId";
    private static final String KEY_CONTENT_PROVIDER_NAME = "vodList.contentName";
    private static final String KEY_VIDEO_ID = "vodList.videoId";
    private static final String KEY_SEARCH_TERM = "vodList.searchterm";
    private static final String KEY_GENRE_ID = "vodList.genreid";
    /**
     * List types that choose which presenter call onViewBound makes and which page name
     * updateItemCount reports.
     */
    public static final int TYPE_PLAN = 0;
    public static final int TYPE_RELATED = 1;
    public static final int TYPE_MY_VIDEOS = 2;
    public static final int TYPE_SEARCH = 3;
    public static final int TYPE_VIDEO_BY_CATEGORY = 4;
    public static final int TYPE_SAVED_BY_CATEGORY = 5;

    @BindView(R.id.rv_vod_list_movie)
    RecyclerView rvMovie;

    @BindView(R.id.rv_vod_list_series)
    RecyclerView rvSeries;

    @BindView(R.id.tv_header_movie)
    TextView tvHeaderMovies;

    @BindView(R.id.tv_header_series)
    TextView tvHeaderSeries;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    /**
     * Injected as a provider rather than a presenter, so createPresenter gets its instance only
     * when the base class asks for it.
     */
    @Inject
    Provider<VodListPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;

    private VodListAdapter vodAdapterMovie;
    private VodListAdapter vodAdapterSeries;
    /**
     * Backing lists for the two adapters; the callbacks add to them or clear them, and their
     * combined size is the count reported to the target.
     */
    private List<VodModel> vodModelMovie;
    private List<VodModel> vodModelSeries;
    /**
     * Layout mode used by adapters built later; changeViewType and the search case set it, and
     * other cases keep the field's default.
     */
    private int viewType;
    private int contentId;
    private int videoId;
    private String contentProviderName;
    /**
     * Holds TYPE_PLAN until onViewBound reads the argument.
     */
    private int listType = 0;
    private String userId;
    private String searchTerm;
    private int genreId;

    /**
     * The generic bound makes the target both a Controller and a TargetItemControllerListener,
     * which is what the later casts to the listener rely on.
     */
    public <T extends Controller & TargetItemControllerListener> VodListController(
            int contentId, int videoId, int listType, T target, String contentProviderName) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_CONTENT_ID, contentId)
                .putInt(KEY_VIDEO_ID, videoId)
                .putString(KEY_CONTENT_PROVIDER_NAME, contentProviderName)
                .putInt(KEY_LIST_TYPE, listType)
                .build());
        // The target receives item clicks and page-count updates.
        setTargetController(target);
    }

    /**
     * Same as the constructor above, but also stores a search term and genre id for the search
     * type.
     */
    public <T extends Controller & TargetItemControllerListener> VodListController(
            int contentId, int videoId, int listType, T target, String contentProviderName, String searchTerm, int genreId) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_CONTENT_ID, contentId)
                .putInt(KEY_VIDEO_ID, videoId)
                .putString(KEY_CONTENT_PROVIDER_NAME, contentProviderName)
                .putInt(KEY_LIST_TYPE, listType)
                .putInt(KEY_GENRE_ID, genreId)
                .putString(KEY_SEARCH_TERM, searchTerm)
                .build());
        setTargetController(target);
    }

    /**
     * Used when the controller is restored; every value then comes only from the bundle.
     */
    public VodListController(Bundle args) {
        super(args);
    }

    /**
     * The new mode is stored first so that adapters created afterwards pick it up. Only adapters
     * that already exist are switched here, each with a matching layout manager and a full rebind.
     * VT_GRID uses three columns, and any value other than linear or grid gets the search layout.
     */
    public void changeViewType(int viewType) {
        this.viewType = viewType;
        if (vodAdapterMovie != null) {
            if (viewType == VodListAdapter.VT_LINEAR) {
                rvMovie.setLayoutManager(new LinearLayoutManager(getActivity()));
                vodAdapterMovie.setViewType(VodListAdapter.VT_LINEAR);
            } else if (viewType == VodListAdapter.VT_GRID) {
                rvMovie.setLayoutManager(new GridLayoutManager(getActivity(),3));
                vodAdapterMovie.setViewType(VodListAdapter.VT_GRID);
            } else {
                rvMovie.setLayoutManager(new LinearLayoutManager(getActivity()));
                vodAdapterMovie.setViewType(VodListAdapter.VT_SEARCH);
            }
            vodAdapterMovie.notifyDataSetChanged();
        }
        if (vodAdapterSeries != null){
            if (viewType == VodListAdapter.VT_LINEAR) {
                rvSeries.setLayoutManager(new LinearLayoutManager(getActivity()));
                vodAdapterSeries.setViewType(VodListAdapter.VT_LINEAR);
            } else if (viewType == VodListAdapter.VT_GRID) {
                rvSeries.setLayoutManager(new GridLayoutManager(getActivity(),3));
                vodAdapterSeries.setViewType(VodListAdapter.VT_GRID);
            } else {
                rvSeries.setLayoutManager(new LinearLayoutManager(getActivity()));
                vodAdapterSeries.setViewType(VodListAdapter.VT_SEARCH);
            }
            vodAdapterSeries.notifyDataSetChanged();
        }
    }

    @Override
    public void showOfflineError() {
        // The NavController, if there is one, is three levels up the chain (parent, grandparent,
        // great-grandparent); if a level is missing or the ancestor is another type, nothing is
        // shown.
        if (getParentController() != null && getParentController().getParentController() != null) {
            Controller navController = getParentController().getParentController().getParentController();
            if (navController != null) {
                if (navController instanceof NavController) {
                    ((NavController) navController).getMvpView().showOfflineError();
                }
            }
        }
    }

    @Override
    public void hideOfflineError() {
        if (getParentController() != null && getParentController().getParentController() != null) {
            Controller navController = getParentController().getParentController().getParentController();
            if (navController != null) {
                if (navController instanceof NavController) {
                    ((NavController) navController).getMvpView().hideOfflineError();
                }
            }
        }
    }

    @Override
    protected void onRetrofitError(String error) {
        // A toast needs a context, so nothing is shown once the controller has no application
        // context.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.controller_vod_list, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        vodModelMovie = new ArrayList<>();
        vodModelSeries = new ArrayList<>();
        // A missing id defaults to 1, a missing list type to 0 (TYPE_PLAN), a missing genre to 0,
        // and a missing string to empty.
        contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        listType = getArgs().getInt(KEY_LIST_TYPE);
        // Guests, and logged-in users with no stored id, are sent as "guest".
        userId = appPreferences.hasLoggedIn() && appPreferences.currentUserId()!= null ? appPreferences.currentUserId() : "guest";
        contentProviderName = getArgs().getString(KEY_CONTENT_PROVIDER_NAME) != null ? getArgs().getString(KEY_CONTENT_PROVIDER_NAME) : "";
        searchTerm = getArgs().getString(KEY_SEARCH_TERM) != null ? getArgs().getString(KEY_SEARCH_TERM) : "";
        genreId = getArgs().getInt(KEY_GENRE_ID, 0);

        Log.v(TAG, "onViewBound, listType: " + listType);

        // Each case starts the data load, and the matching callbacks below fill the lists. There
        // is no default branch, so an unknown type loads nothing.
        switch (listType) {
            case TYPE_PLAN:
                // Only movies are requested here; onMoviesFetched then requests the plan's series,
                // so the two loads run one after the other.
                presenter.fetchMoviesByPlan(contentId, userId);
                break;
            case TYPE_RELATED:
                presenter.fetchRelatedVideos(userId, videoId, contentId);
                break;
            case TYPE_MY_VIDEOS:
                // The saved list appears in the movie list only. Guests send no request, so they
                // see an empty screen.
                rvSeries.setVisibility(View.GONE);
                if (appPreferences.hasLoggedIn()) {
                    presenter.fetchMyVideos(userId);
                }
                break;
            case TYPE_SEARCH:
                // Search results use the search layout, set before any adapter is built.
                viewType = VodListAdapter.VT_SEARCH;
                rvSeries.setVisibility(View.GONE);
                if (appPreferences.hasLoggedIn()) {
                    presenter.searchVideos(userId, searchTerm, genreId);
                } else {
                    presenter.searchVideos("guest", searchTerm, genreId);
                }
                break;
            case TYPE_VIDEO_BY_CATEGORY:
                // Category movies and series are requested together, and each callback builds its
                // own list.
                presenter.fetchMovieByCategory(videoId);
                presenter.fetchSeriesByCategory(videoId);
                break;
            case TYPE_SAVED_BY_CATEGORY:
                presenter.fetchSavedByCategory(videoId,  userId);
        }
    }

    @Override
    protected void onAttach(View view){
        super.onAttach(view);
        Log.v(TAG, "onAttach");
        // Reports whatever count is held right now, which is 0 until the callbacks fill the lists.
        updateItemCount();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public VodListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The movie header is shown only when the response has items. Each movie becomes a "video" row
     * with the action "Watch", the screen's own content id and its provider name. Its image falls
     * back to the SD poster when the image is null or empty. The adapter is rebuilt over the
     * accumulated list, and then the plan's series are requested.
     */
    @Override
    public void onMoviesFetched(List<VodMovieModel> vodMovieModels) {
        Log.d(TAG, "onMoviesFetched: ");
        // add list of movies to VodModel.
        if (vodMovieModels.size() > 0) {
            tvHeaderMovies.setVisibility(View.VISIBLE);
        } else {
            tvHeaderMovies.setVisibility(View.GONE);
        }
        for (VodMovieModel model: vodMovieModels) {
            String imageUrl = model.getImage() != null && model.getImage().length() > 0? model.getImage() : model.getSdPoster();
            VodModel vodModel = new VodModel();
            vodModel.setTitle(model.getTitle());
            vodModel.setId(model.getId());
            vodModel.setActionType("video");
            vodModel.setDescription(model.getDescription());
            vodModel.setGenre(model.getGenre());
            vodModel.setDuration(model.getRuntime());
            vodModel.setImage(imageUrl);
            vodModel.setAction("Watch");
            vodModel.setContentId(contentId);
            vodModel.setContentProviderName(contentProviderName);
            vodModelMovie.add(vodModel);
        }
        rvMovie.setLayoutManager(getLayoutManagerByViewType(viewType));
        vodAdapterMovie = new VodListAdapter(getActivity(), presenter, vodModelMovie, viewType, this,false);
        // True only when the arguments say TYPE_MY_VIDEOS.
        vodAdapterMovie.setIsMyVideo(getArgs().getInt(KEY_LIST_TYPE) == TYPE_MY_VIDEOS ? true: false);
        rvMovie.setAdapter(vodAdapterMovie);
        // Runs for every list type that reaches this callback, not only TYPE_PLAN.
        presenter.fetchSeriesByPlan(contentId, userId);
    }

    /**
     * The series header and list are made visible only for a non-empty response. An empty one
     * leaves their visibility as it was, so a list hidden in onViewBound stays hidden. Series rows
     * use the series id, the type "series" and the action "Episodes", and carry no duration.
     */
    @Override
    public void onSeriesFetched(List<VodSeriesModel> vodSeriesModels) {
        if (vodSeriesModels.size() > 0) {
            tvHeaderSeries.setVisibility(View.VISIBLE);
            rvSeries.setVisibility(View.VISIBLE);
        }
        // convert VodSeriesModel to VodModel.
        for (VodSeriesModel model: vodSeriesModels) {
            String imageUrl = model.getImage() != null && model.getImage().length() > 0? model.getImage() : model.getSdPoster();
            VodModel vodModel = new VodModel();
            vodModel.setTitle(model.getTitle());
            vodModel.setId(model.getSeriesId());
            vodModel.setActionType("series");
            vodModel.setDescription(model.getDescription());
            vodModel.setAction("Episodes");
            vodModel.setGenre(model.getGenre());
            vodModel.setImage(imageUrl);
            vodModel.setContentId(contentId);
            vodModel.setContentProviderName(contentProviderName);
            vodModelSeries.add(vodModel);
        }
        rvSeries.setLayoutManager(getLayoutManagerByViewType(viewType));
        vodAdapterSeries = new VodListAdapter(getActivity(), presenter, vodModelSeries, viewType, this,false);
        vodAdapterSeries.setIsMyVideo(getArgs().getInt(KEY_LIST_TYPE) == TYPE_MY_VIDEOS ? true: false);
        rvSeries.setAdapter(vodAdapterSeries);
        // The count is reported here because, in the plan flow, series are the last load.
        updateItemCount();
    }

    @Override
    public void onVideoSearched(List<VodModel> videos) {

    }

    /**
     * Both lists are cleared, so each response replaces the one before. Only the first three
     * related items are kept: a response of 5 yields items 0 to 2, and a response of 2 keeps both.
     * Unlike plan movies, each row takes its provider id and name from the related item itself.
     */
    @Override
    public void onRelatedMoviesFetched(List<RelatedMovieModel> relatedMovies) {
        vodModelMovie.clear();
        vodModelSeries.clear();

        // Related videos show at most 3 items.
        List<RelatedMovieModel> list = relatedMovies.size() >= 3 ? relatedMovies.subList(0,3) : relatedMovies;
        // convert related videos to VodModel.
        for (RelatedMovieModel model: list) {
            String imageUrl = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getSdPoster();
            VodModel vodModel = new VodModel();
            vodModel.setTitle(model.getTitle());
            vodModel.setId(model.getId());
            vodModel.setActionType("video");
            vodModel.setDescription(model.getDescription());
            vodModel.setGenre(model.getGenre());
            vodModel.setDuration(model.getRuntime());
            vodModel.setImage(imageUrl);
            vodModel.setAction("Watch");
            vodModel.setContentId(model.getContentProviderId());
            vodModel.setContentProviderName(model.getContentProviderName());
            vodModelMovie.add(vodModel);
        }
        // Related items always use a three-column vertical grid whatever viewType holds. Nested
        // scrolling is off, so the list moves with its enclosing scroll container.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3, LinearLayoutManager.VERTICAL, false);
        rvMovie.setLayoutManager(gridLayoutManager);
        rvMovie.setNestedScrollingEnabled(false);
        rvMovie.setClipToPadding(true);
        vodAdapterMovie = new VodListAdapter(getActivity(), presenter, vodModelMovie, VodListAdapter.VT_GRID, this, true);
        rvMovie.setAdapter(vodAdapterMovie);
    }

    @Override
    public void onRelatedSeriesFetched(List<RelatedSeriesModel> relatedSeries) {

    }

    @Override
    public void onRemoveVideoResponse(String message) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        }
        // update list after successfully removing the video in my list.
        presenter.fetchMyVideos(appPreferences.currentUserId());
    }

    /**
     * Clears both lists and puts every saved item, movie or series, into the movie list, so the
     * series list stays empty. The image falls back to the thumbnail. The stored action is kept,
     * except that series always get "Episodes". Ids come from the item's content id and provider
     * id.
     */
    @Override
    public void onSavedVideosFetched(List<SavedVideosModel> savedVideosModels) {

        vodModelMovie.clear();
        vodModelSeries.clear();

        Log.d(TAG, "onSavedVideosFetched: ");

        for (SavedVideosModel model: savedVideosModels) {
            String imageUrl = model.getImage() != null && model.getImage().length() > 0 ? model.getImage() : model.getThumbnail();
            VodModel vodModel = new VodModel();
            vodModel.setTitle(model.getTitle());
            vodModel.setId(model.getContentId());
            vodModel.setActionType(model.getContentType());
            vodModel.setDescription(model.getDescription());
            vodModel.setGenre(model.getGenre());
            vodModel.setDuration(model.getRuntime());
            vodModel.setImage(imageUrl);
            vodModel.setContentId(model.getContentProviderId());
            vodModel.setContentProviderName(model.getContentProviderName());
            vodModel.setAction(model.getAction());
            if (model.getContentType().equals("series")) {
                vodModel.setAction("Episodes");
            }
            Log.d(TAG, "onSavedVideosFetched: " + model.getAction() + " type: " + model.getContentType());
            vodModelMovie.add(vodModel);
        }
        rvMovie.setLayoutManager(getLayoutManagerByViewType(viewType));
        vodAdapterMovie = new VodListAdapter(getActivity(), presenter, vodModelMovie, viewType, this, true);
        vodAdapterMovie.setIsMyVideo(getArgs().getInt(KEY_LIST_TYPE) == TYPE_MY_VIDEOS);
        rvMovie.setAdapter(vodAdapterMovie);
        updateItemCount();
    }

    @Override
    public void onError(Throwable error) {
        // I/O failures, including an unknown host, count as lost connection and show the
        // navigation-level offline banner; any other error shows a generic toast.
        if (error instanceof IOException || error instanceof UnknownHostException) {
            showOfflineError();
        } else {
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        }
    }

    @Override
    public void onError(String error) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onVideoClick(int videoId, int contentProviderId, String type) {
        // Guests are sent to the authentication screen with SHOW_OVERLAY set instead of opening
        // the item.
        if (appPreferences.hasLoggedIn()) {
            // Being offline shows the banner but does not stop the click from reaching the target.
            if (!presenter.isConnected()) {
                showOfflineError();
            }
            Controller target = getTargetController();
            // The cast relies on the target having come through a constructor whose bound makes it
            // implement the listener.
            if (target != null) {
                ((TargetItemControllerListener) target).onItemClicked(videoId, contentProviderId, type);
            }
        } else {
            Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
            intent.putExtra("SHOW_OVERLAY", true);
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onDeleteClick(int videoId, String type) {
        // A type containing "video", in any case, is removed from the video list; every other type
        // is treated as a series.
        if (type.toLowerCase().contains("video")) {
            presenter.removeToMyVideo(videoId, appPreferences.currentUserId());
        } else {
            presenter.removeToMySeries(videoId, appPreferences.currentUserId());
        }
    }

    /**
     * VT_GRID gives three columns; every other value, unknown ones included, gives a vertical
     * linear list.
     */
    private RecyclerView.LayoutManager getLayoutManagerByViewType(int viewType) {
        switch (viewType) {
            case VodListAdapter.VT_LINEAR:
                 return new LinearLayoutManager(getActivity());
            case VodListAdapter.VT_GRID:
                return new GridLayoutManager(getActivity(),3);
            case VodListAdapter.VT_SEARCH:
                return new LinearLayoutManager(getActivity());
            default:
                return new LinearLayoutManager(getActivity());
        }

    }

    /**
     * Reports a given count under the "Category" page name and skips targets that are not
     * listeners.
     */
    private void updateWatchlistCount(int count) {
        Controller target = getTargetController();
        if (target != null) {
            if (target instanceof TargetItemControllerListener) {
                ((TargetItemControllerListener) target).onUpdatePageNameCount("Category", count);
            }
        }
    }

    @Override
    protected void onDetach(View view) {
        // The presenter's image URL listener is dropped before the base detach runs.
        presenter.clearImageUrlListener();
        super.onDetach(view);
    }

    /**
     * The page name sent with the count depends on the list type: "Category" for both category
     * types, "Watchlist" for the user's list, and the provider name otherwise. The count is movies
     * plus series, so 4 movies and 3 series report 7.
     */
    private void updateItemCount() {

        Controller target = getTargetController();
        if (target != null) {
            if (target instanceof TargetItemControllerListener) {
                if (listType == TYPE_VIDEO_BY_CATEGORY || listType == TYPE_SAVED_BY_CATEGORY)
                    ((TargetItemControllerListener) target).onUpdatePageNameCount("Category", vodModelMovie.size() + vodModelSeries.size());
                else if (listType == TYPE_MY_VIDEOS) {
                    ((TargetItemControllerListener) target).onUpdatePageNameCount("Watchlist", vodModelMovie.size() + vodModelSeries.size());
                } else {
                    ((TargetItemControllerListener) target).onUpdatePageNameCount(contentProviderName, vodModelMovie.size() + vodModelSeries.size());
                }
            }
        }
    }

    /**
     * Implemented by the controller that hosts this list; it receives item clicks and the
     * page-name-and-count updates.
     */
    public interface TargetItemControllerListener {
        void onItemClicked(int videoId, int contentProviderId, String type);
        void onUpdatePageNameCount(String pageName, int videoCount);
    }
}
