/*
 * Sets the two @Inject fields of EpisodeTabController from Dagger providers. The presenter
 * provider itself is stored, so each createPresenter call gets its presenter from the provider.
 * AppPreferences is resolved once, when injectMembers runs. The static methods set one field each.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class EpisodeTabController_MembersInjector implements MembersInjector<EpisodeTabController> {
  private final Provider<EpisodeTabPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public EpisodeTabController_MembersInjector(
      Provider<EpisodeTabPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<EpisodeTabController> create(
      Provider<EpisodeTabPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new EpisodeTabController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(EpisodeTabController instance) {
    // A null target throws before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      EpisodeTabController instance,
      Provider<EpisodeTabPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      EpisodeTabController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
