/*
 * Dagger module that builds AboutPresenter from the spiel API, the connectivity manager and the
 * articles API; since it has no scope, every request builds a new presenter.
 */
package tv.garrafen.ferrari.screens.aboutus;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

@Module
public class AboutModule {
    @Provides
    AboutPresenter aboutPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articlesApi) {
        return new AboutPresenter(spielApi, connectivityManager, articlesApi);
    }
}
