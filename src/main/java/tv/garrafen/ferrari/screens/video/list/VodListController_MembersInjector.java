/*
 * Fills VodListController's injected fields from two providers. injectMembers stores the presenter
 * provider itself, so a presenter is made only when createPresenter calls get. AppPreferences, by
 * contrast, is resolved at once. The static helpers each set one field in the same way.
 */
package tv.garrafen.ferrari.screens.video.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class VodListController_MembersInjector implements MembersInjector<VodListController> {
  private final Provider<VodListPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public VodListController_MembersInjector(
      Provider<VodListPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<VodListController> create(
      Provider<VodListPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VodListController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(VodListController instance) {
    // A null controller fails here with a NullPointerException rather than at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      VodListController instance, Provider<VodListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      VodListController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
