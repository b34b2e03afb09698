/*
 * Fills the controller's two injected fields: the presenter provider is stored as it is, so each
 * createPresenter call can request a presenter, while AppPreferences is resolved once at injection
 * time. create builds the injector from the two providers.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class TvLinearController_MembersInjector
    implements MembersInjector<TvLinearController> {
  private final Provider<TvLinearPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TvLinearController_MembersInjector(
      Provider<TvLinearPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TvLinearController> create(
      Provider<TvLinearPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TvLinearController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(TvLinearController instance) {
    // A null target is rejected at once rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Static helpers set one field each, with the same behaviour as injectMembers for that field.
   */
  public static void injectPresenterProvider(
      TvLinearController instance, Provider<TvLinearPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      TvLinearController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
