/*
 * Dagger module that supplies the home screen's presenter by building a HomePresenter from the
 * eight dependencies Dagger injects.
 */
package tv.garrafen.ferrari.screens.home;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@Module
public class HomeModule {

    /**
     * No scope annotation is shown, so each request through this method constructs a new
     * presenter; arguments pass through in declaration order.
     */
    @Provides
    HomePresenter homePresenter(ImageApi imageApi,
                                ChannelApi channelApi,
                                ContentProviderApi contentProviderApi,
                                VideoApi videoApi,
                                SeriesApi seriesApi,
                                AppPreferences preferences,
                                ConnectivityManager connectivityManager,
                                UserAccountApi userAccountApi) {
        return new HomePresenter(imageApi, channelApi, contentProviderApi,
                videoApi, seriesApi, preferences, connectivityManager, userAccountApi);
    }
}
