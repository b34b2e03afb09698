/*
 * Reuses HomePresenter and HomeView for a single profile request. When a logged-in user's view is
 * bound, the spinner shows and getUserInfo runs. The answer lands in showUserDetails, which hides
 * the spinner and fills the three text views. Either onError overload hides the spinner and
 * toasts. Every attach asks the parent NavController to show its toolbar.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Profile page of the MORE tab (NavController.goToEditProfile): the signed-in user's name, e-mail
 * and plan, read through HomePresenter.getUserInfo. Only showUserDetails and the loading and error
 * callbacks of HomeView matter here.
 */
public class EditProfileController extends BaseMvpController<HomeView, HomePresenter> implements HomeView {

    /**
     * Each createPresenter call takes its presenter from this provider.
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

    @BindView(R.id.tv_first_name)
    TextView tvName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * args may be null and is passed to the base class as is.
     */
    public EditProfileController(@Nullable Bundle args) {
        super(args);
    }

    @Override
    public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_edit_profile, container, false);
    }

    /**
     * Guests have no profile, so nothing is requested for them.
     */
    @Override
    protected void onViewBound(@NonNull View view) {
        // Guests never see the spinner, and the text views keep what the layout gives them.
        if (appPreferences.hasLoggedIn()) {
            showLoading();
            presenter.getUserInfo();
        }
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // The parent must be a NavController, or the cast below throws ClassCastException. Because
        // this runs on each attach, returning from a pushed screen shows the toolbar again.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void initPlayer() {

    }

    @Override
    public void onContentProviderLoad(List<ContentProviderModel> results) {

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

    /**
     * Messages already phrased by the presenter are shown unchanged.
     */
    @Override
    public void onError(String message) {
        hideLoading();
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        // I/O failures get the offline text. Anything else gets the app's exo_error string rather
        // than the exception's own message.
        if (e instanceof IOException) {
            MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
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
        hideLoading();
        // Name parts are joined with one space, so "A" and "B" give "A B".
        tvName.setText(detailsModel.getFirstName() + " " + detailsModel.getLastName());
        tvEmail.setText(detailsModel.getEmailAddress());
        tvPlan.setText(detailsModel.getPlanName());
    }
}
