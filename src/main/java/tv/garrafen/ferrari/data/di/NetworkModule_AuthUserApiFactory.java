/*
 * Dagger factory for AuthUserApi that gathers Gson, AppPreferences and the call adapter factory
 * from three providers and passes them to NetworkModule.authUserApi. Each get() reads all three
 * providers afresh and builds a new client, so the login URL in AppPreferences is read again on
 * every get() rather than once.
 */
package tv.garrafen.ferrari.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AuthUserApi;

public final class NetworkModule_AuthUserApiFactory implements Factory<AuthUserApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_AuthUserApiFactory(
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AuthUserApi get() {
    // Argument order must match authUserApi's parameters: Gson, AppPreferences, call adapter
    // factory. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.authUserApi(
            gsonProvider.get(), appPreferencesProvider.get(), callAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; it adds no caching, so repeated get() calls on the returned
   * factory still build separate clients.
   */
  public static Factory<AuthUserApi> create(
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_AuthUserApiFactory(
        gsonProvider, appPreferencesProvider, callAdapterFactoryProvider);
  }

  /** Proxies {@link NetworkModule#authUserApi(Gson, AppPreferences, CallAdapter.Factory)}. */
  public static AuthUserApi proxyAuthUserApi(
      Gson gson, AppPreferences appPreferences, CallAdapter.Factory callAdapterFactory) {
    // Bypasses the providers and the null check in get(), using the values passed in.
    return NetworkModule.authUserApi(gson, appPreferences, callAdapterFactory);
  }
}
