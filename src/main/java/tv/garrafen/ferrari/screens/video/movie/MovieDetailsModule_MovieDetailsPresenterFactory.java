/*
 * Wraps MovieDetailsModule's presenter method as a Factory. Each get() pulls fresh dependencies
 * from the three providers, hands them to the module, and rejects a null result. create builds the
 * factory from the module and its providers. The proxy calls the module method with ready
 * instances and no providers.
 */
package tv.garrafen.ferrari.screens.video.movie;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class MovieDetailsModule_MovieDetailsPresenterFactory implements Factory<MovieDetailsPresenter> {
  private final MovieDetailsModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  public MovieDetailsModule_MovieDetailsPresenterFactory(
      MovieDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ImageApi> imageApiProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.videoApiProvider = videoApiProvider;
    this.imageApiProvider = imageApiProvider;
  }

  @Override
  public MovieDetailsPresenter get() {  
    // The module method is not marked nullable, so a null presenter throws with this message
    // instead of reaching the controller.
    return Preconditions.checkNotNull(
        module.movieDetailsPresenter(
            connectivityManagerProvider.get(), videoApiProvider.get(), imageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovieDetailsPresenter> create(
      MovieDetailsModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider,
      Provider<ImageApi> imageApiProvider) {
    return new MovieDetailsModule_MovieDetailsPresenterFactory(
        module, connectivityManagerProvider, videoApiProvider, imageApiProvider);
  }

  /** Proxies {@link MovieDetailsModule#movieDetailsPresenter(ConnectivityManager, VideoApi, ImageApi)}. */
  public static MovieDetailsPresenter proxyMovieDetailsPresenter(
      MovieDetailsModule instance,
      ConnectivityManager connectivityManager,
      VideoApi videoApi,
      ImageApi imageApi) {
    // Calls the module directly, without the null check that get() applies.
    return instance.movieDetailsPresenter(connectivityManager, videoApi, imageApi);
  }
}
