/*
 * A Conductor MVP controller that shows a list of TV channels as a linear list, a four-column grid
 * or a translucent overlay, and starts playback when a row is tapped. fetchChannels picks the
 * presenter request from the category, and the presenter answers through showTvList, the loading
 * methods or onError. showTvList rebuilds the adapter and, depending on doNotReloadVideo and any
 * notification extras on the activity intent, marks and plays the current channel. Playback,
 * previews, sign-out and offline state are passed up to a HomeController, VideoPlayerController,
 * TvTabController or NavController parent when one is present. Favorite toggles are saved at once
 * and undone by ChannelFavoriteListener if the request fails.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.TvLinearItemAdapter;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.listener.FavoriteListener;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.tv.tab.TvTabController;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController;
import tv.garrafen.ferrari.service.NotificationService;

public class TvLinearController extends BaseMvpController<TvLinearView, TvLinearPresenter>
        implements TvLinearView {

    /**
     * createPresenter takes a fresh presenter from this provider, so it must be injected by
     * injectDependencies before the presenter is created.
     */
    @Inject
    @NonNull
    Provider<TvLinearPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onViewBound before the first showTvList call, which clears and fills it; the list
     * code below also assumes its item order matches tvChannels.
     */
    private FastItemAdapter<TvLinearItemAdapter> tvLinearItemAdapterFastItemAdapter;
    /**
     * Cached channels that outlive a single view binding; onViewBound fetches from the network
     * only when this is empty.
     */
    private List<ChannelModel> tvChannels = new ArrayList<>();
    /**
     * A null category, like id -2, makes fetchChannels load the full channel list; id -1 loads
     * favorites.
     */
    private CategoryModel categoryModel = null;

    /**
     * Picks the inflated layout, the layout manager and which TvLinearItemAdapter constructor
     * showTvList uses.
     */
    private int viewType = R.id.fastadapter_tvlinear_id;
    /**
     * While true, showTvList neither marks nor plays the current channel; a notification tap in
     * showTvList overrides it.
     */
    private boolean doNotReloadVideo = false;

    public TvLinearController() {
        super();
    }

    /**
     * Lets a parent choose grid, overlay or linear presentation before the view is inflated.
     */
    public TvLinearController(int viewType) {
        super();
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public TvLinearPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view;
        // Only the overlay type gets the translucent layout; grid, linear and any unknown id share
        // the plain one.
        switch (viewType) {
            case R.id.fastadapter_tvoverlay_id:
                view = inflater.inflate(R.layout.list_swipe_refresh_translucent, container, false);
                break;
            case R.id.fastadapter_tvlinear_id:
            case R.id.fastadapter_tvgrid_id:
            default:
                view = inflater.inflate(R.layout.list_swipe_refresh, container, false);
        }
        return view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        Log.d(TAG, "onViewBound");
        // A new adapter on every binding, so items from a previous view are not reused.
        tvLinearItemAdapterFastItemAdapter = new FastItemAdapter<>();

        if (getParentController() != null && getParentController() instanceof TvTabController) {
            ((TvTabController) getParentController()).getMvpView().onCategoryNameUpdate(categoryModel);
        }
        // A first binding triggers a fetch with the full loading indicator; a rebinding reuses the
        // cached channels.
        if (tvChannels.size() == 0) {
            Log.d(TAG, "fetching channels...");
            fetchChannels(categoryModel, true);
        } else {
            // Playback is restarted once, by setLayoutManagerBasedOnViewType below.
            doNotReloadVideo = true;
            showTvList(tvChannels);
        }

        // Pull-to-refresh reloads the same category without the full-screen progress bar, since
        // the swipe spinner already shows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.d(TAG, "swipeRefreshLayout, fetching channels");
                fetchChannels(categoryModel, false);
            }
        });

        // This sets doNotReloadVideo back to false and repopulates from tvChannels; with an empty
        // cache it leaves the error layout showing until the presenter delivers channels.
        setLayoutManagerBasedOnViewType(viewType, false);
        recyclerView.setAdapter(tvLinearItemAdapterFastItemAdapter);

        // bind the ClickEventHook for our ViewHolder
        // THIS IS BEING CALLED BASED ON THE viewType FIRED CONTROLLER
        tvLinearItemAdapterFastItemAdapter.withEventHook(new ClickEventHook<TvLinearItemAdapter>() {
            @Override
            public void onClick(View v, int position, FastAdapter<TvLinearItemAdapter> fastAdapter, TvLinearItemAdapter item) {
                // The favorite request carries only the channel id and the logged-in user id.
                ChannelFavorite favorite = new ChannelFavorite.Builder()
                        .channelid(item.getChannelModel().getChannelId())
                        .userid(appPreferences.currentUserId())
                        .build();

                // The request is chosen from the flag as the listener keeps it. The flag is flipped
                // and saved locally first, without waiting for the listener.
                ChannelFavoriteListener listener = new ChannelFavoriteListener(v, item.getChannelModel());
                item.getChannelModel().setIsFavorite(!item.getChannelModel().getIsfavorite());
                item.getChannelModel().save();

                if (listener.wasFavorite)
                    presenter.removeFromFavorite(item.getChannelModel(), favorite, listener);
                else
                    presenter.addToFavorite(item.getChannelModel(), favorite, listener);
            }

            @Nullable
            @Override
            public View onBind(@NonNull RecyclerView.ViewHolder viewHolder) {
                // Returning ivFav binds this hook to the favorite icon only; other views get null
                // and are not hooked.
                if (viewHolder instanceof TvLinearItemAdapter.ViewHolder) {
                    return ((TvLinearItemAdapter.ViewHolder) viewHolder).ivFav;
                }
                return null;
            }
        });

        tvLinearItemAdapterFastItemAdapter.withEventHook(new ClickEventHook<TvLinearItemAdapter>() {
            @Override
            public void onClick(View v, int position, FastAdapter<TvLinearItemAdapter> fastAdapter, TvLinearItemAdapter item) {
                // Schedule taps are forwarded only when the parent is a TvTabController; otherwise
                // they are ignored.
                if (getParentController() instanceof TvTabController) {
                    ((TvTabController) getParentController()).getMvpView().onScheduleClicked(item.getChannelModel());
                }
            }

            @Nullable
            @Override
            public View onBind(@NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof TvLinearItemAdapter.ViewHolder) {
                    return ((TvLinearItemAdapter.ViewHolder) viewHolder).ivSched;
                }
                return null;
            }
        });

        tvLinearItemAdapterFastItemAdapter.withOnClickListener(new OnClickListener<TvLinearItemAdapter>() {
            @Override
            public boolean onClick(View v, IAdapter<TvLinearItemAdapter> adapter, TvLinearItemAdapter item, int position) {

                int clickedViewId = v.getId();
                // Taps on the favorite or schedule icons return false so the row handler does not
                // consume them and the event hooks handle them.
                if (clickedViewId != R.id.iv_fav &&
                        clickedViewId != R.id.iv_sched) {

                    final ChannelModel channelModel = item.getChannelModel();

                    // A logged-in user tapping an unavailable channel gets the restriction message
                    // instead of playback; a guest falls through and gets a preview via
                    // playSelectedChannel.
                    if (appPreferences.hasLoggedIn() && !channelModel.getAvailable()) {
                        Log.d(TAG, "Restricted on click");
                        presenter.getSpiel(channelModel.getRestrictedspielno());
                    } else {
                        Log.d(TAG, "Not restricted");

                        // Tapping the channel that is already current does nothing but is still
                        // reported as handled.
                        if (appPreferences.currentChannel() == null ||
                                !item.getChannelModel().getChannelId().equals(appPreferences.currentChannel().getChannelId())) {
                            Log.d(TAG, "Channel selected: " + channelModel.getTitle());

                            // bind the selected item here and play it
                            presenter.saveLastChannel(channelModel);

                            // position indexes the adapter, which showTvList filled in tvChannels
                            // order, so the same index also locates the channel in tvChannels.
                            tvLinearItemAdapterFastItemAdapter.getAdapterItem(position).setIsSelected(true);

                            if (appPreferences.currentChannel() != null) {
                                int previousPosition = -1;
                                // Finds the old current channel by id; for example, with current
                                // id 7 at index 2 and a tap on index 5, item 5 is selected and
                                // item 2 deselected before id 5's channel becomes current.
                                for (int i = 0; i < tvChannels.size(); i++) {
                                    if (tvChannels.get(i).getChannelId().equals(appPreferences.currentChannel().getChannelId())) {
                                        previousPosition = i;
                                    }
                                }
                                // the previous channel may not be in this list
                                if (previousPosition >= 0) {
                                    tvLinearItemAdapterFastItemAdapter.getAdapterItem(previousPosition).setIsSelected(false);
                                }
                            }

                            appPreferences.currentChannel(channelModel);

                            playSelectedChannel(channelModel);

                            // A full refresh redraws both the newly selected and the deselected
                            // rows.
                            tvLinearItemAdapterFastItemAdapter.notifyDataSetChanged();
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void showGuestError() {
        layoutError.setVisibility(View.VISIBLE);
        MDToast.makeText(getApplicationContext(), "Please login to continue.",
                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void fetchChannels(CategoryModel _categoryModel, boolean showLoading) {
        Log.d(TAG, "fetch channels");
        this.categoryModel = _categoryModel;
        // normal call, do not force reload video
        if (categoryModel != null && categoryModel.getId() != -2) {
            // favorites
            if (categoryModel.getId() == -1) {
                Log.v(TAG, "category model -1");
                presenter.fetchFavoriteList(showLoading);
            } else {
                Log.v(TAG, "fetch channels by category");
                presenter.fetchTvListByCategory(categoryModel.getId(), showLoading);
            }
        } else {
            presenter.fetchTvList(showLoading);
        }
        // Keeps the tab header in step with the category just requested.
        if (getParentController() != null && getParentController() instanceof TvTabController) {
            ((TvTabController) getParentController()).getMvpView().onCategoryNameUpdate(categoryModel);
        }
    }

    @Override
    public void fetchChannels(CategoryModel _categoryModel, boolean showLoading, boolean doNotReloadVideo) {
        Log.d(TAG, "fetch channels, do not reload: "+doNotReloadVideo);
        // change this so that it does not initialize the video data source
        this.doNotReloadVideo = doNotReloadVideo;
        fetchChannels(_categoryModel, showLoading);
    }


    @Override
    public void showLoading() {
        // Disabling swipe refresh stops a pull from starting a second fetch while the first is
        // loading.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        // The list is not made visible here; showTvList does that once channels arrive.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(true);
    }

    // show loading done on pull-to-refresh
    @Override
    public void showRefreshLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void signOutUser(String message, Throwable throwable) {
        // getParent yields a NavController or null, so the cast below cannot fail; without one
        // only a toast is shown.
        Controller parent = getParent();
        if (parent != null) {
            NavController navController = (NavController) parent;
            navController.getMvpView().onError(throwable);
            navController.getMvpView().signOutUser("");
        } else {
            MDToast.makeText(getApplicationContext(), "An error occurred.",
                    MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hides the list and shows the retry layout, whose button calls onViewClicked to fetch
        // again.
        layoutError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        MDToast.makeText(getApplicationContext(), "An error occurred",
                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * Repopulates from the cached list because each view type uses a different TvLinearItemAdapter
     * variant; the flag passed in decides whether the current channel restarts.
     */
    public void setLayoutManagerBasedOnViewType(int _viewType, boolean _doNotReload) {
        Log.v(TAG, "setLayoutManagerBasedOnViewType - show tv list");
        this.viewType = _viewType;
        if (viewType == R.id.fastadapter_tvgrid_id) {
            // Grid mode uses four columns and a 32-pixel inset on every side; the other modes
            // clear that padding.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerView.setPadding(32, 32, 32, 32);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        this.doNotReloadVideo = _doNotReload;
        showTvList(tvChannels);    // to populate adapter
    }

    @Override
    public void showTvList(List<ChannelModel> channels) {
        // Keeps the given list itself as the cache, so later rebinds and layout switches redraw
        // the same channels.
        this.tvChannels = channels;
        if(tvChannels.size() > 0) {
            layoutError.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tvLinearItemAdapterFastItemAdapter.clear();

            int channelIdToStart = 0;
            boolean startPlayer = false;
            // A notification tap arrives as intent extras; when the flag and a channel id are both
            // present, that channel is forced to play.
            if(getActivity().getIntent().hasExtra("SHOW_DETAILS")&&
                    getActivity().getIntent().getBooleanExtra("SHOW_DETAILS", false)){
                if(getActivity().getIntent().hasExtra("SHOW_DETAILS_CHANNEL_ID")){
                    startPlayer = true;
                    channelIdToStart = getActivity().getIntent().getIntExtra("SHOW_DETAILS_CHANNEL_ID", -1);
                    int epgId = getActivity().getIntent().getIntExtra("SHOW_DETAILS_EPG_ID", -1);
                    String schedule = getActivity().getIntent().getStringExtra("SHOW_DETAILS_SCHEDULE");


                    // A placeholder holding only the id becomes current until the loop below finds
                    // the full channel model.
                    ChannelModel channelModel = new ChannelModel();
                    channelModel.setChannelid(channelIdToStart);
                    appPreferences.currentChannel(channelModel);

                    // The reminder and the shown notification for that schedule, program and
                    // channel are cleared once acted on.
                    NotificationService.removeReminder(getActivity(), schedule, epgId, channelIdToStart, appPreferences);
                    NotificationService.closeNotification(getActivity(), schedule, epgId, channelIdToStart);
                }
                // The extras are removed so a later showTvList on the same activity does not
                // replay the notification target.
                getActivity().getIntent().removeExtra("SHOW_DETAILS");
                if(getActivity().getIntent().hasExtra("SHOW_DETAILS_CHANNEL_ID"))
                    getActivity().getIntent().removeExtra("SHOW_DETAILS_CHANNEL_ID");
            }

            for (int i = 0; i < channels.size(); i++) {
                ChannelModel channelModel = channels.get(i);

                boolean justSelected = false;
                // On a notification tap, only the matching channel is selected and played, and
                // doNotReloadVideo is reset so it actually starts.
                if (startPlayer) {
                    // force selected on notification tap
                    if (channelModel.getChannelId() == channelIdToStart) {
                        justSelected = true;
                        doNotReloadVideo = false; // this is to let new channel start
                        appPreferences.currentChannel(channelModel);
                        playSelectedChannel(channelModel);
                    }
                } else if (!doNotReloadVideo){
                    justSelected = appPreferences.currentChannel() != null &&
                            appPreferences.currentChannel().getChannelId()
                                    .equals(channelModel.getChannelId());
                    if (justSelected) {
                        doNotReloadVideo = false;
                        appPreferences.currentChannel(channelModel);
                        playSelectedChannel(channelModel);
                    }
                }

                // Grid and overlay items also get their index and the list size, for example index
                // 3 of 10; linear items use the shorter constructor.
                switch (viewType) {
                    case R.id.fastadapter_tvgrid_id:
                        tvLinearItemAdapterFastItemAdapter
                                .add(new TvLinearItemAdapter(getActivity(),
                                        channelModel,
                                        presenter,
                                        appPreferences,
                                        justSelected,
                                        R.id.fastadapter_tvgrid_id,
                                        i,
                                        channels.size()));
                        break;
                    case R.id.fastadapter_tvoverlay_id:
                        tvLinearItemAdapterFastItemAdapter
                                .add(new TvLinearItemAdapter(getActivity(),
                                        channelModel,
                                        presenter,
                                        appPreferences,
                                        justSelected,
                                        R.id.fastadapter_tvoverlay_id,
                                        i,
                                        channels.size()));
                        break;
                    case R.id.fastadapter_tvlinear_id:
                        tvLinearItemAdapterFastItemAdapter
                                .add(new TvLinearItemAdapter(getActivity(), channelModel, presenter, appPreferences, justSelected));
                        break;
                    // Unknown view types fall back to the overlay item variant.
                    default:
                        tvLinearItemAdapterFastItemAdapter
                                .add(new TvLinearItemAdapter(getActivity(), channelModel, presenter, appPreferences, justSelected, R.id.fastadapter_tvoverlay_id, i, channels.size()));
                        break;
                }
            }

            tvLinearItemAdapterFastItemAdapter.notifyDataSetChanged();
            // The tab parent is told the number of channels shown.
            if (getParentController() instanceof TvTabController) {
                ((TvTabController) getParentController()).onItemCountUpdated(channels.size());
            }
        } else {
            // An empty list keeps the previous adapter items but hides the list and shows the
            // error layout.
            layoutError.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRestrictionError(String errMsg) {
        MDToast.makeText(getApplicationContext(), errMsg,
                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void removeAlarms() {
        NotificationService.removeAlarms(getActivity(), appPreferences);
    }

    @OnClick(R.id.button_retry)
    void onViewClicked() {
        fetchChannels(categoryModel, true);
    }

    @Override
    public void showOfflineError() {
        // Offline state is shown only by a NavController grandparent; with none it is not
        // displayed here.
        Controller parent = getParent();
        if (parent != null) {
            if (parent instanceof NavController) {
                ((NavController) parent).getMvpView().showOfflineError();
            }
        }
    }

    @Override
    public void hideOfflineError() {
        Controller parent = getParent();
        if (parent != null) {
            if (parent instanceof NavController) {
                ((NavController) parent).getMvpView().hideOfflineError();
            }
        }
    }

    /**
     * Looks two levels up and returns that controller only if it is a NavController, else null.
     */
    private Controller getParent() {
        if (getParentController() == null) {
            return null;
        }
        Controller parent = getParentController().getParentController();

        if (parent != null && parent instanceof NavController) {
            return parent;
        }
        return null;
    }

    // Common Player interfacing
    private void playSelectedChannel(ChannelModel channelModel) {
        // Logged-in users start real playback through the Home or VideoPlayer parent; guests only
        // get a preview.
        if (appPreferences.hasLoggedIn()) {

            if (getParentController() != null && getParentController().getParentController() instanceof HomeController) {
                ((HomeController) getParentController().getParentController()).getMvpView().initPlayer();
            } else if (getParentController() instanceof VideoPlayerController) {
                VideoPlayerController videoPlayerController = ((VideoPlayerController) getParentController());
                // The overlay inside the player passes false to fetchNewLicense, while other view
                // types in the player pass true.
                if (viewType == R.id.fastadapter_tvoverlay_id) {
                    videoPlayerController.getMvpView().fetchNewLicense(false);
                } else {
                    videoPlayerController.getMvpView().fetchNewLicense(true);
                }
            }

        } else {
            showPreview(channelModel);
        }
    }

    private void showPreview(ChannelModel channelModel) {
        Log.d(TAG, "show preview");
        // The preview changes only when the grandparent is a HomeController.
        if (getParentController().getParentController() instanceof HomeController) {
            ((HomeController) getParentController().getParentController()).getMvpView().changeVideoPreview(channelModel);
        }
    }

    /**
     * Callback for one favorite toggle: it remembers the state from before the toggle so the
     * request choice and any rollback use it.
     */
    public class ChannelFavoriteListener implements FavoriteListener {
        private View v;
        private ChannelModel channelModel;
        private Boolean wasFavorite;

        ChannelFavoriteListener(View v, ChannelModel channelModel) {
            this.v = v;
            this.channelModel = channelModel;
            // Read at construction, before onClick flips the flag, so it holds the previous
            // favorite state.
            this.wasFavorite = channelModel.getIsfavorite();
        }

        @Override
        public void onSuccess(String string) {
            MDToast.makeText(getApplicationContext(), string,
                    MDToast.LENGTH_SHORT, MDToast.TYPE_INFO).show();
            // The icon's selected state flips only after the server confirms, while the model was
            // already updated.
            v.setSelected(!v.isSelected());
            // In the favorites category (-1) the list is reloaded so an unfavorited channel
            // disappears.
            if (categoryModel != null && categoryModel.getId() == -1) {
                fetchChannels(categoryModel, false);
            }
        }

        @Override
        public void onError(Throwable e) {
            MDToast.makeText(getApplicationContext(), "An error occurred.",
                    MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            // Restores and saves the earlier favorite flag, undoing the change made before the
            // request.
            channelModel.setIsFavorite(wasFavorite);
            channelModel.save();
            if (e != null) {
                e.printStackTrace();
            }
        }
    }
}
