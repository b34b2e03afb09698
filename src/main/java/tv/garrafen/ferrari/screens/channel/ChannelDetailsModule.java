/*
 * Dagger module that builds a ChannelDetailsPresenter from the channel, EPG and image APIs and the
 * app preferences. It has no scope, so each request builds a new presenter.
 */
package tv.garrafen.ferrari.screens.channel;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@dagger.Module
public class ChannelDetailsModule {

    @Provides
    ChannelDetailsPresenter tvGuidePresenter(
            ChannelApi channelApi,
            EpgApi epgApi,
            ImageApi imageApi,
            AppPreferences appPreferences
    ) {
        return new ChannelDetailsPresenter(channelApi, epgApi, imageApi, appPreferences);
    }
}
