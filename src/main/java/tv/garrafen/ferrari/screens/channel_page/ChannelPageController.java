/*
 * Runs a live-TV channel page: when the user is logged in, a video player is hosted in a child
 * router; otherwise a static channel banner is shown. Below it sit a two-tab pager of channel
 * lists ("ALL" and "FAVORITES") and a horizontal programme schedule. onViewBound builds the
 * player, pager and schedule in that order, and onAttach refreshes the schedule, channel image and
 * warnings for the channel saved in preferences. Channel taps arrive in onItemClick, which plays
 * or saves the channel and then re-requests its schedule, delivered back through renderShows.
 * Early warnings cycle through two chained CountDownTimers that show and hide a warning line until
 * onDetach cancels them.
 */
package tv.garrafen.ferrari.screens.channel_page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.ChannelPageSchedAdapter;
import tv.garrafen.ferrari.common.adapter.TvListAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelBundleModel;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.channel_page.tab.ChannelTabController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;
import tv.garrafen.ferrari.screens.tv.list.TvListView;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController;
import tv.garrafen.ferrari.service.NotificationService;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Serves as the presenter's view and as the listener for the channel adapters; view callbacks this
 * screen does not react to keep empty bodies.
 */
public class ChannelPageController extends BaseMvpController<TvListView, TvListPresenter> implements TvListView, TvListAdapter.TvListAdapterListener {

    /**
     * Bundle key for the channel to open. When it is present, the channel list is fetched
     * and that channel is started; see setupSchedule and onTvListFetched.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    /**
     * Injected in injectDependencies, and read throughout for login state, the current channel,
     * platform and user id.
     */
    @Inject AppPreferences preferences;
    @Inject AnalyticsUtil analyticsUtil;
    /**
     * Gives a new presenter each time createPresenter asks for one.
     */
    @Inject Provider<TvListPresenter> presenterProvider;
    @BindView(R.id.rv_trials)  RecyclerView rvTrialChannels;
    @BindView(R.id.rv_plan_channels)  RecyclerView rvPlanChannels;
    @BindView(R.id.rv_channels)  RecyclerView rvChannels;
    @BindView(R.id.rv_bundles)  RecyclerView rvBundle;
    @BindView(R.id.rv_schedule)  RecyclerView rvSchedule;
    @BindView(R.id.channelViewPager)  ViewPager viewPager;
    @BindView(R.id.channelTab)  TabLayout tabLayout;
    @BindView(R.id.iv_channel_banner)  ImageView ivChannelBanner;
    @BindView(R.id.iv_player)  ImageView ivCurrentChannel;
    @BindView(R.id.progress_bar)  ProgressBar progressBar;
    @BindView(R.id.fl_video_container)  ChangeHandlerFrameLayout playerContainer;
    @BindView(R.id.tv_empty)  TextView tvEmpty;
    @BindView(R.id.labelLinkAccount)  TextView tvLinkAccount;
    @BindView(R.id.labelUnlockPlan)
    TextView tvUnlockPlan;
    @BindView(R.id.viewBg)
    View viewBg;
    private TvListAdapter tvListAdapter, tvPlanListAdapter, tvTrialListAdapter;
    private ChannelPageSchedAdapter epgAdapter;
    private BaseAdapter adapter2;
    private ArrayList<ChannelModel> tvChannels, tvPlanChannels, tvTrialChannels;
    /**
     * Created only when the user was logged in at view binding, so null for guests; onItemClick
     * calls it only under the same hasLoggedIn check.
     */
    private VideoPlayerController videoPlayerController;
    /**
     * Child router bound to playerContainer, whose root is the portrait video player.
     */
    private Router playerRouter;
    /**
     * Both tab controllers are created in setupPager; onItemClick, updateFavoriteChannel and
     * updateAllChannels use them without a null check, so they need setupPager to have run first.
     */
    private ChannelTabController allChannelsController;
    private ChannelTabController favoritesController;
    private RouterPagerAdapter adapter;

    @BindView(R.id.tvWarning)
    TextView tvWarning;

    private Runnable runnable;
    private Handler handler;

    /**
     * The two timers take turns: startCountdown shows the warning for its duration, then
     * hideCountDown hides it for its interval and restarts the first; onDetach cancels both.
     */
    private CountDownTimer startCountdown;
    private CountDownTimer hideCountDown;

    /**
     * Bundle constructor that keeps the arguments, including CHANNEL_ID from newInstance, readable
     * through getArgs().
     */
    public ChannelPageController(Bundle args) {
        super(args);
    }

    public ChannelPageController() {
    }

    /**
     * Putting CHANNEL_ID in the arguments makes setupSchedule fetch the channel list, and
     * onTvListFetched then starts that channel.
     */
    public static ChannelPageController newInstance(int channelId) {
        return new ChannelPageController(new BundleBuilder(new Bundle())
                .putInt(CHANNEL_ID, channelId)
                .build());
    }

    /**
     * Set in initAnalytics from onViewBound, so every logEvent call here depends on the view
     * having been bound first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public TvListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        ((NavController)getParentController()).showOfflineError();
    }

    @Override
    public void hideOfflineError() {
        ((NavController)getParentController()).hideOfflineError();
    }

    @OnClick(R.id.ivProfilePic)
    void goToProfile(){

        Bundle bundle = new Bundle();
        bundle.putString("screen", "Live TV");
        mFirebaseAnalytics.logEvent("profile_icon_event", bundle);

        ((NavController)getParentController()).goToProfile();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The container is not attached here (false), because the router attaches the returned
        // view itself.
        return inflater.inflate(R.layout.controller_channel_page, container, false);
    }

    @Override
    protected void onViewBound(View view) {

        initAnalytics();

        analyticsUtil.uploadAction("view", "page", "TV Guide", 0);

        // Login decides the top area: logged-in users get the player container and lose the
        // banner, and guests get the reverse.
        if(preferences.hasLoggedIn()) {
            videoPlayerController = new VideoPlayerController();

            playerContainer.setVisibility(View.VISIBLE);
            ivChannelBanner.setVisibility(View.GONE);

            playerRouter = getChildRouter(playerContainer);
            // The "VideoPlayerController.Portrait" tag labels this root transaction in the child
            // router.
            playerRouter.setRoot(RouterTransaction.with(videoPlayerController).tag("VideoPlayerController.Portrait"));

        } else {
            playerContainer.setVisibility(View.GONE);
            ivChannelBanner.setVisibility(View.VISIBLE);
        }

        // The empty-schedule text starts visible until renderShows receives at least one
        // programme.
        tvEmpty.setVisibility(View.VISIBLE);

        setupPager();

        setupSchedule();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    private void initAnalytics(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Live TV", getClass().getSimpleName());
    }

    private void setupSchedule() {
        // Starts with an empty list; renderShows fills it through updateList once getSchedules
        // returns.
        epgAdapter = new ChannelPageSchedAdapter(getActivity(), this, new ArrayList<>(), presenter, preferences);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),  LinearLayoutManager.HORIZONTAL, false);
        rvSchedule.setLayoutManager(mLayoutManager);
        rvSchedule.setAdapter(epgAdapter);

        // onScrolled runs for every scroll step, so tv_guide_navigating is logged many times
        // during a single swipe.
        rvSchedule.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mFirebaseAnalytics.logEvent("tv_guide_navigating", null);
            }
        });

        // The channel list is requested only when a channel id was passed. Its result arrives in
        // onTvListFetched. It is fetched (the saved list only when offline), because the saved list
        // may be empty or hold only the free channels.
        if (getArgs().containsKey(CHANNEL_ID)) {
            presenter.fetchTvList();
        }
    }

    private void setupBundle() {
        List<ChannelBundleModel> bundles = new ArrayList<>();

        for (int i = 0; i <5; i++) {
            ChannelBundleModel bundle = new ChannelBundleModel();
            bundle.setTitle("Skinny Bundle Promotion " + (i + 1));
            bundles.add(bundle);
        }
    }

    private void setupChannels() {
        // The three grids are three columns wide; the plan and trial grids start hidden, so only
        // the main grid shows.
        rvChannels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPlanChannels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvTrialChannels.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        rvPlanChannels.setVisibility(View.GONE);
        rvTrialChannels.setVisibility(View.GONE);

        rvChannels.setNestedScrollingEnabled(false);

        tvChannels = new ArrayList<>();
        tvPlanChannels = new ArrayList<>();
        tvTrialChannels = new ArrayList<>();

        // Each adapter wraps its own list object, so that list has to be changed in place for the
        // grid to see new channels.
        tvListAdapter = new TvListAdapter(getApplicationContext(), presenter, preferences, this, R.id.fastadapter_tvgrid_id, tvChannels);
        tvPlanListAdapter = new TvListAdapter(getApplicationContext(), presenter, preferences, this, R.id.fastadapter_tvgrid_id, tvPlanChannels);
        tvTrialListAdapter = new TvListAdapter(getApplicationContext(), presenter, preferences, this, R.id.fastadapter_tvgrid_id, tvTrialChannels);

        rvChannels.setAdapter(tvListAdapter);
        rvPlanChannels.setAdapter(tvPlanListAdapter);
        rvTrialChannels.setAdapter(tvTrialListAdapter);
    }

    private void initializeImageChannel(ChannelModel channel) {
        // The presenter resolves the channel's image reference into a URL, and the answer comes
        // back through the listener below.
        presenter.getImageUrl("imageUrl", channel.getImage(), new ImageUrlListener() {
            @Override
            public void showImage(String url) {
                // Each view is checked for null before loading, and the same URL fills both the
                // player thumbnail and the banner.
                if (ivCurrentChannel != null) {
                    Glide.with(getActivity())
                            .load(url)
                            .fitCenter()
                            .into(ivCurrentChannel);
                }

                if (ivChannelBanner != null) {
                    Glide.with(getActivity())
                            .load(url)
                            .fitCenter()
                            .into(ivChannelBanner);
                }
            }

            @Override
            public void onImageError(Throwable t) {
                // On a failed lookup, the thumbnail gets a gray background and the banner a black
                // one instead of an image.
                if (ivCurrentChannel != null)
                    ivCurrentChannel.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorSeparatorGray));

                if (ivChannelBanner != null)
                    ivChannelBanner.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.black));

            }
        });

    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        try {
            ((NavController) getParentController()).showToolbar(false);
            ((NavController) getParentController()).setHighlight(2);

            if (videoPlayerController != null) videoPlayerController.stopPlayer(false);

            if (preferences.hasLoggedIn()) {
                presenter.getEarlyWarning();
            }

            ChannelModel channel = preferences.currentChannel();
            if (channel != null) {
                presenter.getSchedules(channel.getChannelId());
                initializeImageChannel(channel);
            }

            // Re-renders both tab lists, which are null until setupPager has created them.
            if (allChannelsController != null) allChannelsController.updateListAdapter();
            if (favoritesController != null) favoritesController.updateListAdapter();

            PlayerUtil.sendMediaButton(getApplicationContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);


        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public void onItemClick(ChannelModel channel, int position) {
        if (channel.getAvailable() && preferences.currentChannel() != null)
            analyticsUtil.uploadAction("leave", "channel", preferences.currentChannel().getTitle(), preferences.currentChannel().getChannelId());

        if (preferences.currentChannel() == null || !channel.getChannelId().equals(preferences.currentChannel().getChannelId())) {
            Bundle bundle = new Bundle();
            bundle.putString("platform", preferences.currentPlatform());
            bundle.putString("userid", preferences.currentUserId());
            bundle.putInt("assetid", channel.getAssetid());
            bundle.putInt("contentid", channel.getChannelId());
            bundle.putString("contenttype", "channel");
            bundle.putString("contentname", channel.getTitle());
            mFirebaseAnalytics.logEvent("channel_changed", bundle);
        }



        // A second bundle with the same fields is built because the first exists only inside the
        // channel-change branch.
        Bundle bundle = new Bundle();
        bundle.putString("platform", preferences.currentPlatform());
        bundle.putString("userid", preferences.currentUserId());
        bundle.putInt("assetid", channel.getAssetid());
        bundle.putInt("contentid", channel.getChannelId());
        bundle.putString("contenttype", "channel");
        bundle.putString("contentname", channel.getTitle());

        if (preferences.hasLoggedIn()) videoPlayerController.onPlayVideo(channel, false);
        else
            preferences.currentChannel(channel);
        mFirebaseAnalytics.logEvent("channel_tapped", bundle);

        presenter.getSchedules(channel.getChannelId());
        initializeImageChannel(channel);
        allChannelsController.updateListAdapter();
        favoritesController.updateListAdapter();
    }

    @Override
    public void showLoading() {
        // The progress bar follows the presenter's loading calls; refresh loading has no visual
        // here.
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshLoading() {

    }

    @Override
    public void hideRefreshLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onTvListFetched(List<ChannelModel> channels) {
        // Bundle.getInt returns 0 when CHANNEL_ID is absent, so the log shows 0 in that case.
        Log.d(TAG, "channels: " + channels.size() + " id: " + getArgs().getInt(CHANNEL_ID));
        if (channels.size() > 0 && getArgs().containsKey(CHANNEL_ID)) {
            int channelId = getArgs().getInt(CHANNEL_ID);
            // Prefer the channel requested in the arguments, otherwise keep the current one
            ChannelModel currentChannel = preferences.currentChannel();
            for (ChannelModel channel : channels) {
                if (channel.getChannelId() == channelId) {
                    currentChannel = channel;
                    break;
                }
            }

            if (currentChannel != null) {
                presenter.getSchedules(currentChannel.getChannelId());
                initializeImageChannel(currentChannel);

                if (videoPlayerController != null) videoPlayerController.onPlayVideo(currentChannel, true);
            }
        } else {
            ChannelModel channel = preferences.currentChannel();
            if (channel != null) {
                presenter.getSchedules(channel.getChannelId());
                initializeImageChannel(channel);
            }
        }
    }

    @Override
    public void onLastChannelFetched() {

    }

    @Override
    public void onScheduleClick(ChannelModel channel, int position) {

    }

    @Override
    public void renderShows(List<ChannelSchedModel> scheds) {
        mFirebaseAnalytics.logEvent("tv_guide_display", null);

        Log.d(TAG, "SIZE: " + scheds.size());
        if (scheds.size() > 0) {
            tvEmpty.setVisibility(View.GONE);
            rvSchedule.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rvSchedule.setVisibility(View.GONE);
        }
        epgAdapter.updateList(scheds);
    }

    @Override
    public void onFavoriteClick(ChannelModel channel, int position, boolean add) {

    }

    @Override
    public void onFavoriteListFetched(List<ChannelModel> channels) {

    }

    @Override
    public void onAddFavoriteSuccess(String message, int position, boolean add) {

    }

    @Override
    public void onRemoveFavoriteSuccess(String message, int position, boolean add) {

    }

    @Override
    public void onChannelsByCategoryFetched(List<ChannelModel> channels) {

    }

    @Override
    public void fetchChannelByCategory(CategoryModel category) {
    }

    @Override
    public void removeAlarms() {

    }

    @Override
    public void onReminderAdded(ReminderModel reminder) {
        // After the server confirms a reminder, a local notification is scheduled from its start
        // time, programme title, EPG id and channel id.
        NotificationService.createNotification(getActivity(),
                reminder.getStarttime(),
                reminder.getProgramTitle(),
                reminder.getEpgid(),
                reminder.getChannelid());
    }

    @Override
    public void onReminderRemoved(ReminderRemoveResponseModel reminder) {
        // Removes the matching local reminder, passing preferences along with the schedule, EPG id
        // and channel id.
        NotificationService.removeReminder(getActivity(),
                reminder.getSchedule(),
                reminder.getEpgid(),
                reminder.getChannelid(),
                preferences);
    }

    @Override
    public void onNotifyClick(ChannelSchedModel sched) {
        if(!preferences.hasLoggedIn()) {
            onLogin();
        } else {
            sched.setReminder(!sched.isReminder());
            epgAdapter.notifyDataSetChanged();

            if (sched.isReminder()) {

                presenter.addReminder(sched.getChannelid(), sched, preferences.currentChannel().getTitle());

            } else {

                presenter.removeReminder(sched.getChannelid(), sched);
            }

        }


    }

    @Override
    public void onTvPremiumListFetched(List<ChannelModel> channels) {

    }

    @Override
    public void onTvFreeListFetched(List<ChannelModel> channels) {

    }

    @Override
    public void onTvListRefreshed(List<ChannelModel> channels) {

    }

    @Override
    public void showGuestError() {

    }

    @Override
    public void onEarlyWarningReceived(List<EarlyWarning> warnings) {
        if (warnings != null) {

            if (warnings.size() > 0) {
                startCountdown(warnings.get(0));
            } else {
                tvWarning.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void signOutUser(Throwable throwable) {

    }

    @Override
    public void showRestrictionError(String error) {

    }

    public void onLogin() {
        ((NavController) getParentController()).goToLogin();
    }

    public void updateViewPagerLayout() {
    }

    /**
     * Both update methods forward to the tab controllers and need setupPager to have created them.
     */
    public void updateFavoriteChannel() {
        this.favoritesController.updateList();
    }

    public void updateAllChannels() {
        this.allChannelsController.updateList();
    }

    private void setupPager() {
        // The boolean chooses the tab's mode: false for the all-channels tab, true for favorites.
        allChannelsController = ChannelTabController.newInstance(false);
        favoritesController = ChannelTabController.newInstance(true);


        // Conductor calls configureRouter for each page's router. Page 0 logs all_channels_active
        // every time it is configured and roots the all-channels controller; page 1 roots
        // favorites, and any other position gets nothing.
        this.adapter = new RouterPagerAdapter(this) {
            @Override
             public void configureRouter(Router router, int position) {
                switch(position) {
                    case 0:
                        Log.d("pagetitle", "router pos: " + position);


                        Bundle bundle = new Bundle();
                        bundle.putString("platform", preferences.currentPlatform());
                        bundle.putString("user_id", preferences.currentUserId());

                        mFirebaseAnalytics.logEvent("all_channels_active", bundle);

                        router.setRoot(RouterTransaction.with(allChannelsController));
                        return;
                    case 1:
                        router.setRoot(RouterTransaction.with(favoritesController));
                        return;
                    default:
                }
             }

            @Override
            public CharSequence getPageTitle(int position) {

                // Titles are "ALL" and "FAVORITES", with an empty string for any other position;
                // the tab loop below copies them into its custom views.
                String pageTitle = "";
                Log.d("post", Integer.toString(position));
                switch(position) {
                    case 0:
                        pageTitle = "ALL";
                        break;
                    case 1:
                        pageTitle = "FAVORITES";
                        break;
                    default:
                }

                Log.d("pagetitle", pageTitle);
                return pageTitle;
            }

             @Override
             public int getCount() {
                // Two pages; it must match the cases handled in configureRouter and getPageTitle.
                return 2;
             }
        };

        // With two pages, a limit of 1 keeps both tab controllers alive while the other is shown.
        viewPager.setOffscreenPageLimit(1);

        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, using getPageTitle, so the loop after it finds both
        // tabs with their titles.
        tabLayout.setupWithViewPager(viewPager);

        for ( int i = 0; i < tabLayout.getTabCount(); i ++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab == null)
                continue;

            // Each tab gets a plain TextView as a custom view so its color and weight can be
            // styled; setTextSize(18) is in scaled pixels.
            TextView tabTextView = new TextView(getApplicationContext());
            tab.setCustomView(tabTextView);

            tabTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tabTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            tabTextView.setTextColor(getResources().getColor(R.color.colorTabBackground));
            tabTextView.setText(tab.getText());
            tabTextView.setTextSize(18);

            // Tab 0 is styled as selected by hand, because it is the starting page and the
            // listener below is not yet registered.
            if (i == 0) {
                tabTextView.setTypeface(null, Typeface.BOLD);
                tabTextView.setTextColor(getResources().getColor(R.color.colorRed));
            }
        }

        // Selection turns a tab's text red and bold, and unselection returns it to the tab color
        // at normal weight. Selecting a tab also moves the pager to it, then invalidates and
        // re-lays out the pager so it is measured again for the newly shown page.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(getResources().getColor(R.color.colorRed));
                textView.setTypeface(null, Typeface.BOLD);

                Log.d(TAG, "select all height: " + allChannelsController.getRvHeight());
                Log.d(TAG, "select favorite height: " + allChannelsController.getRvHeight());
                viewPager.invalidate();
                viewPager.requestLayout();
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
    protected void onDetach(View view) {
        super.onDetach(view);

        if (videoPlayerController != null) {
            videoPlayerController.clickPause();
            videoPlayerController.stopPlayer(true);
            videoPlayerController.releasePlayer();
        }

        if (startCountdown != null) {
            startCountdown.cancel();
        }

        if (hideCountDown != null) {
            hideCountDown.cancel();
        }
        Log.d(TAG, "ON DETACH");
    }

    /**
     * Public form of the same invalidate-and-relayout the tab listener does, so callers can resize
     * the pager after a list changes.
     */
    public void updateViewPager() {
        viewPager.invalidate();
        viewPager.requestLayout();
    }

    /**
     * Shows "title : description" and marks the view selected, which a marquee-ellipsized TextView
     * needs before it scrolls. The display timer counts the warning's duration in seconds,
     * converted to milliseconds with one-second ticks that only log. On finish it hides the line
     * and starts hideCountdown. Example: duration 10 and interval 60 give a warning shown for 10
     * s, hidden for 60 s, then shown again.
     */
    public void startCountdown(EarlyWarning warning) {

        try {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(warning.getTitle() + " : " + warning.getDescription());
            tvWarning.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call replaces the field, so onDetach can only cancel the most recently started
        // display timer.
        startCountdown = new CountDownTimer(warning.getDuration() * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "Seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Log.d(TAG, "Done Warning");

                try {
                    tvWarning.setVisibility(View.GONE);
                    hideCountdown(warning);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    public void hideCountdown(EarlyWarning warning) {

        // Waits the warning's interval in seconds while the line is hidden, then calls
        // startCountdown with the same warning, so the cycle repeats until onDetach cancels it.
        hideCountDown = new CountDownTimer(warning.getInterval() * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "Seconds interval remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Log.d(TAG, "Done Warning");
                startCountdown(warning);
            }
        }.start();
    }

}
