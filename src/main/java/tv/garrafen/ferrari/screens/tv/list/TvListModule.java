/*
 * Dagger module that builds a TvListPresenter from six network APIs, AppPreferences and
 * ConnectivityManager, passing them to its constructor in that order. The method has no scope
 * annotation, so each request for a presenter builds a new one.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

@dagger.Module
public class TvListModule {

    @Provides
    TvListPresenter tvListPresenter(ChannelApi channelApi, SpielApi spielApi, ImageApi imageApi,
                                    GarrafenUserApi garrafenUserApi, UserAccountApi userAccountApi, EpgApi epgApi,
                                    AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        return new TvListPresenter(channelApi, spielApi, imageApi, garrafenUserApi, userAccountApi, epgApi, appPreferences, connectivityManager);
    }
}
