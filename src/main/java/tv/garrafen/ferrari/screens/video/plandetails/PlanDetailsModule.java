/*
 * Dagger module that builds a PlanDetailsPresenter from the connectivity manager and the four
 * network APIs. The provider method has no scope annotation, so each injection gets a new
 * presenter.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import android.net.ConnectivityManager;

import dagger.Provides;

import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;

@dagger.Module
public class PlanDetailsModule {
    @Provides
    PlanDetailsPresenter seeVideosPresenter(ConnectivityManager connectivityManager, VideoApi videoApi, ContentProviderApi contentProviderApi, SeriesApi seriesApi, ImageApi imageApi) {
        // Arguments are passed in the same order as the constructor's parameters.
        return new PlanDetailsPresenter(connectivityManager, videoApi, contentProviderApi, seriesApi, imageApi);
    }
}
