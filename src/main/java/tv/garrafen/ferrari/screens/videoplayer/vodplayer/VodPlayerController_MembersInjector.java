/*
 * Fills the injectable fields of a VodPlayerController from seven Providers that are stored at
 * construction. The constructor and create only keep the providers; nothing is resolved until
 * injectMembers runs. injectMembers calls get() on six providers and copies the presenter Provider
 * itself, so the controller decides when to ask it for a presenter. The static inject methods do
 * the same single-field assignments one at a time, for callers that wire fields separately.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class VodPlayerController_MembersInjector implements MembersInjector<VodPlayerController> {
  /**
   * Unlike the other six, this provider is handed to the controller as is rather than resolved
   * here.
   */
  private final Provider<VodPlayerPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerUtil> playerUtilProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * The constructor does no null checks. A null provider for one of the six resolved fields fails
   * with a NullPointerException only when injectMembers calls get on it; a null presenter provider
   * is simply copied.
   */
  public VodPlayerController_MembersInjector(Provider<VodPlayerPresenter> presenterProvider,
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

  public static MembersInjector<VodPlayerController> create(
      Provider<VodPlayerPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerUtil> playerUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new VodPlayerController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, connectivityManagerProvider, playerUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(VodPlayerController instance) {
    // This fails fast with a clear message instead of a bare NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object is assigned unresolved, so no presenter is built during injection.
    instance.presenterProvider = presenterProvider;
    // Each remaining field gets a fresh get() per injectMembers call, resolved in declaration
    // order, from appPreferences down to analyticsUtil.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.playerUtil = playerUtilProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * This mirrors the presenter step of injectMembers, but without the null check on instance.
   */
  public static void injectPresenterProvider(VodPlayerController instance,
      Provider<VodPlayerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Like the other static helpers below, this resolves its provider on every call and performs no
   * null check on instance.
   */
  public static void injectAppPreferences(VodPlayerController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(VodPlayerController instance,
      Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(VodPlayerController instance,
      Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectConnectivityManager(VodPlayerController instance,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectPlayerUtil(VodPlayerController instance,
      Provider<PlayerUtil> playerUtilProvider) {
    instance.playerUtil = playerUtilProvider.get();
  }

  public static void injectAnalyticsUtil(VodPlayerController instance,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
