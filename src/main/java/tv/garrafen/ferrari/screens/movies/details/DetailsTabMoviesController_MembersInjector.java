/*
 * Copies the controller's two injected dependencies into its package-visible fields. The presenter
 * provider itself is stored, so the controller asks it for a presenter later. Preferences are
 * resolved once, at injection time, by calling get() on their provider. The static helpers do the
 * same for one field at a time.
 */
package tv.garrafen.ferrari.screens.movies.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.movies.MoviesProfilePresenter;

public final class DetailsTabMoviesController_MembersInjector
    implements MembersInjector<DetailsTabMoviesController> {
  private final Provider<MoviesProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public DetailsTabMoviesController_MembersInjector(
      Provider<MoviesProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DetailsTabMoviesController> create(
      Provider<MoviesProfilePresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new DetailsTabMoviesController_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DetailsTabMoviesController instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is stored, so no presenter is created until the controller calls get().
    instance.presenterProvider = this.presenterProvider;
    instance.preferences = this.preferencesProvider.get();
  }

  public static void injectPresenterProvider(
      DetailsTabMoviesController instance, Provider<MoviesProfilePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(
      DetailsTabMoviesController instance, Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
