/*
 * Supplies a TvLinearPresenter to Dagger by taking one instance from each of seven providers and
 * passing them to TvLinearModule's tvLinearPresenter method. The constructor and create only store
 * the module and the providers, and nothing is resolved until get is called. Each get asks every
 * provider again and checks the module's result for null before returning it. The static proxy
 * method calls the same module method with arguments the caller already has, so it skips both the
 * providers and the null check.
 */
package tv.garrafen.ferrari.screens.tv.linear;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class TvLinearModule_TvLinearPresenterFactory
    implements Factory<TvLinearPresenter> {
  /**
   * Module whose tvLinearPresenter method builds the presenter; both get and the proxy delegate to
   * it.
   */
  private final TvLinearModule module;

  /**
   * Providers are held instead of their values so each dependency is resolved lazily, at every get
   * call, in the order the module method's parameters list them.
   */
  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Only stores references and invokes no provider, so a provider that fails does so on the first
   * get and not at construction.
   */
  public TvLinearModule_TvLinearPresenterFactory(
      TvLinearModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    this.module = module;
    this.channelApiProvider = channelApiProvider;
    this.spielApiProvider = spielApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TvLinearPresenter get() {  
    // A null result from the module method makes checkNotNull throw a NullPointerException
    // carrying this message, so null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.tvLinearPresenter(
            channelApiProvider.get(),
            spielApiProvider.get(),
            imageApiProvider.get(),
            garrafenUserApiProvider.get(),
            userAccountApiProvider.get(),
            appPreferencesProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it returns the Factory interface so callers depend only
   * on that type.
   */
  public static Factory<TvLinearPresenter> create(
      TvLinearModule module,
      Provider<ChannelApi> channelApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {  
    return new TvLinearModule_TvLinearPresenterFactory(
        module,
        channelApiProvider,
        spielApiProvider,
        imageApiProvider,
        garrafenUserApiProvider,
        userAccountApiProvider,
        appPreferencesProvider,
        connectivityManagerProvider);
  }

  /** Proxies {@link TvLinearModule#tvLinearPresenter(ChannelApi,SpielApi,ImageApi,GarrafenUserApi,UserAccountApi,AppPreferences,ConnectivityManager)}. */
  public static TvLinearPresenter proxyTvLinearPresenter(
      TvLinearModule instance,
      ChannelApi channelApi,
      SpielApi spielApi,
      ImageApi imageApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      AppPreferences preferences,
      ConnectivityManager connectivityManager) {
    // Unlike get, this path returns the module's result without a null check.
    return instance.tvLinearPresenter(
        channelApi,
        spielApi,
        imageApi,
        garrafenUserApi,
        userAccountApi,
        preferences,
        connectivityManager);
  }
}
