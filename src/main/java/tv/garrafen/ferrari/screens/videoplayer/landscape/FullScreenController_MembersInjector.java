/*
 * Fills the injectable fields of a FullScreenController from Dagger providers. injectMembers sets
 * all seven fields in one pass, while each static inject method sets a single field for callers
 * that need it alone. The presenter field receives the provider itself, not a presenter, so the
 * controller decides when a presenter is obtained. The other six fields get whatever their
 * provider returns at injection time.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class FullScreenController_MembersInjector implements MembersInjector<FullScreenController> {
  /**
   * Handed to the controller unchanged instead of being resolved here.
   */
  private final Provider<FullScreenPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerUtil> playerUtilProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers or a static inject
   * method runs.
   */
  public FullScreenController_MembersInjector(
      Provider<FullScreenPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerUtil> playerUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageUtilProvider = packageUtilProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.playerUtilProvider = playerUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<FullScreenController> create(
      Provider<FullScreenPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerUtil> playerUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new FullScreenController_MembersInjector(
        presenterProvider,
        appPreferencesProvider,
        packageManagerProvider,
        packageUtilProvider,
        connectivityManagerProvider,
        playerUtilProvider,
        analyticsUtilProvider);
  }

  @Override
  public void injectMembers(FullScreenController instance) {
    // A null controller is rejected before any provider is called or any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned without get(), so creating the presenter is left to the controller; the remaining
    // fields are resolved in the order shown.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.playerUtil = playerUtilProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * The static setters follow the same rule as injectMembers but have no null check, so a null
   * instance fails with a plain NullPointerException at the assignment.
   */
  public static void injectPresenterProvider(
      FullScreenController instance, Provider<FullScreenPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      FullScreenController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(
      FullScreenController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(
      FullScreenController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectConnectivityManager(
      FullScreenController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectPlayerUtil(
      FullScreenController instance, Provider<PlayerUtil> playerUtilProvider) {
    instance.playerUtil = playerUtilProvider.get();
  }

  public static void injectAnalyticsUtil(
      FullScreenController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
