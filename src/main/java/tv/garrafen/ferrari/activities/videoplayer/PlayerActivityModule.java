package tv.garrafen.ferrari.activities.videoplayer;

import dagger.Module;
import dagger.Provides;

import tv.garrafen.ferrari.network.api.UserAccountApi;

/**
 * Dagger module for injecting dependencies in video player activity.
 */

@Module
public class PlayerActivityModule {
    /**
     * Unscoped, so every injection gets a new presenter holding the given UserAccountApi.
     */
    @Provides
    PlayerActivityPresenter playerActivityPresenter(UserAccountApi userAccountApi) {
        return new PlayerActivityPresenter(userAccountApi);
    }
}
