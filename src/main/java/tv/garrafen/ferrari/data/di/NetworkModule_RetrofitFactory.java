/*
 * Assembles the Retrofit instance that the API factories in this package consume. get() resolves a
 * Gson, AppPreferences, CallAdapter.Factory and ErrorInterceptorListener from their providers,
 * passes them to module.retrofit and throws if the result is null. create() and the constructor
 * bundle the module with the four providers, and proxyRetrofit calls the module method directly
 * with explicit arguments.
 */
package tv.garrafen.ferrari.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  /**
   * Needed because retrofit is an instance method of NetworkModule, unlike the static methods the
   * other factories call. A null module therefore fails on the first get().
   */
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<ErrorInterceptorListener> errorInterceptorListenerProvider;

  public NetworkModule_RetrofitFactory(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ErrorInterceptorListener> errorInterceptorListenerProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.errorInterceptorListenerProvider = errorInterceptorListenerProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are resolved in argument order on every call, and module.retrofit runs
    // again each time. This factory caches nothing, so any sharing of the resulting Retrofit
    // depends on how the caller wraps this factory.
    return Preconditions.checkNotNull(
        module.retrofit(
            gsonProvider.get(),
            appPreferencesProvider.get(),
            callAdapterFactoryProvider.get(),
            errorInterceptorListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<Gson> gsonProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ErrorInterceptorListener> errorInterceptorListenerProvider) {
    return new NetworkModule_RetrofitFactory(
        module,
        gsonProvider,
        appPreferencesProvider,
        callAdapterFactoryProvider,
        errorInterceptorListenerProvider);
  }

  /** Proxies {@link NetworkModule#retrofit(Gson, AppPreferences, CallAdapter.Factory, ErrorInterceptorListener)}. */
  public static Retrofit proxyRetrofit(
      NetworkModule instance,
      Gson gson,
      AppPreferences appPreferences,
      CallAdapter.Factory callAdapterFactory,
      ErrorInterceptorListener errorInterceptorListener) {
    // Requires the caller to supply the NetworkModule instance, since the target method is not
    // static. No null check is applied to the result.
    return instance.retrofit(gson, appPreferences, callAdapterFactory, errorInterceptorListener);
  }
}
