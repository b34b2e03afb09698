/*
 * Builds the home screen from several independent presenter requests and renders each answer as it
 * arrives. onViewBound sets up horizontal lanes for new releases, pay-per-view, continue watching
 * and My List, plus a vertical list of provider lanes. It then requests header posters, new
 * releases and the provider list. Each provider then triggers its own fetchShows, whose titles
 * fill that provider's lane by position. For logged-in users, My List is read again on every
 * attach, and its contents decide whether the poster button adds or removes.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.NotificationModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.NetworkUtil;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * HOME tab: poster header (watch now / add to My List), new releases, pay-per-view, continue
 * watching, a My List preview for logged-in users, and one lane per content provider. A tapped title
 * opens its series or movie page.
 */
public class HomeController extends BaseMvpController<HomeView, HomePresenter>
        implements HomeView, OnDemandAdapter.VodListener {
    /**
     * Bundle key under which newInstance stores the tab name.
     */
    private static final String KEY_TAB = "homeController.tab";

    /**
     * Each createPresenter call takes a presenter from here.
     */
    @Inject Provider<HomePresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject PackageManager packageManager;
    @Inject PackageUtil packageUtil;
    @Inject NetworkUtil networkUtil;
    @Inject AnalyticsUtil analyticsUtil;

    @BindView(R.id.rvNewRelease) RecyclerView rvNewReleases;
    @BindView(R.id.rvPayPerView) RecyclerView rvPayPerView;
    @BindView(R.id.rvContinueWatch) RecyclerView rvContinueWatch;
    @BindView(R.id.rvMyList) RecyclerView rvMyList;
    @BindView(R.id.rvContentProviders) RecyclerView rvContents;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.btn_add_list) Button btnAddList;
    @BindView(R.id.btn_watch_now) Button btnWatchNow;
    @BindView(R.id.ivPoster) ImageView ivPoster;
    @BindView(R.id.ll_parent) LinearLayout parentView;
    @BindView(R.id.ll_placeholder_login) LinearLayout llPlaceholderLogin;
    @BindView(R.id.myListContainer) ConstraintLayout myListContainer;

    /**
     * Both list adapters report taps back to onSelect through setView(this).
     */
    private OnDemandAdapter newReleaseAdapter;
    private OnDemandAdapter myListAdapter;
    private LaneAdapter laneAdapter;
    /**
     * The first header poster, or null until a non-empty poster list arrives. While it is null,
     * watch-now does nothing and add-to-list only sends guests to login.
     */
    private PosterModel poster;
    /**
     * Starts empty so updateAddButton works before My List has arrived.
     */
    private List<VodModel> savedVideos = new ArrayList<>();
    /**
     * True when the poster's id is in savedVideos; decides whether the button adds or removes.
     */
    private boolean posterSaved;

    public HomeController(Bundle bundle) {
        super(bundle);
    }

    /**
     * The tab name ("FAVORITES", "VIDEOS", "MY_VIDEOS") of the older drawer menu; the home shown is
     * the same.
     */
    public static HomeController newInstance(String tab) {
        // For example, newInstance("VIDEOS") yields a bundle whose homeController.tab entry is
        // "VIDEOS".
        return new HomeController(new BundleBuilder(new Bundle()).putString(KEY_TAB, tab).build());
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_home, container, false);
    }

    @Override protected void onViewBound(View view) {
        analyticsUtil.uploadAction("view", "page", "Home", 0);
        // Each adapter receives the presenter and this controller as its listener, so taps come
        // back to onSelect.
        newReleaseAdapter = new OnDemandAdapter(getActivity(), presenter);
        newReleaseAdapter.setView(this);
        myListAdapter = new OnDemandAdapter(getActivity(), presenter);
        myListAdapter.setView(this);
        laneAdapter = new LaneAdapter();
        initLane(rvNewReleases, newReleaseAdapter);
        initLane(rvPayPerView, new PayPerViewAdapter(getActivity()));
        initLane(rvContinueWatch, new ContinueWatchingAdapter(getActivity()));
        initLane(rvMyList, myListAdapter);
        // Provider lanes stack vertically, and like every lane here they have nested scrolling
        // turned off.
        rvContents.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContents.setNestedScrollingEnabled(false);
        rvContents.setAdapter(laneAdapter);

        // Guests see a login prompt in place of their list.
        boolean loggedIn = appPreferences.hasLoggedIn();
        myListContainer.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        llPlaceholderLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Tapping the prompt leaves the login flow to the parent NavController.
        llPlaceholderLogin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ((NavController) getParentController()).goToLogin();
            }
        });

        // The three requests are separate, and each answer is rendered by its own callback below.
        presenter.fetchHeaderPosters();
        presenter.fetchNewReleases();
        presenter.fetchListContentProvider();
    }

    private void initLane(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Horizontal and not reversed, so items read left to right. Shared by the fixed lanes and
        // every provider row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override protected void onAttach(View view) {
        // After the base attach, the parent hides its toolbar and highlights its first tab (index
        // 0) on each return to this screen.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(false);
        ((NavController) getParentController()).setHighlight(0);
        // The view is kept while a title page is on top, so My List is read again on each return.
        if (appPreferences.hasLoggedIn()) {
            presenter.fetchMyVideos();
        }
    }

    @Override protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Messages passed here are shown through the string onError toast.
     */
    @Override protected void onRetrofitError(String message) {
        onError(message);
    }

    @Override public void onSelect(VodModel vodModel) {
        // Only the exact action type "series" opens the series page, and any other value opens the
        // movie page. The action type must be non-null, because equals is called on it.
        if (vodModel.getActionType().equals("series")) {
            ((NavController) getParentController()).goToSeries(vodModel.getId(), vodModel.getContentId());
        } else {
            ((NavController) getParentController()).goToMovies(vodModel.getId(), vodModel.getContentId());
        }
    }

    /**
     * Opens the poster's title page, where playing is checked (login, permission).
     */
    @OnClick(R.id.btn_watch_now)
    void watchNow() {
        // Nothing happens until a poster has arrived.
        if (poster != null) {
            // Literal-first equals, so a null content type goes to the movie page.
            if ("series".equals(poster.getContenttype())) {
                ((NavController) getParentController()).goToSeries(poster.getId(), poster.getContentId());
            } else {
                ((NavController) getParentController()).goToMovies(poster.getId(), poster.getContentId());
            }
        }
    }

    /**
     * HomePresenter sends its second argument as the user id.
     */
    @OnClick(R.id.btn_add_list)
    void onAddToMyVideo() {
        // Guests are sent to login whether or not a poster exists.
        if (!appPreferences.hasLoggedIn()) {
            ((NavController) getParentController()).goToLogin();
        } else if (poster != null) {
            // Anything other than "series", including null, is sent as "video".
            String contentType = "series".equals(poster.getContenttype()) ? "series" : "video";
            // The choice rests on the last updateAddButton result. onVideoAdded and onVideoRemoved
            // re-read My List, which recomputes it and flips the label.
            if (posterSaved) {
                presenter.removeFromVideos(poster.getId(), appPreferences.currentUserId(), contentType);
            } else {
                presenter.addToMyVideos(poster.getId(), appPreferences.currentUserId(), contentType);
            }
        }
    }

    @OnClick(R.id.iv_search)
    void goToSearch() {
        ((NavController) getParentController()).goToSearch();
    }

    @OnClick(R.id.tvShowList)
    void goToMyList() {
        ((NavController) getParentController()).goToMyList();
    }

    /**
     * Recomputed from scratch each time. For example, poster id 42 against saved ids [7, 42] sets
     * it true, and the button reads remove_to_videos. With no poster it stays false.
     */
    private void updateAddButton() {
        posterSaved = false;
        if (poster != null) {
            for (VodModel vodModel : savedVideos) {
                if (vodModel.getId() == poster.getId()) {
                    posterSaved = true;
                }
            }
        }
        btnAddList.setText(posterSaved ? R.string.remove_to_videos : R.string.add_to_videos);
    }

    @Override public void renderPosterHeader(List<PosterModel> posters) {
        // An empty list leaves the earlier poster and button state untouched.
        if (posters.size() > 0) {
            poster = posters.get(0);
            updateAddButton();
            // The presenter first resolves the poster's image reference to a URL and answers
            // through the listener.
            presenter.getImageUrl("imageUrl", poster.getImage(), new ImageUrlListener() {
                @Override public void showImage(String imageUrl) {
                    // The answer can come after the view is unbound, when the field is null; then
                    // nothing is loaded.
                    if (ivPoster != null) {
                        Glide.with(getActivity()).load(imageUrl).centerCrop().into(ivPoster);
                    }
                }

                // On failure the poster image stays as the layout shows it.
                @Override public void onImageError(Throwable e) {
                }
            });
        }
    }

    @Override public void onNewReleasesFetched(List<VodModel> vodModels) {
        newReleaseAdapter.addItems(vodModels);
    }

    @Override public void onSavedVideosFetched(List<VodModel> vodModels) {
        // Stored before updateAddButton, which reads it.
        savedVideos = vodModels;
        myListAdapter.addItems(vodModels);
        updateAddButton();
    }

    @Override public void onContentProviderLoad(List<ContentProviderModel> results) {
        // The lanes are reset first, so every later fetchShows answer has a row. The order of
        // results fixes each lane's row position.
        laneAdapter.setLanes(results);
        for (ContentProviderModel model : results) {
            // One request per provider. The index travels with the request, and LaneAdapter treats
            // it as the row position, so it should match the provider's place in results, for
            // example 2 for the third provider.
            presenter.fetchShows(model.getId(), model.getName(), model.getIndex());
        }
    }

    @Override public void onUpdateContent(List<VodModel> vodModels, int pos) {
        laneAdapter.setContent(pos, vodModels);
    }

    @Override public void onVideoAdded(String message) {
        // After an add, My List is read again so savedVideos and the button label catch up.
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        presenter.fetchMyVideos();
    }

    @Override public void onVideoRemoved(String message) {
        // Same refresh after a removal.
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        presenter.fetchMyVideos();
    }

    @Override public void showLoading() {
        // The button is disabled while loading shows, so a second tap cannot send another request.
        btnAddList.setEnabled(false);
    }

    @Override public void hideLoading() {
        btnAddList.setEnabled(true);
    }

    @Override public void onError(String message) {
        // The context can be null once the controller is detached, and then the message is
        // dropped.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    /**
     * Network failures show NavController's offline snackbar.
     */
    @Override public void onError(Throwable e) {
        // Only IOException counts as offline and shows the parent's snackbar instead of a toast.
        if (e instanceof IOException) {
            ((NavController) getParentController()).showOfflineError();
        } else if (getApplicationContext() != null) {
            // Other errors show the generic exo_error string through the message overload.
            onError(getApplicationContext().getString(R.string.exo_error));
        }
    }

    @Override public void signOutUser() {
        ((NavController) getParentController()).logout();
    }

    // The live-TV preview, tabs and notification list of the older home have no place here.
    @Override public void initPlayer() {
    }

    @Override public void playVideo(boolean play) {
    }

    @Override public void goToTab(boolean b) {
    }

    @Override public void changeVideoPreview(ChannelModel channelModel) {
    }

    @Override public void onFetchNotifications(List<NotificationModel> models) {
    }

    @Override public void onMoviesFetched(List<VodMovieModel> vodMovieModels) {
    }

    @Override public void onSeriesFetched(List<VodSeriesModel> vodSeriesModels) {
    }

    @Override public void notificationCount(int remindersSize, int announcementCount) {
    }

    @Override public void showUserDetails(UserDetailsModel detailsModel) {
    }

    /**
     * One row per content provider: its name and its titles, filled as each provider's shows
     * arrive (position = the provider's index).
     */
    private class LaneAdapter extends RecyclerView.Adapter<LaneAdapter.LaneHolder> {
        /**
         * Provider rows, in the order setLanes received them.
         */
        private final List<ContentProviderModel> lanes = new ArrayList<>();
        /**
         * Titles keyed by row position; a position with no entry yet binds an empty list.
         */
        private final SparseArray<List<VodModel>> contents = new SparseArray<>();

        void setLanes(List<ContentProviderModel> list) {
            lanes.clear();
            lanes.addAll(list);
            // Old titles are dropped together with the old lanes, so a position never shows a
            // previous provider's titles.
            contents.clear();
            notifyDataSetChanged();
        }

        void setContent(int position, List<VodModel> list) {
            // Replaces any earlier list for that position and rebinds only that row.
            contents.put(position, list);
            notifyItemChanged(position);
        }

        @Override public LaneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LaneHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_lane, parent, false));
        }

        @Override public void onBindViewHolder(LaneHolder holder, int position) {
            holder.tvTitle.setText(lanes.get(position).getName());
            // A fresh empty list is the default for a lane whose titles have not arrived yet.
            holder.adapter.addItems(contents.get(position, new ArrayList<VodModel>()));
        }

        @Override public int getItemCount() {
            return lanes.size();
        }

        class LaneHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final OnDemandAdapter adapter;

            /**
             * Each holder builds its nested horizontal lane and OnDemandAdapter once, and keeps
             * them as rows are recycled. Taps in any provider lane also reach onSelect.
             */
            LaneHolder(View view) {
                super(view);
                tvTitle = view.findViewById(R.id.tv_lane_title);
                adapter = new OnDemandAdapter(getActivity(), presenter);
                adapter.setView(HomeController.this);
                initLane(view.findViewById(R.id.rv_lane), adapter);
            }
        }
    }

    /**
     * A tab of the older home (title and icon), still used by PlanDetailsController's tab row.
     */
    public static class HomeTabs {
        private String title;
        private int image;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }
    }
}
