/*
 * Dagger factory that creates ContentProviderApi by passing the provider's Retrofit to
 * NetworkModule.contentProviderApi. It stores no result, so every get() asks the provider again
 * and builds a new proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.ContentProviderApi;

public final class NetworkModule_ContentProviderApiFactory implements Factory<ContentProviderApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ContentProviderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentProviderApi get() {
    // Null from the module method is turned into a NullPointerException with this message; the
    // static proxy method performs no such check.
    return Preconditions.checkNotNull(
        NetworkModule.contentProviderApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentProviderApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ContentProviderApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#contentProviderApi(Retrofit)}. */
  public static ContentProviderApi proxyContentProviderApi(Retrofit retrofit) {
    return NetworkModule.contentProviderApi(retrofit);
  }
}
