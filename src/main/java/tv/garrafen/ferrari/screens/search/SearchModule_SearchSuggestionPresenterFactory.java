/*
 * Builds a SearchSuggestionPresenter for the injector: the search API and the app preferences are
 * read from their providers when get runs and are passed to
 * SearchModule.searchSuggestionPresenter.
 */
package tv.garrafen.ferrari.screens.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.SearchApi;

public final class SearchModule_SearchSuggestionPresenterFactory
    implements Factory<SearchSuggestionPresenter> {
  private final SearchModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchModule_SearchSuggestionPresenterFactory(
      SearchModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SearchSuggestionPresenter get() {
    // Each call yields a new presenter because the module method constructs one. A null result
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.searchSuggestionPresenter(searchApiProvider.get(), appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; they are not read until get.
   */
  public static Factory<SearchSuggestionPresenter> create(
      SearchModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SearchModule_SearchSuggestionPresenterFactory(
        module, searchApiProvider, appPreferencesProvider);
  }

  /**
   * Calls the module method with instances the caller already holds, without the providers or the
   * null check.
   */
  public static SearchSuggestionPresenter proxySearchSuggestionPresenter(
      SearchModule instance, SearchApi api, AppPreferences appPreferences) {
    return instance.searchSuggestionPresenter(api, appPreferences);
  }
}
