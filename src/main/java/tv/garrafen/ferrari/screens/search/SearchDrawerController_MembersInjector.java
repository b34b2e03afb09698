/*
 * Sets SearchDrawerController's two @Inject fields. The presenter Provider is stored as it is, for
 * createPresenter to call later, and the ConnectivityManager is resolved once through its provider
 * when injectMembers runs. create is equivalent to the constructor, and the static inject methods
 * set one field each with the same assignments as injectMembers.
 */
package tv.garrafen.ferrari.screens.search;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDrawerController_MembersInjector
    implements MembersInjector<SearchDrawerController> {
  private final Provider<SearchSuggestionPresenter> presenterProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public SearchDrawerController_MembersInjector(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static MembersInjector<SearchDrawerController> create(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new SearchDrawerController_MembersInjector(
        presenterProvider, connectivityManagerProvider);
  }

  @Override
  public void injectMembers(SearchDrawerController instance) {
    // Rejects a null target before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  public static void injectPresenterProvider(
      SearchDrawerController instance, Provider<SearchSuggestionPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectConnectivityManager(
      SearchDrawerController instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }
}
