/*
 * Tells the dependency graph how to build a TvGuidePresenter from the preferences and the three
 * APIs.
 */
package tv.garrafen.ferrari.screens.guide;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@dagger.Module
public class TvGuideModule {

    /**
     * Has no scope, so each request builds a new presenter.
     */
    @Provides
    TvGuidePresenter tvGuidePresenter(AppPreferences appPreferences, EpgApi epgApi, ChannelApi channelApi, ImageApi imageApi)
    {
        return new TvGuidePresenter(appPreferences, epgApi, channelApi, imageApi);
    }
}
