/*
 * Module that builds a SchedulePresenter by passing the preferences and the image and EPG APIs to
 * its constructor.
 */
package tv.garrafen.ferrari.screens.schedule;

import dagger.Provides;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

@dagger.Module
public class ScheduleModule {

    @Provides
    SchedulePresenter schedulePresenter(
            AppPreferences appPreferences,
            ImageApi imageApi,
            EpgApi epgApi) {
        return new SchedulePresenter(appPreferences, imageApi, epgApi);
    }
}
