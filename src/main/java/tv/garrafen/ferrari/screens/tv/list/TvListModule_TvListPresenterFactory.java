/*
 * Builds a TvListPresenter on demand by taking one value from each of eight providers and passing
 * them, in a fixed order, to TvListModule.tvListPresenter. The constructor and the static create
 * only store the module and the providers, so no dependency is resolved until get runs. Each get
 * call asks every provider again. proxyTvListPresenter calls the module directly with values the
 * caller already holds, without providers or the null check.
 */
package tv.garrafen.ferrari.screens.tv.list;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class TvListModule_TvListPresenterFactory implements Factory<TvListPresenter> {
  /**
   * Owns the tvListPresenter method that actually constructs the presenter; this factory only
   * gathers its arguments.
   */
  private final TvListModule module;

  /**
   * Each provider is held unresolved; whether repeated get calls share an API instance depends on
   * what the provider returns.
   */
  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<EpgApi> epgApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Fields are only assigned here, so a provider that fails or returns null is not noticed until
   * get.
   */
  public TvListModule_TvListPresenterFactory(
      TvListModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.channelApiProvider = channelApiProvider;
    this.spielApiProvider = spielApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.epgApiProvider = epgApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TvListPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order
    // before the module runs. A null presenter makes checkNotNull throw NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.tvListPresenter(
            channelApiProvider.get(),
            spielApiProvider.get(),
            imageApiProvider.get(),
            garrafenUserApiProvider.get(),
            userAccountApiProvider.get(),
            epgApiProvider.get(),
            appPreferencesProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the public constructor; both leave the providers unqueried.
   */
  public static Factory<TvListPresenter> create(
      TvListModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TvListModule_TvListPresenterFactory(
        module,
        channelApiProvider,
        spielApiProvider,
        imageApiProvider,
        garrafenUserApiProvider,
        userAccountApiProvider,
        epgApiProvider,
        appPreferencesProvider,
        connectivityManagerProvider);
  }

  /**
   * Unlike get, this applies no null check and returns whatever the module returns, null included.
   */
  public static TvListPresenter proxyTvListPresenter(
      TvListModule instance,
      ChannelApi channelApi,
      SpielApi spielApi,
      ImageApi imageApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      EpgApi epgApi,
      AppPreferences appPreferences,
      ConnectivityManager connectivityManager) {
    return instance.tvListPresenter(
        channelApi,
        spielApi,
        imageApi,
        garrafenUserApi,
        userAccountApi,
        epgApi,
        appPreferences,
        connectivityManager);
  }
}
