/*
 * Supplies ContactPresenter instances to Dagger. Each get() resolves the three dependency
 * providers, passes them to ContactModule.contactPresenter and rejects a null result. Because the
 * module method calls new, every get() produces a separate presenter.
 */
package tv.garrafen.ferrari.screens.contact;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

public final class ContactModule_ContactPresenterFactory implements Factory<ContactPresenter> {
  private final ContactModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ArticlesApi> articlesApiProvider;

  public ContactModule_ContactPresenterFactory(
      ContactModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.articlesApiProvider = articlesApiProvider;
  }

  @Override
  public ContactPresenter get() {
    // Throws a NullPointerException with this message if the module method returns null. The three
    // providers are resolved in argument order on every call.
    return Preconditions.checkNotNull(
        module.contactPresenter(
            spielApiProvider.get(), connectivityManagerProvider.get(), articlesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory only; no dependency is resolved until get() is called.
   */
  public static Factory<ContactPresenter> create(
      ContactModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    return new ContactModule_ContactPresenterFactory(
        module, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
  }

  /**
   * Proxies {@link ContactModule#contactPresenter(SpielApi, ConnectivityManager, ArticlesApi)}.
   */
  public static ContactPresenter proxyContactPresenter(
      ContactModule instance,
      SpielApi spielApi,
      ConnectivityManager connectivityManager,
      ArticlesApi articlesApi) {
    // Calls the module directly with the given arguments, without the null check that get()
    // applies.
    return instance.contactPresenter(spielApi, connectivityManager, articlesApi);
  }
}
