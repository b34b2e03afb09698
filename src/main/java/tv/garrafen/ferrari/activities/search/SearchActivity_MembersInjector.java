/*
 * Gives SearchActivity its presenter provider. Both injectMembers and injectPresenterProvider
 * store the provider itself, not a presenter, so SearchActivity.createPresenter builds the
 * presenter when it is called. injectMembers rejects a null activity with a NullPointerException.
 */
package tv.garrafen.ferrari.activities.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchActivityPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchActivityPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterProvider(SearchActivity instance, Provider<SearchActivityPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
