/*
 * Dagger module for AnnouncementsPresenter: each request builds a new presenter from the app
 * preferences, the two APIs and the connectivity manager. The method has no scope, so nothing is
 * shared between requests.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@Module
public class AnnouncementsModule {

    @Provides
    AnnouncementsPresenter announcementsPresenter(AppPreferences appPreferences, AnnouncementsApi announcementsApi, ImageApi imageApi, ConnectivityManager connectivityManager) {
        return new AnnouncementsPresenter(appPreferences, announcementsApi, imageApi, connectivityManager);
    }
}
