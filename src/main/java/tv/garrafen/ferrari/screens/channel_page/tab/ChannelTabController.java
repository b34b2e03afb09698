/*
 * Shows one tab of the channel page: either the user's favorite channels, or the free channel list
 * with an optional premium list, chosen by a boolean argument read in onViewBound. It serves as
 * the TvListPresenter's view. Fetches start in onViewBound or updateList, and the results return
 * through the fetched callbacks. These refill the lists held by the adapters, notify them and ask
 * the parent to update its view pager. Favorite toggles change the model locally first, then go to
 * the presenter, and their success callbacks have the parent refresh the other tab. Each parent
 * call casts to ChannelPageController and fails under any other parent.
 */
package tv.garrafen.ferrari.screens.channel_page.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.TvListAdapter;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.common.util.ProgressBarHandler;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelFavorite;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;
import tv.garrafen.ferrari.screens.tv.list.TvListView;
import tv.garrafen.ferrari.service.NotificationService;

public class ChannelTabController extends BaseMvpController<TvListView, TvListPresenter>
        implements TvListView, TvListAdapter.TvListAdapterListener {

    /**
     * A provider rather than an instance, so createPresenter takes a presenter from the graph each
     * time it runs.
     */
    @Inject
    Provider<TvListPresenter> presenterProvider;
    @Inject
    AppPreferences preferences;

    @BindView(R.id.rv_channels)
    RecyclerView rvChannels;
    @BindView(R.id.rv_premium_channels)
    RecyclerView rvPremiumChannels;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_premium_label)
    TextView tvPremiumLabel;
    @BindView(R.id.btn_view_more)
    Button btnViewMore;

    /**
     * Assigned in initAnalytics at the end of onViewBound; the scroll listeners added earlier read
     * it only when scroll events arrive.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    private ProgressBarHandler progressHandler;

    /**
     * Argument key holding the tab mode; read back in onViewBound.
     */
    private static final String IS_FAVORITE = "channelTabControlle.is_favorite";

    private TvListAdapter tvListAdapter;
    /**
     * These lists are owned here and handed to the adapters, so the callbacks mutate them in
     * place; assigning a new list would leave the adapters showing the old one.
     */
    private List<ChannelModel> tvChannels;
    private TvListAdapter tvPremiumListAdapter;
    private List<ChannelModel> tvPremiumChannels;
    private boolean isFavorite = false;

    /**
     * Stores the mode in the args bundle, so the Bundle constructor, which Conductor uses when it
     * recreates a controller, restores the same mode.
     */
    public static ChannelTabController newInstance(boolean isFavorite) {
        return new ChannelTabController(new BundleBuilder(new Bundle())
                .putBoolean(IS_FAVORITE, isFavorite)
                .build());
    }

    public ChannelTabController(Bundle args) {
        super(args);
    }

    @Override
    public TvListPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        ((ChannelPageController) getParentController()).showOfflineError();
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_channel_tab, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // A missing key means the non-favorite tab.
        isFavorite = getArgs().getBoolean(IS_FAVORITE, false);
        progressHandler = new ProgressBarHandler(getActivity());
        // Must run before any fetch, so the lists and adapters exist when the results come back.
        setupChannels();
        Log.d(TAG, "channel: " + isFavorite);
        // The favorites tab hides the whole premium section; the other tab fetches the free list
        // and lets initPremium decide whether the premium controls appear.
        if (isFavorite) {
            presenter.fetchFavoriteList();
            tvPremiumLabel.setVisibility(View.GONE);
            rvPremiumChannels.setVisibility(View.GONE);
            btnViewMore.setVisibility(View.GONE);
            presenter.fetchFavoriteList();
        } else {
            presenter.fetchFreeTvList();
            initPremium();
        }
        initAnalytics();
    }

    private void initAnalytics() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Reports the screen as "Live TV", with this class's simple name as the screen class.
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "Live TV",
                getClass().getSimpleName());


    }

    /**
     * Refetches for the current mode. The premium list is refetched only when the subscription
     * type equals "premium" exactly (case-sensitive), and a null type would throw at equals.
     */
    public void updateList() {

        if (isFavorite){
            presenter.fetchFavoriteList();
        } else {
            presenter.fetchFreeTvList();
            if(preferences.subscriptionType().equals("premium")) {
                presenter.fetchPremiumTvList();
            }
        }

    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields, presenterProvider and preferences, from the application's
        // component.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    private void setupChannels() {
        // Three-column grid. Nested scrolling is off, so the grid moves with its enclosing scroll
        // container instead of flinging on its own.
        rvChannels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvChannels.setNestedScrollingEnabled(false);
        tvChannels = new ArrayList<>();
        tvListAdapter = new TvListAdapter(
                getApplicationContext(),
                presenter,
                preferences,
                this,
                R.id.fastadapter_tvgrid_id,
                tvChannels
        );

        rvChannels.setAdapter(tvListAdapter);
        // onScrolled fires many times per gesture, and RecyclerView also calls it with zero deltas
        // after layout, so this event is logged often, not once per scroll.
        rvChannels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Bundle bundle = new Bundle();
                bundle.putString("platform", preferences.currentPlatform());
                bundle.putString("user_id", preferences.currentUserId());
                mFirebaseAnalytics.logEvent("channels_navigating", bundle);
            }
        });

        rvPremiumChannels.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPremiumChannels.setNestedScrollingEnabled(false);
        tvPremiumChannels = new ArrayList<>();
        // Same setup as the free grid, plus the extra true argument that marks this adapter's list
        // as premium.
        tvPremiumListAdapter = new TvListAdapter(
                getApplicationContext(),
                presenter,
                preferences,
                this,
                R.id.fastadapter_tvgrid_id,
                tvPremiumChannels,
                true
        );

        rvPremiumChannels.setAdapter(tvPremiumListAdapter);
        rvPremiumChannels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Bundle bundle = new Bundle();
                bundle.putString("platform", preferences.currentPlatform());
                bundle.putString("user_id", preferences.currentUserId());
                mFirebaseAnalytics.logEvent("channels_navigating", bundle);
            }
        });


        String buildHtml = "Get more channels to watch anywhere<br />"
                + "by going to the StreamBox website at <a href=http://streambox.example>streambox.example</a>";


        // The cast lets spans be added to the result; it relies on fromHtml returning mutable
        // spanned text.
        Spannable labelText = (Spannable) Html.fromHtml(buildHtml);

        // Keep the links clickable but draw them without an underline
        for (URLSpan u : labelText.getSpans(0, labelText.length(), URLSpan.class)) {
            labelText
                    .setSpan(new UnderlineSpan() {
                                 public void updateDrawState(TextPaint tp) {
                                     tp.setUnderlineText(false);
                                 }
                             }, labelText.getSpanStart(u),
                            labelText.getSpanEnd(u), 0);
        }
        tvLabel.setText(labelText);
        // Without LinkMovementMethod the link would be drawn but taps on it would do nothing.
        tvLabel.setMovementMethod(LinkMovementMethod.getInstance());
        tvLabel.setLinkTextColor(Color.RED);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }

    @Override
    public void onItemClick(ChannelModel channelModel, int position) {
        ((ChannelPageController) getParentController()).onItemClick(channelModel, position);
    }

    @Override
    public void onScheduleClick(ChannelModel channelModel, int position) {

    }

    /**
     * Null checks because this can be called before onViewBound has built the adapters.
     */
    public void updateListAdapter() {
        if(tvListAdapter != null)
            tvListAdapter.notifyDataSetChanged();
        if(tvPremiumListAdapter != null)
            tvPremiumListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFavoriteClick(ChannelModel channelModel, int position, boolean isPremium) {
        // Guests are sent to login and nothing is toggled.
        if (!preferences.hasLoggedIn()) {
            ((ChannelPageController) getParentController()).onLogin();
            return;
        }

        if (presenter.isConnected()) {
            // The flag flips before the server call, so the icon updates at once; the new value
            // then decides add versus remove below.
            channelModel.setIsFavorite(!channelModel.getIsfavorite());
            // In the favorites tab an unfavorited row is removed. The bounds check skips the
            // removal when position is past the list, e.g. position 3 with 3 items.
            if (isFavorite && !channelModel.getIsfavorite()) {
                if (position < tvListAdapter.getItemCount())
                    tvChannels.remove(position);
            }
            // Only the adapter the click came from is notified.
            if (isPremium) {
                tvPremiumListAdapter.notifyDataSetChanged();
            } else {
                tvListAdapter.notifyDataSetChanged();
            }

            ChannelFavorite favorite = new ChannelFavorite.Builder()
                    .channelid(channelModel.getChannelId())
                    .userid(preferences.currentUserId())
                    .build();

            if (channelModel.getIsfavorite()) {
                presenter.addToFavorite(channelModel, favorite, position, isPremium);
            } else {
                presenter.removeFromFavorite(channelModel, favorite, position, isPremium);
            }

            // The favorites list may have shrunk, so the parent re-sizes its pager.
            if (isFavorite) {
                ((ChannelPageController) getParentController()).updateViewPager();
            }

        } else {
            ((ChannelPageController) getParentController()).showOfflineError();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshLoading() {
        progressHandler.showProgressDialog();
    }

    @Override
    public void hideRefreshLoading() {
        progressHandler.hideProgressDialog();
    }

    @Override
    public void onError(Throwable error) {
        MDToast.makeText(getApplicationContext(), error.getLocalizedMessage(), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onTvListFetched(List<ChannelModel> channels) {
        // Cleared and refilled in place; an empty result still notifies, so the grid empties too.
        tvChannels.clear();
        if(channels.size() > 0) {
            tvChannels.addAll(channels);
        }
        Log.d(TAG, "isfavorite: " + tvChannels.size());
        tvListAdapter.notifyDataSetChanged();
        ((ChannelPageController) getParentController()).updateViewPager();
    }

    @Override
    public void onTvFreeListFetched(List<ChannelModel> channels) {
        // The favorites tab keeps only flagged channels, e.g. from A (favorite), B, C (favorite)
        // it keeps A and C.
        tvChannels.clear();
        if(channels.size() > 0) {
            if (isFavorite) {
                for (ChannelModel channelModel : channels) {
                    if (channelModel.getIsfavorite()) {
                        tvChannels.add(channelModel);
                    }
                }
            } else {
                tvChannels.addAll(channels);
            }
        }
        Log.d(TAG, "isfavorite: " + tvChannels.size());
        tvListAdapter.notifyDataSetChanged();
        ((ChannelPageController) getParentController()).updateViewPager();
    }

    @Override
    public void onTvPremiumListFetched(List<ChannelModel> channels) {
        // Same filtering as the free list, applied to the premium grid.
        tvPremiumChannels.clear();
        if(channels.size() > 0) {
            if (isFavorite) {
                for (ChannelModel channelModel : channels) {
                    if (channelModel.getIsfavorite()) {
                        tvPremiumChannels.add(channelModel);
                    }
                }
            }else {
                tvPremiumChannels.addAll(channels);
            }
        }
        Log.d(TAG, "isfavorite: " + tvPremiumChannels.size());
        tvPremiumListAdapter.notifyDataSetChanged();
        ((ChannelPageController) getParentController()).updateViewPager();
    }

    @Override
    public void onChannelsByCategoryFetched(List<ChannelModel> channels) {

    }

    @Override
    public void fetchChannelByCategory(CategoryModel model) {

    }

    @Override
    public void onFavoriteListFetched(List<ChannelModel> channels) {
        // Only the favorites tab applies this result; the free tab keeps its list.
        if (isFavorite) {
            tvChannels.clear();
            tvChannels.addAll(channels);
            tvListAdapter.notifyDataSetChanged();
            ((ChannelPageController) getParentController()).updateViewPager();
        }
    }

    @Override
    public void onAddFavoriteSuccess(String response, int position, boolean isPremiumAdapter) {
       // Refreshes the opposite tab through the parent: the favorites tab refreshes all channels,
       // the other tab refreshes favorites, so both show the new flag.
       if (isFavorite) {
           ((ChannelPageController) getParentController()).updateAllChannels();
       } else {
           ((ChannelPageController) getParentController()).updateFavoriteChannel();
       }
    }

    @Override
    public void onRemoveFavoriteSuccess(String response, int position, boolean isPremiumAdapter) {
        if (isFavorite) {
            ((ChannelPageController) getParentController()).updateAllChannels();
        } else {
            ((ChannelPageController) getParentController()).updateFavoriteChannel();
        }
    }

    @Override
    public void onReminderAdded(ReminderModel model) {
        // Schedules a local notification from the reminder's start time, title and ids.
        NotificationService.createNotification(
                getActivity(),
                model.getStarttime(),
                model.getProgramTitle(),
                model.getEpgid(),
                model.getChannelid()
        );
    }

    @Override
    public void onReminderRemoved(ReminderRemoveResponseModel model) {
        // Cancels the reminder by schedule and ids; preferences are passed along to the service.
        NotificationService.removeReminder(
                getActivity(), model.getSchedule(), model.getEpgid(), model.getChannelid(), preferences);
    }

    @Override
    public void onTvListRefreshed(List<ChannelModel> channels) {

    }

    @Override
    public void onLastChannelFetched() {

    }

    @Override
    public void showGuestError() {

    }

    @Override
    public void signOutUser(Throwable throwable) {

    }

    @Override
    public void showRestrictionError(String message) {

    }

    @Override
    public void removeAlarms() {

    }

    @Override
    public void renderShows(List<ChannelSchedModel> showModelList) {

    }

    @Override
    public void onNotifyClick(ChannelSchedModel channelSched) {

    }

    @Override
    public void onEarlyWarningReceived(List<EarlyWarning> model) {

    }

    public int getRvHeight() {
        // Returns 100 while the grid is not bound, so callers sizing the pager get a fallback.
        // Otherwise it returns the last measured height, which is 0 before the first measure pass.
        if (rvChannels == null)
            return 100;
        return rvChannels.getMeasuredHeight();
    }

    @Override
    public void hideOfflineError() {

    }

    public void initPremium() {
        Log.d("Sub Type:", preferences.subscriptionType());
        // The premium label and button appear only for a logged-in premium user in the
        // non-favorite tab, and the free-tier label is then hidden.
        if (preferences.subscriptionType().equals("premium") && !isFavorite && preferences.hasLoggedIn()) {
            tvPremiumLabel.setVisibility(View.VISIBLE);
            btnViewMore.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.GONE);
        }

        // The premium list loads on this click rather than at setup; after the fetch starts, the
        // button hides and the premium grid shows.
        btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.fetchPremiumTvList();
                btnViewMore.setVisibility(View.GONE);
                rvPremiumChannels.setVisibility(View.VISIBLE);
            }
        });
    }
}
