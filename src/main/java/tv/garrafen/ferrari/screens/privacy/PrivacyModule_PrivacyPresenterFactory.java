/*
 * Creates PrivacyPresenter instances by resolving three providers and calling
 * PrivacyModule.privacyPresenter with their values. Nothing is resolved or cached at construction.
 * Every get call reads the providers again and builds a new presenter, and a null from the module
 * becomes a NullPointerException with a fixed message. create mirrors the constructor.
 * proxyPrivacyPresenter invokes the module method directly with already-resolved values and no
 * null check.
 */
package tv.garrafen.ferrari.screens.privacy;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

public final class PrivacyModule_PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final PrivacyModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ArticlesApi> articlesApiProvider;

  public PrivacyModule_PrivacyPresenterFactory(
      PrivacyModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.articlesApiProvider = articlesApiProvider;
  }

  @Override
  public PrivacyPresenter get() {
    // Providers are read in the module method's parameter order: spiel API, then connectivity
    // manager, then articles API.
    return Preconditions.checkNotNull(
        module.privacyPresenter(spielApiProvider.get(), connectivityManagerProvider.get(), articlesApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivacyPresenter> create(
      PrivacyModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ArticlesApi> articlesApiProvider) {
    return new PrivacyModule_PrivacyPresenterFactory(module, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
  }

  /** Proxies {@link PrivacyModule#privacyPresenter(SpielApi, ConnectivityManager, ArticlesApi)}. */
  public static PrivacyPresenter proxyPrivacyPresenter(
      PrivacyModule instance,
      SpielApi spielApi,
      ConnectivityManager connectivityManager,
      ArticlesApi articlesApi) {
    // Returns whatever the module yields, null included.
    return instance.privacyPresenter(spielApi, connectivityManager, articlesApi);
  }
}
