/*
 * Dagger members injector for `MoviesProfileController`, filling its three injected fields. The
 * presenter `Provider` itself is stored, so `createPresenter` can call `get()` when needed.
 * `AppPreferences` and `AnalyticsUtil` are resolved once per injection. The static helpers set one
 * field each, following the same rules.
 */
package tv.garrafen.ferrari.screens.movies;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class MoviesProfileController_MembersInjector implements MembersInjector<MoviesProfileController> {
  private final Provider<MoviesProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public MoviesProfileController_MembersInjector(
      Provider<MoviesProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<MoviesProfileController> create(
      Provider<MoviesProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new MoviesProfileController_MembersInjector(presenterProvider, appPreferencesProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(MoviesProfileController instance) {
    // Injecting into a null instance fails at once with this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Stored as a provider for lazy presenter creation; the other two fields take concrete
    // instances.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Same rule as in `injectMembers`: the provider is kept, not resolved.
   */
  public static void injectPresenterProvider(
      MoviesProfileController instance, Provider<MoviesProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      MoviesProfileController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Resolves one `AnalyticsUtil` and assigns it, which the details callback later uses to upload
   * the view action.
   */
  public static void injectAnalyticsUtil(
      MoviesProfileController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
