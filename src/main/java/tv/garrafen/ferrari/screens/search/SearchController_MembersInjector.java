/*
 * Fills SearchController's three @Inject fields from providers. injectMembers stores the presenter
 * Provider itself, so the presenter is obtained later in createPresenter, while
 * ConnectivityManager and AppPreferences are resolved once through get() at injection time. create
 * is equivalent to calling the constructor. The static inject methods each set one of these fields
 * on its own, using the same assignments as injectMembers.
 */
package tv.garrafen.ferrari.screens.search;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;

public final class SearchController_MembersInjector
    implements MembersInjector<SearchController> {
  private final Provider<VodListPresenter> presenterProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchController_MembersInjector(
      Provider<VodListPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<SearchController> create(
      Provider<VodListPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchController_MembersInjector(
        presenterProvider, connectivityManagerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(SearchController instance) {
    // Rejects a null target before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Stores the provider, not a presenter, so no presenter is built during injection.
    instance.presenterProvider = presenterProvider;
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      SearchController instance, Provider<VodListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectConnectivityManager(
      SearchController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectAppPreferences(
      SearchController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
