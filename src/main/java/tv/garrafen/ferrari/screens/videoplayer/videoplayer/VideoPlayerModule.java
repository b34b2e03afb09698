/*
 * Tells the dependency graph how to build the video player's repository, presenter and PlayerUtil,
 * taking their dependencies as parameters supplied by the graph. The repository is marked
 * @Singleton, so one instance is shared within its component. The presenter and PlayerUtil have no
 * scope, and each request calls their method again.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Singleton;

import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.util.NetworkUtil;

@Module
public class VideoPlayerModule {

  /**
   * The repository is built only from the stored preferences and the user account API.
   */
  @Provides
  @Singleton
  VideoPlayerRepository videoPlayerRepository(AppPreferences appPreferences,
                                              UserAccountApi userAccountApi) {
    return new VideoPlayerRepository(appPreferences, userAccountApi);
  }

  @Provides
  VideoPlayerPresenter videoPlayerPresenter(
      VideoPlayerRepository videoPlayerRepository,
      @Named("ioScheduler") Scheduler ioScheduler,
      @Named("mainScheduler") Scheduler mainScheduler,
      AppPreferences appPreferences,
      ChannelApi channelApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      EarlyWarningApi earlyWarningApi,
      ImageApi imageApi,
      EpgApi epgApi,
      NetworkUtil networkUtil,
      ConnectivityManager connectivityManager) {

    return new VideoPlayerPresenter(
      videoPlayerRepository, ioScheduler, mainScheduler, appPreferences, channelApi, garrafenUserApi, userAccountApi, earlyWarningApi, imageApi, epgApi, networkUtil, connectivityManager
    );
  }

  /**
   * Built from the Application context.
   */
  @Provides
  PlayerUtil playerUtil(Application application) {
    return new PlayerUtil(application);
  }
}
