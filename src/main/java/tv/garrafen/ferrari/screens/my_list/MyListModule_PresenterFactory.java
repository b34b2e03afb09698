package tv.garrafen.ferrari.screens.my_list;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

/**
 * Builds a MyListPresenter on every get() by resolving the four dependency providers and passing
 * them to MyListModule.presenter. A null result from the module is rejected with an exception
 * carrying the message shown. create is the static equivalent of the constructor. proxyPresenter
 * calls the module method with values already in hand, skipping both the providers and the null
 * check.
 */
public final class MyListModule_PresenterFactory implements Factory<MyListPresenter> {
  private final MyListModule module;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MyListModule_PresenterFactory(
      MyListModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.imageApiProvider = imageApiProvider;
    this.videoApiProvider = videoApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public MyListPresenter get() {
    // Nothing is cached here. Two get() calls resolve the dependencies twice and return two
    // separate presenters, since presenter() constructs a new one each time.
    return Preconditions.checkNotNull(
        module.presenter(imageApiProvider.get(), videoApiProvider.get(), appPreferencesProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyListPresenter> create(
      MyListModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Stores the module and providers only; no presenter is built until get() is called.
    return new MyListModule_PresenterFactory(module, imageApiProvider, videoApiProvider, appPreferencesProvider, connectivityManagerProvider);
  }

  /** Proxies {@link MyListModule#presenter(ImageApi, VideoApi, AppPreferences, ConnectivityManager)}. */
  public static MyListPresenter proxyPresenter(
      MyListModule instance,
      ImageApi imageApi,
      VideoApi videoApi,
      AppPreferences appPreferences,
      ConnectivityManager connectivityManager) {
    // No null check here, unlike get(), so a null from the module would pass straight through.
    return instance.presenter(imageApi, videoApi, appPreferences, connectivityManager);
  }
}
