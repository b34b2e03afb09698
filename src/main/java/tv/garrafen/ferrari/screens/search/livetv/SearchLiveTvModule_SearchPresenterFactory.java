/*
 * Builds SearchLiveTvPresenter instances for the dependency graph by delegating to
 * SearchLiveTvModule. Each get() call fetches the search API, image API and preferences from their
 * providers and passes them to the module method. It then checks the result for null.
 * proxySearchPresenter calls the same module method with values supplied directly, without
 * providers or the null check.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;

public final class SearchLiveTvModule_SearchPresenterFactory
    implements Factory<SearchLiveTvPresenter> {
  private final SearchLiveTvModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchLiveTvModule_SearchPresenterFactory(
      SearchLiveTvModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchLiveTvPresenter get() {
    // The module method is not marked @Nullable, so a null result throws a NullPointerException
    // with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.searchPresenter(searchApiProvider.get(), imageApiProvider.get(), appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchLiveTvPresenter> create(
      SearchLiveTvModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchLiveTvModule_SearchPresenterFactory(
        module, searchApiProvider, imageApiProvider, appPreferencesProvider);
  }

  /** Proxies {@link SearchLiveTvModule#searchPresenter(SearchApi, ImageApi, AppPreferences)}. */
  public static SearchLiveTvPresenter proxySearchPresenter(
      SearchLiveTvModule instance, SearchApi searchApi, ImageApi imageApi, AppPreferences appPreferences) {
    return instance.searchPresenter(searchApi, imageApi, appPreferences);
  }
}
