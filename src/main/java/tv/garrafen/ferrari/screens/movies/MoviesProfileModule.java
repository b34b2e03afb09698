/*
 * Supplies the movies profile presenter to the dependency graph, building a new
 * MoviesProfilePresenter from the video and image APIs, app preferences and connectivity manager
 * on each request.
 */
package tv.garrafen.ferrari.screens.movies;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@dagger.Module
public class MoviesProfileModule {
    @Provides
    MoviesProfilePresenter presenter(
            final VideoApi videoApi,
            final ImageApi imageApi,
            final AppPreferences pref,
            final ConnectivityManager connectivityManager
            ){
        return new MoviesProfilePresenter(videoApi, imageApi, pref, connectivityManager);
    }
}
