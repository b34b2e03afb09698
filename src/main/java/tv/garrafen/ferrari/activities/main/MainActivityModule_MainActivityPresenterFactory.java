/*
 * Dagger factory that creates a MainActivityPresenter on demand by pulling one value from each of
 * seven dependency providers and passing them to MainActivityModule's provider method. The
 * providers are stored at construction and resolved only when get is called, so every get resolves
 * them again and asks the module for a new presenter. The static create method wraps the
 * constructor, while the proxy method calls the module directly with already resolved values.
 */
package tv.garrafen.ferrari.activities.main;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class MainActivityModule_MainActivityPresenterFactory
    implements Factory<MainActivityPresenter> {
  /**
   * The module whose mainActivityPresenter method each get call invokes.
   */
  private final MainActivityModule module;

  /**
   * Each provider below is held unresolved; none is queried until get runs.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<AuthUserApi> authUserApiProvider;

  private final Provider<EarlyWarningApi> earlyWarningApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MainActivityModule_MainActivityPresenterFactory(
      MainActivityModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<AuthUserApi> authUserApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.channelApiProvider = channelApiProvider;
    this.authUserApiProvider = authUserApiProvider;
    this.earlyWarningApiProvider = earlyWarningApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Values are fetched in the same order as the module method's parameters. If the module
    // returns null, an exception with the given message is thrown here, so a null presenter never
    // reaches the injection site.
    MainActivityPresenter result =
        Preconditions.checkNotNull(
            module.mainActivityPresenter(
                appPreferencesProvider.get(),
                userAccountApiProvider.get(),
                garrafenUserApiProvider.get(),
                channelApiProvider.get(),
                authUserApiProvider.get(),
                earlyWarningApiProvider.get(),
                connectivityManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Only builds the factory; no provider is resolved at this point.
   */
  public static Factory<MainActivityPresenter> create(
      MainActivityModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<AuthUserApi> authUserApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MainActivityModule_MainActivityPresenterFactory(
        module,
        appPreferencesProvider,
        userAccountApiProvider,
        garrafenUserApiProvider,
        channelApiProvider,
        authUserApiProvider,
        earlyWarningApiProvider,
        connectivityManagerProvider);
  }

  /** Proxies {@link MainActivityModule#mainActivityPresenter(AppPreferences, UserAccountApi, GarrafenUserApi, ChannelApi, AuthUserApi, EarlyWarningApi, ConnectivityManager)}. */
  public static MainActivityPresenter proxyMainActivityPresenter(
      MainActivityModule instance,
      AppPreferences appPreferences,
      UserAccountApi userAccountApi,
      GarrafenUserApi garrafenUserApi,
      ChannelApi channelApi,
      AuthUserApi authUserApi,
      EarlyWarningApi earlyWarningApi,
      ConnectivityManager connectivityManager) {
    // Unlike get, this takes resolved values instead of providers and applies no null check to the
    // result.
    return instance.mainActivityPresenter(
        appPreferences,
        userAccountApi,
        garrafenUserApi,
        channelApi,
        authUserApi,
        earlyWarningApi,
        connectivityManager);
  }
}
