/*
 * Dagger factory for FavoritesModule.favoritesPresenter. get() resolves each of the four
 * dependencies from its Provider on every call, in argument order, and passes them to the module
 * method. Preconditions.checkNotNull turns a null result into a NullPointerException with a fixed
 * message. create is a static constructor with the same arguments. proxyFavoritesPresenter calls
 * the module method with values the caller supplies.
 */
package tv.garrafen.ferrari.screens.channel.favorites;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class FavoritesModule_FavoritesPresenterFactory
    implements Factory<FavoritesPresenter> {
  /**
   * The module instance whose favoritesPresenter method is called each time a presenter is needed.
   */
  private final FavoritesModule module;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public FavoritesModule_FavoritesPresenterFactory(
      FavoritesModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.channelApiProvider = channelApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Each call goes to the module again, so each call returns a new presenter, built with freshly
   * resolved dependencies.
   */
  @Override
  public FavoritesPresenter get() {
    return Preconditions.checkNotNull(
        module.favoritesPresenter(
            channelApiProvider.get(),
            imageApiProvider.get(),
            appPreferencesProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesPresenter> create(
      FavoritesModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FavoritesModule_FavoritesPresenterFactory(
        module,
        channelApiProvider,
        imageApiProvider,
        appPreferencesProvider,
        connectivityManagerProvider);
  }

  /** Proxies {@link FavoritesModule#favoritesPresenter(ChannelApi, ImageApi, AppPreferences, ConnectivityManager)}. */
  public static FavoritesPresenter proxyFavoritesPresenter(
      FavoritesModule instance,
      ChannelApi channelApi,
      ImageApi imageApi,
      AppPreferences appPreferences,
      ConnectivityManager connectivityManager) {
    // Skips the providers and the null check that get() applies, and returns whatever the module
    // method returns.
    return instance.favoritesPresenter(channelApi, imageApi, appPreferences, connectivityManager);
  }
}
