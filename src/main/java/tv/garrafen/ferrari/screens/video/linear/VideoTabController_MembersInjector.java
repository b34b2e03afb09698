package tv.garrafen.ferrari.screens.video.linear;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class VideoTabController_MembersInjector implements MembersInjector<VideoTabController> {
  private final Provider<VideoTabPresenter> presenterProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public VideoTabController_MembersInjector(
      Provider<VideoTabPresenter> presenterProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<VideoTabController> create(
      Provider<VideoTabPresenter> presenterProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new VideoTabController_MembersInjector(presenterProvider, networkUtilProvider, appPreferencesProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(VideoTabController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.networkUtil = networkUtilProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(VideoTabController instance, Provider<VideoTabPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNetworkUtil(VideoTabController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }

  public static void injectAppPreferences(VideoTabController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectAnalyticsUtil(VideoTabController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
