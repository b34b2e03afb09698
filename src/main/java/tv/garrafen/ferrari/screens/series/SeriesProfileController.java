/*
 * Shows a series profile screen: details, poster, action buttons, and a three-tab pager of
 * episodes, similar titles and details. onViewBound reads the video and content ids from the
 * arguments and asks the presenter for series details. onSeriesDetailsFetched fills the views and
 * requests the poster and seasons; onSeasonsFetched asks for the first season's episodes;
 * onEpisodesFetched keeps the first episode's asset id. The list and watch buttons both depend on
 * mVideo, which stays null until details arrive. Playback takes its asset and season from the
 * episodes tab controller, and swipe-to-refresh repeats the details request.
 */
package tv.garrafen.ferrari.screens.series;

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

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EpisodeModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.series.details.DetailsTabSeriesController;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabController;
import tv.garrafen.ferrari.util.DialogUtil;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SeriesProfileController extends BaseMvpController<SeriesProfileView, SeriesProfilePresenter>
        implements SeriesProfileView {
    /**
     * Each call takes a fresh presenter from the injected provider, so presenterProvider must
     * already be injected when the base class asks for one.
     */
    @Override
    public SeriesProfilePresenter createPresenter() {
        return presenterProvider.get();
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDetails;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @BindView(R.id.tv_genre1)
    TextView tvGenre1;
    @BindView(R.id.tv_sub_label)
    TextView tvLabel;
    @BindView(R.id.tv_genre2)
    TextView tvGenre2;
    @BindView(R.id.btn_add_list)
    Button btnAddList;
    @BindView(R.id.seriesTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.seriesViewPager)
    ViewPager viewPager;
    @BindView(R.id.ivSeriesProfPic)
    ImageView ivPoster;
    @BindView(R.id.btn_watch_now)
    Button btnWatchNow;
    @Inject
    AppPreferences appPreferences;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Inject
    Provider<SeriesProfilePresenter> presenterProvider;

    /**
     * Argument keys for the bundle built by the two-int constructor; they are read back in
     * onViewBound and configureRouter.
     */
    private static final String KEY_VIDEO_ID = "moviesController.videoId";
    private static final String KEY_CONTENT_ID = "moviesController.contentId";
    /**
     * Set when the pager builds tab 0; playVideo reads the chosen asset and season from it.
     */
    private EpisodeTabController episodeController;
    /**
     * videoId and contentId come from the arguments, seriesId comes from the fetched model and is
     * what the player receives, and assetId holds the first fetched episode's asset (0 until
     * episodes arrive).
     */
    private int videoId;
    private int seriesId;
    private int contentId;
    private int assetId;
    /**
     * "guest" unless logged in with a non-null user id; set in onViewBound and reused for the
     * details, seasons and episodes requests.
     */
    private String userId;
    /**
     * Null until details arrive; the button handlers treat null as still loading.
     */
    private VodSeriesModel mVideo;
    private RouterPagerAdapter adapter;

    /**
     * Created in initAnalytics, which onViewBound calls before any click handler can run.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    AnalyticsUtil analyticsUtil;

    @Override
    public void onError(String errorMessage) {
        MDToast mdToast = MDToast.makeText(getApplicationContext(),
                errorMessage,
                MDToast.LENGTH_LONG,
                MDToast.TYPE_ERROR);
        mdToast.show();
    }

    @Override
    public void onSeriesDetailsFetched(VodSeriesModel vodSeriesModel) {
        // The tabs become visible only here, after onViewBound hid them, so they never show for a
        // series that has not loaded.
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        mVideo = vodSeriesModel;
        tvTitle.setText(vodSeriesModel.getTitle());
        tvDetails.setText(vodSeriesModel.getDescription());
        String provider = vodSeriesModel.getContentProviderName();
        // Genres are comma separated and only the first two fill views. Example:
        // "Drama,Comedy,Action" gives numberOfGenre 3, tvGenre1 "Drama" and tvGenre2 "Comedy",
        // while index 2 matches no branch.
        String[] genre = vodSeriesModel.getGenre().split(",");

        analyticsUtil.uploadAction("view", "series", vodSeriesModel.getTitle(), vodSeriesModel.getSeriesId());

        int numberOfGenre = 3;
        if (genre.length <= 3) {
            numberOfGenre = genre.length;
        }
        tvProvider.setText(provider);
        for (int i = 0; i < numberOfGenre; i++) {
            if (i == 0) {
                tvGenre1.setText(genre[i]);
            } else if (i == 1) {
                tvGenre2.setText(genre[i]);
            }
        }

        seriesId = vodSeriesModel.getSeriesId();
        // Enabled only now that mVideo is set; onViewBound disabled it.
        btnAddList.setEnabled(true);
        Log.d(TAG, "Series Model: " + vodSeriesModel.toString());

        // Only switches to the remove label; otherwise the button keeps the text from the layout
        // or from an earlier toggle.
        if (appPreferences.hasLoggedIn() && vodSeriesModel.isUserVideo()) {
            btnAddList.setText("Remove from List");
        }

        // Logged in and permitted gives "Watch Now"; logged in but not permitted gives "Get
        // Premium" for subscription "basic" (any case) and "Buy Now" for any other subscription;
        // logged out gives "Login to Watch".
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

        // The null checks stop late poster callbacks from touching a poster view that is no longer
        // bound.
        presenter.getImageUrl("imageUrl", vodSeriesModel.getSdPoster(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if (ivPoster != null) {
                    Glide.with(getActivity())
                            .load(imageUrl)
                            .centerCrop()
                            .into(ivPoster);
                }
            }

            @Override
            public void onImageError(Throwable t) {
                if (ivPoster != null) {
                    ivPoster.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorSeparatorGray));
                }
            }
        });
        // Chains to seasons with the current userId; the first season then drives the episode
        // request in onSeasonsFetched.
        presenter.fetchSeasons(vodSeriesModel.getSeriesId(), userId);
    }

    @OnClick(R.id.btn_add_list)
    void onAddToMyVideo() {
        if (!appPreferences.hasLoggedIn()) {
            ((NavController) getParentController()).goToLogin();
            return;
        }
        if (mVideo != null) {
            if (!mVideo.isUserVideo()) {
                Bundle bundle = new Bundle();
                bundle.putString("platform", appPreferences.currentPlatform());
                bundle.putString("userid", appPreferences.currentUserId());
                // Only the add path logs an analytics event.
                mFirebaseAnalytics.logEvent("add_to_list_tapped", bundle);
                presenter.addToMyVideos(videoId, appPreferences.currentUserId());

            } else {
                Bundle bundle = new Bundle();
                bundle.putString("platform", appPreferences.currentPlatform());
                bundle.putString("userid", appPreferences.currentUserId());
                presenter.removeFromVideos(videoId, appPreferences.currentUserId());
            }
        } else {
            MDToast mdToast = MDToast.makeText(getApplicationContext(),
                    "Please wait...",
                    MDToast.LENGTH_SHORT,
                    MDToast.TYPE_ERROR);
            mdToast.show();
        }
    }

    @Override
    public void onSeriesAdded(String message) {
        // Flips the flag so the next tap removes. mVideo is set here because the tap that led to
        // this callback required it.
        mVideo.setUserVideo(true);
        btnAddList.setText(R.string.remove_to_videos);
        MDToast mdToast = MDToast.makeText(getApplicationContext(),
                message,
                MDToast.LENGTH_SHORT,
                MDToast.TYPE_INFO);
        mdToast.show();

    }

    @Override
    public void onSeriesRemoved(String message) {
        mVideo.setUserVideo(false);
        btnAddList.setText(R.string.add_to_videos);
        MDToast mdToast = MDToast.makeText(getApplicationContext(),
                message,
                MDToast.LENGTH_SHORT,
                MDToast.TYPE_INFO);
        mdToast.show();
    }

    @Override
    public void onEpisodesFetched(List<EpisodeModel> episodes) {
        // An empty episode list leaves assetId at its previous value, 0 at first.
        if (episodes.size() > 0) {
            assetId = episodes.get(0).getAssetId();
        }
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
    public void onSeasonsFetched(List<SeasonModel> seasons) {
        // Only the first season's episodes are requested; with no seasons, nothing is requested.
        if (seasons.size() > 0) {
            presenter.getEpisodes(seasons.get(0).getSeasonId(), userId);
        }
    }

    @Override
    public void showOfflineError() {
        ((NavController) getParentController()).showOfflineError();
    }

    @Override
    public void hideOfflineError() {
        ((NavController) getParentController()).hideOfflineError();
    }

    /**
     * Conductor recreates controllers through this Bundle constructor, so all the state needed at
     * start must live in the arguments.
     */
    public SeriesProfileController(Bundle args) {
        super(args);
    }

    public SeriesProfileController(int videoId, int contentId) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_VIDEO_ID, videoId)
                .putInt(KEY_CONTENT_ID, contentId)
                .build());
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_series_profile, container, false);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        initAnalytics();
        setupPager();
        // Start as guest and switch to the stored user id only when logged in and the id is
        // non-null.
        userId = "guest";
        if (appPreferences.hasLoggedIn()) {
            if (appPreferences.currentUserId() != null) {
                userId = appPreferences.currentUserId();
            }
        }
        // Missing arguments fall back to id 1.
        videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
        contentId = getArgs().getInt(KEY_CONTENT_ID, 1);

        // Kept disabled and hidden until onSeriesDetailsFetched, since all three depend on the
        // loaded series.
        btnAddList.setEnabled(false);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        presenter.getSeriesDetails(videoId, userId);

        // A refresh re-requests details, which re-runs the season and episode chain through the
        // callbacks.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getSeriesDetails(videoId, userId);
            }
        });
        adjustImageSize();
    }


    /**
     * Must run before any click, since the click handlers log through mFirebaseAnalytics.
     */
    private void initAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Series Profile", this.getClass().getSimpleName());
    }

    private void adjustImageSize() {
    }

    private void setupPager() {
        // Each page gets its own child router, and configureRouter sets that page's controller as
        // the router's root.
        adapter = new RouterPagerAdapter(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                String title = "";
                Log.d("post", Integer.toString(position));
                // Titles match the configureRouter positions; any other position gets an empty
                // title.
                switch (position) {
                    case 0:
                        title = "EPISODES";
                        break;
                    case 1:
                        title = "SIMILAR";
                        break;
                    case 2:
                        title = "DETAILS";
                }
                Log.d("pagetitle", title);
                return title;
            }

            @Override
            public void configureRouter(@NonNull Router router, int position) {

                String userId = "guest";
                if (appPreferences.hasLoggedIn()) {
                    if (appPreferences.currentUserId() != null) {
                        userId = appPreferences.currentUserId();
                    }
                }
                // Reassigns the videoId field from the arguments, while contentId here is a local
                // that leaves the field untouched.
                videoId = getArgs().getInt(KEY_VIDEO_ID, 1);
                int contentId = getArgs().getInt(KEY_CONTENT_ID, 1);

                switch (position) {

                    case 0:
                        // Keeps a reference so playVideo can read the chosen asset and season.
                        episodeController = new EpisodeTabController(videoId, contentId);
                        router.setRoot(RouterTransaction.with(episodeController));
                        break;
                    case 1:
                        router.setRoot(RouterTransaction.with(SimilarTabMoviesController.newInstance(videoId, contentId, "series")));
                        break;
                    case 2:
                        router.setRoot(RouterTransaction.with(DetailsTabSeriesController.newInstance(videoId, userId)));
                        break;
                }
            }

            @Override
            public int getCount() {
                // Must match the three cases in getPageTitle and configureRouter.
                return 3;
            }
        };
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Replaces each tab label with a styled TextView. Tab 0 starts bold and white to match the
        // initially selected page; the rest use the tab background color.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getApplicationContext());
                tab.setCustomView(textView);
                textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setTextColor(getResources().getColor(R.color.colorTabBackground));
                textView.setText(tab.getText());
                textView.setTextSize(17f);
                if (i == 0) {
                    textView.setTypeface(null, Typeface.BOLD);
                    textView.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }

        }
        // Moves the pager and swaps styles between selected and unselected tabs; the casts rely on
        // every tab having the TextView set above.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorWhite));
                textView.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorTabBackground));
                textView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Hides the parent's toolbar only when the parent is a NavController.
        if (getParentController() instanceof NavController) {
            ((NavController) getParentController()).showToolbar(false);
        }
    }

    @OnClick(R.id.btn_watch_now)
    void playVideo() {
        try {
            if (!appPreferences.hasLoggedIn()) {
                ((NavController) getParentController()).goToLogin();
                return;
            }

            if (mVideo == null) {
                MDToast.makeText(getApplicationContext(), "Please wait...", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                return;
            }

            if (!mVideo.isPermitted()) {
                DialogUtil.showBottomSheet(getActivity(), appPreferences.subscriptionType(), appPreferences);
                return;
            }

            if (mVideo != null) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, mVideo.getTitle());
                mFirebaseAnalytics.logEvent("video_playback_series", bundle);

                // An asset id of 0 means no episode is ready yet, so the user is asked to wait.
                if (episodeController.getAssetId() != 0) {
                    Intent intent = new Intent(getActivity(), PlayerActivity.class);
                    // REORDER_TO_FRONT and SINGLE_TOP reuse an existing player activity instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("player.videoType", PlayerActivity.TYPE_SERIES);
                    intent.putExtra("player.videoId", seriesId);
                    intent.putExtra("player.assetId", episodeController.getAssetId());
                    intent.putExtra("player.seasonId", episodeController.getSeasonId());
                    startActivity(intent);
                } else {
                    MDToast mdToast = MDToast.makeText(getApplicationContext(),
                            "Please wait...",
                            MDToast.LENGTH_SHORT,
                            MDToast.TYPE_WARNING);
                    mdToast.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_back)
    void onBack() {
        this.getRouter().popCurrentController();
    }

    /**
     * Requires mVideo to be loaded. Shows the subscription bottom sheet and returns false when the
     * video is not permitted; otherwise returns true.
     */
    public boolean isPermitted() {
        if (!mVideo.isPermitted()) {
            DialogUtil.showBottomSheet(getActivity(), appPreferences.subscriptionType(), appPreferences);
            return false;
        }
        return mVideo.isPermitted();
    }
}
