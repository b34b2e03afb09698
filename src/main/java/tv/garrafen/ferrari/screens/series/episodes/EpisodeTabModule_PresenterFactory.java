/*
 * Dagger factory around EpisodeTabModule.presenter. It holds providers for the three presenter
 * inputs and, on each get, resolves them and calls the module method. Nothing is cached here, so
 * each get returns what the module builds at that moment, which is a new presenter. create wraps
 * the constructor, and proxyPresenter calls the module method directly with arguments that are
 * already resolved.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

public final class EpisodeTabModule_PresenterFactory implements Factory<EpisodeTabPresenter> {
  private final EpisodeTabModule module;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public EpisodeTabModule_PresenterFactory(
      EpisodeTabModule module,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.seriesApiProvider = seriesApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public EpisodeTabPresenter get() {
    // A null from the module method becomes a NullPointerException with this message, because the
    // provider method isn't marked @Nullable.
    return Preconditions.checkNotNull(
        module.presenter(seriesApiProvider.get(), imageApiProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EpisodeTabPresenter> create(
      EpisodeTabModule module,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new EpisodeTabModule_PresenterFactory(module, seriesApiProvider, imageApiProvider, connectivityManagerProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the three inputs and the module instance.
   */
  public static EpisodeTabPresenter proxyPresenter(
      EpisodeTabModule instance,
      SeriesApi seriesApi,
      ImageApi imageApi,
      ConnectivityManager connectivityManager) {
    return instance.presenter(seriesApi, imageApi, connectivityManager);
  }
}
