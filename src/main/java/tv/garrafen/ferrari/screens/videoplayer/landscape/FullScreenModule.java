/*
 * Supplies the full-screen player's presenter to Dagger by building a FullScreenPresenter from the
 * repository, two named Rx schedulers, preferences, several network APIs, NetworkUtil and
 * ConnectivityManager. The method has no scope annotation, so each request for
 * FullScreenPresenter, including each get() on the provider held by FullScreenController, builds a
 * new instance.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerRepository;
import tv.garrafen.ferrari.util.NetworkUtil;

@Module
public class FullScreenModule {

    @Provides
    FullScreenPresenter fullScreenPresenter(VideoPlayerRepository repository,
                                            @Named("ioScheduler") Scheduler ioScheduler,
                                            @Named("mainScheduler") Scheduler mainScheduler,
                                            AppPreferences appPref,
                                            ChannelApi channelApi,
                                            GarrafenUserApi garrafenUserApi,
                                            UserAccountApi userAccountApi,
                                            EarlyWarningApi earlyWarningApi,
                                            ImageApi imageApi,
                                            EpgApi mEpgApi,
                                            NetworkUtil networkUtil,
                                            ConnectivityManager connectivityManager) {
        return new FullScreenPresenter(repository,
                ioScheduler, mainScheduler, appPref, channelApi, garrafenUserApi, userAccountApi, earlyWarningApi, imageApi, mEpgApi,
                networkUtil, connectivityManager);
    }
}
