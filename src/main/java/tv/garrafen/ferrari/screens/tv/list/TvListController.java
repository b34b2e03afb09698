/*
 * Shows TV channels in a RecyclerView, loads them through the presenter, and decides which channel
 * to play when a full list arrives. Lists are requested in onViewBound, on swipe refresh, on
 * category change and every five minutes by a Handler timer; each delivered list refills
 * tvChannels in place before the adapter is notified. When the full list arrives, the channel to
 * play comes from a launching notification, the stored last channel, or the first entry, and is
 * handed to the target controller through TvListControllerListener. Offline and sign-out handling
 * goes to the controller three parent levels up.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bumptech.glide.Glide;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.TvListAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.service.NotificationService;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvListController extends BaseMvpController<TvListView, TvListPresenter>
        implements TvListView, TvListAdapter.TvListAdapterListener {
    /**
     * Bundle keys for the constructor arguments; inflateView and onViewBound read them back from
     * getArgs(), so they are still there when Conductor recreates the controller from its Bundle.
     */
    private static final String KEY_FROM_OVERLAY = "tvListController.isFromOverlay";
    private static final String KEY_VIEW_TYPE = "tvListController.viewType";

    @Inject
    Provider<TvListPresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    AnalyticsUtil analyticsUtil;

    /**
     * Channels shown by the adapter; created once in onViewBound and afterwards only cleared and
     * refilled, so it stays the same list object that was handed to the adapter.
     */
    private List<ChannelModel> tvChannels;

    private TvListAdapter tvListAdapter;

    /**
     * Last category passed to fetchChannelByCategory, null until then; swipe refresh and favorite
     * add/remove fetch again with it.
     */
    private CategoryModel currentCategory;

    /**
     * Only assigned here: the parameter of the same name in fetchChannelByCategory shadows it, so
     * onViewBound reports null to the target.
     */
    private CategoryModel categoryModel = null;

    /**
     * One of the fastadapter view ids; it selects the layout file, the layout manager, the padding
     * and the adapter's item view type.
     */
    private int viewType;

    /**
     * True from onViewBound until onLastChannelFetched first plays a channel; while set and not in
     * overlay mode, the stored channel is played even when it has an asset id.
     */
    private boolean isFirstCreate = false;

    private boolean isFromOverlay = false;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.layout_error)
    LinearLayout layoutError;

    /**
     * Non-null only while the five-minute refresh timer is scheduled; onDetach clears it.
     */
    private Handler mHandler;

    /**
     * Width of rlParent as found in its layout params on the first global layout; expandChannel
     * scales from this value.
     */
    private int originalWidth;

    /**
     * Implemented by the target controller; every call site casts getTargetController() to this
     * type after a null check.
     */
    public interface TvListControllerListener {
        void onPlayVideo(ChannelModel channelModel, boolean showHostFragment);

        void onCategoryNameUpdate(CategoryModel categoryModel);

        void onItemCountUpdated(int size);

        void onScheduleClicked(ChannelModel channelModel);

        void onOffline();
    }

    public TvListController(Bundle args) {
        super(args);
    }

    /**
     * Walks three parent levels up and forwards only when that controller is a NavController; with
     * a shorter chain or another type nothing is shown.
     */
    @Override
    public void showOfflineError(){
        if (getParentController() != null && getParentController().getParentController() != null) {
            Controller navController = getParentController().getParentController().getParentController();
            if (navController != null && navController instanceof NavController) {
                ((NavController) navController).getMvpView().showOfflineError();
            }
        }
    }

    /**
     * Same parent walk as showOfflineError, hiding the error instead.
     */
    @Override
    public void hideOfflineError(){
        if (getParentController() != null && getParentController().getParentController() != null) {
            Controller navController = getParentController().getParentController().getParentController();
            if (navController != null && navController instanceof NavController) {
                ((NavController) navController).getMvpView().hideOfflineError();
            }
        }
    }



    /**
     * The intersection bound makes the target both a Controller and a listener, which the casts of
     * getTargetController() rely on. Both arguments go into the Bundle given to the Bundle
     * constructor, so restoration keeps them.
     */
    public <T extends Controller & TvListControllerListener> TvListController (boolean isFromOverlay, int viewType, T target) {
        this(new BundleBuilder(new Bundle()).putBoolean(KEY_FROM_OVERLAY, isFromOverlay).putInt(KEY_VIEW_TYPE, viewType).build());
        setTargetController(target);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        viewType = getArgs().getInt(KEY_VIEW_TYPE);
        Log.d(TAG, "ViewTYPE: " + viewType);
        // Overlay mode inflates the translucent layout; grid, linear and any other id share the
        // regular one.
        switch (viewType) {
            case R.id.fastadapter_tvgrid_id:
                return inflater.inflate(R.layout.list_swipe_refresh, container, false);
            case R.id.fastadapter_tvlinear_id:
                return inflater.inflate(R.layout.list_swipe_refresh, container, false);
            case R.id.fastadapter_tvoverlay_id:
                return inflater.inflate(R.layout.list_swipe_refresh_translucent, container, false);
            default:
                return inflater.inflate(R.layout.list_swipe_refresh, container, false);
        }
    }

    @Override
    protected void onViewBound(View view) {
        TvListControllerListener listener;

        Log.v(TAG, "onViewBound");
        viewType = getArgs().getInt(KEY_VIEW_TYPE);
        isFromOverlay = getArgs().getBoolean(KEY_FROM_OVERLAY);
        isFirstCreate = true;

        tvChannels = new ArrayList<>();

        // Reports the category, still null here, so the target can update its title before any
        // list arrives.
        Controller parent = getTargetController();
        if (parent != null) {
            listener = (TvListControllerListener) parent;
            listener.onCategoryNameUpdate(categoryModel);
        }

        recyclerView.setLayoutManager(getLayoutManagerByViewType(viewType));

        tvListAdapter = new TvListAdapter(getApplicationContext(), presenter, appPreferences, this, viewType, tvChannels);
        recyclerView.setAdapter(tvListAdapter);

        // First load of the full list; onTvListFetched is the callback that handles a full list
        // and picks the channel to play.
        presenter.fetchTvList();

        // Pull-to-refresh is wired only outside overlay mode; it fetches the current category
        // again, or the full list when none is set.
        if(!isFromOverlay) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fetchChannelByCategory(currentCategory);
                }
            });
        }

        // The timer is started here and again in onAttach; the null check in executeScheduler
        // keeps it to a single running timer.
        executeScheduler();
        updateImage();
        // The listener removes itself on its first call, so originalWidth is read once, before
        // expandChannel changes the width; below API 16 the older remove method is used.
        rlParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    rlParent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    rlParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                ViewGroup.LayoutParams params = rlParent.getLayoutParams();
                originalWidth = params.width;
            }
        });
    }

    private void updateImage(){
        // Loads the stored channel's thumbnail into ivThumbnail; nothing is loaded when no channel
        // is stored, and an image error leaves the current drawable in place.
        if(appPreferences.currentChannel() != null) {
            presenter.getImageUrl("thumbURL", appPreferences.currentChannel().getThumbnail(), new ImageUrlListener() {
                @Override
                public void showImage(String image) {
                    Log.d(TAG, "URL CHANNEL: " + appPreferences.currentChannel().getIcon());
                    Glide.with(getActivity()).load(image).centerCrop().
                            dontAnimate()
                            .placeholder(ContextCompat.getDrawable(getActivity(), R.drawable.ic_placeholder))
                            .into(ivThumbnail);
                }

                @Override
                public void onImageError(Throwable e) {

                }
            });
        }
    }

    /**
     * List visibility is the state. Expanding sets rlParent to eight times originalWidth (60 px
     * becomes 480 px), shows the list, and switches the arrow and background; collapsing restores
     * originalWidth and hides the list.
     */
    @OnClick(R.id.ivArrow)
    void expandChannel(){
        if(recyclerView.getVisibility() == View.GONE) {
            ViewGroup.LayoutParams params = rlParent.getLayoutParams();
            params.width = originalWidth * 8;
            rlParent.setLayoutParams(params);
            recyclerView.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(R.drawable.arrow_left);
            getView().requestLayout();
            rlParent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        } else {
            ViewGroup.LayoutParams params = rlParent.getLayoutParams();
            params.width = originalWidth;
            rlParent.setLayoutParams(params);
            recyclerView.setVisibility(View.GONE);
            ivArrow.setImageResource(R.drawable.arrow_right);
            getView().requestLayout();
            rlParent.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkGrayTranslucent));
        }
    }

    /**
     * Restarts the refresh timer after onDetach has cleared it.
     */
    @Override
    protected void onAttach(View view) {
        Log.v(TAG, "onAttach");
        super.onAttach(view);
        executeScheduler();
    }

    @Override
    protected void onDetach(View view) {
        Log.v(TAG, "onDetach");
        // Removing all pending posts stops the self-reposting runnable; nulling the handler lets
        // executeScheduler create a new one on the next attach.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDetach(view);
    }


    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
            .getAppComponent()
            .inject(this);

    }

    /**
     * Asks the injected provider on each call, so whether a new presenter comes back depends on
     * how it is bound.
     */
    @Override
    public TvListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showGuestError() {

    }

    /**
     * Fetch Channel By category
     * @param categoryModel
     */
    @Override
    public void fetchChannelByCategory(CategoryModel categoryModel) {
        // A null category or id -2 falls through to the full list, id -1 loads favorites, and any
        // other id loads that category. The category is stored after the fetch starts and is
        // reported to the target.
        if (categoryModel != null && categoryModel.getId() != -2) {
            if (categoryModel.getId() == -1) {
                presenter.fetchFavoriteList();
            } else {
                presenter.fetchTvListByCategory(categoryModel.getId());
            }
        } else {
            presenter.fetchTvList();
        }
        this.currentCategory = categoryModel;
        Controller parent = getTargetController();
        if (parent != null) {
            TvListControllerListener listener = (TvListControllerListener) parent;
            listener.onCategoryNameUpdate(categoryModel);
        }
    }

    /**
     * Refills the list and reports the count; unlike onTvListFetched it never chooses a channel to
     * play.
     */
    @Override
    public void onChannelsByCategoryFetched(List<ChannelModel> channelModels) {
        swipeRefreshLayout.setRefreshing(false);
        tvChannels.clear();
        tvChannels.addAll(channelModels);
        tvListAdapter.notifyDataSetChanged();
        Controller parent = getTargetController();
        if (parent != null) {
            TvListControllerListener listener = (TvListControllerListener) parent;
            listener.onItemCountUpdated(tvChannels.size());
        }
    }

    @Override
    public void onTvListFetched(List<ChannelModel> channelModels) {
        Log.d(TAG, "Channel Size: " + channelModels.size());
        if(channelModels.size() > 0){
            Log.d(TAG, "Channel: " + channelModels.get(0).getEpgtitle());
        }
        swipeRefreshLayout.setRefreshing(false);
        tvChannels.clear();
        tvChannels.addAll(channelModels);
        // tvChannels must be refilled before this choice, because both the notification path and
        // onLastChannelFetched search it. A notification launch comes first; otherwise the last
        // channel is requested from the presenter, and overlay mode uses the stored channel
        // directly.
        if (isLaunchedFromNotification()) {
            playChannelFromNotification();
        } else if (!isFromOverlay){
            presenter.getLastChannel();
        } else {
            onLastChannelFetched();
        }

        tvListAdapter.notifyDataSetChanged();
        Controller parent = getTargetController();
        if (parent != null) {
            TvListControllerListener listener = (TvListControllerListener) parent;
            listener.onItemCountUpdated(channelModels.size());
        }
    }

    /**
     * Same refill and count report as onChannelsByCategoryFetched, with no channel chosen.
     */
    @Override
    public void onTvListRefreshed(List<ChannelModel> channelModels) {
        swipeRefreshLayout.setRefreshing(false);
        tvChannels.clear();
        tvChannels.addAll(channelModels);
        tvListAdapter.notifyDataSetChanged();

        Controller parent = getTargetController();
        if (parent != null) {
            TvListControllerListener listener = (TvListControllerListener) parent;
            listener.onItemCountUpdated(channelModels.size());
        }

    }

    @Override
    public void showRefreshLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRestrictionError(String error) {
        MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void removeAlarms() {
        NotificationService.removeAlarms(getActivity(), appPreferences);
    }

    /**
     * A null error is ignored. Network failures (UnknownHostException is itself an IOException) go
     * to the controller three levels up, or to a toast when the chain is shorter; any other error
     * shows the exo_error string.
     */
    @Override
    public void onError(Throwable error) {
        if (error != null){
            if (error instanceof IOException || error instanceof UnknownHostException) {
                if (getParentController() != null && getParentController().getParentController() != null) {
                    Controller navController = getParentController().getParentController().getParentController();
                    if (navController != null) {
                        ((NavController) navController).showOfflineError();
                    }
                } else {
                    MDToast.makeText(getApplicationContext(), "You are offline", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
                }
            } else {
                MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error) , MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        }
    }

    /**
     * Passes the error and then the sign-out request to the third ancestor's view; nothing happens
     * unless the first two ancestors are both present.
     */
    @Override
    public void signOutUser(Throwable throwable) {
        if (getParentController() != null && getParentController().getParentController() != null) {
            Controller navController = getParentController().getParentController().getParentController();
            if(navController != null){
                ((NavController)navController).getMvpView().onError(throwable);
                ((NavController)navController).getMvpView().signOutUser("");
            } else{
                MDToast.makeText(getApplicationContext(), "An error occurred.", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        }
    }

    @Override
    public void onAddFavoriteSuccess(String message, int position, boolean isFromPremium) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        fetchChannelByCategory(currentCategory);

    }

    @Override
    public void onRemoveFavoriteSuccess(String message, int position, boolean isFromPremium) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
        fetchChannelByCategory(currentCategory);
    }

    @Override
    public void onLastChannelFetched() {
        Log.v(TAG, "onLastChannelFetched");
        if (appPreferences.currentChannel() != null) {
            boolean isPlayable = true;
            for (ChannelModel channelModel : tvChannels){
                if (appPreferences.currentChannel().getChannelId().equals(channelModel.getChannelId())) {
                    Log.v(TAG, "current channel id: " + appPreferences.currentChannel().getChannelId() + ", channel id: " + channelModel.getChannelId());
                    isPlayable = !(appPreferences.currentChannel().getChannelId().equals(channelModel.getChannelId()) && appPreferences.currentChannel().getAssetid() != null);
                    if (isFirstCreate && !isFromOverlay) {
                        isPlayable = true;
                    }
                    appPreferences.currentChannel(channelModel);
                    presenter.saveLastChannel(channelModel);
                    Controller parent = getTargetController();
                    if (parent != null && isPlayable) {
                        isFirstCreate = false;
                        Log.v(TAG, "play video: " + channelModel.getChannelId());
                        TvListControllerListener listener = (TvListControllerListener) parent;
                        listener.onPlayVideo(channelModel, true);
                    }
                    break;
                }
            }
        } else if (!tvChannels.isEmpty()) {
            // Only reached with a non-empty tvChannels, since get(0) on an empty list throws.
            // With no stored channel, the first channel in the list becomes current and
            // starts playing.
            appPreferences.currentChannel(tvChannels.get(0));
            presenter.saveLastChannel(tvChannels.get(0));
            Controller parent = getTargetController();
            if (parent != null) {
                TvListControllerListener listener = (TvListControllerListener) parent;
                listener.onPlayVideo(tvChannels.get(0), true);
            }
        }
        // Redraws the items once the stored current channel may have changed.
        tvListAdapter.notifyDataSetChanged();
    }

    /**
     * Switches the presentation at run time: the grid gets 32 px padding on every side, other
     * types none. Setting the adapter again after updateViewType makes the RecyclerView drop its
     * old item views and bind new ones.
     */
    public void setLayoutManagerBasedOnViewType(int viewType) {
        this.viewType = viewType;
        recyclerView.setLayoutManager(getLayoutManagerByViewType(viewType));
        if(viewType == R.id.fastadapter_tvgrid_id) {
            recyclerView.setPadding(32, 32, 32, 32);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        tvListAdapter.updateViewType(viewType);
        recyclerView.setAdapter(tvListAdapter);
    }

    /**
     * Also stores viewType as a side effect. The grid has four columns, overlay is a horizontal
     * list, and any other id is a vertical list.
     */
    private RecyclerView.LayoutManager getLayoutManagerByViewType(int viewType) {
        this.viewType = viewType;
        if(viewType == R.id.fastadapter_tvgrid_id) {
            return new GridLayoutManager(getActivity(), 4);
        } else if(viewType == R.id.fastadapter_tvoverlay_id){
            return new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new LinearLayoutManager(getActivity());
        }
    }

    @Override
    public void renderShows(List<ChannelSchedModel> shows) {

    }

    @Override
    public void onItemClick(ChannelModel model, int position) {
        if (appPreferences.hasLoggedIn() && !model.getAvailable()) {
            Log.d(TAG, "Restricted on click");
            presenter.getSpiel(model.getRestrictedspielno());
        } else {
            NetworkInfo currentConnectivityInfo = connectivityManager.getActiveNetworkInfo();
            if (currentConnectivityInfo != null && currentConnectivityInfo.isConnected()) {
                if(appPreferences.hasLoggedIn()) {
                    analyticsUtil.uploadAction("leave", "channel", appPreferences.currentChannel().getTitle(), appPreferences.currentChannel().getChannelId());
                }
                presenter.saveLastChannel(model);
                appPreferences.currentChannel(model);
                Log.v(TAG, "2 channel model to be saved: " + model.getChannelId() + " current channel: " + appPreferences.currentChannel().getChannelId());
                tvListAdapter.notifyDataSetChanged();
                Controller parent = getTargetController();
                if (parent != null) {
                    TvListControllerListener listener = (TvListControllerListener) parent;
                    listener.onPlayVideo(model, true);
                }
            } else {
                Controller parent = getTargetController();
                if (parent != null) {
                    TvListControllerListener listener = (TvListControllerListener) parent;
                    listener.onOffline();
                }
            }
        }
    }

    @Override
    public void onFavoriteClick(ChannelModel channelModel, int position, boolean isFromPremium) {
        ChannelFavorite channelFavorite = new ChannelFavorite.Builder()
            .channelid(channelModel.getChannelId())
            .userid(appPreferences.currentUserId())
            .build();
    }

    @Override
    public void onScheduleClick(ChannelModel channelModel, int position) {
        Controller parent = getTargetController();
        if (parent != null) {
            TvListControllerListener listener = (TvListControllerListener) parent;
            listener.onScheduleClicked(channelModel);
        }

    }

    @Override
    public void onNotifyClick(ChannelSchedModel channelSchedModel) {

    }

    @Override
    public void onEarlyWarningReceived(List<EarlyWarning> earlyWarnings) {

    }

    @Override
    public void onReminderAdded(ReminderModel reminderModel) {

    }

    @Override
    public void onFavoriteListFetched(List<ChannelModel> channelModels) {
    }

    @Override
    public void onTvFreeListFetched(List<ChannelModel> channelModels) {

    }

    @Override
    public void onTvPremiumListFetched(List<ChannelModel> channelModels) {

    }

    /**
     * Shows the toast only when an application context is available.
     */
    @Override
    protected void onRetrofitError(String error) {

        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), error, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onReminderRemoved(ReminderRemoveResponseModel reminderRemoveResponseModel) {

    }

    /**
     * True only when SHOW_DETAILS is present and true and a channel id extra exists.
     */
    private boolean isLaunchedFromNotification() {
        if(getActivity().getIntent().hasExtra("SHOW_DETAILS")
                && getActivity().getIntent().getBooleanExtra("SHOW_DETAILS", false)
                && getActivity().getIntent().hasExtra("SHOW_DETAILS_CHANNEL_ID")) {
            return true;
        } else {
            return false;
        }
    }

    private boolean playChannelFromNotification() {
        // Plays the channel named by the notification extras (-1 when absent), then clears its
        // reminder and notification. It also removes the SHOW_DETAILS extras, so later full-list
        // deliveries such as the five-minute refresh do not replay it. When no channel matches,
        // the extras stay and nothing plays.
        int channelId = getActivity().getIntent().getIntExtra("SHOW_DETAILS_CHANNEL_ID", -1);
        int epgId = getActivity().getIntent().getIntExtra("SHOW_DETAILS_EPG_ID", -1);
        String channelStartTime = getActivity().getIntent().getStringExtra("SHOW_DETAILS_SCHEDULE");
        boolean channelFound = false;
        for (ChannelModel channelModel : tvChannels) {
            if (channelModel.getChannelId().equals(channelId)) {
                Log.v(TAG, "current channel: " + channelModel.getChannelId());
                channelFound = true;
                appPreferences.currentChannel(channelModel);
                presenter.saveLastChannel(channelModel);
                Controller parent = getTargetController();
                if (parent != null) {
                    TvListControllerListener listener = (TvListControllerListener) parent;
                    listener.onPlayVideo(channelModel, true);
                }
                NotificationService.removeReminder(getActivity(), channelStartTime, epgId, channelId, appPreferences);
                NotificationService.closeNotification(getActivity(), channelStartTime, epgId, channelId);
                getActivity().getIntent().removeExtra("SHOW_DETAILS");
                if (getActivity().getIntent().hasExtra("SHOW_DETAILS_CHANNEL_ID")) {
                    getActivity().getIntent().removeExtra("SHOW_DETAILS_CHANNEL_ID");
                }
                break;
            }
        }
        return channelFound;
    }

    //Auto refresh tv list
    public void executeScheduler(){
        Log.d(TAG, "Scheduler : " + mHandler);
        // A non-null handler means a timer is already scheduled. The runnable posts itself again,
        // so the full list is fetched every 1000 * 60 * 5 = 300000 ms (five minutes) until
        // onDetach removes it.
        if(mHandler == null){
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Scheduler : RUN");
                    presenter.fetchTvList();
                    mHandler.postDelayed(this, 1000 * 60 * 5);
                }
            }, 1000 * 60 * 5);
        }
    }
}
