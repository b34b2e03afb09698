/*
 * Shows the shows of one content provider in a three-column grid; the provider id is stored in the
 * arguments bundle. When the view is bound, it builds a ShowsAdapter around the HomePresenter and
 * asks the presenter for the shows. The presenter answers through HomeView: onUpdateContent fills
 * the adapter, and the error callbacks show a toast or the parent's offline error. A tapped show
 * goes to the parent NavController as a series page or a movie page. Navigation and the toolbar
 * rely on the parent controller being a NavController, and the other HomeView callbacks do nothing
 * here.
 */
package tv.garrafen.ferrari.screens.shows;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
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
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * The shows of one content provider, in a grid; a tapped one opens its series or movie page.
 */
public class ShowController extends BaseMvpController<HomeView, HomePresenter>
        implements HomeView, ShowsAdapter.ShowsListener {
    /**
     * Bundle key under which newInstance stores the content provider id, read back in onViewBound.
     */
    private static final String KEY_CONTENT_ID = "showController.contentId";

    /**
     * A Provider rather than a presenter, so an instance is made only when createPresenter is
     * called.
     */
    @Inject Provider<HomePresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject PackageManager packageManager;
    @Inject PackageUtil packageUtil;
    @Inject NetworkUtil networkUtil;
    @Inject AnalyticsUtil analyticsUtil;

    /**
     * Filled by ShowController_ViewBinding and set to null again on unbind.
     */
    @BindView(R.id.rvShows) RecyclerView rvShows;

    private ShowsAdapter adapter;

    public ShowController(Bundle bundle) {
        super(bundle);
    }

    /**
     * Entry point that puts the id into the bundle. A bundle passed to the constructor without
     * KEY_CONTENT_ID makes getInt in onViewBound return 0.
     */
    public static ShowController newInstance(int contentId) {
        return new ShowController(new BundleBuilder(new Bundle()).putInt(KEY_CONTENT_ID, contentId).build());
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_show, container, false);
    }

    @Override protected void onViewBound(View view) {
        // The adapter is created before the fetch below, so onUpdateContent has an adapter to
        // fill.
        adapter = new ShowsAdapter(getActivity(), presenter, this);
        // Three columns; the number of rows follows the size of the list.
        rvShows.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvShows.setAdapter(adapter);
        // The empty string and 0 are passed as they stand; the shows come back through
        // onUpdateContent.
        presenter.fetchShows(getArgs().getInt(KEY_CONTENT_ID), "", 0);
    }

    @Override protected void onAttach(View view) {
        // On each attach, the parent NavController is told to show its toolbar.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @Override protected void injectDependencies() {
        // Must fill presenterProvider before createPresenter runs, since that method only calls
        // get() on it.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    @OnClick(R.id.tvBack)
    void back() {
        // Pops this controller from the router that holds it, going back to the previous screen.
        getRouter().popCurrentController();
    }

    @Override public void onSelectedShow(VodModel vodModel) {
        // Only the exact string "series" opens the series page; every other action type opens the
        // movie page. Both get the show id and its content id.
        if (vodModel.getActionType().equals("series")) {
            ((NavController) getParentController()).goToSeries(vodModel.getId(), vodModel.getContentId());
        } else {
            ((NavController) getParentController()).goToMovies(vodModel.getId(), vodModel.getContentId());
        }
    }

    /**
     * pos is not used; the whole list is handed to the adapter, which keeps it and redraws.
     */
    @Override public void onUpdateContent(List<VodModel> vodModels, int pos) {
        adapter.updateList(vodModels);
    }

    @Override public void onError(String message) {
        // The toast is skipped when there is no application context to show it with.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override public void onError(Throwable e) {
        // An IOException counts as a network failure and shows the parent's offline error. Any
        // other error shows the exo_error string through the message overload.
        if (e instanceof IOException) {
            ((NavController) getParentController()).showOfflineError();
        } else if (getApplicationContext() != null) {
            onError(getApplicationContext().getString(R.string.exo_error));
        }
    }

    @Override protected void onRetrofitError(String message) {
        // Retrofit error messages take the same toast path as presenter messages.
        onError(message);
    }

    @Override public void signOutUser() {
        ((NavController) getParentController()).logout();
    }

    /**
     * These HomeView callbacks serve other screens and are left empty here.
     */
    @Override public void initPlayer() { }
    @Override public void onContentProviderLoad(List<ContentProviderModel> results) { }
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
