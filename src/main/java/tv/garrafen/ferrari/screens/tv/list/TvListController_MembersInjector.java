/*
 * Fills the controller's injected fields from four providers. injectMembers rejects a null
 * instance, then stores the presenter Provider itself while taking one value from each of the
 * other three; the static inject methods do the same for one field each. Keeping the Provider lets
 * createPresenter ask for a presenter only when one is needed.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

/**
 * Holds the four providers given at construction and reads from them on each injection.
 */
public final class TvListController_MembersInjector implements MembersInjector<TvListController> {
  private final Provider<TvListPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public TvListController_MembersInjector(
      Provider<TvListPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Static factory; it only forwards to the constructor.
   */
  public static MembersInjector<TvListController> create(
      Provider<TvListPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new TvListController_MembersInjector(
        presenterProvider, appPreferencesProvider, connectivityManagerProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(TvListController instance) {
    // Fails at once with a clear message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the other fields, the Provider is not resolved here, so no presenter is built during
    // injection.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      TvListController instance, Provider<TvListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      TvListController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectConnectivityManager(
      TvListController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAnalyticsUtil(
      TvListController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
