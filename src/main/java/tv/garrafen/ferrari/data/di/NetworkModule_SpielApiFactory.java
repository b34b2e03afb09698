/*
 * Supplies a SpielApi: get() takes a Retrofit from the injected provider, calls the static
 * NetworkModule.spielApi with it and throws a NullPointerException on a null result. create()
 * wraps a provider in a new factory. proxySpielApi calls the module method directly with no check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.SpielApi;

public final class NetworkModule_SpielApiFactory implements Factory<SpielApi> {
  /**
   * Called again on every get(); this factory caches nothing.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SpielApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpielApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.spielApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpielApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SpielApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#spielApi(Retrofit)}. */
  public static SpielApi proxySpielApi(Retrofit retrofit) {
    return NetworkModule.spielApi(retrofit);
  }
}
