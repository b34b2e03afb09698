/*
 * Dagger factory that produces ArticlesApi by passing the Retrofit obtained from its provider to
 * NetworkModule.articlesApi. Nothing is cached inside, so each get() makes a new proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.ArticlesApi;

public final class NetworkModule_ArticlesApiFactory implements Factory<ArticlesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ArticlesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlesApi get() {
    // Rejects a null result with a NullPointerException and this message; the static proxy method
    // returns whatever the module gives.
    return Preconditions.checkNotNull(
        NetworkModule.articlesApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticlesApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ArticlesApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#articlesApi(Retrofit)}. */
  public static ArticlesApi proxyArticlesApi(Retrofit retrofit) {
    return NetworkModule.articlesApi(retrofit);
  }
}
