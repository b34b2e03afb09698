/*
 * Supplies the two search presenters to dependency injection, building each from the search API
 * and the app preferences, plus the image API for the results presenter; nothing is scoped, so
 * each call builds a new instance.
 */
package tv.garrafen.ferrari.screens.search;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;

@Module
public class SearchModule {

    @Provides
    SearchPresenter searchPresenter(SearchApi api, ImageApi imageApi, AppPreferences appPreferences) {
        return new SearchPresenter(api, imageApi, appPreferences);
    }

    @Provides
    SearchSuggestionPresenter searchSuggestionPresenter(SearchApi api, AppPreferences appPreferences) {
        return new SearchSuggestionPresenter(api, appPreferences);
    }
}
