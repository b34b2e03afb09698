/*
 * Tells the dependency graph how to build a SearchLiveTvPresenter. The method has no scope
 * annotation, so every request builds a new presenter from the search API, image API and app
 * preferences.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;

@dagger.Module
public class SearchLiveTvModule {

    @Provides
    SearchLiveTvPresenter searchPresenter(SearchApi searchApi, ImageApi imageApi, AppPreferences appPreferences) {
        return new SearchLiveTvPresenter(searchApi, imageApi, appPreferences);
    }
}
