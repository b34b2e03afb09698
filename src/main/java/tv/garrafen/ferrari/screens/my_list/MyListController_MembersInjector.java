/*
 * Sets the five @Inject fields of a MyListController from Providers captured at construction.
 * injectMembers assigns all of them in one pass, while each static inject* method sets just one.
 * presenterProvider is stored as the Provider itself, and MyListController's createPresenter later
 * calls get() on it. The other four fields take the value get() returns during injection.
 */
package tv.garrafen.ferrari.screens.my_list;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class MyListController_MembersInjector implements MembersInjector<MyListController> {
  /**
   * Passed through unresolved, so building the presenter waits until the controller asks for it.
   */
  private final Provider<MyListPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  public MyListController_MembersInjector(
      Provider<MyListPresenter> presenterProvider,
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

  public static MembersInjector<MyListController> create(
      Provider<MyListPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    // Only stores the providers; nothing is resolved here.
    return new MyListController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(MyListController instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // Resolved now, once per call. Injecting the same controller again overwrites these fields
    // with new get() results.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check instance for null, so a null target fails on
   * the field write itself.
   */
  public static void injectPresenterProvider(MyListController instance, Provider<MyListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Each setter resolves its provider at call time, just as injectMembers does for that field.
   */
  public static void injectAppPreferences(MyListController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(MyListController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(MyListController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(MyListController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }
}
