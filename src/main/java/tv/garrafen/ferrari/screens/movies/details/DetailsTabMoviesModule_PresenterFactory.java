/*
 * Supplies DetailsTabMoviesPresenter instances for injection by forwarding to
 * DetailsTabMoviesModule.presenter. It holds the module and one provider per argument. Each get()
 * resolves the image API, preferences and connectivity manager from those providers and passes
 * them to the module. The static create builds the factory, while proxyPresenter calls the module
 * method with values already in hand, bypassing both the providers and the null check.
 */
package tv.garrafen.ferrari.screens.movies.details;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class DetailsTabMoviesModule_PresenterFactory
    implements Factory<DetailsTabMoviesPresenter> {
  private final DetailsTabMoviesModule module;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public DetailsTabMoviesModule_PresenterFactory(
      DetailsTabMoviesModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.imageApiProvider = imageApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public DetailsTabMoviesPresenter get() {
    // A null from the module method is rejected with NullPointerException carrying the message
    // below, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.presenter(
            imageApiProvider.get(),
            appPreferencesProvider.get(),
            connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailsTabMoviesPresenter> create(
      DetailsTabMoviesModule module,
      Provider<ImageApi> imageApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new DetailsTabMoviesModule_PresenterFactory(
        module, imageApiProvider, appPreferencesProvider, connectivityManagerProvider);
  }

  /** Proxies {@link DetailsTabMoviesModule#presenter(ImageApi, AppPreferences, ConnectivityManager)}. */
  public static DetailsTabMoviesPresenter proxyPresenter(
      DetailsTabMoviesModule instance,
      ImageApi imageApi,
      AppPreferences appPreferences,
      ConnectivityManager cm) {
    return instance.presenter(imageApi, appPreferences, cm);
  }
}
