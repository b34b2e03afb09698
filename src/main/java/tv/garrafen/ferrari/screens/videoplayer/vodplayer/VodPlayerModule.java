/*
 * Declares how the dependency graph builds a VodPlayerPresenter: the provider method takes the
 * network helper, the connectivity manager and six API clients from the graph and passes them, in
 * the same order, to the presenter's constructor.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.NetworkUtil;

@dagger.Module
public class VodPlayerModule {
    /**
     * No scope annotation is present, so each request for a presenter runs this method again and
     * yields a new instance.
     */
    @Provides
    VodPlayerPresenter vodPlayerPresenter(NetworkUtil networkUtil,
                                          ConnectivityManager connectivityManager,
                                          VideoApi videoApi,
                                          GarrafenUserApi garrafenUserApi,
                                          UserAccountApi userAccountApi,
                                          EarlyWarningApi earlyWarningApi,
                                          ImageApi imageApi,
                                          SeriesApi seriesApi) {
        return new VodPlayerPresenter(networkUtil, connectivityManager, videoApi, garrafenUserApi,
                userAccountApi, earlyWarningApi, imageApi, seriesApi);
    }

}
