/*
 * Supplies a SearchApi built from a Retrofit: get() takes one from the injected provider, calls
 * the static NetworkModule.searchApi and throws a NullPointerException if it returns null.
 * create() wraps a provider in a new factory. proxySearchApi calls the module method directly
 * without the check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.SearchApi;

public final class NetworkModule_SearchApiFactory implements Factory<SearchApi> {
  /**
   * Asked for a Retrofit on each get(); nothing is cached here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SearchApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.searchApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SearchApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#searchApi(Retrofit)}. */
  public static SearchApi proxySearchApi(Retrofit retrofit) {
    return NetworkModule.searchApi(retrofit);
  }
}
