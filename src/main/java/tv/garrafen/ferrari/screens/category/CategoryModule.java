/*
 * Builds a CategoryPresenter for the dependency graph, passing its four graph-supplied
 * dependencies straight to the constructor and creating a new presenter on each call.
 */
package tv.garrafen.ferrari.screens.category;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.CategoryApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@Module
public class CategoryModule {

    @Provides
    CategoryPresenter categoryPresenter(
            final AppPreferences prefs,
            final CategoryApi categoryApi,
            final ConnectivityManager connectivityManager,
            final VideoApi videoApi) {
        return new CategoryPresenter(prefs, categoryApi, connectivityManager, videoApi);
    }
}
