/*
 * Shows announcements in a RecyclerView that AnnouncementsPresenter fills once the view is bound.
 * The presenter's callbacks become list updates, a progress bar, an empty-state label or toasts.
 * Opening an item asks the presenter to record the read and pushes the details screen with a fade.
 * The controller depends on its parent being a NavController: attaching shows that parent's
 * toolbar, and a confirmed read also makes the parent's presenter fetch again.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.NotificationAdapter;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Notifications page of the MORE tab, in NavController's child router. Opening an announcement
 * marks it read; the list and the MORE tab's dot are then fetched again.
 */
public class AnnouncementListController extends BaseMvpController<AnnouncementsView, AnnouncementsPresenter>
        implements AnnouncementsView, NotificationAdapter.NotificationListener {

    @Inject
    Provider<AnnouncementsPresenter> presenterProvider;
    @Inject
    AppPreferences appPreferences;
    @Inject
    PackageManager packageManager;
    @Inject
    PackageUtil packageUtil;
    @Inject
    NetworkUtil networkUtil;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private NotificationAdapter adapter;

    /**
     * Conductor rebuilds controllers through this Bundle constructor, so it must stay public.
     */
    public AnnouncementListController(@Nullable Bundle args) {
        super(args);
    }

    @Override
    public AnnouncementsPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_announcement_list, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // The adapter and layout manager are in place before fetchAnnouncements is called, because
        // its asynchronous result is handed to adapter.updateList.
        adapter = new NotificationAdapter(getActivity(), appPreferences, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        presenter.fetchAnnouncements();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // Calls the base first, then casts the parent to NavController; hosting this controller
        // anywhere else makes the cast fail, and a null parent throws.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void onViewNotif(AnnouncementModel message) {
        presenter.viewAnnouncement(message);
        // The read request is sent before the push but not awaited, so the details screen opens at
        // once and the confirmation arrives later through onAnnouncementViewed.
        getRouter().pushController(RouterTransaction.with(AnnouncementDetailsController.newInstance(message))
                .pushChangeHandler(new FadeChangeHandler())
                .popChangeHandler(new FadeChangeHandler())
                .tag(AnnouncementDetailsController.class.getSimpleName()));
    }

    @Override
    public void onAnnouncementsFetched(List<AnnouncementModel> announcements) {
        adapter.updateList(announcements);
        // An empty result still replaces the adapter's list and then shows the empty label; a
        // non-empty one hides it.
        tvEmpty.setVisibility(announcements.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnnouncementViewed() {
        // Both refetches are needed: this one reloads the read flags in this list, and the next
        // makes NavController's presenter fetch its own copy.
        presenter.fetchAnnouncements();
        ((NavController) getParentController()).getPresenter().fetchAnnouncements();
    }

    @Override
    public void onError(Throwable t) {
        // Network-level failures arrive as IOException and get the offline message; everything
        // else gets the generic error string.
        if (t instanceof IOException) {
            showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showLoading() {
        // Only the progress bar changes; the list stays visible while loading.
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
        // Shows the message passed by the base class without changing it.
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
