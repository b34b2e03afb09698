/*
 * Lists the content providers for the movies and series tab and opens the shows of the one tapped.
 * When the view is bound, a ShowContentProviderAdapter is built around the presenter and this
 * controller, and the presenter is asked for the providers. The presenter answers through
 * onContentProviderLoad, which fills the adapter, and taps come back through onSelect. An
 * IOException ends in NavController's offline screen and other errors in an error toast. Most
 * HomeView callbacks are empty, since this tab uses only the provider list.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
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
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.shows.ShowContentProviderAdapter;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * MOVIES & SERIES tab: the content providers; a tapped one opens its shows (ShowController).
 */
public class MovieSeriesController extends BaseMvpController<HomeView, HomePresenter>
        implements HomeView, ShowContentProviderAdapter.ContentProviderListener {
    /**
     * A Provider, not a presenter: createPresenter calls get() to build the one this controller
     * uses.
     */
    @Inject Provider<HomePresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject PackageManager packageManager;
    @Inject PackageUtil packageUtil;
    @Inject NetworkUtil networkUtil;
    @Inject AnalyticsUtil analyticsUtil;

    @BindView(R.id.rvProviders) RecyclerView rvProviders;

    /**
     * Recreated on each onViewBound, so it belongs to the current view's RecyclerView.
     */
    private ShowContentProviderAdapter adapter;

    public MovieSeriesController(Bundle bundle) {
        super(bundle);
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_movie_series, container, false);
    }

    @Override protected void onViewBound(View view) {
        analyticsUtil.uploadAction("view", "page", "Movies & Series", 0);
        // setView(this) passes this controller, which implements ContentProviderListener, to the
        // adapter.
        adapter = new ShowContentProviderAdapter(getActivity(), presenter);
        adapter.setView(this);
        rvProviders.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvProviders.setAdapter(adapter);
        // Runs on each bind, so a rebuilt view refetches; the list arrives in
        // onContentProviderLoad.
        presenter.fetchAllContentProvider();
    }

    /**
     * Runs on each attach, including returns to the tab, so the toolbar and the tab highlight
     * (index 1) are restored.
     */
    @Override protected void onAttach(View view) {
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
        ((NavController) getParentController()).setHighlight(1);
    }

    @Override protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Only the provider id is passed on to NavController.
     */
    @Override public void onSelect(ContentProviderModel provider) {
        ((NavController) getParentController()).goToShows(provider.getId());
    }

    @Override public void onContentProviderLoad(List<ContentProviderModel> results) {
        adapter.initializeItems(results);
    }

    @Override public void onError(String message) {
        // The application context is null while the controller is not attached to an activity; the
        // toast is skipped then.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override public void onError(Throwable e) {
        // An IOException, such as a failed connection, shows NavController's offline error; other
        // failures become the generic R.string.exo_error toast via onError(String).
        if (e instanceof IOException) {
            ((NavController) getParentController()).showOfflineError();
        } else if (getApplicationContext() != null) {
            onError(getApplicationContext().getString(R.string.exo_error));
        }
    }

    /**
     * Retrofit error messages share the same toast path.
     */
    @Override protected void onRetrofitError(String message) {
        onError(message);
    }

    /**
     * NavController handles the sign-out that the presenter requests.
     */
    @Override public void signOutUser() {
        ((NavController) getParentController()).logout();
    }

    /**
     * The HomeView methods from here down do nothing, so presenter calls for the home feed,
     * player, saved videos, notifications or loading state have no effect on this tab.
     */
    @Override public void initPlayer() { }
    @Override public void onUpdateContent(List<VodModel> vodModels, int pos) { }
    @Override public void renderPosterHeader(List<PosterModel> posters) { }
    @Override public void onFetchNotifications(List<NotificationModel> models) { }
    @Override public void onMoviesFetched(List<VodMovieModel> vodMovieModels) { }
    @Override public void onNewReleasesFetched(List<VodModel> vodModels) { }
    @Override public void onSeriesFetched(List<VodSeriesModel> vodSeriesModels) { }
    @Override public void onSavedVideosFetched(List<VodModel> vodModels) { }
    @Override public void showLoading() { }
    @Override public void hideLoading() { }
    @Override public void playVideo(boolean play) { }
    @Override public void onVideoAdded(String message) { }
    @Override public void onVideoRemoved(String message) { }
    @Override public void goToTab(boolean b) { }
    @Override public void notificationCount(int remindersSize, int announcementCount) { }
    @Override public void changeVideoPreview(ChannelModel channelModel) { }
    @Override public void showUserDetails(UserDetailsModel detailsModel) { }
}
