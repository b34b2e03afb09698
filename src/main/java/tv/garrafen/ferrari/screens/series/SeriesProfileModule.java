/*
 * Dagger module that supplies a SeriesProfilePresenter, building a new one on every call from the
 * connectivity manager, series API and image API it is given.
 */
package tv.garrafen.ferrari.screens.series;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

@Module
public class SeriesProfileModule {
    @Provides
    SeriesProfilePresenter presenter(ConnectivityManager connectivityManager, SeriesApi seriesApi, ImageApi imageApi) {
        return new SeriesProfilePresenter(connectivityManager, seriesApi, imageApi);
    }
}
