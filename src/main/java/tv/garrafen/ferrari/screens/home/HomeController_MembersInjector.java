/*
 * Sets the injected fields of a HomeController from six javax.inject Providers. The constructor or
 * create captures the providers once. injectMembers then rejects a null instance, stores the
 * presenter Provider itself and calls get() on each of the other five. Each result is assigned
 * straight into the controller's fields, which therefore cannot be private. The static inject
 * methods do the same for one field at a time, using a Provider passed in by the caller.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * Kept unresolved and handed over as is in injectMembers, unlike the five Providers below.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public HomeController_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageUtilProvider = packageUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<HomeController> create(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new HomeController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Checked before any assignment, so a null instance fails at once with a clear
    // NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is stored rather than a presenter, so HomeController can obtain a presenter
    // later, when it needs one; the other five dependencies are resolved now, once per
    // injectMembers call.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Single-field variants: only injectPresenterProvider keeps the Provider; each of the others
   * calls get() at the moment it runs and stores that value.
   */
  public static void injectPresenterProvider(HomeController instance, Provider<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(HomeController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(HomeController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(HomeController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(HomeController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }

  public static void injectAnalyticsUtil(HomeController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
