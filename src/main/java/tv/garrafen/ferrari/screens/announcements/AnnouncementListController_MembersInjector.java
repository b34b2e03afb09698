/*
 * Dagger members injector for AnnouncementListController. It holds one provider per @Inject field,
 * and injectMembers writes every one of those fields on the controller it is given, so they stay
 * null until injection runs. The static inject methods set one field each, for wiring that injects
 * fields separately rather than all at once.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class AnnouncementListController_MembersInjector implements MembersInjector<AnnouncementListController> {
  /**
   * Handed to the controller as it is rather than resolved, so the presenter is only built when
   * the controller asks for it in createPresenter.
   */
  private final Provider<AnnouncementsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public AnnouncementListController_MembersInjector(
      Provider<AnnouncementsPresenter> presenterProvider,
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

  public static MembersInjector<AnnouncementListController> create(
      Provider<AnnouncementsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new AnnouncementListController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(AnnouncementListController instance) {
    // A null controller fails here at once, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // The other four fields get one resolved value each at injection time; injecting the same
    // controller again resolves them again and replaces them.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
  }

  /**
   * Stores the provider itself, matching injectMembers, so the presenter is still built lazily.
   */
  public static void injectPresenterProvider(AnnouncementListController instance, Provider<AnnouncementsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Unlike the presenter provider, this resolves the value immediately.
   */
  public static void injectAppPreferences(AnnouncementListController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(AnnouncementListController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(AnnouncementListController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(AnnouncementListController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }
}
