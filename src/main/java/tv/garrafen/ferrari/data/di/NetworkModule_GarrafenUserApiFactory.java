/*
 * Adapts NetworkModule.garrafenUserApi to Dagger's Factory interface, passing Gson, the call
 * adapter factory and the error listener in the module method's parameter order.
 */
package tv.garrafen.ferrari.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;

import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;

/**
 * Dagger factory for GarrafenUserApi. Gson, the call adapter factory and the error listener come
 * from separate providers, each of which is asked again on every get().
 */
public final class NetworkModule_GarrafenUserApiFactory implements Factory<GarrafenUserApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<ErrorInterceptorListener> errorInterceptorListenerProvider;

  public NetworkModule_GarrafenUserApiFactory(
      Provider<Gson> gsonProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ErrorInterceptorListener> errorInterceptorListenerProvider) {
    this.gsonProvider = gsonProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.errorInterceptorListenerProvider = errorInterceptorListenerProvider;
  }

  @Override
  public GarrafenUserApi get() {
    // Each call builds a whole new OkHttpClient, Retrofit and proxy, because the module method
    // creates them inline; the error listener given to that client is whatever the provider
    // returns at this moment. A null result is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        NetworkModule.garrafenUserApi(
            gsonProvider.get(),
            callAdapterFactoryProvider.get(),
            errorInterceptorListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor and adds no caching, so repeated get() calls on the returned
   * factory still produce separate clients.
   */
  public static Factory<GarrafenUserApi> create(
      Provider<Gson> gsonProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ErrorInterceptorListener> errorInterceptorListenerProvider) {
    return new NetworkModule_GarrafenUserApiFactory(
        gsonProvider, callAdapterFactoryProvider, errorInterceptorListenerProvider);
  }

  /**
   * Proxies {@link
   * NetworkModule#garrafenUserApi(Gson, CallAdapter.Factory, ErrorInterceptorListener)}.
   */
  public static GarrafenUserApi proxyGarrafenUserApi(
      Gson gson,
      CallAdapter.Factory callAdapterFactory,
      ErrorInterceptorListener errorInterceptorListener) {
    // Calls the module method directly with the supplied values, bypassing the providers and the
    // null check in get().
    return NetworkModule.garrafenUserApi(gson, callAdapterFactory, errorInterceptorListener);
  }
}
