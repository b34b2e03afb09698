/*
 * Dagger factory that yields CategoryApi by handing the Retrofit from its provider to
 * NetworkModule.categoryApi. No instance is kept, so every get() creates a new proxy.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.CategoryApi;

public final class NetworkModule_CategoryApiFactory implements Factory<CategoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CategoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    // A null from the module method ends in NullPointerException with this message;
    // proxyCategoryApi omits that check.
    return Preconditions.checkNotNull(
        NetworkModule.categoryApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CategoryApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#categoryApi(Retrofit)}. */
  public static CategoryApi proxyCategoryApi(Retrofit retrofit) {
    return NetworkModule.categoryApi(retrofit);
  }
}
