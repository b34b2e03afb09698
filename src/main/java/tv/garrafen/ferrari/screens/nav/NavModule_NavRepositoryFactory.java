/*
 * Supplies NavRepository objects by reading the AppPreferences and UserAccountApi providers and
 * passing their values to NavModule.navRepository. get resolves both providers and builds a new
 * repository on each call, with no caching here. It rejects a null result with
 * NullPointerException. proxyNavRepository offers the same construction without the provider
 * lookup or the null check.
 */
package tv.garrafen.ferrari.screens.nav;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public final class NavModule_NavRepositoryFactory implements Factory<NavRepository> {
  private final NavModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserAccountApi> userAccountApiProvider;

  public NavModule_NavRepositoryFactory(
      NavModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userAccountApiProvider = userAccountApiProvider;
  }

  @Override
  public NavRepository get() {
    // Providers are read only here, at call time, never in the constructor.
    return Preconditions.checkNotNull(
        module.navRepository(appPreferencesProvider.get(), userAccountApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavRepository> create(
      NavModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserAccountApi> userAccountApiProvider) {
    return new NavModule_NavRepositoryFactory(module, appPreferencesProvider, userAccountApiProvider);
  }

  /** Proxies {@link NavModule#navRepository(AppPreferences, UserAccountApi)}. */
  public static NavRepository proxyNavRepository(
      NavModule instance,
      AppPreferences appPreferences,
      UserAccountApi userAccountApi) {
    // Skips the null check that get applies.
    return instance.navRepository(appPreferences, userAccountApi);
  }
}
