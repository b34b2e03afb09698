/*
 * Dagger factory for AuthApi that pulls Gson and the call adapter factory from their providers and
 * hands them to NetworkModule.authApi. Because that method builds its client inline, each get()
 * creates a new OkHttpClient, Retrofit and proxy.
 */
package tv.garrafen.ferrari.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

import tv.garrafen.ferrari.network.api.AuthApi;

public final class NetworkModule_AuthApiFactory implements Factory<AuthApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public NetworkModule_AuthApiFactory(
      Provider<Gson> gsonProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AuthApi get() {
    // Providers are asked in parameter order, Gson first; a null return from the module method
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        NetworkModule.authApi(gsonProvider.get(), callAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthApi> create(
      Provider<Gson> gsonProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new NetworkModule_AuthApiFactory(gsonProvider, callAdapterFactoryProvider);
  }

  /** Proxies {@link NetworkModule#authApi(Gson, CallAdapter.Factory)}. */
  public static AuthApi proxyAuthApi(Gson gson, CallAdapter.Factory callAdapterFactory) {
    // Direct call with caller-supplied values: no providers are consulted and no null check is
    // made.
    return NetworkModule.authApi(gson, callAdapterFactory);
  }
}
