/*
 * Dagger module that builds the TV list presenter from its channel, spiel, image, user and account
 * APIs plus preferences and connectivity. The provides method has no scope, so Dagger calls it
 * again for every request, giving each createPresenter call its own presenter.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

@Module
public class TvLinearModule {
    /**
     * All seven dependencies must be bound elsewhere in the graph for this method to resolve.
     */
    @Provides
    TvLinearPresenter tvLinearPresenter(ChannelApi channelApi,
                                        SpielApi spielApi,
                                        ImageApi imageApi,
                                        GarrafenUserApi garrafenUserApi,
                                        UserAccountApi userAccountApi,
                                        AppPreferences appPreferences,
                                        ConnectivityManager connectivityManager) {

        return new TvLinearPresenter(channelApi, spielApi, imageApi, garrafenUserApi,
                userAccountApi, appPreferences, connectivityManager);
    }
}
