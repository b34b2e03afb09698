/*
 * Supplies an ImageApi to the Dagger graph: each get() pulls a Retrofit from the injected
 * provider, passes it to the static NetworkModule.imageApi and throws a NullPointerException with
 * the message shown if that returns null. create() wraps a provider in a new factory, while
 * proxyImageApi calls the module method directly with no null check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.ImageApi;

public final class NetworkModule_ImageApiFactory implements Factory<ImageApi> {
  /**
   * Queried on every get(); this factory keeps no ImageApi or Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ImageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.imageApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ImageApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#imageApi(Retrofit)}. */
  public static ImageApi proxyImageApi(Retrofit retrofit) {
    return NetworkModule.imageApi(retrofit);
  }
}
