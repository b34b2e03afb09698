/*
 * Dagger factory for InformationPresenter. get resolves both dependencies on each call and passes
 * them to InformationModule.presenter. It then fails if the module returns null, because that
 * method is not marked @Nullable.
 */
package tv.garrafen.ferrari.screens.information;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.SpielApi;

public final class InformationModule_PresenterFactory implements Factory<InformationPresenter> {
  private final InformationModule module;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public InformationModule_PresenterFactory(
      InformationModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.spielApiProvider = spielApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InformationPresenter get() {
    // Each call asks both providers again and makes a fresh module call; a null presenter causes a
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.presenter(spielApiProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationPresenter> create(
      InformationModule module,
      Provider<SpielApi> spielApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new InformationModule_PresenterFactory(module, spielApiProvider, connectivityManagerProvider);
  }

  /** Proxies {@link InformationModule#presenter(SpielApi, ConnectivityManager)}. */
  public static InformationPresenter proxyPresenter(
      InformationModule instance, SpielApi spielApi, ConnectivityManager connectivityManager) {
    // Unlike get, this passes the arguments straight through and returns the result without a null
    // check.
    return instance.presenter(spielApi, connectivityManager);
  }
}
