/*
 * Fills a ScheduleController's injected fields from the providers it was created with.
 * injectMembers stores the presenter provider itself, so presenters are made later on demand, but
 * it resolves AppPreferences at once into a plain value.
 */
package tv.garrafen.ferrari.screens.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class ScheduleController_MembersInjector
    implements MembersInjector<ScheduleController> {
  private final Provider<SchedulePresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ScheduleController_MembersInjector(
      Provider<SchedulePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScheduleController> create(
      Provider<SchedulePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ScheduleController_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ScheduleController instance) {
    // A null target fails at once with NullPointerException instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.preferences = preferencesProvider.get();
  }

  /**
   * These static per-field variants follow the same rule as injectMembers for a single field,
   * without the null check.
   */
  public static void injectPresenterProvider(ScheduleController instance,
      Provider<SchedulePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(ScheduleController instance,
      Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
