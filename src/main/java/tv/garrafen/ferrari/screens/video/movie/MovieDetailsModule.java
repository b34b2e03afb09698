/*
 * Supplies MovieDetailsPresenter for injection, building a new one from the connectivity manager,
 * video API and image API on every call.
 */
package tv.garrafen.ferrari.screens.video.movie;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@dagger.Module
public class MovieDetailsModule {

    @Provides MovieDetailsPresenter movieDetailsPresenter(ConnectivityManager connectivityManager,
                                                          VideoApi videoApi, ImageApi imageApi){
        return new MovieDetailsPresenter(connectivityManager, videoApi, imageApi);
    }

}
