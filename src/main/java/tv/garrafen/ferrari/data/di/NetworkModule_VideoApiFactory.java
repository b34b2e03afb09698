/*
 * Supplies a VideoApi: get() pulls a Retrofit from the injected provider, hands it to the static
 * NetworkModule.videoApi and throws a NullPointerException if it returns null. create() wraps a
 * provider in a new factory. proxyVideoApi calls the module method directly with no null check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.VideoApi;

public final class NetworkModule_VideoApiFactory implements Factory<VideoApi> {
  /**
   * Resolved on every get(); this factory keeps no instance itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_VideoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.videoApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_VideoApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#videoApi(Retrofit)}. */
  public static VideoApi proxyVideoApi(Retrofit retrofit) {
    return NetworkModule.videoApi(retrofit);
  }
}
