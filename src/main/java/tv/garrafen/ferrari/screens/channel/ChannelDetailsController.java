/*
 * Shows one channel's details and the start of its schedule. onViewBound reads the channel id from
 * the arguments and asks the presenter for the channel. When renderChannel receives it, it fills
 * the header, creates fresh schedule and spotlight adapters, requests schedules and starts a
 * five-minute refresh loop. renderShows and renderSpotlight fill the adapters that renderChannel
 * created, so they depend on it having run first. A reminder tap flips the model flag and asks the
 * presenter to add or remove the reminder, and the matching callback then schedules or cancels a
 * local notification through NotificationService.
 */
package tv.garrafen.ferrari.screens.channel;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.SpotlightAdapter;
import tv.garrafen.ferrari.common.adapter.TvGuideAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.SpotlightModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.guide.TvGuideController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.service.NotificationService;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class ChannelDetailsController extends BaseMvpController<ChannelDetailsView,
        ChannelDetailsPresenter> implements ChannelDetailsView, ChannelView {

    /**
     * Argument key for the channel id. newInstance writes it and onViewBound reads it back with a
     * default of 0.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    /**
     * Holds a Provider rather than a presenter, so every call to createPresenter builds a new
     * presenter through ChannelDetailsModule, which has no scope.
     */
    @Inject
    Provider<ChannelDetailsPresenter> presenterProvider;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsUtil analyticsUtil;

    @BindView(R.id.iv_channel_icon)
    ImageView ivChannelIcon;
    @BindView(R.id.tv_genre)
    TextView tvGenre;
    @BindView(R.id.tv_spotlight)
    TextView tvSpotlight;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rv_tv_guide)
    RecyclerView rvTvGuide;
    @BindView(R.id.rv_spotlight)
    RecyclerView rvSpotlight;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;

    /**
     * Null until renderChannel runs; renderShows and renderSpotlight write into these adapters.
     */
    private TvGuideAdapter showsAdapter;
    private SpotlightAdapter spotlightAdapter;
    /**
     * 0 means no channel was supplied; onViewBound leaves the screen in that case.
     */
    private int channelId;
    /**
     * Non-null while the periodic refresh is scheduled. onDestroyView clears it so that
     * executeScheduler can start a new loop on a later bind.
     */
    private Handler mHandler;

    public ChannelDetailsController(Bundle args) {
        super(args);
    }

    /**
     * The id travels in the argument Bundle rather than a field, so onViewBound can read it back
     * through getArgs().
     */
    public static ChannelDetailsController newInstance(int channelId) {
        return new ChannelDetailsController(new BundleBuilder(new Bundle())
                .putInt(CHANNEL_ID, channelId)
                .build());
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_channel_detail, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        Log.d(TAG, "Channel Details onviewbound");
        analyticsUtil.uploadAction("view", "page", "TV Guide", 0);
        // A missing key gives 0, which is treated as invalid: the controller goes back without
        // fetching anything.
        channelId = getArgs().getInt(CHANNEL_ID, 0);
        if (channelId == 0) {
            handleBack();
            return;
        }
        presenter.fetchChannelDetails(channelId);
    }

    @Override
    protected void injectDependencies() {
        // Fills presenterProvider, appPreferences and analyticsUtil from the application's
        // component.
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public ChannelDetailsPresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * While loading, the spinner replaces the schedule list; hideLoading swaps them back.
     */
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        rvTvGuide.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        rvTvGuide.setVisibility(View.VISIBLE);
    }

    /**
     * Pull-to-refresh is not used on this screen, so both refresh hooks do nothing.
     */
    @Override
    public void showRefreshLoading() {
    }

    @Override
    public void hideRefreshLoading() {
    }

    @Override
    public void onError(Throwable e) {
        // Network-level failures go to the offline error of a NavController three parents up. Each
        // level is null-checked, and nothing is shown if that ancestor is missing or is not a
        // NavController. Other errors show their localized message as a toast, but only while a
        // context is available.
        if (e instanceof IOException || e instanceof UnknownHostException) {
            if (getParentController() != null
                    && getParentController().getParentController() != null
                    && getParentController().getParentController().getParentController() != null
                    && getParentController().getParentController()
                    .getParentController() instanceof NavController) {
                ((NavController) getParentController().getParentController()
                        .getParentController())
                        .showOfflineError();
            }
        } else if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), e.getLocalizedMessage(),
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    protected void onRetrofitError(String message) {
        // Retrofit failures reported by the base class are shown as a long error toast.
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG,
                MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onError(String errorMessage) {
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), errorMessage,
                    MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @OnClick(R.id.tv_view_all)
    void viewAll() {
        // Pushes the full TV guide for the same channel onto the parent's router, tagged with the
        // class's simple name. Nothing happens without a parent.
        if (getParentController() != null) {
            getParentController().getRouter()
                    .pushController(RouterTransaction.with(TvGuideController.newInstance(channelId))
                            .tag(TvGuideController.class.getSimpleName()));
        }
    }

    @Override
    public void renderChannel(ChannelModel channel) {
        if (channel.getIcon() != null) {
            // The image URL arrives asynchronously through the presenter. By then the view may
            // have been unbound, which nulls ivChannelIcon, so both callbacks check it before use.
            presenter.getImageUrl("imageURL", channel.getThumbnail(), new ImageUrlListener() {
                @Override
                public void showImage(String requestUrl) {
                    if (ivChannelIcon != null && requestUrl != null) {
                        Glide.with(ChannelDetailsController.this.getActivity())
                                .load(requestUrl)
                                .fitCenter()
                                .into(ivChannelIcon);
                    }
                }

                @Override
                public void onImageError(Throwable throwable) {
                    if (ivChannelIcon != null) {
                        // On failure the icon keeps a light gray background as a placeholder.
                        ivChannelIcon.setBackgroundColor(getResources()
                                .getColor(R.color.colorLightGray));
                        if (throwable != null) {
                            throwable.printStackTrace();
                        }
                    }
                }
            });
        }
        // A null genre or description leaves whatever text the view already shows.
        if (channel.getGenre() != null) {
            tvGenre.setText(channel.getGenre());
        }
        if (channel.getDescription() != null) {
            tvDescription.setText(channel.getDescription());
        }

        // Each renderChannel call builds new, empty adapters, so the lists stay empty until the
        // next schedule and spotlight results arrive.
        showsAdapter = new TvGuideAdapter(getActivity(), this, new ArrayList<>(), presenter, appPreferences);
        spotlightAdapter = new SpotlightAdapter(getActivity(), this, new ArrayList<>(), presenter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvTvGuide.setLayoutManager(mLayoutManager);
        rvTvGuide.setAdapter(showsAdapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(rvTvGuide.getContext(),
                mLayoutManager.getOrientation());
        // renderChannel can run again on the same RecyclerView, and this check keeps it from
        // stacking a second divider.
        if (rvTvGuide.getItemDecorationCount() == 0) {
            rvTvGuide.addItemDecoration(mDividerItemDecoration);
        }

        RecyclerView.LayoutManager spotLightLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvSpotlight.setLayoutManager(spotLightLayoutManager);
        rvSpotlight.setAdapter(spotlightAdapter);

        // Schedules are requested only after the adapters exist, because renderShows writes into
        // showsAdapter.
        presenter.getSchedules(channelId);
        // Only the first renderChannel starts the refresh loop; later calls find mHandler set.
        if(mHandler == null){
            executeScheduler();
        }
    }

    @Override
    public void renderShows(List<ChannelSchedModel> channelSchedModelList) {
        try {
            List<ChannelSchedModel> shows = new ArrayList<>();
            // Keeps at most the first 6 entries: 10 schedules give 6 rows and 3 give 3. A null
            // list throws, is caught, and leaves the adapter unchanged.
            for (int i = 0; i < 6 && i < channelSchedModelList.size(); i++) {  // List limited to 6
                shows.add(channelSchedModelList.get(i));
            }
            showsAdapter.updateList(shows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void renderSpotlight(List<SpotlightModel> spotlightModelList) {
        // The spotlight heading is made visible only for a non-empty list and is never hidden
        // again here.
        if (spotlightModelList != null && !spotlightModelList.isEmpty()) {
            tvSpotlight.setVisibility(View.VISIBLE);
        }
        spotlightAdapter.updateList(spotlightModelList);
    }

    @Override
    public void onReminderAdded(ReminderModel reminderModel) {
        // Schedules a local notification from the reminder that came back, using its start time,
        // title, EPG id and channel id.
        NotificationService.createNotification(getActivity(), reminderModel.getStarttime(),
                reminderModel.getProgramTitle(), reminderModel.getEpgid(),
                reminderModel.getChannelid());
    }

    @Override
    public void onReminderRemoved(ReminderRemoveResponseModel reminderRemoveResponseModel) {
        NotificationService.removeReminder(getActivity(), reminderRemoveResponseModel.getSchedule(),
                reminderRemoveResponseModel.getEpgid(),
                reminderRemoveResponseModel.getChannelid(),
                appPreferences);
    }

    @Override
    public void onNotifyClick(ChannelSchedModel channelSchedModel) {
        // The flag is flipped and the list redrawn before the request. The new value then chooses
        // the call: true adds a reminder and false removes it.
        channelSchedModel.setReminder(!channelSchedModel.isReminder());
        showsAdapter.notifyDataSetChanged();

        if (channelSchedModel.isReminder()) {
            presenter.addReminder(channelSchedModel.getChannelid(), channelSchedModel);
        } else {
            presenter.removeReminder(channelSchedModel.getChannelid(), channelSchedModel);
        }
    }

    @Override
    protected void onDestroyView(View view) {
        // Dropping every pending callback stops the self-reposting refresh, so it no longer calls
        // the presenter after the view is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroyView(view);
    }

    /**
     * Runs fetchChannelDetails every 300000 ms (5 minutes). The first run comes after one full
     * delay, not immediately, and the mHandler check keeps only one loop alive.
     */
    public void executeScheduler(){
        Log.d(TAG, "Scheduler : " + mHandler);
        if(mHandler==null) {
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Scheduler : RUN");
                    presenter.fetchChannelDetails(channelId);
                    // The runnable re-posts itself after each run; the loop ends only when
                    // onDestroyView removes the callbacks.
                    mHandler.postDelayed(this, 300000);
                }
            }, 300000);
        }
    }

}
