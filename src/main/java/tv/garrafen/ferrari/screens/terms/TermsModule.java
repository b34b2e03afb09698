/*
 * Dagger module that builds a TermsPresenter from the spiel API, the connectivity manager and the
 * articles API. It carries no scope annotation, and each call constructs a new presenter.
 */
package tv.garrafen.ferrari.screens.terms;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

@Module
public class TermsModule {

    @Provides
    TermsPresenter termsPresenter(SpielApi spielApi, ConnectivityManager connectivityManager, ArticlesApi articleApi) {
        return new TermsPresenter(spielApi,connectivityManager,articleApi);
    }
}
