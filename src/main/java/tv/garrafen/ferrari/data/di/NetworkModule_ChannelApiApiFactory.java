/*
 * Dagger factory that produces ChannelApi through NetworkModule.channelApiApi, feeding it the
 * Retrofit from its provider. It caches nothing, so each get() returns a new proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.ChannelApi;

public final class NetworkModule_ChannelApiApiFactory implements Factory<ChannelApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ChannelApiApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelApi get() {
    // The module method's doubled name must match here; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        NetworkModule.channelApiApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ChannelApiApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#channelApiApi(Retrofit)}. */
  public static ChannelApi proxyChannelApiApi(Retrofit retrofit) {
    return NetworkModule.channelApiApi(retrofit);
  }
}
