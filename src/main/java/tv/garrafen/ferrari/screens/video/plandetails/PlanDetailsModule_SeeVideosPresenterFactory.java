/*
 * Supplies PlanDetailsPresenter instances to Dagger by reading each dependency from its Provider
 * and passing them to PlanDetailsModule.seeVideosPresenter. Callers can obtain a factory through
 * the constructor or through create. proxySeeVideosPresenter calls the module method directly with
 * values the caller already has.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class PlanDetailsModule_SeeVideosPresenterFactory implements Factory<PlanDetailsPresenter> {
  /**
   * Module instance whose seeVideosPresenter runs on every get call.
   */
  private final PlanDetailsModule module;

  /**
   * The Providers are stored instead of their values, so each dependency is resolved again on
   * every get rather than once at construction.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<ContentProviderApi> contentProviderApiProvider;

  private final Provider<SeriesApi> seriesApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  public PlanDetailsModule_SeeVideosPresenterFactory(PlanDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.videoApiProvider = videoApiProvider;
    this.contentProviderApiProvider = contentProviderApiProvider;
    this.seriesApiProvider = seriesApiProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public PlanDetailsPresenter get() {
    // The five providers are read in parameter order. A null result from the module method throws
    // a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.seeVideosPresenter(connectivityManagerProvider.get(), videoApiProvider.get(), contentProviderApiProvider.get(), seriesApiProvider.get(), imageApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<PlanDetailsPresenter> create(PlanDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ContentProviderApi> contentProviderApiProvider,
      Provider<SeriesApi> seriesApiProvider,
      Provider<ImageApi> imageApiProvider) {
    return new PlanDetailsModule_SeeVideosPresenterFactory(module, connectivityManagerProvider, videoApiProvider, contentProviderApiProvider, seriesApiProvider, imageApiProvider);
  }

  /** Proxies {@link PlanDetailsModule#seeVideosPresenter(ConnectivityManager, VideoApi, ContentProviderApi, SeriesApi, ImageApi)}. */
  public static PlanDetailsPresenter proxySeeVideosPresenter(PlanDetailsModule instance,
      ConnectivityManager connectivityManager, VideoApi videoApi,
      ContentProviderApi contentProviderApi, SeriesApi seriesApi, ImageApi imageApi) {
    // Unlike get, this path has no null check on the result.
    return instance.seeVideosPresenter(connectivityManager, videoApi, contentProviderApi, seriesApi, imageApi);
  }
}
