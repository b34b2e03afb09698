/*
 * Builds a SearchPresenter for the injector by pulling its three dependencies from providers and
 * handing them to SearchModule.searchPresenter.
 */
package tv.garrafen.ferrari.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;

public final class SearchModule_SearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchModule_SearchPresenterFactory(
      SearchModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchPresenter get() {
    // Dependencies are taken from their providers on each get call, not at construction. A null
    // from the module method is turned into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.searchPresenter(
            searchApiProvider.get(), imageApiProvider.get(), appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module and providers; nothing is resolved until get runs.
   */
  public static Factory<SearchPresenter> create(
      SearchModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchModule_SearchPresenterFactory(
        module, searchApiProvider, imageApiProvider, appPreferencesProvider);
  }

  /**
   * Calls the module method directly with ready instances, skipping both the providers and the
   * null check in get.
   */
  public static SearchPresenter proxySearchPresenter(
      SearchModule instance, SearchApi api, ImageApi imageApi, AppPreferences appPreferences) {
    return instance.searchPresenter(api, imageApi, appPreferences);
  }
}
