/*
 * Dagger factory that builds a SeriesProfilePresenter by taking the connectivity manager, series
 * API and image API from their providers and passing them to SeriesProfileModule.presenter. The
 * get method yields a fresh presenter on each call and throws if the module returns null. create
 * wraps the constructor, and proxyPresenter calls the module method directly with instances the
 * caller supplies.
 */
package tv.garrafen.ferrari.screens.series;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

public final class SeriesProfileModule_PresenterFactory implements Factory<SeriesProfilePresenter> {
  private final SeriesProfileModule module;

  /**
   * Providers are read only inside get, so each call uses whatever instances they return at that
   * moment.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  public SeriesProfileModule_PresenterFactory(
      SeriesProfileModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.seriesApiProvider = seriesApiProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public SeriesProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(
            connectivityManagerProvider.get(), seriesApiProvider.get(), imageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesProfilePresenter> create(
      SeriesProfileModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    return new SeriesProfileModule_PresenterFactory(
        module, connectivityManagerProvider, seriesApiProvider, imageApiProvider);
  }

  /** Proxies {@link SeriesProfileModule#presenter(ConnectivityManager, SeriesApi, ImageApi)}. */
  public static SeriesProfilePresenter proxyPresenter(
      SeriesProfileModule instance,
      ConnectivityManager connectivityManager,
      SeriesApi seriesApi,
      ImageApi imageApi) {
    // Unlike get, this path applies no null check to the module's result.
    return instance.presenter(connectivityManager, seriesApi, imageApi);
  }
}
