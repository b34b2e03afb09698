/*
 * Supplies FullScreenPresenter instances to Dagger. The factory holds the FullScreenModule and
 * twelve providers. Each get() pulls one value from every provider and hands them, in a fixed
 * order, to the module's fullScreenPresenter method. The factory keeps no presenter of its own, so
 * every get() invokes the module method again. create wraps the constructor, while
 * proxyFullScreenPresenter calls the same module method with values already in hand.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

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
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerRepository;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class FullScreenModule_FullScreenPresenterFactory implements Factory<FullScreenPresenter> {
  /**
   * Module whose fullScreenPresenter method does the actual construction; the factory only gathers
   * its arguments.
   */
  private final FullScreenModule module;

  private final Provider<VideoPlayerRepository> videoPlayerRepositoryProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart. ioProvider
   * feeds the presenter's io scheduler and mainProvider feeds its main scheduler. Swapping them in
   * the constructor or in get() would swap the thread that work runs on with the thread its
   * results are observed on.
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

  public FullScreenModule_FullScreenPresenterFactory(
      FullScreenModule module,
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
    // Only references are stored here; no provider is queried until get() runs.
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
  public FullScreenPresenter get() {
    // Each provider is queried on every call, in the order the module method declares its
    // parameters. If the module returns null, checkNotNull throws a NullPointerException with the
    // message below instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.fullScreenPresenter(
            videoPlayerRepositoryProvider.get(),
            ioProvider.get(),
            mainProvider.get(),
            appPreferencesProvider.get(),
            channelApiProvider.get(),
            garrafenUserApiProvider.get(),
            userAccountApiProvider.get(),
            earlyWarningApiProvider.get(),
            imageApiProvider.get(),
            epgApiProvider.get(),
            networkUtilProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same arguments and order as the constructor; it does nothing
   * beyond the construction.
   */
  public static Factory<FullScreenPresenter> create(
      FullScreenModule module,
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
    return new FullScreenModule_FullScreenPresenterFactory(
        module,
        videoPlayerRepositoryProvider,
        ioProvider,
        mainProvider,
        appPreferencesProvider,
        channelApiProvider,
        garrafenUserApiProvider,
        userAccountApiProvider,
        earlyWarningApiProvider,
        imageApiProvider,
        epgApiProvider,
        networkUtilProvider,
        connectivityManagerProvider);
  }

  /** Proxies {@link FullScreenModule#fullScreenPresenter}. */
  public static FullScreenPresenter proxyFullScreenPresenter(
      FullScreenModule instance,
      VideoPlayerRepository videoPlayerRepository,
      Scheduler ioScheduler,
      Scheduler mainThreadScheduler,
      AppPreferences appPreferences,
      ChannelApi channelApi,
      GarrafenUserApi garrafenUserApi,
      UserAccountApi userAccountApi,
      EarlyWarningApi earlyWarningApi,
      ImageApi imageApi,
      EpgApi epgApi,
      NetworkUtil networkUtil,
      ConnectivityManager connectivityManager) {
    // Passes the given instances straight to the module, without the null check on the result that
    // get() applies.
    return instance.fullScreenPresenter(
        videoPlayerRepository,
        ioScheduler,
        mainThreadScheduler,
        appPreferences,
        channelApi,
        garrafenUserApi,
        userAccountApi,
        earlyWarningApi,
        imageApi,
        epgApi,
        networkUtil,
        connectivityManager);
  }
}
