/*
 * Supplies MyListPresenter with the image and video APIs, the preferences and the connectivity
 * manager it uses. Each call constructs a new presenter.
 */
package tv.garrafen.ferrari.screens.my_list;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@Module
public class MyListModule {

    @Provides
    MyListPresenter presenter(ImageApi imageApi, VideoApi videoApi, AppPreferences appPreferences, ConnectivityManager connectivityManager) {
        return new MyListPresenter(imageApi, videoApi, appPreferences, connectivityManager);
    }
}
