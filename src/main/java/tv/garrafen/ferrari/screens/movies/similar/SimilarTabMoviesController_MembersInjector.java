/*
 * Dagger members injector that fills the two @Inject fields of SimilarTabMoviesController from the
 * two providers it receives at construction. The static inject methods set a single field on a
 * given instance.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;

public final class SimilarTabMoviesController_MembersInjector implements MembersInjector<SimilarTabMoviesController> {
  private final Provider<VodListPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SimilarTabMoviesController_MembersInjector(
      Provider<VodListPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SimilarTabMoviesController> create(
      Provider<VodListPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider) {
    return new SimilarTabMoviesController_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SimilarTabMoviesController instance) {
    // Refuses a null target with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is stored as it is, so the controller can ask it for a presenter
    // later; preferences is resolved once, here, through get().
    instance.presenterProvider = presenterProvider;
    instance.preferences = preferencesProvider.get();
  }

  public static void injectPresenterProvider(
      SimilarTabMoviesController instance, Provider<VodListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPreferences(
      SimilarTabMoviesController instance, Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
