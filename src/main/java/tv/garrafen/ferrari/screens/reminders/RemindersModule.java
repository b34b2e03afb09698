/*
 * Supplies RemindersPresenter to Dagger by passing the injected preferences, EPG API and
 * ConnectivityManager to its package-private constructor. No scope is declared, so each request
 * builds a new presenter.
 */
package tv.garrafen.ferrari.screens.reminders;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.EpgApi;

@Module
public class RemindersModule {

    @Provides
    RemindersPresenter remindersPresenter(AppPreferences appPreferences, EpgApi epgApi, ConnectivityManager connectivityManager) {
        return new RemindersPresenter(appPreferences, epgApi, connectivityManager);
    }
}
