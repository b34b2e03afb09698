/*
 * Dagger module that builds a SimilarTabMoviesPresenter from an ImageApi, the app preferences and
 * a ConnectivityManager that the graph supplies.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;

@Module
public class SimilarTabMoviesModule {

    @Provides
    SimilarTabMoviesPresenter presenter(ImageApi imageApi,
                                         AppPreferences appPreferences,
                                         ConnectivityManager connectivityManager) {
        return new SimilarTabMoviesPresenter(imageApi, appPreferences, connectivityManager);
    }
}
