/*
 * Fills the @Inject fields of a ProfileController from six Providers held by this injector. The
 * constructor or create captures the providers once, and injectMembers then assigns every field in
 * one pass, while each static inject* method assigns a single field. The presenter field receives
 * the Provider object itself, so ProfileController decides when to call get() on it. The other
 * five fields receive whatever get() returns at the moment of injection.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * Kept as a Provider and handed over unresolved; nothing here ever calls get() on it.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ProfileController_MembersInjector(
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

  public static MembersInjector<ProfileController> create(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    // Only wraps the six providers. No provider is asked for a value until injectMembers or an
    // inject* method runs.
    return new ProfileController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // A null target fails at once, before any provider is asked for a value, so no get() side
    // effects happen for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // These values are read once per injectMembers call. The controller keeps what get() returned
    // then, and injecting again replaces them with fresh get() results.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Sets only the presenter provider, with no null check on instance. A null instance therefore
   * throws NullPointerException on the field write, not the explicit message used by
   * injectMembers.
   */
  public static void injectPresenterProvider(ProfileController instance, Provider<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Each single-field setter resolves its provider immediately, matching what injectMembers does
   * for that same field.
   */
  public static void injectAppPreferences(ProfileController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(ProfileController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(ProfileController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(ProfileController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }

  public static void injectAnalyticsUtil(ProfileController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
