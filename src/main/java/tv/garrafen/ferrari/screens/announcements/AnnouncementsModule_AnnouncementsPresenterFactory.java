/*
 * Dagger factory that turns AnnouncementsModule's provider method into a Factory. It holds the
 * module and one provider per argument, and each get() resolves the four providers and asks the
 * module for a presenter. Nothing is cached, so every get() builds a fresh AnnouncementsPresenter,
 * which lets each controller's Provider hand it its own instance.
 */
package tv.garrafen.ferrari.screens.announcements;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class AnnouncementsModule_AnnouncementsPresenterFactory implements Factory<AnnouncementsPresenter> {
  private final AnnouncementsModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnnouncementsApi> announcementsApiProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AnnouncementsModule_AnnouncementsPresenterFactory(
      AnnouncementsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.announcementsApiProvider = announcementsApiProvider;
    this.imageApiProvider = imageApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AnnouncementsPresenter get() {
    // The arguments are resolved in declaration order on every call. A null from the module
    // becomes a NullPointerException carrying this message instead of passing into injection.
    return Preconditions.checkNotNull(
        module.announcementsPresenter(appPreferencesProvider.get(), announcementsApiProvider.get(), imageApiProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry for building the factory; it only stores the arguments and resolves nothing yet.
   */
  public static Factory<AnnouncementsPresenter> create(
      AnnouncementsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnnouncementsApi> announcementsApiProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AnnouncementsModule_AnnouncementsPresenterFactory(module, appPreferencesProvider, announcementsApiProvider, imageApiProvider, connectivityManagerProvider);
  }

  /** Proxies {@link AnnouncementsModule#announcementsPresenter(AppPreferences, AnnouncementsApi, ImageApi, ConnectivityManager)}. */
  public static AnnouncementsPresenter proxyAnnouncementsPresenter(
      AnnouncementsModule instance,
      AppPreferences appPreferences,
      AnnouncementsApi announcementsApi,
      ImageApi imageApi,
      ConnectivityManager connectivityManager) {
    // Calls the module directly with values already in hand, skipping the providers and the null
    // check that get() applies.
    return instance.announcementsPresenter(appPreferences, announcementsApi, imageApi, connectivityManager);
  }
}
