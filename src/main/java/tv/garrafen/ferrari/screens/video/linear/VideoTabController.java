/*
 * Shows the video tab. On bind it takes a child router over flContainer and asks its
 * VideoTabPresenter for all content providers. Each onContentProviderLoad sets a new
 * PlanController as that router's root, and onContentProviderRefresh starts the same fetch again.
 * Loading toggles the progress bar, and errors become toasts, with an IOException shown as the
 * offline message. The loaded list is not passed on, since PlanController is built with no
 * arguments.
 */
package tv.garrafen.ferrari.screens.video.linear;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.video.plans.PlanController;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Older VIDEOS / ON-DEMAND tab. It refreshes the saved content providers ("plans") and then shows
 * them through PlanController in its child router, which reads the saved rows.
 */
public class VideoTabController extends BaseMvpController<VideoTabView, VideoTabPresenter> implements VideoTabView {

    @Inject
    Provider<VideoTabPresenter> presenterProvider;
    @Inject
    NetworkUtil networkUtil;
    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsUtil analyticsUtil;

    @BindView(R.id.fl_container)
    ChangeHandlerFrameLayout flContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Child router over flContainer, made in onViewBound; onContentProviderLoad uses it, so loads
     * must arrive after the view is bound.
     */
    private Router router;

    @Override
    public VideoTabPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_video_tab, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        router = getChildRouter(flContainer);
        // The fetch starts on every bind, so a rebuilt view loads the providers again.
        presenter.fetchAllContentProvider();
    }

    /**
     * A new PlanController reads the rows just saved, so each load replaces the list.
     */
    @Override
    public void onContentProviderLoad(List<ContentProviderModel> contentProviderModels) {
        // setRoot replaces any root the router held, so each load drops the previous
        // PlanController along with its state.
        router.setRoot(RouterTransaction.with(new PlanController())
                .tag(PlanController.class.getSimpleName()));
    }

    @Override
    public void onContentProviderRefresh() {
        // A refresh runs the full fetch again, whose result comes back through
        // onContentProviderLoad as before.
        presenter.fetchAllContentProvider();
    }

    @Override
    public void onContentProviderSaved() {

    }

    @Override
    public void onUpdateVideoCount(int videoCount) {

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
    public void showError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void showError(Throwable throwable) {
        // For example, an IOException gives the "You are offline." toast, and any other error
        // gives the exo_error string as a toast.
        if (throwable instanceof IOException) {
            showOfflineError();
        } else {
            showError(getApplicationContext().getString(R.string.exo_error));
        }
    }

    @Override
    public void showOfflineError() {
        // The offline message is a fixed English string rather than a string resource.
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }
}
