/*
 * Runs the announcement list as a standalone screen. It builds a RecyclerView with
 * NotificationAdapter, asks the presenter for announcements, and shows the result or an error.
 * Tapping an item records it as read through the presenter and pushes the details screen on this
 * controller's router. When the server confirms the read, the list is fetched again so its read
 * flags refresh. The presenter reaches this controller only through the AnnouncementsView
 * callbacks.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.NotificationAdapter;
import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.screens.BaseMvpController;

/**
 * Older full-screen announcements page, pushed on NavController's own router
 * (NavController.goToAnnouncements), so it has no parent controller.
 */
public class AnnouncementsController extends BaseMvpController<AnnouncementsView, AnnouncementsPresenter>
        implements AnnouncementsView, NotificationAdapter.NotificationListener {

    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    AppPreferences appPreferences;
    /**
     * A provider rather than a presenter, so createPresenter gets a new AnnouncementsPresenter
     * each time the base class asks.
     */
    @Inject
    Provider<AnnouncementsPresenter> presenterProvider;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private NotificationAdapter adapter;

    public static AnnouncementsController newInstance() {
        return new AnnouncementsController();
    }

    @Override
    public AnnouncementsPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields; presenterProvider must be set before createPresenter runs.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_announcement_list, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The adapter is set up before the fetch so onAnnouncementsFetched always has an adapter
        // to update.
        adapter = new NotificationAdapter(getActivity(), appPreferences, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        presenter.fetchAnnouncements();
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void onViewNotif(AnnouncementModel message) {
        presenter.viewAnnouncement(message);
        // The read request runs in the background, so the details screen opens at once; the tag
        // names the pushed controller for later lookup by tag.
        getRouter().pushController(RouterTransaction.with(AnnouncementDetailsController.newInstance(message))
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler())
                .tag(AnnouncementDetailsController.class.getSimpleName()));
    }

    @Override
    public void onAnnouncementsFetched(List<AnnouncementModel> announcements) {
        adapter.updateList(announcements);
        // An empty list empties the adapter and shows the empty-state text instead.
        tvEmpty.setVisibility(announcements.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnnouncementViewed() {
        // Refetching reloads the read flags the server just changed; nothing else on screen is
        // refreshed.
        presenter.fetchAnnouncements();
    }

    @Override
    public void onError(Throwable t) {
        // Retrofit reports failed connections and timeouts as IOException, which get the offline
        // toast; any other failure shows the generic error string.
        if (t instanceof IOException) {
            showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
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
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
