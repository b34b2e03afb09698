/*
 * Tells Dagger how to build a ContactPresenter from the spiel API, the connectivity manager and
 * the articles API. It uses the package-private constructor, which only same-package code can
 * reach.
 */
package tv.garrafen.ferrari.screens.contact;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.SpielApi;

@dagger.Module
public class ContactModule {
    @Provides
    ContactPresenter contactPresenter(SpielApi spielApi,
                                      ConnectivityManager connectivityManager,
                                      ArticlesApi articlesApi){
        return new ContactPresenter(spielApi, connectivityManager, articlesApi);
    }
}
