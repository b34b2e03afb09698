/*
 * Dagger factory for the ConnectivityManager binding. It holds the module and a provider of the
 * Application, and each get() resolves the Application and then asks the module for the manager.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  /**
   * A Provider rather than the Application itself, so the Application is looked up when get()
   * runs, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public NetworkModule_ConnectivityManagerFactory(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.connectivityManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(
      NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ConnectivityManagerFactory(module, applicationProvider);
  }

  /** Proxies {@link NetworkModule#connectivityManager(Application)}. */
  public static ConnectivityManager proxyConnectivityManager(
      NetworkModule instance,
      Application application) {
    // Same call as get(), but with a supplied Application and no null check.
    return instance.connectivityManager(application);
  }
}
