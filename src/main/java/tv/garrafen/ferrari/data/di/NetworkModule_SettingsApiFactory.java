/*
 * Supplies a SettingsApi by passing a Retrofit from the injected provider to the static
 * NetworkModule.settingsApi. get() throws a NullPointerException when that returns null. create()
 * wraps a provider in a new factory, and proxySettingsApi calls the module directly without the
 * check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.garrafen.ferrari.network.api.SettingsApi;

public final class NetworkModule_SettingsApiFactory implements Factory<SettingsApi> {
  /**
   * Resolved on each get(); the factory keeps no Retrofit or SettingsApi between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_SettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return Preconditions.checkNotNull(
        NetworkModule.settingsApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsApi> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_SettingsApiFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkModule#settingsApi(Retrofit)}. */
  public static SettingsApi proxySettingsApi(Retrofit retrofit) {
    return NetworkModule.settingsApi(retrofit);
  }
}
