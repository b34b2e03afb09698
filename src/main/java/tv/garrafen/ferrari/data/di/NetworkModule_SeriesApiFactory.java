/*
 * Supplies a SeriesApi: get() fetches a Retrofit from the injected provider, hands it to the
 * static NetworkModule.seriesApi and throws a NullPointerException if the result is null. create()
 * builds a factory around a provider, and proxySeriesApi bypasses the null check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.SeriesApi;

public final class NetworkModule_SeriesApiFactory implements Factory<SeriesApi> {
  /**
   * Queried on every get(), so this factory itself holds no Retrofit between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SeriesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SeriesApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.seriesApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SeriesApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#seriesApi(Retrofit)}. */
  public static SeriesApi proxySeriesApi(Retrofit retrofit) {
    return NetworkModule.seriesApi(retrofit);
  }
}
