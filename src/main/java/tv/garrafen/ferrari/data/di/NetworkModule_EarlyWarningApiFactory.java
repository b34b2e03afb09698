/*
 * Dagger factory that obtains EarlyWarningApi by calling NetworkModule.earlyWarningApi with the
 * Retrofit from its provider. Nothing is cached, so each get() returns a newly created proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.EarlyWarningApi;

public final class NetworkModule_EarlyWarningApiFactory implements Factory<EarlyWarningApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_EarlyWarningApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EarlyWarningApi get() {
    // A null result throws NullPointerException with this message, whereas proxyEarlyWarningApi
    // returns the module's result unchecked.
    return Preconditions.checkNotNull(
        NetworkModule.earlyWarningApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarlyWarningApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_EarlyWarningApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#earlyWarningApi(Retrofit)}. */
  public static EarlyWarningApi proxyEarlyWarningApi(Retrofit retrofit) {
    return NetworkModule.earlyWarningApi(retrofit);
  }
}
