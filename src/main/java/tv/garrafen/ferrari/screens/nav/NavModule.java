/*
 * Dagger module that builds the navigation screen's repository and presenter from injected APIs,
 * preferences, schedulers and a ConnectivityManager. navPresenter carries no scope, so each
 * injection constructs a fresh presenter around whatever repository instance the graph supplies.
 */
package tv.garrafen.ferrari.screens.nav;

import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;
import javax.inject.Singleton;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

@Module
public class NavModule {

  /**
   * Singleton, so every NavPresenter built from this component shares one repository.
   */
  @Provides
  @Singleton
  NavRepository navRepository(AppPreferences appPreferences, UserAccountApi userAccountApi) {
    return new NavRepository(appPreferences, userAccountApi);
  }

  @Provides
  NavPresenter navPresenter(
      NavRepository navRepository,
      @Named("ioScheduler") Scheduler ioScheduler,
      @Named("mainScheduler") Scheduler mainScheduler,
      AuthApi authApi,
      AppPreferences appPreferences,
      AuthUserApi authUserApi,
      ChannelApi channelApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      AnnouncementsApi announcementsApi,
      ConnectivityManager connectivityManager,
      EpgApi epgApi) {
    // Argument order must match NavPresenter's constructor; because both schedulers have the same
    // type, a swap here would still compile.
    return new NavPresenter(navRepository, ioScheduler, mainScheduler, authApi, appPreferences, authUserApi,
        channelApi, garrafenUserApi, userAccountApi, announcementsApi, connectivityManager, epgApi);
  }
}
