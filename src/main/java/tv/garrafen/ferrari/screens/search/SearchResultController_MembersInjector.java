/*
 * Fills the injectable fields of a SearchResultController from three providers. The constructor or
 * create stores the providers once. injectMembers then writes all three fields on the controller
 * it is given, and each static inject method sets just one of them. The presenter is handed over
 * as its provider, so the controller can obtain presenter instances later. The connectivity
 * manager and preferences are resolved with get() at the moment of injection.
 */
package tv.garrafen.ferrari.screens.search;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class SearchResultController_MembersInjector
    implements MembersInjector<SearchResultController> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchResultController_MembersInjector(
      Provider<SearchPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchResultController> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchResultController_MembersInjector(
        presenterProvider, connectivityManagerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchResultController instance) {
    // A null controller throws a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider itself is stored here, not a presenter. The next two fields receive
    // objects fetched from their providers right now, so later changes in those providers do not
    // reach this controller.
    instance.presenterProvider = presenterProvider;
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      SearchResultController instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectConnectivityManager(
      SearchResultController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAppPreferences(
      SearchResultController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
