/*
 * Supplies a UserAccountApi by passing a Retrofit from the injected provider to the static
 * NetworkModule.userAccountApi. get() throws a NullPointerException if the module returns null.
 * create() builds a new factory around a provider, and proxyUserAccountApi invokes the module
 * method directly without that check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class NetworkModule_UserAccountApiFactory implements Factory<UserAccountApi> {
  /**
   * Each get() asks this provider again. The factory holds no Retrofit or UserAccountApi between
   * calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_UserAccountApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAccountApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.userAccountApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserAccountApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_UserAccountApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#userAccountApi(Retrofit)}. */
  public static UserAccountApi proxyUserAccountApi(Retrofit retrofit) {
    return NetworkModule.userAccountApi(retrofit);
  }
}
