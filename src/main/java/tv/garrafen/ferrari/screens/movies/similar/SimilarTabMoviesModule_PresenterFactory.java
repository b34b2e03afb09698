/*
 * Dagger factory for SimilarTabMoviesPresenter. It holds the module and three providers, and on
 * each get() it resolves the three dependencies and passes them to the module's presenter method.
 * create wraps the constructor. proxyPresenter calls the module directly with values the caller
 * already has.
 */
package tv.garrafen.ferrari.screens.movies.similar;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class SimilarTabMoviesModule_PresenterFactory implements Factory<SimilarTabMoviesPresenter> {
  private final SimilarTabMoviesModule module;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public SimilarTabMoviesModule_PresenterFactory(SimilarTabMoviesModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public SimilarTabMoviesPresenter get() {
    // A null from the module's provides method becomes a NullPointerException with this message,
    // because that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.presenter(imageApiProvider.get(), appPreferencesProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<SimilarTabMoviesPresenter> create(SimilarTabMoviesModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new SimilarTabMoviesModule_PresenterFactory(module, imageApiProvider, appPreferencesProvider, connectivityManagerProvider);
  }

  /** Proxies {@link SimilarTabMoviesModule#presenter(ImageApi, AppPreferences, ConnectivityManager)} */
  public static SimilarTabMoviesPresenter proxyPresenter(SimilarTabMoviesModule instance,
      ImageApi imageApi,
      AppPreferences appPreferences,
      ConnectivityManager connectivityManager) {
    return instance.presenter(imageApi, appPreferences, connectivityManager);
  }
}
