package tv.garrafen.ferrari.screens.video.linear;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ContentProviderApi;

public final class VideoTabModule_VideoTabPresenterFactory implements Factory<VideoTabPresenter> {
  private final VideoTabModule module;

  private final Provider<ContentProviderApi> contentProviderApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public VideoTabModule_VideoTabPresenterFactory(
      VideoTabModule module,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.contentProviderApiProvider = contentProviderApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public VideoTabPresenter get() {
    return Preconditions.checkNotNull(
        module.videoTabPresenter(contentProviderApiProvider.get(), connectivityManagerProvider.get(), appPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoTabPresenter> create(
      VideoTabModule module,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VideoTabModule_VideoTabPresenterFactory(module, contentProviderApiProvider, connectivityManagerProvider, appPreferencesProvider);
  }

  /** Proxies {@link VideoTabModule#videoTabPresenter(ContentProviderApi, ConnectivityManager, AppPreferences)}. */
  public static VideoTabPresenter proxyVideoTabPresenter(
      VideoTabModule instance,
      ContentProviderApi contentProviderApi,
      ConnectivityManager connectivityManager,
      AppPreferences appPreferences) {
    return instance.videoTabPresenter(contentProviderApi, connectivityManager, appPreferences);
  }
}
