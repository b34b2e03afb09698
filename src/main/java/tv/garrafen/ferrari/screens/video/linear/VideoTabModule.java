package tv.garrafen.ferrari.screens.video.linear;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ContentProviderApi;

@Module
public class VideoTabModule {

    @Provides
    VideoTabPresenter videoTabPresenter(ContentProviderApi contentProviderApi, ConnectivityManager connectivityManager, AppPreferences appPreferences) {
        return new VideoTabPresenter(contentProviderApi, connectivityManager, appPreferences);
    }
}
