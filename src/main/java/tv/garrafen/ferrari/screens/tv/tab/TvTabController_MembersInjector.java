/*
 * Fills a TvTabController's three @Inject fields. networkUtil and appPreferences get the
 * Providers' current values, while presenterProvider gets the Provider itself, so the controller
 * can make a presenter later. Each static method sets one field in the same way, and create only
 * builds the injector.
 */
package tv.garrafen.ferrari.screens.tv.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class TvTabController_MembersInjector implements MembersInjector<TvTabController> {
  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<TvTabPresenter> presenterProvider;

  public TvTabController_MembersInjector(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TvTabPresenter> presenterProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvTabController> create(
      Provider<NetworkUtil> networkUtilProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<TvTabPresenter> presenterProvider) {
    return new TvTabController_MembersInjector(networkUtilProvider, appPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TvTabController instance) {
    // A null controller fails here with a message, before any Provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.networkUtil = networkUtilProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    // Stored unresolved; createPresenter calls get() on it when the MVP base needs a presenter.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNetworkUtil(TvTabController instance, Provider<NetworkUtil> networkUtilProvider) {
    instance.networkUtil = networkUtilProvider.get();
  }

  public static void injectAppPreferences(TvTabController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * The only helper here that stores the Provider rather than calling get() on it.
   */
  public static void injectPresenterProvider(TvTabController instance, Provider<TvTabPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
