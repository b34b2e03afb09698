/*
 * Runs the account and information tab from two hooks. onViewBound hides the progress bar and both
 * dots, and gives seven rows one shared click listener. On each attach, onAttach switches between
 * the account rows and the guest buttons by appPreferences.hasLoggedIn. For a logged-in user it
 * also asks the presenter for the user info and announcements, which come back through the
 * HomeView methods below. Taps either delegate to NavController or push a page on this
 * controller's router through push. Logout goes through the presenter and ends in signOutUser and
 * NavController.logout.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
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
import tv.garrafen.ferrari.screens.aboutus.AboutRebootController;
import tv.garrafen.ferrari.screens.contact.ContactRebootController;
import tv.garrafen.ferrari.screens.faq.FaqRebootController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.plan.PlanListController;
import tv.garrafen.ferrari.screens.privacy.PrivacyRebootController;
import tv.garrafen.ferrari.screens.terms.TermsRebootController;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * MORE tab: the account (name, status, plan, subscription type) with its pages, or log in / sign up
 * for guests, and the information pages, which open on NavController's child router.
 */
public class ProfileController extends BaseMvpController<HomeView, HomePresenter> implements HomeView {
    /**
     * createPresenter calls get() on this to build the presenter.
     */
    @Inject Provider<HomePresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject PackageManager packageManager;
    @Inject PackageUtil packageUtil;
    @Inject NetworkUtil networkUtil;
    @Inject AnalyticsUtil analyticsUtil;

    @BindView(R.id.tvAccountName) TextView tvAccountName;
    @BindView(R.id.tvPlan) TextView tvPlan;
    @BindView(R.id.tvRole) TextView tvRole;
    @BindView(R.id.tvEditProfile) TextView tvEditProfile;
    @BindView(R.id.tvFaq) TextView tvFaq;
    @BindView(R.id.tvAbout) TextView tvAbout;
    @BindView(R.id.tvContact) TextView tvContact;
    @BindView(R.id.tvTerms) TextView tvTerms;
    @BindView(R.id.tvDataPrivacy) TextView tvDataPrivacy;
    @BindView(R.id.tvLogout) TextView tvLogout;
    /**
     * Toggled by showLoading and hideLoading; hidden at each bind.
     */
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.iv_notif) ImageView ivNotif;
    @BindView(R.id.iv_reminder) ImageView ivReminder;
    @BindView(R.id.ivProfilePic) ImageView ivProfilePic;
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.btn_register) Button btnRegister;
    /**
     * Account block shown only when hasLoggedIn is true; btnLogin and btnRegister take its place
     * for guests.
     */
    @BindView(R.id.container_profile) LinearLayout containerProfile;
    @BindView(R.id.tvSubscriptionType) TextView tvSubscription;
    @BindView(R.id.tvNotifications) RelativeLayout tvNotifications;

    public ProfileController(Bundle bundle) {
        super(bundle);
    }

    @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_profile, container, false);
    }

    @Override protected void onViewBound(View view) {
        // Logged on each bind of the view, not on each return to the tab.
        analyticsUtil.uploadAction("view", "page", "More", 0);
        // The logged-in and logged-out rows are set in onAttach, which follows every bind.
        progressBar.setVisibility(View.GONE);
        // The dots start hidden and appear only once notificationCount reports a nonzero count.
        ivNotif.setVisibility(View.GONE);
        ivReminder.setVisibility(View.GONE);

        // These rows have no click binding; one listener opens their pages.
        View.OnClickListener rowListener = new View.OnClickListener() {
            // Identity checks against the bound fields; a view outside the seven rows falls
            // through and does nothing.
            @Override public void onClick(View v) {
                // Edit profile and notifications go through NavController; the information pages
                // below are pushed on this controller's router.
                if (v == tvEditProfile) {
                    ((NavController) getParentController()).goToEditProfile();
                } else if (v == tvNotifications) {
                    ((NavController) getParentController()).goToNotifs();
                } else if (v == tvFaq) {
                    push(new FaqRebootController());
                } else if (v == tvAbout) {
                    push(new AboutRebootController());
                } else if (v == tvTerms) {
                    push(new TermsRebootController());
                } else if (v == tvDataPrivacy) {
                    push(new PrivacyRebootController());
                } else if (v == tvContact) {
                    push(new ContactRebootController());
                }
            }
        };
        // This array and the if chain above must list the same rows: a row added only to the chain
        // gets no listener, and a row added only here is ignored on click.
        for (View row : new View[]{tvEditProfile, tvNotifications, tvFaq, tvAbout, tvTerms, tvDataPrivacy, tvContact}) {
            row.setOnClickListener(rowListener);
        }
    }

    /**
     * Pushed on this controller's router, NavController's child router: each page casts its parent
     * controller to NavController.
     */
    private void push(Controller controller) {
        // Tagged with the simple class name, e.g. FaqRebootController, and given a
        // HorizontalChangeHandler both ways, so the page slides in on push and back out on pop.
        getRouter().pushController(RouterTransaction.with(controller)
                .pushChangeHandler(new HorizontalChangeHandler())
                .popChangeHandler(new HorizontalChangeHandler())
                .tag(controller.getClass().getSimpleName()));
    }

    /**
     * setHighlight(3) marks this tab's position in NavController.
     */
    @Override protected void onAttach(View view) {
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
        ((NavController) getParentController()).setHighlight(3);
        // On every return to this tab (its view is kept), so the account and the unread dot are current.
        boolean loggedIn = appPreferences.hasLoggedIn();
        // Example: a guest gets containerProfile and tvLogout GONE, btnLogin and btnRegister
        // VISIBLE; a logged-in user gets the reverse.
        containerProfile.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        btnLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        btnRegister.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // Guests trigger no presenter calls, so their view shows no account data.
        if (loggedIn) {
            presenter.getUserInfo();
            presenter.fetchAnnouncements();
        }
    }

    @Override protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override public HomePresenter createPresenter() {
        return presenterProvider.get();
    }

    /**
     * Guest buttons hand off to NavController's login and registration screens; the cast requires
     * a NavController parent.
     */
    @OnClick(R.id.btn_login)
    void login() {
        ((NavController) getParentController()).goToLogin();
    }

    @OnClick(R.id.btn_register)
    void register() {
        ((NavController) getParentController()).goToRegistration();
    }

    /**
     * HomePresenter logs out, removes the device, clears the session and then calls signOutUser.
     */
    @OnClick(R.id.tvLogout)
    void logout() {
        // Logged before presenter.logout, so currentUserId is read while the session still exists.
        analyticsUtil.uploadAction("logout", "user", appPreferences.currentUserId(), 0);
        presenter.logout();
    }

    @OnClick(R.id.tvReminder)
    void goToReminder() {
        ((NavController) getParentController()).goToReminders();
    }

    /**
     * Unlike reminders, my list and manage plan, which NavController opens, the plan list is
     * pushed on this router like the information pages.
     */
    @OnClick(R.id.tvPlans)
    void goToPlans() {
        push(new PlanListController());
    }

    @OnClick(R.id.tvMyList)
    void goToMyList() {
        ((NavController) getParentController()).goToMyList();
    }

    @OnClick(R.id.tvManagePlan)
    void goToManagePlan() {
        ((NavController) getParentController()).goToManagePlan();
    }

    @Override public void showUserDetails(UserDetailsModel detailsModel) {
        // First and last name are joined by one space; a null part shows as the text null, by Java
        // string concatenation.
        tvAccountName.setText(detailsModel.getFirstName() + " " + detailsModel.getLastName());
        tvRole.setText(detailsModel.getStatus());
        tvPlan.setText(detailsModel.getPlanName());
        tvSubscription.setText(detailsModel.getSubscriptionType());
    }

    /**
     * A dot beside Reminders and Notifications when there are reminders or unread announcements.
     */
    @Override public void notificationCount(int remindersSize, int announcementCount) {
        // Example: (2, 0) shows the reminder dot and hides the notification dot.
        ivReminder.setVisibility(remindersSize > 0 ? View.VISIBLE : View.GONE);
        ivNotif.setVisibility(announcementCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * NavController completes the sign-out.
     */
    @Override public void signOutUser() {
        ((NavController) getParentController()).logout();
    }

    @Override public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override public void onError(String message) {
        // Null while the controller is detached from an activity; the toast is skipped then.
        if (getApplicationContext() != null) {
            MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override public void onError(Throwable e) {
        // An IOException, as from a lost connection, goes to NavController's offline error;
        // anything else shows the generic exo_error text.
        if (e instanceof IOException) {
            ((NavController) getParentController()).showOfflineError();
        } else if (getApplicationContext() != null) {
            onError(getApplicationContext().getString(R.string.exo_error));
        }
    }

    /**
     * Retrofit messages reach the same error toast.
     */
    @Override protected void onRetrofitError(String message) {
        onError(message);
    }

    /**
     * Feed, player, provider and video callbacks do nothing on this tab; only the account, dots,
     * loading and errors are shown.
     */
    @Override public void initPlayer() { }
    @Override public void onContentProviderLoad(List<ContentProviderModel> results) { }
    @Override public void onUpdateContent(List<VodModel> vodModels, int pos) { }
    @Override public void renderPosterHeader(List<PosterModel> posters) { }
    @Override public void onFetchNotifications(List<NotificationModel> models) { }
    @Override public void onMoviesFetched(List<VodMovieModel> vodMovieModels) { }
    @Override public void onNewReleasesFetched(List<VodModel> vodModels) { }
    @Override public void onSeriesFetched(List<VodSeriesModel> vodSeriesModels) { }
    @Override public void onSavedVideosFetched(List<VodModel> vodModels) { }
    @Override public void playVideo(boolean play) { }
    @Override public void onVideoAdded(String message) { }
    @Override public void onVideoRemoved(String message) { }
    @Override public void goToTab(boolean b) { }
    @Override public void changeVideoPreview(ChannelModel channelModel) { }
}
