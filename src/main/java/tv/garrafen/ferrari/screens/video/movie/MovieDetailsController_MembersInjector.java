/*
 * Fills the three injected fields of MovieDetailsController from providers. injectMembers sets all
 * three at once, while each static inject method sets one field on an existing instance. The
 * presenter field receives the Provider itself, so a presenter is produced only when the
 * controller calls get(). Preferences and analytics are resolved once, at injection time.
 */
package tv.garrafen.ferrari.screens.video.movie;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class MovieDetailsController_MembersInjector implements MembersInjector<MovieDetailsController> {
  private final Provider<MovieDetailsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public MovieDetailsController_MembersInjector(Provider<MovieDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<MovieDetailsController> create(
      Provider<MovieDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new MovieDetailsController_MembersInjector(
        presenterProvider, appPreferencesProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(MovieDetailsController instance) {
    // A null controller is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is stored rather than called, so createPresenter can obtain each presenter
    // later.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      MovieDetailsController instance,
      Provider<MovieDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      MovieDetailsController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectAnalyticsUtil(
      MovieDetailsController instance,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
