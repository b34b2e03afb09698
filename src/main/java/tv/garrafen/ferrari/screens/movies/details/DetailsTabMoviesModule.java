/*
 * Tells the dependency graph how to build a DetailsTabMoviesPresenter; each call constructs a new
 * one from the image API, preferences and connectivity manager that the graph supplies.
 */
package tv.garrafen.ferrari.screens.movies.details;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;

@dagger.Module
public class DetailsTabMoviesModule {

    @Provides DetailsTabMoviesPresenter presenter(ImageApi imageApi, AppPreferences appPreferences,
        ConnectivityManager cm) {
        return new DetailsTabMoviesPresenter(imageApi, appPreferences, cm);
    }
}
