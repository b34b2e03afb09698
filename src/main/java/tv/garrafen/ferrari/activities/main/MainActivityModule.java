/*
 * Dagger module that builds the MainActivityPresenter from the app preferences, five network API
 * clients and the system ConnectivityManager, passing each injected dependency straight to the
 * presenter's constructor.
 */
package tv.garrafen.ferrari.activities.main;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

@dagger.Module
public class MainActivityModule {
    /**
     * This method has no scope annotation, and the generated factory calls it on every get, so
     * each injection of the presenter gets a fresh instance. Arguments are passed in exactly the
     * constructor's parameter order.
     */
    @Provides
    MainActivityPresenter mainActivityPresenter(AppPreferences appPreferences,
                                                UserAccountApi userAccountApi,
                                                GarrafenUserApi garrafenUserApi, ChannelApi channelApi, AuthUserApi authUserApi,
                                                EarlyWarningApi earlyWarningApi, ConnectivityManager connectivityManager) {
        return new MainActivityPresenter(
                appPreferences,
                userAccountApi,
                garrafenUserApi,
                channelApi,
                authUserApi,
                earlyWarningApi,
                connectivityManager);
    }
}
