/*
 * Produces SchedulePresenter instances through ScheduleModule. get() caches nothing, so each call
 * resolves the three dependency providers and builds a fresh presenter through the module method.
 */
package tv.garrafen.ferrari.screens.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;

public final class ScheduleModule_SchedulePresenterFactory implements Factory<SchedulePresenter> {
  private final ScheduleModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ImageApi> imageApiProvider;

  private final Provider<EpgApi> epgApiProvider;

  public ScheduleModule_SchedulePresenterFactory(
      ScheduleModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<EpgApi> epgApiProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.imageApiProvider = imageApiProvider;
    this.epgApiProvider = epgApiProvider;
  }

  @Override
  public SchedulePresenter get() {
    // A null from the module is rejected with NullPointerException, because the provides method is
    // not marked nullable.
    return Preconditions.checkNotNull(
        module.schedulePresenter(
            appPreferencesProvider.get(), imageApiProvider.get(), epgApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulePresenter> create(
      ScheduleModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ImageApi> imageApiProvider,
      Provider<EpgApi> epgApiProvider) {
    return new ScheduleModule_SchedulePresenterFactory(
        module, appPreferencesProvider, imageApiProvider, epgApiProvider);
  }

  /**
   * Calls the module directly with already resolved values, skipping the providers and the null
   * check.
   */
  public static SchedulePresenter proxySchedulePresenter(
      ScheduleModule instance, AppPreferences appPreferences, ImageApi imageApi, EpgApi epgApi) {
    return instance.schedulePresenter(appPreferences, imageApi, epgApi);
  }
}
