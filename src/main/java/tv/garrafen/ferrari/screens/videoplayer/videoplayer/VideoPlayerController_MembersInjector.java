/*
 * Fills the injectable fields of a VideoPlayerController from seven providers. The constructor or
 * create only captures the providers. injectMembers then writes every field of one controller in a
 * single pass, and each static inject method sets just one field. The presenter field receives the
 * Provider itself, so a presenter is obtained only when the controller calls get() on it. The
 * other six fields each receive one object, resolved at the moment of injection.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class VideoPlayerController_MembersInjector implements MembersInjector<VideoPlayerController> {
  /**
   * Kept as a Provider and handed over unresolved, unlike the six providers below, whose values
   * are fetched during injection.
   */
  private final Provider<VideoPlayerPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<PlayerUtil> playerUtilProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers or one of the static
   * inject methods runs.
   */
  public VideoPlayerController_MembersInjector(
      Provider<VideoPlayerPresenter> presenterProvider,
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

  /**
   * Static entry point that wraps the constructor. Arguments must keep the same order, since they
   * are passed positionally.
   */
  public static MembersInjector<VideoPlayerController> create(
      Provider<VideoPlayerPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PlayerUtil> playerUtilProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {  
    return new VideoPlayerController_MembersInjector(presenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, connectivityManagerProvider, playerUtilProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(VideoPlayerController instance) {  
    // Fails fast with a descriptive NullPointerException before any provider is called, so no
    // get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the provider, not a presenter, which leaves the controller to decide when and how
    // often to create one.
    instance.presenterProvider = presenterProvider;
    // Each remaining field is resolved now via get(). Calling injectMembers twice calls every
    // get() again and overwrites the earlier values.
    instance.appPreferences = appPreferencesProvider.get();
    instance.packageManager = packageManagerProvider.get();
    instance.packageUtil = packageUtilProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.playerUtil = playerUtilProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Sets only the presenter field and has no null check, so a null instance fails on the field
   * write itself.
   */
  public static void injectPresenterProvider(VideoPlayerController instance,
      Provider<VideoPlayerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the provider at call time, exactly as the matching line in injectMembers does.
   */
  public static void injectAppPreferences(VideoPlayerController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPackageManager(VideoPlayerController instance,
      Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }

  public static void injectPackageUtil(VideoPlayerController instance,
      Provider<PackageUtil> packageUtilProvider) {
    instance.packageUtil = packageUtilProvider.get();
  }

  public static void injectConnectivityManager(VideoPlayerController instance,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectPlayerUtil(VideoPlayerController instance,
      Provider<PlayerUtil> playerUtilProvider) {
    instance.playerUtil = playerUtilProvider.get();
  }

  public static void injectAnalyticsUtil(VideoPlayerController instance,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
