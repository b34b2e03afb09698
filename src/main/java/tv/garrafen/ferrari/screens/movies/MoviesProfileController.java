/*
 * Movie detail screen, built from a bundle that holds a video id and a content id. On bind it sets
 * up a two-tab pager (similar titles and details, each in its own child router), asks the
 * presenter for the movie, and fills in the title, description, genres, provider, poster and
 * button labels when `onMovieDetailsFetched` arrives. `mVideo` stays null until that callback, so
 * the add-to-list and watch buttons answer "Please wait..." before then. Watching sends the user
 * to login, a subscription bottom sheet or `PlayerActivity`, depending on login state and
 * permission. Swipe-to-refresh runs the same fetch again.
 */
package tv.garrafen.ferrari.screens.movies;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesController;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.DialogUtil;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class MoviesProfileController extends BaseMvpController<MoviesProfileView, MoviesProfilePresenter> implements MoviesProfileView {

    /**
     * Pager adapter that gives each of the two tabs its own child router.
     */
    private RouterPagerAdapter adapter;

    /**
     * Last fetched movie; null until `onMovieDetailsFetched`, and read by both button handlers.
     */
    private VodMovieModel mVideo;
    private static final String KEY_VIDEO_ID = "moviesController.videoId";
    private static final String KEY_CONTENT_ID = "moviesController.contentId";
    /**
     * Read from the args in `onViewBound` and again in `configureRouter`; defaults to 1 when the
     * key is missing.
     */
    private int videoId;
    /**
     * Taken from the fetched model and passed to the player; it stays 0 until the details arrive.
     */
    private int assetId;

    @Inject
    Provider<MoviesProfilePresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsUtil analyticsUtil;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.moviesViewPager)
    ViewPager viewPager;

    @BindView(R.id.moviesTabLayout)
    TabLayout tabLayout;

    @BindView(R.id.btn_watch_now)
    Button btnWatchNow;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDescription)
    TextView tvDetails;

    @BindView(R.id.btn_add_list)
    Button btnAddList;

    @BindView(R.id.ivSeriesProfPic)
    ImageView ivPoster;

    @BindView(R.id.tv_sub_label)
    TextView tvLabel;

    @BindView(R.id.tv_genre1)
    TextView tvGenre1;

    @BindView(R.id.tv_genre2)
    TextView tvGenre2;

    @BindView(R.id.tv_provider)
    TextView tvProvider;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public MoviesProfilePresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Conductor rebuilds controllers through this bundle constructor when it restores state, so
     * the ids have to live in the args.
     */
    public MoviesProfileController(Bundle args) {
        super(args);
    }

    /**
     * Packs both ids under the key constants that `onViewBound` and `configureRouter` read back.
     */
    public MoviesProfileController(int videoId, int contentId) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putInt(KEY_CONTENT_ID, contentId)
                .build());
    }

    @Override
    public void onError(String errorMessage) {
        MDToast.makeText(getApplicationContext(), errorMessage, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is ignored and shows no message.
        if (throwable == null) return;
        // Every `IOException`, `UnknownHostException` included, is passed to the parent's offline
        // display instead of a toast.
        if (throwable instanceof IOException || (throwable instanceof UnknownHostException)) {
            showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onMovieDetailsFetched(VodMovieModel movie) {
        mVideo = movie;
        tvTitle.setText(movie.getTitle());
        tvDetails.setText(movie.getDescription());
        // Kept so that `playVideo` can pass the asset id to the player.
        assetId = movie.getAssetId();
        // Enabled only now: `onViewBound` disables it until a model exists.
        btnAddList.setEnabled(true);

        // Logs a view action tagged "series" with the movie's title and id.
        analyticsUtil.uploadAction("view", "series", movie.getTitle(), movie.getId());

        String provider = movie.getContentProviderName();
        String genre = movie.getGenre();
        // Genres come as one comma-separated string and are split without trimming. For "Action,
        // Drama" the second label is " Drama", with its leading space.
        String[] genres = genre.split(",");
        // Takes the smaller of 3 and the number of parts. "Action,Drama,Thriller" gives 3, but
        // only indexes 0 and 1 have labels, so "Thriller" is not shown.
        int genreCount = 3 > genres.length ? genres.length : 3;
        tvProvider.setText(provider);
        for (int i = 0; i < genreCount; i++) {
            if (i == 0) {
                tvGenre1.setText(genres[i]);
            } else if (i == 1) {
                tvGenre2.setText(genres[i]);
            }
        }

        // Only the in-list case changes the label here; otherwise it keeps whatever text it
        // already had.
        if (appPreferences.hasLoggedIn() && movie.isUserVideo()) {
            btnAddList.setText("Remove from List");
        }
        // Label rules: logged out gives "Login to Watch"; permitted gives "Watch Now"; not
        // permitted on a "basic" subscription (case ignored) gives "Get Premium"; any other
        // subscription gives "Buy Now".
        if (appPreferences.hasLoggedIn()) {
            if (mVideo.isPermitted()) {
                btnWatchNow.setText("Watch Now");
            } else {
                if (appPreferences.subscriptionType().equalsIgnoreCase("basic")) {
                    btnWatchNow.setText("Get Premium");
                } else {
                    btnWatchNow.setText("Buy Now");
                }
            }
        } else {
            btnWatchNow.setText("Login to Watch");
        }

        // The presenter resolves the poster URL asynchronously and then calls back with either a
        // URL or an error.
        presenter.getImageUrl("imageUrl", movie.getHdPoster(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // The callback can arrive after the bound views have been cleared, so a null
                // `ivPoster` skips loading.
                if (ivPoster != null)
                    Glide.with(MoviesProfileController.this.getActivity())
                            .load(url)
                            .centerCrop()
                            .into(ivPoster);
            }

            @Override
            public void onImageError(Throwable throwable) {
                // On failure the poster area is filled with the separator grey instead.
                if (ivPoster != null)
                    ivPoster.setBackgroundColor(
                            ContextCompat.getColor(MoviesProfileController.this.getActivity(), R.color.colorSeparatorGray));
            }
        });
    }

    @OnClick(R.id.btn_add_list)
    void onAddToMyVideo() {
        // A guest is sent to login instead of changing the list.
        if (!appPreferences.hasLoggedIn()) {
            ((NavController) getParentController()).goToLogin();
        } else {
            if (mVideo != null) {
                if (!mVideo.isUserVideo()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("platform", appPreferences.currentPlatform());
                    bundle.putString("userid", appPreferences.currentUserId());
                    mFirebaseAnalytics.logEvent("add_to_list_tapped", bundle);
                    // Uses the id from the args, not the model's id, together with the current
                    // user id.
                    presenter.addToMyVideos(videoId, appPreferences.currentUserId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("platform", appPreferences.currentPlatform());
                    bundle.putString("userid", appPreferences.currentUserId());
                    // The remove path builds the same bundle but logs no analytics event.
                    presenter.removeToMyVideos(videoId, appPreferences.currentUserId());
                }
            } else MDToast.makeText(getApplicationContext(), "Please wait...", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onVideoAdded(String message) {
        // Flipping the flag makes the next tap on the button remove the movie instead of adding it
        // again.
        mVideo.setUserVideo(true);
        btnAddList.setText(R.string.remove_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
    }

    @Override
    public void onVideoRemoved(String message) {
        // Mirrors `onVideoAdded`, so the next tap adds the movie again.
        mVideo.setUserVideo(false);
        btnAddList.setText(R.string.add_to_videos);
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
    }

    @Override
    public void onShowLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void onHideLoading() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showOfflineError() {
        ((NavController) getParentController()).showOfflineError();
    }

    @Override
    public void hideOfflineError() {
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_movies_profile, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Analytics is set up first because the click handlers log events through
        // `mFirebaseAnalytics`.
        initAnalytics();
        setupPager();


        // Falls back to "guest" when nobody is logged in or the stored user id is null.
        String userId = "guest";
        if (appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null) {
            userId = appPreferences.currentUserId();
        }

        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        int contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        // Disabled until details arrive, so the list toggle cannot run before the model is known.
        btnAddList.setEnabled(false);
        presenter.fetchMovieDetail(videoId, userId);
        // Copied into a final local so the refresh listener can capture it; refreshes keep this id
        // even if login changes later.
        String finalUserId = userId;
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchMovieDetail(videoId, finalUserId);

            }
        });

        adjustImageSize();
    }

    /**
     * Reports this screen as "Movies Profile" to Firebase, with the class name as its screen
     * class.
     */
    private void initAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Movies Profile", getClass().getSimpleName());
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    private void setupPager() {
        // `getPageTitle`, `configureRouter` and `getCount` together define two pages: position 0
        // is the similar list and position 1 is the details.
        adapter = new RouterPagerAdapter(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                // Any position other than 0 or 1 gets an empty title.
                Log.d("post", Integer.toString(position));
                String title = "";
                switch (position) {
                    case 0:
                        title = "SIMILAR";
                        break;
                    case 1:
                        title = "DETAILS";
                        break;
                }
                Log.d("pagetitle", title);
                return title;
            }

            @Override
            public void configureRouter(@NonNull Router router, int position) {
                // Works out the user id and ids again from preferences and args, because the
                // router may be configured apart from `onViewBound`.
                String userId = "guest";
                if (appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null) {
                    userId = appPreferences.currentUserId();
                }
                videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
                int contentId = getArgs().getInt(KEY_CONTENT_ID, 1);

                switch (position) {
                    case 0:
                        Log.d("pagetitle", "router pos: " + position);
                        // The similar tab gets both ids and the content type "movies".
                        router.setRoot(RouterTransaction.with(SimilarTabMoviesController.newInstance(videoId, contentId, "movies")));
                        break;
                    case 1:
                        // The details tab gets the video id and the current user id.
                        router.setRoot(RouterTransaction.with(DetailsTabMoviesController.newInstance(videoId, userId)));
                        break;
                }
            }

            @Override
            public int getCount() {
                // Has to match the cases in `configureRouter`; any position beyond them would
                // leave its router with no root.
                return 2;
            }
        };

        viewPager.setAdapter(adapter);

        // `setupWithViewPager` creates tabs from `getPageTitle`. The loop then replaces each tab's
        // display with a custom `TextView` so its colour and weight can be set.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabText = new TextView(getApplicationContext());
                tab.setCustomView(tabText);
                // Layout params are read only after `setCustomView`, which places the view into
                // the tab and gives it params.
                tabText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabText.setTextColor(getResources().getColor(R.color.colorTabBackground));
                tabText.setText(tab.getText());
                tabText.setTextSize(17f);
                // Tab 0 starts selected, so it gets the selected style right away.
                if (i == 0) {
                    tabText.setTypeface(null, Typeface.BOLD);
                    tabText.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        }
        // Keeps the custom labels in step with selection: white bold when selected, the tab colour
        // at normal weight when not. It also moves the pager to the selected tab.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TextView text = (TextView) tab.getCustomView();
                text.setTextColor(getResources().getColor(R.color.colorWhite));
                text.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView text = (TextView) tab.getCustomView();
                text.setTextColor(getResources().getColor(R.color.colorTabBackground));
                text.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        try {
            // Hides the toolbar only when the parent is a `NavController`; any exception is
            // printed and ignored.
            if (getParentController() instanceof NavController) {
                ((NavController) getParentController()).showToolbar(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_watch_now)
    void playVideo() {
        try {
            // Order of checks: login first, then whether details have arrived, then permission;
            // only a permitted movie reaches the player.
            if (!appPreferences.hasLoggedIn()) {
                ((NavController) getParentController()).goToLogin();
            } else if (mVideo == null) {
                MDToast.makeText(getApplicationContext(), "Please wait...", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            } else {
                if (!mVideo.isPermitted()) {
                    // A movie the user may not play opens a bottom sheet keyed by the user's
                    // subscription type.
                    DialogUtil.showBottomSheet(getActivity(), appPreferences.subscriptionType(), appPreferences);
                } else {
                    if (mVideo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, mVideo.getTitle());
                        mFirebaseAnalytics.logEvent("video_playback_movies", bundle);
                    }
                    Intent intent = new Intent(getActivity(), PlayerActivity.class);
                    // `REORDER_TO_FRONT` brings an existing `PlayerActivity` forward instead of
                    // stacking a new one, and `SINGLE_TOP` reuses it when it is already on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The player reads the type, video id and asset id from these extra keys.
                    intent.putExtra("player.videoType", PlayerActivity.TYPE_VIDEO);
                    intent.putExtra("player.videoId", videoId);
                    intent.putExtra("player.assetId", assetId);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivClose)
    void onBack() {
        // Closes the screen by popping this controller from its router.
        getRouter().popCurrentController();
    }

    private void adjustImageSize() {

    }
}
