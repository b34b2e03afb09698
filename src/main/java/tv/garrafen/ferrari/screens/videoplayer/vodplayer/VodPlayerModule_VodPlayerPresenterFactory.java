/*
 * Supplies VodPlayerPresenter instances to the graph by calling VodPlayerModule's provider method
 * with dependencies taken from eight Providers. create wraps the module and providers in a
 * factory. Each get() resolves every provider afresh, invokes the module and rejects a null
 * result. proxyVodPlayerPresenter skips both the providers and the null check, passing
 * already-built arguments straight to the module.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.util.NetworkUtil;

public final class VodPlayerModule_VodPlayerPresenterFactory implements Factory<VodPlayerPresenter> {
  /**
   * The module is held so its provider method can be called on every get().
   */
  private final VodPlayerModule module;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  private final Provider<EarlyWarningApi> earlyWarningApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  public VodPlayerModule_VodPlayerPresenterFactory(VodPlayerModule module,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<SeriesApi> seriesApiProvider) {
    this.module = module;
    this.networkUtilProvider = networkUtilProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.videoApiProvider = videoApiProvider;
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.userAccountApiProvider = userAccountApiProvider;
    this.earlyWarningApiProvider = earlyWarningApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.seriesApiProvider = seriesApiProvider;
  }

  @Override
  public VodPlayerPresenter get() {
    return Preconditions.checkNotNull(
        module.vodPlayerPresenter(networkUtilProvider.get(), connectivityManagerProvider.get(), videoApiProvider.get(), garrafenUserApiProvider.get(), userAccountApiProvider.get(), earlyWarningApiProvider.get(), imageApiProvider.get(), seriesApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is equivalent to calling the constructor directly; the returned factory does no caching
   * of its own.
   */
  public static Factory<VodPlayerPresenter> create(VodPlayerModule module,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<UserAccountApi> userAccountApiProvider,
      Provider<EarlyWarningApi> earlyWarningApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<SeriesApi> seriesApiProvider) {
    return new VodPlayerModule_VodPlayerPresenterFactory(module, networkUtilProvider, connectivityManagerProvider, videoApiProvider, garrafenUserApiProvider, userAccountApiProvider, earlyWarningApiProvider, imageApiProvider, seriesApiProvider);
  }

  /**
   * With no null check here, a null from the module is returned to the caller unchanged.
   */
  public static VodPlayerPresenter proxyVodPlayerPresenter(VodPlayerModule instance,
      NetworkUtil networkUtil, ConnectivityManager connectivityManager, VideoApi videoApi,
      GarrafenUserApi garrafenUserApi, UserAccountApi userAccountApi, EarlyWarningApi earlyWarningApi,
      ImageApi imageApi, SeriesApi seriesApi) {
    return instance.vodPlayerPresenter(networkUtil, connectivityManager, videoApi, garrafenUserApi, userAccountApi, earlyWarningApi, imageApi, seriesApi);
  }
}
