/*
 * Adapts TermsModule.termsPresenter to Dagger's Factory interface. The constructor keeps the
 * module and one provider per argument. Each get() pulls values from the three providers, passes
 * them to the module method and returns the presenter it builds. Nothing is cached here, so each
 * get() yields the result of a fresh module call.
 */
package tv.garrafen.ferrari.screens.terms;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

public final class TermsModule_TermsPresenterFactory implements Factory<TermsPresenter> {
  private final TermsModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ArticlesApi> articlesApiProvider;

  public TermsModule_TermsPresenterFactory(
      TermsModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.articlesApiProvider = articlesApiProvider;
  }

  @Override
  public TermsPresenter get() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of a null presenter.
    return Preconditions.checkNotNull(
        module.termsPresenter(
            spielApiProvider.get(), connectivityManagerProvider.get(), articlesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsPresenter> create(
      TermsModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    return new TermsModule_TermsPresenterFactory(
        module, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
  }

  /** Proxies {@link TermsModule#termsPresenter(SpielApi, ConnectivityManager, ArticlesApi)}. */
  public static TermsPresenter proxyTermsPresenter(
      TermsModule instance, SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articleApi) {
    // Calls the module method directly with the supplied arguments, skipping both the providers
    // and the null check done in get().
    return instance.termsPresenter(spielApi, connectivityManager, articleApi);
  }
}
