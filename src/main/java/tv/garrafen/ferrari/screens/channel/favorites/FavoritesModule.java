/*
 * Dagger module that builds FavoritesPresenter from the channel and image APIs, preferences and
 * ConnectivityManager. The method has no scope annotation, so each request for a presenter builds
 * a new one.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@Module
public class FavoritesModule {
    @Provides
    FavoritesPresenter favoritesPresenter(ChannelApi channelApi,
                                          ImageApi imageApi,
                                          AppPreferences appPreferences,
                                          ConnectivityManager connectivityManager) {
        return new FavoritesPresenter(channelApi, imageApi, appPreferences, connectivityManager);
    }
}
