/*
 * Supplies NavPresenter instances to the Dagger graph by resolving twelve dependency providers and
 * passing their values to NavModule.navPresenter. The providers are stored at construction and
 * read only inside get, so nothing is resolved until a presenter is requested. This class caches
 * nothing, so every get call builds a new presenter. create is a static equivalent of the
 * constructor. proxyNavPresenter calls the module method directly with values the caller has
 * already resolved.
 */
package tv.garrafen.ferrari.screens.nav;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;

/**
 * Holds providers rather than values, so building this factory resolves no dependency and the
 * graph can be assembled before any of them exist.
 */
public final class NavModule_NavPresenterFactory implements Factory<NavPresenter> {
  private final NavModule module;

  private final Provider<NavRepository> navRepositoryProvider;

  /**
   * ioSchedulerProvider and mainSchedulerProvider have the same type; only their position in the
   * constructor and in get keeps the I/O and main schedulers apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AuthUserApi> authUserApiProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<AnnouncementsApi> announcementsApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<EpgApi> epgApiProvider;

  public NavModule_NavPresenterFactory(
      NavModule module,
      Provider<NavRepository> navRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthUserApi> authUserApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<EpgApi> epgApiProvider) {
    // The module instance is kept because navPresenter is an instance method, not a static one.
    this.module = module;
    this.navRepositoryProvider = navRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.authApiProvider = authApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.authUserApiProvider = authUserApiProvider;
    this.channelApiProvider = channelApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.announcementsApiProvider = announcementsApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.epgApiProvider = epgApiProvider;
  }

  @Override
  public NavPresenter get() {
    // Each provider's get runs once per call, in the module method's parameter order; a null
    // result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.navPresenter(navRepositoryProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), authApiProvider.get(), appPreferencesProvider.get(), authUserApiProvider.get(), channelApiProvider.get(), garrafenUserApiProvider.get(), userAccountApiProvider.get(), announcementsApiProvider.get(), connectivityManagerProvider.get(), epgApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a plain factory with no caching of its own, so every get on the result constructs a
   * new presenter.
   */
  public static Factory<NavPresenter> create(
      NavModule module,
      Provider<NavRepository> navRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AuthApi> authApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AuthUserApi> authUserApiProvider,
      Provider<ChannelApi> channelApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<EpgApi> epgApiProvider) {
    return new NavModule_NavPresenterFactory(module, navRepositoryProvider, ioSchedulerProvider, mainSchedulerProvider, authApiProvider, appPreferencesProvider, authUserApiProvider, channelApiProvider, garrafenUserApiProvider, userAccountApiProvider, announcementsApiProvider, connectivityManagerProvider, epgApiProvider);
  }

  /** Proxies {@link NavModule#navPresenter(NavRepository, Scheduler, Scheduler, AuthApi, AppPreferences, AuthUserApi, ChannelApi, GarrafenUserApi, UserAccountApi, AnnouncementsApi, ConnectivityManager, EpgApi)}. */
  public static NavPresenter proxyNavPresenter(
      NavModule instance,
      NavRepository navRepository,
      Scheduler ioScheduler,
      Scheduler mainScheduler,
      AuthApi authApi,
      AppPreferences appPreferences,
      AuthUserApi authUserApi,
      ChannelApi channelApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      AnnouncementsApi announcementsApi,
      ConnectivityManager connectivityManager,
      EpgApi epgApi) {
    // Unlike get, this passes a null return from the module straight through without checking it.
    return instance.navPresenter(navRepository, ioScheduler, mainScheduler, authApi, appPreferences, authUserApi, channelApi, garrafenUserApi, userAccountApi, announcementsApi, connectivityManager, epgApi);
  }
}
