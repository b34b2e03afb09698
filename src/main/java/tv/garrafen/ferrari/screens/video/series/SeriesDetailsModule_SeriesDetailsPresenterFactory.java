/*
 * Builds SeriesDetailsPresenter instances for Dagger by taking a ConnectivityManager, SeriesApi
 * and ImageApi from their providers on each get() and passing them to
 * SeriesDetailsModule.seriesDetailsPresenter. The static create method wraps a module and the
 * three providers in a factory. proxySeriesDetailsPresenter calls the module method directly with
 * ready values, so it skips both the providers and the null check.
 */
package tv.garrafen.ferrari.screens.video.series;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

public final class SeriesDetailsModule_SeriesDetailsPresenterFactory implements Factory<SeriesDetailsPresenter> {
  private final SeriesDetailsModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  public SeriesDetailsModule_SeriesDetailsPresenterFactory(
      SeriesDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.seriesApiProvider = seriesApiProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public SeriesDetailsPresenter get() {
    // Each call asks all three providers for values again, so whether callers share one presenter
    // depends on the module and those providers. A null from the module throws
    // NullPointerException with this message and never reaches the injection site.
    return Preconditions.checkNotNull(
        module.seriesDetailsPresenter(
            connectivityManagerProvider.get(), seriesApiProvider.get(), imageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SeriesDetailsPresenter> create(
      SeriesDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    return new SeriesDetailsModule_SeriesDetailsPresenterFactory(
        module, connectivityManagerProvider, seriesApiProvider, imageApiProvider);
  }

  /** Proxies {@link SeriesDetailsModule#seriesDetailsPresenter(ConnectivityManager, SeriesApi, ImageApi)}. */
  public static SeriesDetailsPresenter proxySeriesDetailsPresenter(
      SeriesDetailsModule instance,
      ConnectivityManager connectivityManager,
      SeriesApi seriesApi,
      ImageApi imageApi) {
    return instance.seriesDetailsPresenter(connectivityManager, seriesApi, imageApi);
  }
}
