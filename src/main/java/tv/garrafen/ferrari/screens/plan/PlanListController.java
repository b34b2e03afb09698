/*
 * Lists content providers in a vertical RecyclerView, with a spinner while loading and an
 * empty-state label when the result is empty. onViewBound builds the adapter around the presenter,
 * shows the spinner and calls fetchAllContentProvider. onContentProviderLoad and both onError
 * overloads hide the spinner again. The controller has to sit under a NavController, since
 * onAttach and onSelect cast the parent controller to that type. Most HomeView callbacks are left
 * empty, so other HomePresenter results have no effect on this screen.
 */
package tv.garrafen.ferrari.screens.plan;

import android.content.pm.PackageManager;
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

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.NotificationModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.data.model.VodModel;
import tv.garrafen.ferrari.data.model.VodMovieModel;
import tv.garrafen.ferrari.data.model.VodSeriesModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.home.HomePresenter;
import tv.garrafen.ferrari.screens.home.HomeView;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.shows.ShowContentProviderAdapter;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Plans page of the MORE tab: the content providers ("plans") from HomePresenter. Tapping one
 * opens its titles through NavController.goToShows.
 */
public class PlanListController extends BaseMvpController<HomeView, HomePresenter>
        implements HomeView, ShowContentProviderAdapter.ContentProviderListener {

    /**
     * Held as a Provider, so a presenter is obtained only when createPresenter asks for one, not
     * at injection time.
     */
    @Inject
    Provider<HomePresenter> presenterProvider;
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

    /**
     * Null until onViewBound runs; onContentProviderLoad relies on the view having been bound
     * first.
     */
    private ShowContentProviderAdapter adapter;

    @Override
    public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        // Fills presenterProvider among the other fields; createPresenter reads it, so injection
        // has to have happened before a presenter is created.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_plan_list, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // setView hands this controller, which implements ContentProviderListener, to the adapter,
        // so selections in the list can reach onSelect.
        adapter = new ShowContentProviderAdapter(getActivity(), presenter);
        adapter.setView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The spinner is shown before the fetch starts, so a fast response that hides it cannot be
        // followed by a late show.
        showLoading();
        presenter.fetchAllContentProvider();
    }

    /**
     * Every attach re-shows the parent NavController's toolbar; a parent of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @OnClick(R.id.tvBack)
    public void back() {
        // Pops this controller off its router, revealing whatever controller was below it.
        getRouter().popCurrentController();
    }

    /**
     * Hands only the provider's id to the parent NavController, which opens that provider's shows;
     * the same parent-type requirement as onAttach applies.
     */
    @Override
    public void onSelect(ContentProviderModel provider) {
        ((NavController) getParentController()).goToShows(provider.getId());
    }

    @Override
    public void initPlayer() {

    }

    @Override
    public void onContentProviderLoad(List<ContentProviderModel> results) {
        hideLoading();
        adapter.initializeItems(results);
        // With zero providers the adapter stays empty and tvEmpty becomes visible; any non-empty
        // list hides the label.
        tvEmpty.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdateContent(List<VodModel> vodModels, int pos) {

    }

    @Override
    public void renderPosterHeader(List<PosterModel> posters) {

    }

    @Override
    public void onFetchNotifications(List<NotificationModel> models) {

    }

    @Override
    public void onMoviesFetched(List<VodMovieModel> vodMovieModels) {

    }

    @Override
    public void onNewReleasesFetched(List<VodModel> vodModels) {

    }

    @Override
    public void onSeriesFetched(List<VodSeriesModel> vodSeriesModels) {

    }

    @Override
    public void onSavedVideosFetched(List<VodModel> vodModels) {

    }

    @Override
    public void onError(String message) {
        hideLoading();
        // Shows the presenter-supplied text unchanged in a long error toast.
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // IOException, which covers network failures such as no connection or a timeout, gets the
        // fixed offline text; any other throwable shows the exo_error string resource.
        if (e instanceof IOException) {
            MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showLoading() {
        // progressBar must already be bound, so this works only after view binding.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void playVideo(boolean play) {

    }

    @Override
    public void onVideoAdded(String message) {

    }

    @Override
    public void onVideoRemoved(String message) {

    }

    @Override
    public void goToTab(boolean b) {

    }

    @Override
    public void notificationCount(int remindersSize, int announcementCount) {

    }

    @Override
    public void signOutUser() {

    }

    @Override
    public void changeVideoPreview(ChannelModel channelModel) {

    }

    @Override
    public void showUserDetails(UserDetailsModel detailsModel) {

    }
}
