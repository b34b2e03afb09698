/*
 * Fills the three @Inject fields of FaqRebootController. The presenter Provider is stored so
 * presenters are built only when asked for. AnalyticsUtil and AppPreferences are resolved once
 * each, by calling their providers at injection time. The static helpers set single fields with
 * the same rules.
 */
package tv.garrafen.ferrari.screens.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class FaqRebootController_MembersInjector implements MembersInjector<FaqRebootController> {
  private final Provider<FaqPresenter> presenterProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public FaqRebootController_MembersInjector(
      Provider<FaqPresenter> presenterProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<FaqRebootController> create(
      Provider<FaqPresenter> presenterProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new FaqRebootController_MembersInjector(
        presenterProvider, analyticsUtilProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(FaqRebootController instance) {
    // A null target fails at once with a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is stored, not a presenter instance.
    instance.presenterProvider = presenterProvider;
    instance.analyticsUtil = analyticsUtilProvider.get();
    // The controller keeps this AppPreferences instance, and analytics reads platform and user id
    // from it later.
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * These helpers let one field be set alone; the two that take a Provider call get() straight
   * away.
   */
  public static void injectPresenterProvider(
      FaqRebootController instance, Provider<FaqPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsUtil(
      FaqRebootController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectAppPreferences(
      FaqRebootController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
