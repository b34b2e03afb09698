/*
 * Dagger module that binds SeriesDetailsPresenter, built from the connectivity manager, the series
 * API and the image API in that constructor order. The method has no scope annotation, so each
 * request builds a new presenter.
 */
package tv.garrafen.ferrari.screens.video.series;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

@dagger.Module
public class SeriesDetailsModule {

    @Provides
    SeriesDetailsPresenter seriesDetailsPresenter(ConnectivityManager connectivityManager,
                                                  SeriesApi seriesApi,
                                                  ImageApi imageApi) {
        return new SeriesDetailsPresenter(
                connectivityManager, seriesApi, imageApi);
    }
}
