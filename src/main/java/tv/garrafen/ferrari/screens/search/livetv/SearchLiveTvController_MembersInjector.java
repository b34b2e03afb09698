/*
 * Injects the three fields of a SearchLiveTvController from providers captured once through the
 * constructor or create. injectMembers sets all three fields on the controller it is given, and
 * each static inject method sets just one field. The presenter field receives the provider itself,
 * so createPresenter can later ask it for a presenter. The connectivity manager and preferences
 * are fetched from their providers during injection, so the controller keeps the instances that
 * existed at that moment.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class SearchLiveTvController_MembersInjector
    implements MembersInjector<SearchLiveTvController> {
  private final Provider<SearchLiveTvPresenter> presenterProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchLiveTvController_MembersInjector(
      Provider<SearchLiveTvPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchLiveTvController> create(
      Provider<SearchLiveTvPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchLiveTvController_MembersInjector(
        presenterProvider, connectivityManagerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchLiveTvController instance) {
    // A null controller is rejected with a NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storing the provider rather than a presenter lets each get() call return a presenter
    // according to the module's rules. The other two fields are resolved immediately.
    instance.presenterProvider = presenterProvider;
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      SearchLiveTvController instance, Provider<SearchLiveTvPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectConnectivityManager(
      SearchLiveTvController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAppPreferences(
      SearchLiveTvController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
