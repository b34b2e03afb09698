/*
 * Yields a ChannelPagePresenter on each get() by calling the module's presenter method with a
 * fresh value from each provider. create builds the factory from the module and its providers.
 * proxyPresenter calls the module method directly with ready arguments, skipping the providers and
 * the null check.
 */
package tv.garrafen.ferrari.screens.channel_page;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.SpielApi;

public final class ChannelPageModule_PresenterFactory implements Factory<ChannelPagePresenter> {
  private final ChannelPageModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ChannelPageModule_PresenterFactory(
      ChannelPageModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ChannelPagePresenter get() {
    // The module method is not marked @Nullable, so a null result is rejected here with an NPE
    // carrying this message instead of being passed on.
    return Preconditions.checkNotNull(
        module.presenter(spielApiProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChannelPagePresenter> create(
      ChannelPageModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ChannelPageModule_PresenterFactory(
        module, spielApiProvider, connectivityManagerProvider);
  }

  /** Proxies {@link ChannelPageModule#presenter(SpielApi, ConnectivityManager)}. */
  public static ChannelPagePresenter proxyPresenter(
      ChannelPageModule instance, SpielApi spielApi, ConnectivityManager connectivityManager) {
    return instance.presenter(spielApi, connectivityManager);
  }
}
