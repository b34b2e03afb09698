/*
 * Builds a VideoPlayerPresenter by resolving twelve providers and passing their values to the
 * module's videoPlayerPresenter method. The providers are captured at construction. Nothing is
 * resolved until get(), which resolves all twelve again on each call, and the module then
 * constructs a new presenter. The static proxy method makes the same module call with ready
 * objects and skips the null check.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class VideoPlayerModule_VideoPlayerPresenterFactory implements Factory<VideoPlayerPresenter> {
  private final VideoPlayerModule module;

  private final Provider<VideoPlayerRepository> videoPlayerRepositoryProvider;

  /**
   * ioProvider and mainProvider have the same type, so only their position tells them apart.
   * ioProvider must be the one bound to the io scheduler, or work runs on the wrong thread.
   */
  private final Provider<Scheduler> ioProvider;

  private final Provider<Scheduler> mainProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<EarlyWarningApi> earlyWarningApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<EpgApi> epgApiProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Arguments are stored in the order given. Swapping the two Scheduler providers would still
   * compile but would invert the presenter's threading.
   */
  public VideoPlayerModule_VideoPlayerPresenterFactory(VideoPlayerModule module,
      Provider<VideoPlayerRepository> videoPlayerRepositoryProvider,
      Provider<Scheduler> ioProvider,
      Provider<Scheduler> mainProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    // The module is kept so that get() can delegate construction, and any logic in the module
    // method, to it.
    this.module = module;
    this.videoPlayerRepositoryProvider = videoPlayerRepositoryProvider;
    this.ioProvider = ioProvider;
    this.mainProvider = mainProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.channelApiProvider = channelApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.earlyWarningApiProvider = earlyWarningApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.epgApiProvider = epgApiProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public VideoPlayerPresenter get() {  
    // Providers are resolved left to right in the module's parameter order, starting with the
    // repository. If any get() throws, no presenter is built. A null return is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.videoPlayerPresenter(videoPlayerRepositoryProvider.get(), ioProvider.get(), mainProvider.get(), appPreferencesProvider.get(), channelApiProvider.get(), garrafenUserApiProvider.get(), userAccountApiProvider.get(), earlyWarningApiProvider.get(), imageApiProvider.get(), epgApiProvider.get(), networkUtilProvider.get(), connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the constructor with the same positional arguments.
   */
  public static Factory<VideoPlayerPresenter> create(VideoPlayerModule module,
      Provider<VideoPlayerRepository> videoPlayerRepositoryProvider,
      Provider<Scheduler> ioProvider,
      Provider<Scheduler> mainProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    return new VideoPlayerModule_VideoPlayerPresenterFactory(module, videoPlayerRepositoryProvider, ioProvider, mainProvider, appPreferencesProvider, channelApiProvider, garrafenUserApiProvider, userAccountApiProvider, earlyWarningApiProvider, imageApiProvider, epgApiProvider, networkUtilProvider, connectivityManagerProvider);
  }

  /**
   * Passes the given objects straight to the module in the same order, with no provider lookup and
   * no null check on the result.
   */
  public static VideoPlayerPresenter proxyVideoPlayerPresenter(VideoPlayerModule instance,
      VideoPlayerRepository videoPlayerRepository,
      Scheduler ioScheduler,
      Scheduler mainScheduler,
      AppPreferences appPreferences,
      ChannelApi channelApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      EarlyWarningApi earlyWarningApi,
      ImageApi imageApi,
      EpgApi epgApi,
      NetworkUtil networkUtil,
      ConnectivityManager connectivityManager) {  
    return instance.videoPlayerPresenter(videoPlayerRepository, ioScheduler, mainScheduler, appPreferences, channelApi, garrafenUserApi, userAccountApi, earlyWarningApi, imageApi, epgApi, networkUtil, connectivityManager);
  }
}
