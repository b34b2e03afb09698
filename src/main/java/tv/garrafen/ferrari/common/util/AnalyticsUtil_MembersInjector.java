/*
 * Sets AnalyticsUtil's injected fields from two providers, either both at once through
 * injectMembers or one at a time through the static helpers. An instance is built through create
 * with the SettingsApi and AppPreferences providers. Each set step calls get() on its provider at
 * that moment, so what arrives depends on how that provider is scoped.
 */
package tv.garrafen.ferrari.common.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.SettingsApi;

public final class AnalyticsUtil_MembersInjector implements MembersInjector<AnalyticsUtil> {
  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AnalyticsUtil_MembersInjector(
      Provider<SettingsApi> settingsApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.settingsApiProvider = settingsApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AnalyticsUtil> create(
      Provider<SettingsApi> settingsApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AnalyticsUtil_MembersInjector(settingsApiProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AnalyticsUtil instance) {
    // Fails fast on a null target instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsApi = settingsApiProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Sets only settingsApi, leaving appPreferences as it was.
   */
  public static void injectSettingsApi(
      AnalyticsUtil instance, Provider<SettingsApi> settingsApiProvider) {
    instance.settingsApi = settingsApiProvider.get();
  }

  /**
   * Sets only appPreferences, leaving settingsApi as it was.
   */
  public static void injectAppPreferences(
      AnalyticsUtil instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
