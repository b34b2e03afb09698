/*
 * Produces CategoryPresenter instances for the dependency graph by taking each of the four
 * dependencies from its provider and calling CategoryModule.categoryPresenter. get repeats this on
 * every call, so each request receives a new presenter, and it throws if the module returns null.
 * create wraps the constructor, and proxyCategoryPresenter calls the module method with values the
 * caller already holds.
 */
package tv.garrafen.ferrari.screens.category;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.CategoryApi;
import tv.garrafen.ferrari.network.api.VideoApi;

public final class CategoryModule_CategoryPresenterFactory implements Factory<CategoryPresenter> {
  /**
   * The module whose categoryPresenter method does the construction.
   */
  private final CategoryModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CategoryApi> categoryApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<VideoApi> videoApiProvider;

  public CategoryModule_CategoryPresenterFactory(
      CategoryModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.categoryApiProvider = categoryApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.videoApiProvider = videoApiProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Each provider is asked at this point, not when the factory is built, so dependencies are
    // resolved per request, in the order of the module method's parameters.
    return Preconditions.checkNotNull(
        module.categoryPresenter(
            appPreferencesProvider.get(),
            categoryApiProvider.get(),
            connectivityManagerProvider.get(),
            videoApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CategoryPresenter> create(
      CategoryModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CategoryApi> categoryApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<VideoApi> videoApiProvider) {
    return new CategoryModule_CategoryPresenterFactory(
        module,
        appPreferencesProvider,
        categoryApiProvider,
        connectivityManagerProvider,
        videoApiProvider);
  }

  /** Proxies {@link CategoryModule#categoryPresenter(AppPreferences, CategoryApi, ConnectivityManager, VideoApi)}. */
  public static CategoryPresenter proxyCategoryPresenter(
      CategoryModule instance,
      AppPreferences prefs,
      CategoryApi categoryApi,
      ConnectivityManager connectivityManager,
      VideoApi videoApi) {
    return instance.categoryPresenter(prefs, categoryApi, connectivityManager, videoApi);
  }
}
