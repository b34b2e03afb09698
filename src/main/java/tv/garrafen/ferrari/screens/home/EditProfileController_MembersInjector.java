/*
 * Dagger member injector for EditProfileController. It keeps one provider per @Inject field and
 * writes them into a controller in injectMembers. The presenter field receives the provider
 * itself, so presenters are made later by createPresenter. The other four fields receive the value
 * their provider returns at injection time. The static inject methods do the same assignment one
 * field at a time.
 */
package tv.garrafen.ferrari.screens.home;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class EditProfileController_MembersInjector implements MembersInjector<EditProfileController> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public EditProfileController_MembersInjector(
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

  public static MembersInjector<EditProfileController> create(
      Provider<HomePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<NetworkUtil> networkUtilProvider) {
    return new EditProfileController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
  }

  @Override
  public void injectMembers(EditProfileController instance) {
    // A null target fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each get() runs here. A provider that throws
    // therefore leaves the fields after it unset.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.networkUtil = networkUtilProvider.get();
  }

  /**
   * injectPresenterProvider stores the provider, while each static helper below calls get() once
   * and stores the result.
   */
  public static void injectPresenterProvider(EditProfileController instance, Provider<HomePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(EditProfileController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(EditProfileController instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(EditProfileController instance, Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectNetworkUtil(EditProfileController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }
}
