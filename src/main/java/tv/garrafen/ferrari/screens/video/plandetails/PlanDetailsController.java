/*
 * Shows one content provider ("plan") with its banner, description and video list, and lets the
 * user open a movie or series from it inside one Conductor screen. onViewBound reads the
 * arguments, creates a category router in flCategory and a list router in clContainer, builds the
 * two-tab top bar, and asks the presenter for the plan. onPlanFetched fills the header and either
 * sets the plan's VodListController as the list root or, when a content type came in the
 * arguments, goes straight to movie or series details. Child controllers call back through the
 * listener methods to push details, switch to the season ViewPager or update the header count. The
 * two back buttons undo these steps, and the static currentCategory is shared by every instance.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.VodListAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.SeasonModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.category.CategoryController;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.video.list.VodListController;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsController;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsController;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class PlanDetailsController extends BaseMvpController<PlanDetailsView, PlanDetailsPresenter> implements PlanDetailsView, VodListController.TargetItemControllerListener, MovieDetailsController.TargetMovieDetailsListener, CategoryController.CategoryListener, SeriesDetailsController.SeriesDetailsControllerListener {
    /**
     * KEY_ID holds the video id; when KEY_CONTENT_TYPE is present, the screen opens that video's
     * details as soon as the plan loads instead of showing the plan list.
     */
    private static final String KEY_CONTENT_ID = "planDetails.contentId";
    private static final String KEY_ID = "planDetails.id";
    private static final String KEY_CONTENT_TYPE = "planDetails.contentType";
    @BindView(R.id.va_container) ViewAnimator vaContainer;
    @BindView(R.id.iv_grid) ImageView ivGrid;
    @BindView(R.id.iv_gray) View ivGray;
    @BindView(R.id.ll_category) LinearLayout llCategory;
    @BindView(R.id.tv_category) TextView textCategory;
    @BindView(R.id.tv_category_page) TextView tvCategoryPage;
    @BindView(R.id.tv_back) TextView tvBack;
    @BindView(R.id.tv_back_series) TextView tvBackSeries;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.ll_bar) LinearLayout llBar;
    @BindView(R.id.cl_container) ChangeHandlerFrameLayout clContainer;
    @BindView(R.id.tl_tab) TabLayout tlHomeTab;
    @BindView(R.id.iv_banner) ImageView ivBanner;
    @BindView(R.id.tv_plan) TextView tvPlan;
    @BindView(R.id.rr_category) RelativeLayout rrCategory;
    @BindView(R.id.fl_category) ChangeHandlerFrameLayout flCategory;
    @BindView(R.id.vp_tab_content) ViewPager vpTabContent;
    @BindView(R.id.tl_series) TabLayout tlSeries;
    @Inject Provider<PlanDetailsPresenter> presenterProvider;
    /**
     * Hosts the CategoryController in flCategory; its picks come back through onCategoryClicked.
     */
    private Router categoryRouter;
    @Inject AppPreferences appPreferences;
    /**
     * Hosts the plan list and pushed movie details in clContainer; its backstack size decides what
     * tv_back and tv_back_series do.
     */
    private Router listRouter;
    private String contentType;
    private int contentId;
    /**
     * Current list layout, VT_GRID or VT_LINEAR; it is reapplied to a VodListController after each
     * push, pop or new root so the layout survives navigation.
     */
    private int viewType;
    private int videoId;
    private String userId;
    /**
     * Static, so the chosen category is shared across all instances; onUpdatePageNameCount reads
     * it and clears it for non-category pages.
     */
    private static CategoryModel currentCategory;
    private RouterPagerAdapter routerPagerAdapter;
    /**
     * Backs both the season pager and the season tabs; getCount and configureRouter read it, so it
     * must be set before initSeasonViewPager runs.
     */
    private List<SeasonModel> seasonTabs;
    /**
     * Null until onPlanFetched; onUpdateVideoCount and onCategoryClicked do nothing while it is
     * null.
     */
    private ContentProviderModel contentProviderModel;
    @BindView(R.id.tv_featured) TextView tvFeatured;

    /**
     * Opens a specific video of the plan; the content type decides between movie and series
     * details once the plan has loaded.
     */
    public PlanDetailsController(int id, int contentId, String contentType) {
        this(new BundleBuilder(new Bundle())
        .putInt(KEY_CONTENT_ID, contentId)
        .putInt(KEY_ID, id)
        .putString(KEY_CONTENT_TYPE, contentType)
        .build());
    }

    /**
     * Opens the plan list only: with no KEY_ID or KEY_CONTENT_TYPE, onViewBound defaults videoId
     * to 1 and leaves contentType null.
     */
    public PlanDetailsController(int contentId) {
        this(new BundleBuilder(new Bundle())
                .putInt(KEY_CONTENT_ID, contentId)
                .build());
    }

    /**
     * Conductor recreates controllers through this bundle constructor, so all startup state
     * travels in the args.
     */
    public PlanDetailsController(Bundle args) {
        super(args);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_plan_details, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        tvCategoryPage.setText("");
        // Both ids default to 1 when the key is missing.
        contentId = getArgs().getInt(KEY_CONTENT_ID, 1);
        videoId = getArgs().getInt(KEY_ID, 1);
        contentType = getArgs().getString(KEY_CONTENT_TYPE);
        // Falls back to "guest" when no one is logged in or the stored id is null; the value is
        // only passed to fetchSeasons.
        userId = (appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null) ? appPreferences.currentUserId() : "guest" ;
        tvBack.setVisibility(View.VISIBLE);
        // Child routers attach to bound container views, so they can only be created here and not
        // in the constructor.
        listRouter = getChildRouter(clContainer);
        categoryRouter = getChildRouter(flCategory);
        categoryRouter.setRoot(RouterTransaction.with(new CategoryController(CategoryController.TYPE_VOD, this)).tag(CategoryController.class.getSimpleName()).pushChangeHandler(new HorizontalChangeHandler()));
        viewType = VodListAdapter.VT_GRID;
        Animation slideIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        Animation slideOut = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        vaContainer.setInAnimation(slideIn);
        vaContainer.setOutAnimation(slideOut);
        initHomeTabUi();
        // Requested last so every view and both routers exist when onPlanFetched or
        // onPlanDetailsFail arrives.
        presenter.getPlanDetails(contentId);
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    public PlanDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }


    @Override public void onUpdateVideoCount(int size) {
        if(contentProviderModel != null) {
            // For example, name "Sports" and size 12 give " / Sports (12)".
            tvCategoryPage.setText(" / " + contentProviderModel.getName() + " (" + size + ")");
        }
    }

    @Override
    public void onMovieDetails(int id) {
        // Pushing above the list root makes the backstack size greater than 1, which is how onBack
        // knows to pop back to the list; the grid toggle, category bar and page title are hidden
        // while details show.
        listRouter.pushController(RouterTransaction.with(new MovieDetailsController(id, contentId, this)).tag(MovieDetailsController.class.getSimpleName())
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler()));
        tvCategoryPage.setVisibility(View.GONE);
        ivGrid.setVisibility(View.GONE);
        rrCategory.setVisibility(View.GONE);
        llBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
    }

    @Override protected void onRetrofitError(String message) {
        if(getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showOfflineError() {
        //On Offline
    }

    @Override
    public void hideOfflineError() {
        //On Online
    }


    @Override
    public void onSeriesDetails(int id) {
        // Seasons load asynchronously and arrive in onSeasonsFetched; the list and category views
        // are swapped for the series pager right away.
        presenter.fetchSeasons(id, userId);
        clContainer.setVisibility(View.GONE);
        llCategory.setVisibility(View.GONE);
        tvBackSeries.setVisibility(View.VISIBLE);
        tlSeries.setVisibility(View.VISIBLE);
        vpTabContent.setVisibility(View.VISIBLE);
        llBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
    }

    @Override
    public void onSeasonsFetched(List<SeasonModel> seasons) {
        // Keeps the presenter's list itself, so the placeholder below is added to that same list.
        this.seasonTabs = seasons;
        boolean noSeasons = false;
        if (seasons.size() == 0) {
            noSeasons = true;
            // Placeholder season carrying only the series id, e.g. videoId 42 gives one "No season
            // available" tab whose page opens series 42 with SeasonModel's default season id.
            SeasonModel seasonModel = new SeasonModel();
            seasonModel.setSeriesId(videoId);
            seasonTabs.add(seasonModel);
        }
        // The pager must be set first: setupWithViewPager creates the tabs, and initSeasonTabUi
        // looks them up by index with getTabAt, which would find none otherwise.
        initSeasonViewPager();
        initSeasonTabUi(seasonTabs, noSeasons);
        // Removes the listener from an earlier series so repeated fetches don't stack listeners.
        tlSeries.clearOnTabSelectedListeners();
        tlSeries.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpTabContent.setCurrentItem(tab.getPosition());
                Log.v(TAG, "tab selected position " + tab.getPosition());
                if (tab.getCustomView() != null) {
                    View cl = tab.getCustomView();
                    cl.setActivated(true);
                    cl.findViewById(R.id.tv_name).setActivated(true);
                    cl.findViewById(R.id.indicator_tab).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View cl = tab.getCustomView();
                    cl.setActivated(false);
                    cl.findViewById(R.id.tv_name).setActivated(false);
                    cl.findViewById(R.id.indicator_tab).setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    View cl = tab.getCustomView();
                    cl.findViewById(R.id.tv_name).setActivated(true);
                    cl.findViewById(R.id.indicator_tab).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A backstack larger than 1 means movie details or a category list sit above the plan root;
     * otherwise nothing is left to pop here, so the activity handles back.
     */
    @OnClick(R.id.tv_back) void onBack() {
        if (listRouter.getBackstack().size() > 1) {
            llCategory.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkerBlack));
            // Applies viewType before popping to a VodListController found by tag, if one is
            // attached.
            Controller controller = listRouter.getControllerWithTag(VodListController.class.getSimpleName());
            if (controller != null && controller.isAttached()) {
                if (controller instanceof VodListController) {
                    ((VodListController) controller).changeViewType(viewType);
                }
            }
            listRouter.popToRoot();
            tvCategoryPage.setVisibility(View.VISIBLE);
            ivGrid.setVisibility(View.VISIBLE);
            rrCategory.setVisibility(View.VISIBLE);
        } else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * When contentType came from the arguments the list root was never built, and then back
     * defers to onBack. Otherwise the season pager is torn down and the list shown
     * again.
     */
    @OnClick(R.id.tv_back_series) void onBackFromSeries() {
        if (contentType != null && listRouter.getBackstack().isEmpty()) {
            onBack();
        } else {
            // Listeners are removed and the adapter set to null so the next onSeasonsFetched
            // starts with a new adapter and a fresh tab set.
            tlSeries.clearOnTabSelectedListeners();
            tlSeries.setVisibility(View.GONE);
            tlSeries.removeAllTabs();
            vpTabContent.clearOnPageChangeListeners();
            vpTabContent.setAdapter(null);
            clContainer.setVisibility(View.VISIBLE);
            llCategory.setVisibility(View.VISIBLE);
            tvBackSeries.setVisibility(View.GONE);
            vpTabContent.setVisibility(View.GONE);
            llCategory.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkerBlack));
        }
    }

    @OnClick(R.id.iv_grid) void onViewTypeChange() {
        // An activated ivGrid means the list is linear, so a click picks the other layout:
        // inactive gives VT_LINEAR and then activates the icon, activated gives VT_GRID and clears
        // it.
        int viewType = ivGrid.isActivated() ? VodListAdapter.VT_GRID : VodListAdapter.VT_LINEAR;
        // Stored even when no list is attached, so the next list pushed or restored uses it.
        this.viewType = viewType;
        Controller controller = listRouter.getControllerWithTag(VodListController.class.getSimpleName());
        if (controller != null && controller.isAttached()) {
            if (controller instanceof VodListController) {
                ((VodListController) controller).changeViewType(viewType);
                ivGrid.setActivated(viewType != VodListAdapter.VT_GRID);
            }
        }
    }

    @OnClick(R.id.tv_category) void onCategoryClick() {
        // Toggles the category panel; textCategory's activated state records whether it is open.
        setCategoryActivated(!textCategory.isActivated());
    }

    /**
     * Stores the ids so later callbacks use them (videoId also becomes the placeholder series id);
     * any content type containing "video" opens movie details, and every other one opens series
     * details.
     */
    @Override public void onItemClicked(int videoId, int contentId, String contentType) {
        this.videoId = videoId;
        this.contentId = contentId;
        this.contentType = contentType;
        if (contentType.contains("video")) {
            onMovieDetails(videoId);
        } else {
            onSeriesDetails(videoId);
        }
    }

    @Override public void onUpdatePageNameCount(String pageName, int size) {
        // Matches "category" in any case; only then, with a category chosen, is the category's
        // name shown instead of the page name.
        if (pageName.toLowerCase().contains("category") && currentCategory != null) {
            tvCategoryPage.setText(" / " + currentCategory.getName() + " (" + size + ")");
        } else {
            currentCategory = null;
            tvCategoryPage.setText(" / " + pageName + " (" + size + ")");
        }
    }

    /**
     * Reloads the plan; because contentType is now set, onPlanFetched opens details for videoId
     * instead of building a list root.
     */
    @Override public void onRelatedMoviesClicked(int videoId, int contentId, String contentType) {
        this.videoId = videoId;
        this.contentType = contentType;
        presenter.getPlanDetails(contentId);
    }

    private void initSeasonViewPager() {
        // Each page gets its own router whose root is a SeriesDetailsController for that season;
        // the tag ends with the position so onSeriesDetailsUpdated can find each page.
        routerPagerAdapter = new RouterPagerAdapter(this) {
            @Override
            public void configureRouter(Router router, int position) {
                router.setRoot(RouterTransaction.with(new SeriesDetailsController(PlanDetailsController.this, seasonTabs.get(position).getSeriesId(), contentId, seasonTabs.get(position).getSeasonId())).tag(SeriesDetailsController.class.getSimpleName() + position));
            }

            @Override
            public int getCount() {
                return seasonTabs.size();
            }
        };
        vpTabContent.setAdapter(routerPagerAdapter);
        tlSeries.setTabMode(TabLayout.MODE_SCROLLABLE);
        vpTabContent.setCurrentItem(0);
        // Creates one tlSeries tab per adapter page, which initSeasonTabUi then decorates.
        tlSeries.setupWithViewPager(vpTabContent);
    }

    /**
     * Initializes tlSeries tab ui.
     */
    private void initSeasonTabUi(List<SeasonModel> tabs, boolean isEmpty) {
        // Tabs size to their text width so the scrollable tab mode can lay out any number of
        // seasons.
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.MATCH_PARENT);
        int counter = 0;
        for (SeasonModel tab : tabs) {
            View customView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_vod_tab, null);
            ConstraintLayout clContainer = customView.findViewById(R.id.cl_container);
            TextView name = customView.findViewById(R.id.tv_name);
            View indicatorView = customView.findViewById(R.id.indicator_tab);
            customView.setLayoutParams(params);
            if (isEmpty) {
                name.setText("No season available");
                if (getActivity() != null) {
                    name.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorLightGray));
                    indicatorView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkerGray));
                }
            } else {
                name.setText("Season " + tab.getSeriesNumber());
            }
            // The selection listener is added only after this method returns, so the first tab's
            // active look is set here by hand.
            if (counter == 0) {
                name.setActivated(true);
                clContainer.setActivated(true);
                indicatorView.setVisibility(View.VISIBLE);
            }
            // Tabs are matched to seasons by index, in the order setupWithViewPager created them.
            TabLayout.Tab seasonTab = tlSeries.getTabAt(counter++);
            if (tlSeries != null && seasonTab != null) {
                seasonTab.setCustomView(customView);
            }
        }
    }

    private void initializePlanUi(ContentProviderModel contentProviderModel) {
        tvDescription.setText(contentProviderModel.getDescription());
        tvPlan.setText(contentProviderModel.getName());
        tvCategoryPage.setText(" / " + contentProviderModel.getName());
        if (contentProviderModel.isFeatured()) {
            tvFeatured.setVisibility(View.VISIBLE);
        } else {
            tvFeatured.setVisibility(View.GONE);
        }
        // The banner value is resolved to a URL asynchronously; the null check skips loading if
        // ivBanner is gone by the time the URL arrives.
        presenter.getImageUrl("imageUrl", contentProviderModel.getBanner(), new ImageUrlListener() {
            @Override
            public void showImage(String imageUrl) {
                if(ivBanner != null) {
                    Glide.with(getActivity()).load(imageUrl).into(ivBanner);
                }
            }

            @Override
            public void onImageError(Throwable err) {
            }
        });
    }

    /**
     * Core step after getPlanDetails: stores the model, then either builds the list root or jumps
     * to details, depending on contentType.
     */
    @Override public void onPlanFetched(ContentProviderModel contentProviderModel) {
        this.contentProviderModel = contentProviderModel;
        if(contentProviderModel != null) {
            // Normal entry: the plan list becomes the list root, with category id 0 and the
            // provider name it needs, which is why it can't be built before the plan loads.
            if (contentType == null) {
                VodListController vodListController = new VodListController(contentId, 0, VodListController.TYPE_PLAN,
                        this, contentProviderModel.getName());
                vodListController.changeViewType(viewType);
                listRouter.setRoot(RouterTransaction.with(vodListController)
                        .pushChangeHandler(new FadeChangeHandler())
                        .popChangeHandler(new FadeChangeHandler())
                        .tag(VodListController.class.getSimpleName()));
            }
            initializePlanUi(contentProviderModel);
            // Direct entry leaves listRouter without a root, and onBackFromSeries relies on that
            // empty backstack.
            if (contentType != null) {
                if (contentType.contains("video")) {
                    onMovieDetails(videoId);
                } else {
                    onSeriesDetails(videoId);
                }
            }
        } else {
            // A null model is reported as a toast, and nothing else changes on screen.
            if(getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), "No Content Provider available", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        }
    }

    @Override public void onPlanDetailsFail() {
        //Called when View Plan Details Fail
        onRetrofitError("An error occurred.");
    }


    /**
     * Switches vaContainer between its children: expanding shows the next one and fades ivGray in,
     * collapsing shows the previous one and fades ivGray to alpha 0 while leaving it visible.
     */
    private void setCategoryActivated(boolean expanded) {
        textCategory.setActivated(expanded);
        if (!expanded) {
            vaContainer.showPrevious();
            ivGray.animate().alpha(0);
        } else {
            vaContainer.showNext();
            ivGray.setVisibility(View.VISIBLE);
            ivGray.animate().alpha(1);
        }
    }

    /**
     * Nothing is pushed until the plan has loaded, since the list needs the provider name. The pushed list reuses the
     * root's tag, so the lookup below returns one of the controllers carrying that tag.
     */
    @Override
    public void onCategoryClicked(CategoryModel categoryModel) {
        // Saved even when nothing is pushed, so onUpdatePageNameCount can show the category name
        // once the list reports its count.
        currentCategory = categoryModel;
        setCategoryActivated(false);
        if (categoryModel != null && contentProviderModel != null) {
            listRouter.pushController(RouterTransaction.with(new VodListController(contentId, categoryModel.getId(), VodListController.TYPE_VIDEO_BY_CATEGORY, this, contentProviderModel.getName()))
                    .tag(VodListController.class.getSimpleName())
                    .pushChangeHandler(new FadeChangeHandler())
                    .popChangeHandler(new FadeChangeHandler()));
            Controller controller = listRouter.getControllerWithTag(VodListController.class.getSimpleName());
            if (controller != null && controller.isAttached()) {
                if (controller instanceof VodListController) {
                    ((VodListController) controller).changeViewType(viewType);
                }
            }
        }
    }

    @Override public void onCategoryLoaded() {
        //Called when categories were successfully fetched
    }

    @Override
    public void onSeriesDetailsUpdated(String message) {
        Log.v(TAG, "update series");
        // Walks every season page and passes the message to its SeriesDetailsController, found by
        // the position-based tag from configureRouter.
        for (int i = 0; i < routerPagerAdapter.getCount(); i++) {
            Router router = routerPagerAdapter.getRouter(i);
            if (router != null) {
                Controller controller = router.getControllerWithTag(SeriesDetailsController.class.getSimpleName() + i);
                if (controller != null && controller instanceof SeriesDetailsController) {
                    ((SeriesDetailsController) controller).updateView(message);
                }
            }
        }
    }

    /**
     * Fixed order matters: index 0 is LIVE TV and index 1 is ON-DEMAND, the index the tab listener
     * and initHomeTabUi check.
     */
    private List<HomeController.HomeTabs> initTabs() {
        List<HomeController.HomeTabs> tabs = new ArrayList<>();
        HomeController.HomeTabs liveTvTab = new HomeController.HomeTabs();
        liveTvTab.setTitle("LIVE TV");
        liveTvTab.setImage(R.drawable.ic_live_tv);
        tabs.add(liveTvTab);
        HomeController.HomeTabs videoTab = new HomeController.HomeTabs();
        videoTab.setTitle("ON-DEMAND");
        videoTab.setImage(R.drawable.ic_videos);
        tabs.add(videoTab);
        return tabs;
    }

    private void initHomeTabUi() {
        List<HomeController.HomeTabs> tabs = initTabs();
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT);
        int counter = 0;
        for (HomeController.HomeTabs tab : tabs) {
            View customView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_home_tab, null);
            TextView name = customView.findViewById(R.id.tv_name);
            ImageView image = customView.findViewById(R.id.iv_tab_image);
            name.setText(tab.getTitle());
            image.setImageDrawable(ContextCompat.getDrawable(getActivity(), tab.getImage()));
            customView.setLayoutParams(params);
            // Only ON-DEMAND starts activated, since this screen belongs to the on-demand side.
            customView.setActivated(counter == 1);
            tlHomeTab.addTab(tlHomeTab.newTab().setCustomView(customView));
            counter++;
        }
        tlHomeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "tab position: " + tab.getPosition());
                tab.getCustomView().setActivated(true);
                // Only the LIVE TV tab navigates, via the parent NavController; selecting
                // ON-DEMAND just restyles the tab.
                if (tab.getPosition() == 0) {
                    ((NavController) getParentController()).goToLiveTv();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setActivated(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tab.getCustomView().setActivated(true);
            }
        });
        // Selecting index 1 after the listener is registered activates ON-DEMAND without
        // navigating, since only index 0 triggers goToLiveTv.
        tlHomeTab.getTabAt(1).select();
    }
}
