/*
 * Supplies a ChannelPagePresenter built from the API client and connectivity manager; it has no
 * scope, so each request builds a new one.
 */
package tv.garrafen.ferrari.screens.channel_page;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.SpielApi;

@Module
public class ChannelPageModule {

    @Provides
    ChannelPagePresenter presenter(SpielApi spielApi, ConnectivityManager connectivityManager){
        return new ChannelPagePresenter(spielApi, connectivityManager);
    }
}
