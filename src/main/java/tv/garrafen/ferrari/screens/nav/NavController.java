/*
 * Hosts the app's main screen: a four-tab bottom bar, a toolbar, an offline snackbar and a child
 * Conductor router inside `fl_container`, where every content screen is pushed or set as root.
 * `onViewBound` creates that router first, then builds the tabs, makes Home the root, may push a
 * channel page on top, starts an update check and fetches announcements. The presenter calls back
 * through `NavView`: `onLogin` starts a task that renews the access token once a minute and
 * reposts itself on `mHandler`, and activity pause and resume stop and restart it through the
 * shared `isRunning` flag. Errors become toasts or the snackbar and are also logged as
 * `display_dialogue` analytics events. A background task reads the store listing's version text
 * and offers an update dialog when the installed `versionName` is lower.
 */
package tv.garrafen.ferrari.screens.nav;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.activities.authentication.AuthenticationActivity;
import tv.garrafen.ferrari.common.adapter.MenuAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.BundleBuilder;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.account.AccountController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementListController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsController;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.home.EditProfileController;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.home.MovieSeriesController;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.information.InformationController;
import tv.garrafen.ferrari.screens.manage_plan.ManagePlanController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.my_list.MyListController;
import tv.garrafen.ferrari.screens.reminders.RemindersController;
import tv.garrafen.ferrari.screens.search.SearchController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;
import tv.garrafen.ferrari.screens.shows.ShowController;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsController;
import tv.garrafen.ferrari.service.NotificationService;
import tv.garrafen.ferrari.util.DialogUtil;

public class NavController extends BaseMvpController<NavView, NavPresenter> implements NavView, NavigationView.OnNavigationItemSelectedListener {
  /**
   * Argument key read by `onViewBound`, which only checks that the key is present; the channel id
   * itself comes from the activity intent extra, not from this value.
   */
  public static final String NAVIGATE_TO = "NAVIGATE_TO";
  /**
   * 1000 × 60 = 60,000 ms, so the token-renewal task runs once a minute while active.
   */
  private static final int CHECK_DEVICE_INTERVAL = (1000 * 60);
  /**
   * Filled by `injectDependencies`; `createPresenter` asks it for a new presenter instance.
   */
  @Inject Provider<NavPresenter> presenterProvider;
  @Inject AppPreferences appPreferences;
  @Inject TelephonyManager telephonyManager;
  @Inject ConnectivityManager connectivityManager;
  @Inject AnalyticsUtil analyticsUtil;

  /**
   * Holds the child router built in `onViewBound`. The `go*` methods that use `router` swap
   * content inside this frame, while those that use `getRouter()` push over this whole screen.
   */
  @BindView(R.id.fl_container) ChangeHandlerFrameLayout container;
  @BindView(R.id.navigation)AHBottomNavigation navigation;
  @BindView(R.id.navigationView) BottomNavigationView navigationView;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.progress_bar) SpinKitView progressBar;
  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;

  /**
   * Null until `onViewBound` runs, so every `router`-based navigation method depends on the view
   * having been bound first.
   */
  private Router router;
  /**
   * Built once in `onViewBound`; the show and hide methods check it for null because they can be
   * called before that.
   */
  private Snackbar snackbar;
  private MenuAdapter adapter;
  /**
   * Assigned only in `onLogin`, so `startRunnable` does nothing before a login callback has
   * arrived.
   */
  private Runnable checkDeviceTask;
  private MenuItem searchMenu;
  private HomeController mHomeController;
  /**
   * True once the renewal task has run and is reposting itself; it keeps `startRunnable` from
   * starting a second chain of delayed callbacks. It goes back to false in `stopRunnable` or when
   * a run throws.
   */
  private boolean isRunning = false;
  /**
   * Remembers the last value passed to `showToolbar`.
   */
  private boolean showMenu;
  /**
   * A no-argument `Handler` binds to the looper of the thread that builds the controller; the
   * renewal task reposts itself through it.
   */
  private Handler mHandler = new Handler();

  public NavController() {
  }

  /**
   * Conductor needs this `Bundle` constructor to rebuild the controller with its arguments after a
   * restore.
   */
  public NavController(Bundle bundle) {
    super(bundle);
  }

  /**
   * Example: `newInstance("CHANNEL")` stores "CHANNEL" under `NAVIGATE_TO`, and on bind the
   * presence of that key triggers `goToChannel` with the intent's channel id.
   */
  public static NavController newInstance(String navigateTo){
    return new NavController(new BundleBuilder(new Bundle()).putString(NAVIGATE_TO, navigateTo).build());
  }

  @Override protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.controller_navigation_reboot, container, false);
  }

  /**
   * The order matters: `router` must exist before `goToHome` and `goToChannel` use it. Home is set
   * as the root first, so a requested channel page lands on top of it and back returns to Home.
   */
  @Override protected void onViewBound(View view) {
    Log.d(TAG, "on view bound");
    router = getChildRouter(container);
    snackbar = Snackbar.make(appBarLayout, "You are offline.", Snackbar.LENGTH_LONG);
    snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed));
    progressBar.setVisibility(View.GONE);
    presenter.fetchApiAccessToken();
    initMenu();
    setHasOptionsMenu(true);
    mHomeController = new HomeController(null);
    goToHome();
    Log.d(TAG, "INTENT: "+ getActivity().getIntent().toString());
   if (getArgs().containsKey(NAVIGATE_TO))  {
     Log.d(TAG, "INTENT ID: "+getActivity().getIntent().getIntExtra("SHOW_DETAILS_CHANNEL_ID", -1));
     // When the intent has no `SHOW_DETAILS_CHANNEL_ID` extra, the default of -1 is passed to the
     // channel page.
     goToChannel(getActivity().getIntent().getIntExtra("SHOW_DETAILS_CHANNEL_ID",-1));
   }
    checkUpdate();
    presenter.fetchAnnouncements();

  }
  /**
   * Keeps the options menu, the toolbar view and the search item in step; the search item is
   * touched only when it is non-null.
   */
  public void showToolbar(boolean showToolbar){
    showMenu = showToolbar;

    if(showToolbar){
      setHasOptionsMenu(true);
      toolbar.setVisibility(View.VISIBLE);
      if (searchMenu != null)
        searchMenu.setVisible(true);
    }else{
      setHasOptionsMenu(false);
      toolbar.setVisibility(View.GONE);
      if (searchMenu != null)
        searchMenu.setVisible(false);
    }
  }
  /**
   * Needs a support action bar on the activity, which `initToolbar` installs during `onLogin`;
   * without it `getSupportActionBar()` has nothing to configure.
   */
  public void showBackIcon(boolean set){
    ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(set);
    ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(set);
  }


  @Override public void setMenuCounter(int count) {

  }

  /**
   * The tabs are added in a fixed order, and that order sets their indices: 0 Home, 1 Movies &
   * Series, 2 Live TV, 3 More. The tab listener's switch and the badge index in
   * `notificationCount` both depend on these positions.
   */
  private void initMenu() {

    AHBottomNavigationItem item1 = new AHBottomNavigationItem("HOME", R.drawable.ic_menu_home, R.color.colorWhite);
    AHBottomNavigationItem item2 = new AHBottomNavigationItem("MOVIES & SERIES", R.drawable.ic_menu_shows, R.color.colorWhite);
    AHBottomNavigationItem item3 = new AHBottomNavigationItem("LIVE TV", R.drawable.ic_menu_tv, R.color.colorWhite);
    AHBottomNavigationItem item4 = new AHBottomNavigationItem("MORE", R.drawable.ic_menu_more, R.color.colorWhite);

    navigation.addItem(item1);
    navigation.addItem(item2);
    navigation.addItem(item3);
    navigation.addItem(item4);

    float density = getResources().getDisplayMetrics().density;
    Log.d(TAG, "DEnsity: "+density);
    // An exact comparison, so only a density of exactly 1.0 gets the smaller active (13) and
    // inactive (12) title sizes; every other density keeps the library defaults.
    if(density == 1.0) {

      navigation.setTitleTextSize(13,12);
    }
    navigation.setDefaultBackgroundColor(Color.parseColor("#000000"));

    // Change colors
    navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    navigation.setColoredModeColors(getActivity().getResources().getColor(R.color.colorRed),getActivity().getResources().getColor(R.color.colorWhite ));
    navigation.setAccentColor(Color.parseColor("#e83636"));

    navigation.setBehaviorTranslationEnabled(false);
    // Tab 0 replaces the whole back stack through `setRoot`, while tabs 1–3 push a new controller
    // each time they are tapped, so repeated taps stack more pages. Returning true lets the bar
    // mark the tapped tab as selected.
    navigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
      @Override public boolean onTabSelected(int position, boolean wasSelected) {
        switch (position){
          case 0:
            goToHome();
            break;

          case 1:
            goToShow();
            break;

          case 2:
            goToChannel();
            break;

          case 3:
            goToProfile();
            break;
        }
        return true;
      }
    });

    navigation.setInactiveColor(Color.parseColor("#ffffff"));

  }



  /**
   * The `false` argument stops the tab listener from firing, so this only moves the highlight and
   * does not navigate.
   */
  public void setHighlight(int item){
    navigation.setCurrentItem(item,false);

  }

  /**
   * Installs the toolbar as the activity's action bar with the title hidden; this runs from
   * `onLogin`, and `showBackIcon` depends on it.
   */
  private void initToolbar() {
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);


  }


  @Override public boolean onNavigationItemSelected(MenuItem menuItem) {

    // Returning false tells the navigation view not to show the item as selected.
    return false;

  }

  @Override protected void injectDependencies() {
    CtoGoApplication.get(getApplicationContext())
        .getAppComponent()
        .inject(this);
  }

  @Override public NavPresenter createPresenter() {
    return presenterProvider.get();
  }

  /**
   * A null throwable is ignored. Network failures (`IOException`, which includes
   * `UnknownHostException`) show the offline snackbar. Any other error shows a generic error toast
   * and logs its message to analytics.
   */
  @Override public void onError(Throwable throwable) {
    if (throwable != null) {
      if (throwable instanceof IOException || throwable instanceof UnknownHostException) {
        showOfflineError();
      } else {
        MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), Toast.LENGTH_LONG,
            MDToast.TYPE_ERROR).show();
        firebaseDialogEvent(throwable.getLocalizedMessage());
      }
      throwable.printStackTrace();
    }
  }

  @Override public void onError(String message) {
    // A controller with no application context is not attached, so the toast and the analytics
    // event are both skipped.
    if (getApplicationContext() != null) {
      MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
      firebaseDialogEvent(message);
    }
  }

  /**
   * Logs a `display_dialogue` event carrying the platform, the user id and the message text;
   * nothing is logged when no activity is attached.
   */
  private void firebaseDialogEvent(String logdata) {
    if (getActivity() != null) {
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
      Bundle bundle = new Bundle();
      bundle.putString("platform", appPreferences.currentPlatform());
      bundle.putString("user_id", appPreferences.currentUserId());
      bundle.putString("logdata", logdata);
      analytics.logEvent("display_dialogue", bundle);
    }
  }

  @Override public void showUserDetails(UserDetailsModel userDetailsModel) {
    Log.d(TAG, "show user details: "+ appPreferences.currentUserId() + "subscription: "+userDetailsModel.getSubscriptionType());
    // Stores the subscription type in preferences so other screens can read it later.
    appPreferences.subscriptionType(userDetailsModel.getSubscriptionType());
    initNavSlider();

  }

  private void initNavSlider() {
  }

  @Override public void showOfflineError() {
    if (snackbar != null) {
      // Shows the snackbar only when it is not already visible, so a burst of offline errors logs
      // one analytics event per visible snackbar.
      if (!snackbar.isShown()) {
        firebaseDialogEvent("You are offline.");
        snackbar.show();
      }
    }
  }

  @Override public void hideOfflineError() {
    // Dismisses only a visible snackbar.
    if (snackbar != null)
      if (snackbar.isShown())
        snackbar.dismiss();

  }



  @Override protected void onRetrofitError(String message) {
    MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    firebaseDialogEvent(message);
  }

  /**
   * Installs the toolbar, hides the progress bar and fetches announcements again. A logged-in user
   * then gets `getUserInfo`, while a guest is sent back to a fresh Home root. Last, it builds the
   * renewal task and starts it.
   */
  @Override public void onLogin() {
    Log.d(TAG, "on log in");
    initNavSlider();
    initToolbar();
    progressBar.setVisibility(View.GONE);
    presenter.fetchAnnouncements();

    if (appPreferences.hasLoggedIn()) {
      presenter.getUserInfo();
    } else {
      goToHome();
    }
    checkDeviceTask = new Runnable() {
      // Each run renews the token only while connected, passing whether the user is logged in. It
      // then schedules itself again one minute later. If a run throws, the repost is skipped and
      // `isRunning` drops to false, so the chain stays stopped until `startRunnable` is called
      // again, for example on resume.
      @Override public void run() {
        try {
          isRunning = true;
          if (presenter.isConnected()) {
            if (appPreferences.hasLoggedIn()) {
              Log.d("LOG_IN", "loginstatus --");
              presenter.renewAccessToken(getIpAddress(), true);
            } else {
              presenter.renewAccessToken(getIpAddress(), false);
            }

          }
          // The repost also happens when offline, so renewal is retried on the next minute.
          mHandler.postDelayed(this, CHECK_DEVICE_INTERVAL);
        } catch (Exception ex) {
          ex.printStackTrace();
          isRunning = false;
        }
      }
    };
    startRunnable();
  }

  /**
   * `setRoot` clears the child back stack, so Home always becomes the only screen in the
   * container.
   */
  @Override public void goToHome() {
    Log.d(TAG, "go to home");
    router.setRoot(RouterTransaction.with(new HomeController(null))
          .pushChangeHandler(new FadeChangeHandler())
          .popChangeHandler(new FadeChangeHandler())
          .tag(HomeController.class.getSimpleName()));
  }

  public void goToShow(){
    Log.d(TAG, "go to home");
    router.pushController(RouterTransaction.with(new MovieSeriesController(null))
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(HomeController.class.getSimpleName()));
  }
  public void goToShows(int id){
    Log.d(TAG, "go to home");
    router.pushController(RouterTransaction.with(ShowController.newInstance(id))
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(HomeController.class.getSimpleName()));
  }

  public void goToLoginReboot() {
  }

  @Override public void goToAccount() {
    analyticsUtil.uploadAction("view", "page", "My Account",0);
    getRouter().pushController(RouterTransaction.with(new AccountController())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(AccountController.class.getSimpleName()));
  }

  @Override public void goToInfo() {
    analyticsUtil.uploadAction("view", "page", "Information",0);
    getRouter().pushController(RouterTransaction.with(new InformationController())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(InformationController.class.getSimpleName()));
  }

  /**
   * The `.Nav` suffix tells this tag apart from the plain class-name tag.
   */
  @Override public void goToSeeVideos(int contentId) {
    router.pushController(RouterTransaction.with(new PlanDetailsController(contentId))
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(PlanDetailsController.class.getSimpleName()+".Nav"));
  }

  @Override
  public void goToSeeVideos(int id, int contentId, String contentType) {
    Log.v(TAG, "content id: "+contentId+", id: "+id+", type: "+contentType);
    router.pushController(RouterTransaction.with(new PlanDetailsController(id,
            contentId, contentType))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler())
            .tag(PlanDetailsController.class.getSimpleName()+".Nav"));
  }

  @Override public void goToAnnouncements() {
    analyticsUtil.uploadAction("view", "page", "Announcements",0);
    getRouter().pushController(RouterTransaction.with(AnnouncementsController.newInstance())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(AnnouncementsController.class.getSimpleName()));

  }

  /**
   * Only when connected does it replace the child stack with a Home screen in `FAVORITES` mode;
   * offline, it shows the snackbar instead.
   */
  @Override public void goToFavorites() {
    analyticsUtil.uploadAction("view", "page", "Favorite Channels",0);
    if (presenter.isConnected()) {
      router.setRoot(RouterTransaction.with(HomeController.newInstance("FAVORITES"))
          .pushChangeHandler(new FadeChangeHandler())
          .popChangeHandler(new FadeChangeHandler())
          .tag(HomeController.class.getSimpleName()));
    } else {
      showOfflineError();
    }

  }

  @Override public void goToReminders() {
    analyticsUtil.uploadAction("view", "page", "Reminders",0);
    router.pushController(RouterTransaction.with(RemindersController.newInstance())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(RemindersController.class.getSimpleName()));
  }

  /**
   * Live TV here simply resets to Home when online.
   */
  @Override public void goToLiveTv() {
    if (presenter.isConnected()) {
      goToHome();
    } else {
      showOfflineError();
    }
  }

  /**
   * Same pattern as favorites, with Home in `VIDEOS` mode.
   */
  @Override public void goToVideos() {
    if (presenter.isConnected()) {
      router.setRoot(RouterTransaction.with(HomeController.newInstance("VIDEOS"))
          .pushChangeHandler(new FadeChangeHandler())
          .popChangeHandler(new FadeChangeHandler())
          .tag(HomeController.class.getSimpleName()));
    } else {
      showOfflineError();
    }
  }

  @Override public void goToMyVideos() {
    if (presenter.isConnected()) {
      analyticsUtil.uploadAction("view", "page", "Watchlist",0);
      router.setRoot(RouterTransaction.with(HomeController.newInstance("MY_VIDEOS"))
          .pushChangeHandler(new FadeChangeHandler())
          .popChangeHandler(new FadeChangeHandler())
          .tag(HomeController.class.getSimpleName()));
    } else {
      showOfflineError();
    }
  }
  /**
   * Opens authentication with `SHOW_OVERLAY` set to false; the current activity stays open
   * underneath.
   */
  @Override public void goToLogin() {
    Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
    intent.putExtra("SHOW_OVERLAY", false);
    getActivity().startActivity(intent);

  }
  /**
   * Opens authentication with the `for.registration` flag set, keeping the current activity open.
   */
  public void goToRegistration(){
    Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
    intent.putExtra("for.registration", true);
    getActivity().startActivity(intent);

  }

  @OnClick(R.id.tv_search)
  void search() {
    goToSearch();
  }
  public void goToSearch() {

    router.pushController(RouterTransaction.with(new SearchController())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(SearchController.class.getSimpleName()));
  }

  /**
   * Does nothing for a guest. For a logged-in user it records a logout action with the user id and
   * then asks the presenter to log out.
   */
  @Override public void logoutUser() {
    if (appPreferences.hasLoggedIn()) {
      analyticsUtil.uploadAction("logout", "user", appPreferences.currentUserId(),0);
      presenter.logout();
    }
  }

  @Override public void signOutUser(String message) {
    Log.d(TAG, "sign out user: " + message);
    // A null or empty message shows no dialog and does not log out; otherwise pressing OK runs
    // `logout`.
    if (message != null && !message.isEmpty()) {
      DialogUtil.showOkDialog(getActivity(), null, message, new DialogUtil.DialogListener() {
        @Override public void onClicked(Object object) {
          logout();
        }
      });
    }
  }

  /**
   * Clears the launcher badge, starts the splash screen fresh and finishes the host activity.
   */
  @Override public void logout() {
    ShortcutBadger.removeCount(getActivity());
    startActivity(new Intent(getActivity(), SplashActivity.class));
    getActivity().finish();
  }

  /**
   * Runs the first pass synchronously on the calling thread; after that the task keeps itself
   * going by reposting. Both checks must pass: the task must not already be running, and it must
   * already be built by `onLogin`.
   */
  public void startRunnable() {
    if (!isRunning) {
      if (checkDeviceTask != null)
        checkDeviceTask.run();
    }
  }

  /**
   * Clearing the flag and removing the pending callback together ensure that the next
   * `startRunnable` starts exactly one new chain.
   */
  @Override public void stopRunnable() {
    if (isRunning) {
      isRunning = false;
      mHandler.removeCallbacks(checkDeviceTask);
    }
  }

  /**
   * Pausing the activity stops token renewal.
   */
  @Override protected void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
    stopRunnable();
  }

  /**
   * Resuming restarts token renewal, but only if `onLogin` has already built the task.
   */
  @Override protected void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    startRunnable();
  }

  @Override public void removeAlarms() {
    NotificationService.removeAlarms(getActivity(), appPreferences);
  }

  /**
   * Schedules a local notification from the reminder's start time, title, EPG id and channel id.
   */
  @Override public void onReminderAdded(ReminderModel response) {
    NotificationService.createNotification(
        getActivity(),
        response.getStarttime(),
        response.getProgramTitle(),
        response.getEpgid(),
        response.getChannelid());
  }

  /**
   * Cancels the local reminder that matches the schedule, EPG id and channel id.
   */
  @Override public void onReminderRemoved(ReminderRemoveResponseModel response) {
    NotificationService.removeReminder(
        getActivity(),
        response.getSchedule(),
        response.getEpgid(),
        response.getChannelid(),
        appPreferences);
  }

  private String getIpAddress() {
    return "xxx";

  }

  @Override public void goToSeries(int id, int contentId) {
    router.pushController(RouterTransaction.with(new SeriesProfileController(id, contentId))
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(SeriesProfileController.class.getSimpleName()));
  }

  @Override
  public void goToMovies(int id, int contentId) {
    router.pushController(RouterTransaction.with(new MoviesProfileController(id, contentId))
            .pushChangeHandler(new HorizontalChangeHandler())
            .popChangeHandler(new HorizontalChangeHandler())
            .tag(MoviesProfileController.class.getSimpleName()));

  }

  /**
   * Pushes the channel page with no preselected channel.
   */
  @Override public void goToChannel() {
    analyticsUtil.uploadAction("view", "page", "Live TV",0);
    router.pushController(RouterTransaction.with(new ChannelPageController())
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(ChannelPageController.class.getSimpleName()));
  }
  /**
   * Pushes the channel page opened on channel `id`.
   */
  public void goToChannel(int id) {
    analyticsUtil.uploadAction("view", "page", "Live TV",0);
    router.pushController(RouterTransaction.with(ChannelPageController.newInstance(id))
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(ChannelPageController.class.getSimpleName()));
  }

  public void goToProfile(){
    router.pushController(RouterTransaction.with(new ProfileController(null))
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(ProfileController.class.getSimpleName()));
  }

  @Override public void goToEditProfile() {
    router.pushController(RouterTransaction.with(new EditProfileController(null))
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(EditProfileController.class.getSimpleName()));
  }




  /**
   * The launcher badge counts only announcements: 3 sets it to 3 and 0 removes it. The dot on tab
   * 3 uses the sum of both counts. Example: notifCount 2 and announcementCnt 0 gives text " ", so
   * a dot shows while the launcher badge is cleared. A sum of 0 gives empty text, which hides the
   * dot.
   */
  @Override public void notificationCount( int notifCount, int announcementCnt) {
    Log.d(TAG, "Announcement Count: " + announcementCnt);
    if (announcementCnt > 0) {
      ShortcutBadger.applyCount(getActivity(), announcementCnt);
    } else {
      ShortcutBadger.removeCount(getActivity());
    }
    String txt = (notifCount + announcementCnt) == 0 ? "" : " ";
    // The text colour matches the background colour, so only a plain red dot is visible.
    AHNotification notification = new AHNotification.Builder()
            .setText(txt)
            .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed))
            .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed))
            .build();
    navigation.setNotification(notification, 3);

  }

  /**
   * Never pops the root, so a stack of one screen stays as it is.
   */
  public void goBack() {
    if (router.getBackstackSize() > 1) {
      router.popCurrentController();
    }
  }

  public void goToNotifs(){
    router.pushController(RouterTransaction.with(new AnnouncementListController(null))
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(AnnouncementListController.class.getSimpleName()));
  }

  public void goToManagePlan(){
    router.pushController(RouterTransaction.with(new ManagePlanController())
        .pushChangeHandler(new FadeChangeHandler())
        .popChangeHandler(new FadeChangeHandler())
        .tag(AnnouncementListController.class.getSimpleName()));
  }

  public void goToMyList(){
    router.pushController(RouterTransaction.with(new MyListController())
        .pushChangeHandler(new HorizontalChangeHandler())
        .popChangeHandler(new HorizontalChangeHandler())
        .tag(SeriesProfileController.class.getSimpleName()));
  }




  /////// CHECK APP UPDATE
  private void checkUpdate() {
    new GetVersionCode().execute();
  }

  /**
   * Compares dot-separated numeric versions part by part and treats a missing part as 0. Example:
   * "2.0" against "2.0.1" compares 2=2, 0=0, then 0<1, giving -1. "1.2" against "1.2.0" gives 0.
   */
  private static int compareVersions(String a, String b) {
    String[] pa = a.trim().split("\\.");
    String[] pb = b.trim().split("\\.");
    int n = Math.max(pa.length, pb.length);
    for (int i = 0; i < n; i++) {
      int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
      int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
      if (x != y) return x < y ? -1 : 1;
    }
    return 0;
  }

  /**
   * An inner `AsyncTask`: `doInBackground` runs off the main thread and fetches the store page,
   * and `onPostExecute` runs on the main thread to compare versions and show the dialog. As an
   * inner class it holds a reference to this controller.
   */
  private class GetVersionCode extends AsyncTask<Void, String, String> {
    @Override protected String doInBackground(Void... voids) {
      String val = null;
      Document newVersion = null;
      String appId = "YOUR_APP_ID";
      Log.d(TAG, "Application ID: "+appId);
      try {

        // The request times out after 30 seconds. An `IOException` is printed and leaves `val`
        // null.
        newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id="+appId+"&hl=en")
            .timeout(30000)
            .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
            .referrer("http://www.google.com")
            .get();

        if (newVersion != null) {
          // Finds elements whose own text contains "Current Version" and keeps the text of their
          // siblings. Each later sibling overwrites `val`, so the last sibling of the last match
          // wins.
          Elements versionElement = newVersion.getElementsContainingOwnText("Current Version");
          for (Element element : versionElement) {
            if (element.siblingElements() != null) {
              Elements sibElemets = element.siblingElements();

              for (Element sibElemet : sibElemets) {
                val = sibElemet.text();
              }
            }
          }
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
      return val;
    }

    /**
     * Both version strings keep only the part after the first "v": "v1.4.2" splits into "" and
     * "1.4.2". A string with no "v", or a null page result, throws here; the catch below takes it,
     * so no dialog appears.
     */
    @Override protected void onPostExecute(String playstoreVersion) {
      super.onPostExecute(playstoreVersion);
      String appVersion = null;
      try {
        PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
        appVersion = pInfo.versionName;
        appVersion = appVersion.split("v")[1];
        playstoreVersion = playstoreVersion.split("v")[1];

        if (playstoreVersion != null && !playstoreVersion.isEmpty()) {
          // Versions are compared part by part as whole numbers, so "1.10" is higher than "1.9".
          // A part that is not a number throws `NumberFormatException` and shows nothing.
          if (compareVersions(appVersion, playstoreVersion) < 0) {
            showUpdateDialog();
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      // Runs whatever the outcome, so it also logs the values after a failed comparison.
      Log.d(TAG, "Current version " + appVersion + " playstore version " + playstoreVersion);
    }
  }

  /**
   * On confirm, opens the store app's listing for this package; if no activity can handle that
   * URI, it falls back to the store's web page.
   */
  private void showUpdateDialog() {
    DialogUtil.showUpdateDialog(getActivity(), new DialogUtil.DialogListener() {
      @Override public void onClicked(Object object) {
        final String appPackageName = getActivity().getPackageName();
        try {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
      }
    });
  }
}
