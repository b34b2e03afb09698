/*
 * Dagger members injector for AnnouncementsController. injectMembers rejects a null controller,
 * then fills the analytics helper and preferences with resolved values and the presenter field
 * with the provider itself. The static methods each set a single field in the same way.
 */
package tv.garrafen.ferrari.screens.announcements;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class AnnouncementsController_MembersInjector implements MembersInjector<AnnouncementsController> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Kept as a Provider and passed through unresolved, so the presenter is created only when
   * createPresenter calls get().
   */
  private final Provider<AnnouncementsPresenter> presenterProvider;

  public AnnouncementsController_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnnouncementsPresenter> presenterProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementsController> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnnouncementsPresenter> presenterProvider) {
    return new AnnouncementsController_MembersInjector(analyticsHelperProvider, appPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementsController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set independently, but a provider that throws stops the remaining fields from
    // being set.
    instance.analyticsHelper = analyticsHelperProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsHelper(AnnouncementsController instance, Provider<AnalyticsHelper> analyticsHelperProvider) {
    instance.analyticsHelper = analyticsHelperProvider.get();
  }

  public static void injectAppPreferences(AnnouncementsController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * No get() is called here, so a later call swaps the provider without building a presenter.
   */
  public static void injectPresenterProvider(AnnouncementsController instance, Provider<AnnouncementsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
