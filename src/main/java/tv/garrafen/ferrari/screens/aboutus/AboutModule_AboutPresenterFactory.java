/*
 * Dagger Factory for AboutPresenter. get pulls each dependency from its provider on every call and
 * passes them to AboutModule.aboutPresenter, so each call returns whatever that method builds.
 * create wires up the providers, and proxyAboutPresenter calls the module method with ready
 * instances.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

public final class AboutModule_AboutPresenterFactory implements Factory<AboutPresenter> {
  private final AboutModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ArticlesApi> articlesApiProvider;

  public AboutModule_AboutPresenterFactory(
      AboutModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.articlesApiProvider = articlesApiProvider;
  }

  @Override
  public AboutPresenter get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // handed to the class being injected.
    return Preconditions.checkNotNull(
        module.aboutPresenter(
            spielApiProvider.get(), connectivityManagerProvider.get(), articlesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutPresenter> create(
      AboutModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    return new AboutModule_AboutPresenterFactory(
        module, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
  }

  /** Proxies {@link AboutModule#aboutPresenter(SpielApi, ConnectivityManager, ArticlesApi)}. */
  public static AboutPresenter proxyAboutPresenter(
      AboutModule instance,
      SpielApi spielApi,
      ConnectivityManager connectivityManager,
      ArticlesApi articlesApi) {
    return instance.aboutPresenter(spielApi, connectivityManager, articlesApi);
  }
}
