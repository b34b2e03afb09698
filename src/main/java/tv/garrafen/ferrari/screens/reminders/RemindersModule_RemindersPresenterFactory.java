/*
 * Dagger factory that turns RemindersModule's provides method into a Provider. get resolves the
 * three dependency providers in order and calls the module, so each call yields whatever the
 * module builds, here a new presenter. create builds the factory from the module and the
 * providers. The static proxy calls the same module method directly.
 */
package tv.garrafen.ferrari.screens.reminders;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.EpgApi;

public final class RemindersModule_RemindersPresenterFactory implements Factory<RemindersPresenter> {
  private final RemindersModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EpgApi> epgApiProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public RemindersModule_RemindersPresenterFactory(
      RemindersModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.epgApiProvider = epgApiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public RemindersPresenter get() {
    // A null from the module becomes a NullPointerException with this message, because the
    // provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.remindersPresenter(appPreferencesProvider.get(), epgApiProvider.get(), connectivityManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemindersPresenter> create(
      RemindersModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<EpgApi> epgApiProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new RemindersModule_RemindersPresenterFactory(module, appPreferencesProvider, epgApiProvider, connectivityManagerProvider);
  }

  /** Proxies {@link RemindersModule#remindersPresenter(AppPreferences, EpgApi, ConnectivityManager)}. */
  public static RemindersPresenter proxyRemindersPresenter(
      RemindersModule instance,
      AppPreferences appPreferences,
      EpgApi epgApi,
      ConnectivityManager connectivityManager) {
    // Unlike get, this path applies no null check to the module's result.
    return instance.remindersPresenter(appPreferences, epgApi, connectivityManager);
  }
}
