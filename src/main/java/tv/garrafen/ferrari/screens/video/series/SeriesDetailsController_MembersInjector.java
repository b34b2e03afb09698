/*
 * Fills the three injected fields of SeriesDetailsController in a fixed order: app preferences,
 * then presenter provider, then analytics helper. Preferences and analytics are resolved with
 * get() at injection time. The presenter provider is stored as it is, so createPresenter can
 * obtain a presenter later. The static methods each inject one field on its own.
 */
package tv.garrafen.ferrari.screens.video.series;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class SeriesDetailsController_MembersInjector
    implements MembersInjector<SeriesDetailsController> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SeriesDetailsPresenter> presenterProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public SeriesDetailsController_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesDetailsPresenter> presenterProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<SeriesDetailsController> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SeriesDetailsPresenter> presenterProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new SeriesDetailsController_MembersInjector(
        appPreferencesProvider, presenterProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(SeriesDetailsController instance) {
    // A null target fails before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appPreferences = appPreferencesProvider.get();
    // Storing the provider defers building the presenter until the controller asks for one.
    instance.presenterProvider = presenterProvider;
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectAppPreferences(
      SeriesDetailsController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      SeriesDetailsController instance, Provider<SeriesDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsUtil(
      SeriesDetailsController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
