/*
 * Lets the injector build a MoviesProfilePresenter on demand. It holds one provider per
 * dependency, pulls a value from each on every get and passes them to
 * MoviesProfileModule.presenter. create builds the factory from those providers. proxyPresenter
 * calls the module method directly with ready values and skips the null check that get adds.
 */
package tv.garrafen.ferrari.screens.movies;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class MoviesProfileModule_PresenterFactory implements Factory<MoviesProfilePresenter> {
  private final MoviesProfileModule module;

  private final Provider<VideoApi> videoApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public MoviesProfileModule_PresenterFactory(
      MoviesProfileModule module,
      Provider<VideoApi> videoApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.videoApiProvider = videoApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * The providers are queried in the module method's parameter order, and a null result throws
   * instead of reaching an injection site.
   */
  @Override
  public MoviesProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(
            videoApiProvider.get(),
            imageApiProvider.get(),
            appPreferencesProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<MoviesProfilePresenter> create(
      MoviesProfileModule module,
      Provider<VideoApi> videoApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new MoviesProfileModule_PresenterFactory(
        module, videoApiProvider, imageApiProvider, appPreferencesProvider, connectivityManagerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the dependencies.
   */
  public static MoviesProfilePresenter proxyPresenter(
      MoviesProfileModule instance,
      VideoApi videoApi,
      ImageApi imageApi,
      AppPreferences pref,
      ConnectivityManager connectivityManager) {
    return instance.presenter(videoApi, imageApi, pref, connectivityManager);
  }
}
