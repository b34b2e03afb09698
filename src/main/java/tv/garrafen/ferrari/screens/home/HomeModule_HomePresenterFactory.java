/*
 * Dagger factory that produces HomePresenter instances by fetching each dependency from its
 * Provider and passing them to HomeModule.homePresenter. create() builds the factory from the
 * module and eight providers. get() resolves every provider on each call and rejects a null
 * result, while proxyHomePresenter calls the module directly with ready-made arguments.
 */
package tv.garrafen.ferrari.screens.home;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class HomeModule_HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Module instance whose homePresenter method does the actual construction; the factory only
   * gathers its arguments.
   */
  private final HomeModule module;

  /**
   * Providers are held unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<ImageApi> imageApiProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<ContentProviderApi> contentProviderApiProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  public HomeModule_HomePresenterFactory(HomeModule module, Provider<ImageApi> imageApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<VideoApi> videoApiProvider, Provider<SeriesApi> seriesApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    this.module = module;
    this.imageApiProvider = imageApiProvider;
    this.channelApiProvider = channelApiProvider;
    this.contentProviderApiProvider = contentProviderApiProvider;
    this.videoApiProvider = videoApiProvider;
    this.seriesApiProvider = seriesApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.userAccountApiProvider = userAccountApiProvider;
  }

  /**
   * Every call resolves all eight providers afresh and asks the module for a presenter, so each
   * get() can yield a new instance.
   */
  @Override
  public HomePresenter get() {
    // A null from the module is treated as an error, since homePresenter is not marked @Nullable;
    // the message names that rule.
    return Preconditions.checkNotNull(
        module.homePresenter(imageApiProvider.get(), channelApiProvider.get(), contentProviderApiProvider.get(), videoApiProvider.get(), seriesApiProvider.get(), appPreferencesProvider.get(), connectivityManagerProvider.get(), userAccountApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the given module and providers without calling any of them.
   */
  public static Factory<HomePresenter> create(HomeModule module,
      Provider<ImageApi> imageApiProvider, Provider<ChannelApi> channelApiProvider,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<VideoApi> videoApiProvider, Provider<SeriesApi> seriesApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    return new HomeModule_HomePresenterFactory(module, imageApiProvider, channelApiProvider, contentProviderApiProvider, videoApiProvider, seriesApiProvider, appPreferencesProvider, connectivityManagerProvider, userAccountApiProvider);
  }

  /** Proxies {@link HomeModule#homePresenter(ImageApi, ChannelApi, ContentProviderApi, VideoApi, SeriesApi, AppPreferences, ConnectivityManager, UserAccountApi)}. */
  public static HomePresenter proxyHomePresenter(HomeModule instance, ImageApi imageApi,
      ChannelApi channelApi, ContentProviderApi contentProviderApi, VideoApi videoApi,
      SeriesApi seriesApi, AppPreferences preferences, ConnectivityManager connectivityManager,
      UserAccountApi userAccountApi) {
    // Unlike get(), this path runs no null check on the module's result.
    return instance.homePresenter(imageApi, channelApi, contentProviderApi, videoApi, seriesApi, preferences, connectivityManager, userAccountApi);
  }
}
