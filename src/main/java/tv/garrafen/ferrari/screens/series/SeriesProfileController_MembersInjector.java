/*
 * Fills SeriesProfileController's injected fields from three providers. injectMembers stores the
 * presenter provider itself, so createPresenter can obtain presenters on demand, but it resolves
 * AppPreferences and AnalyticsUtil right away. The static helpers each set one field the same way.
 * Because the fields are assigned directly from this class, they must stay reachable from this
 * package, not private.
 */
package tv.garrafen.ferrari.screens.series;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class SeriesProfileController_MembersInjector implements MembersInjector<SeriesProfileController> {
  private final Provider<SeriesProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public SeriesProfileController_MembersInjector(
      Provider<SeriesProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<SeriesProfileController> create(
      Provider<SeriesProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new SeriesProfileController_MembersInjector(
        presenterProvider, appPreferencesProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(SeriesProfileController instance) {
    // A null target fails fast with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Stores the provider rather than a presenter, matching injectMembers.
   */
  public static void injectPresenterProvider(
      SeriesProfileController instance, Provider<SeriesProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Calls get() once at injection time, so the controller keeps that single instance.
   */
  public static void injectAppPreferences(
      SeriesProfileController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectAnalyticsUtil(
      SeriesProfileController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
