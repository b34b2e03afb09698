/*
 * Dagger factory that produces EpgApi by giving NetworkModule.epgApi the Retrofit from its
 * provider. It keeps no instance, so every get() builds a new proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.EpgApi;

public final class NetworkModule_EpgApiFactory implements Factory<EpgApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_EpgApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpgApi get() {
    // Throws NullPointerException with this message if the module returns null; the proxy method
    // below does not check.
    return Preconditions.checkNotNull(
        NetworkModule.epgApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EpgApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_EpgApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#epgApi(Retrofit)}. */
  public static EpgApi proxyEpgApi(Retrofit retrofit) {
    return NetworkModule.epgApi(retrofit);
  }
}
