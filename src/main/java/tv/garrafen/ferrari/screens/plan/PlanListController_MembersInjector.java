/*
 * Fills PlanListController's five injected fields from providers supplied at construction.
 * injectMembers stores the presenter provider itself, so no presenter is built until the
 * controller asks for one. The other four fields receive values resolved at injection time. The
 * static inject methods do the same one field at a time: each resolves its provider on the spot,
 * except injectPresenterProvider, which stores the provider.
 */
package tv.garrafen.ferrari.screens.plan;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.home.HomePresenter;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class PlanListController_MembersInjector implements MembersInjector<PlanListController> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public PlanListController_MembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageUtilProvider = packageUtilProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  public static MembersInjector<PlanListController> create(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new PlanListController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(PlanListController instance) {
    // A null controller fails at once, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned as the provider itself, not through get, to match the field's Provider type.
    instance.presenterProvider = presenterProvider;
    // Each of these get calls runs once per injectMembers call, so injecting the same controller
    // twice can assign different instances if the providers return new objects.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
  }

  /**
   * Stores the provider without resolving it.
   */
  public static void injectPresenterProvider(PlanListController instance, Provider<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the provider immediately; calling this again reads it again.
   */
  public static void injectAppPreferences(PlanListController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(PlanListController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(PlanListController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(PlanListController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }
}
