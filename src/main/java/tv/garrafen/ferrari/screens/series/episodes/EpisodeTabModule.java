/*
 * Dagger module that builds an EpisodeTabPresenter from the series API, the image API and the
 * ConnectivityManager that the graph supplies.
 */
package tv.garrafen.ferrari.screens.series.episodes;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;

@dagger.Module
public class EpisodeTabModule {
    @Provides
    EpisodeTabPresenter presenter(SeriesApi seriesApi, ImageApi imageApi, ConnectivityManager connectivityManager){
        return new EpisodeTabPresenter(seriesApi, imageApi, connectivityManager);
    }
}
