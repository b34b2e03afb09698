/*
 * Dagger factory that produces VodListPresenter instances through VodListModule. It keeps one
 * provider per dependency. get pulls a value from each provider and passes them to the module
 * method. create builds a factory, and proxyVodListPresenter calls the module directly with ready
 * values.
 */
package tv.garrafen.ferrari.screens.video.list;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class VodListModule_VodListPresenterFactory implements Factory<VodListPresenter> {
  private final VodListModule module;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public VodListModule_VodListPresenterFactory(
      VodListModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.imageApiProvider = imageApiProvider;
    this.videoApiProvider = videoApiProvider;
    this.seriesApiProvider = seriesApiProvider;
    this.searchApiProvider = searchApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public VodListPresenter get() {
    // Each get fetches every dependency from its provider again, in the order the module method
    // declares them. If the module returns null, this throws with the given message, so null never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        module.vodListPresenter(
            imageApiProvider.get(),
            videoApiProvider.get(),
            seriesApiProvider.get(),
            searchApiProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that only stores the module and providers, so nothing is resolved until get
   * runs.
   */
  public static Factory<VodListPresenter> create(
      VodListModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<SearchApi> searchApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new VodListModule_VodListPresenterFactory(
        module,
        imageApiProvider,
        videoApiProvider,
        seriesApiProvider,
        searchApiProvider,
        connectivityManagerProvider);
  }

  /**
   * Skips the providers: the caller supplies each dependency and the module method builds the
   * presenter, with no null check on the result.
   */
  public static VodListPresenter proxyVodListPresenter(
      VodListModule instance,
      ImageApi imageApi,
      VideoApi videoApi,
      SeriesApi seriesApi,
      SearchApi searchApi,
      ConnectivityManager connectivityManager) {
    return instance.vodListPresenter(imageApi, videoApi, seriesApi, searchApi, connectivityManager);
  }
}
