/*
 * Dagger factory for the search presenter: get() asks the module for a presenter and rejects a
 * null result, create() wraps a module, and the static proxy calls the module method directly.
 */
package tv.garrafen.ferrari.activities.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_SearchActivityPresenterFactory
    implements Factory<SearchActivityPresenter> {
  private final SearchActivityModule module;

  public SearchActivityModule_SearchActivityPresenterFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public SearchActivityPresenter get() {
    // Throws a NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.searchActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchActivityPresenter> create(SearchActivityModule module) {
    return new SearchActivityModule_SearchActivityPresenterFactory(module);
  }

  /** Proxies {@link SearchActivityModule#searchActivityPresenter()}. */
  public static SearchActivityPresenter proxySearchActivityPresenter(SearchActivityModule instance) {
    return instance.searchActivityPresenter();
  }
}
