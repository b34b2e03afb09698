/*
 * Injects RemindersController's three @Inject fields. The analytics helper and the preferences are
 * resolved once with get when injection runs. The presenter field keeps the provider itself, so
 * createPresenter can obtain a presenter later. The static inject methods each set one field by
 * the same rule, for callers that inject fields one at a time.
 */
package tv.garrafen.ferrari.screens.reminders;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class RemindersController_MembersInjector implements MembersInjector<RemindersController> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RemindersPresenter> presenterProvider;

  public RemindersController_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersPresenter> presenterProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemindersController> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RemindersPresenter> presenterProvider) {
    return new RemindersController_MembersInjector(analyticsHelperProvider, appPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RemindersController instance) {
    // A null target fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsHelper = analyticsHelperProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    // The provider is stored, not called, so no presenter exists until the controller asks for
    // one.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsHelper(RemindersController instance, Provider<AnalyticsHelper> analyticsHelperProvider) {
    instance.analyticsHelper = analyticsHelperProvider.get();
  }

  public static void injectAppPreferences(RemindersController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(RemindersController instance, Provider<RemindersPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
