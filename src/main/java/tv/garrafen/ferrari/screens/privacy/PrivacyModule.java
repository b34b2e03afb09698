/*
 * Dagger module that builds a new PrivacyPresenter for each request from the spiel and articles
 * APIs plus a ConnectivityManager.
 */
package tv.garrafen.ferrari.screens.privacy;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

@Module
public class PrivacyModule {

    /**
     * No scope annotation, so each injection point receives its own presenter.
     */
    @Provides
    PrivacyPresenter privacyPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articlesApi) {
        return new PrivacyPresenter(spielApi, connectivityManager, articlesApi);
    }
}
