/*
 * Supplies a RegistrationApi by taking a Retrofit from the injected provider and passing it to the
 * static NetworkModule.registrationApi. get() throws if the module returns null. create() builds a
 * new factory around a provider, and proxyRegistrationApi calls the module method directly without
 * that check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.RegistrationApi;

public final class NetworkModule_RegistrationApiFactory implements Factory<RegistrationApi> {
  /**
   * Each get() calls this provider again. The factory stores no Retrofit or RegistrationApi
   * between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_RegistrationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.registrationApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_RegistrationApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#registrationApi(Retrofit)}. */
  public static RegistrationApi proxyRegistrationApi(Retrofit retrofit) {
    return NetworkModule.registrationApi(retrofit);
  }
}
