/*
 * Builds a NetworkUtil for the Dagger graph from a ConnectivityManager. Each get() asks the
 * injected provider for the manager, passes it to the static NetworkModule.networkUtil and rejects
 * a null result. create() wraps a provider in a new factory. proxyNetworkUtil takes the manager
 * directly and does no null check.
 */
package tv.garrafen.ferrari.data.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.util.NetworkUtil;

public final class NetworkModule_NetworkUtilFactory implements Factory<NetworkUtil> {
  /**
   * Resolved anew on every get(), so the factory adds no caching of its own.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkModule_NetworkUtilFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkUtil get() {
    // Throws NullPointerException with the given message when the module method yields null, so
    // injection fails at this point and not later.
    return Preconditions.checkNotNull(
        NetworkModule.networkUtil(connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkUtil> create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkModule_NetworkUtilFactory(connectivityManagerProvider);
  }

  /** Proxies {@link NetworkModule#networkUtil(ConnectivityManager)}. */
  public static NetworkUtil proxyNetworkUtil(ConnectivityManager connectivityManager) {
    return NetworkModule.networkUtil(connectivityManager);
  }
}
