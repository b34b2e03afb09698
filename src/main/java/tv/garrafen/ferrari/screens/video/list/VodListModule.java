/*
 * Dagger module that builds a VodListPresenter from the four network APIs and the system
 * ConnectivityManager supplied by the graph.
 */
package tv.garrafen.ferrari.screens.video.list;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@Module
public class VodListModule {
    @Provides
    VodListPresenter vodListPresenter(
            ImageApi imageApi,
            VideoApi videoApi,
            SeriesApi seriesApi,
            SearchApi searchApi,
            ConnectivityManager connectivityManager) {
        // No scope annotation is on this method, so each call builds a new presenter.
        return new VodListPresenter(imageApi, videoApi, seriesApi, searchApi, connectivityManager);
    }
}
