/*
 * Dagger members injector that fills the five injected fields of SplashActivity from providers. It
 * is built through create or the constructor. Calling injectMembers with the activity then pulls
 * one value from each provider and assigns the matching field. The static inject methods each set
 * a single field from a given provider.
 */
package tv.garrafen.ferrari.activities;

import android.net.ConnectivityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.SettingsApi;
import tv.garrafen.ferrari.network.api.SpielApi;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are held rather than values, so each injection asks the provider again.
   */
  private final Provider<GarrafenUserApi> garrafenUserApiProvider;

  private final Provider<SettingsApi> settingsApiProvider;

  private final Provider<SpielApi> spielApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.garrafenUserApiProvider = garrafenUserApiProvider;
    this.settingsApiProvider = settingsApiProvider;
    this.spielApiProvider = spielApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<GarrafenUserApi> garrafenUserApiProvider,
      Provider<SettingsApi> settingsApiProvider,
      Provider<SpielApi> spielApiProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new SplashActivity_MembersInjector(
        garrafenUserApiProvider,
        settingsApiProvider,
        spielApiProvider,
        appPreferencesProvider,
        connectivityManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must be non-private and visible from this package;
    // each provider's get is called once per injectMembers call.
    instance.garrafenUserApi = garrafenUserApiProvider.get();
    instance.settingsApi = settingsApiProvider.get();
    instance.spielApi = spielApiProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.connectivityManager = connectivityManagerProvider.get();
  }

  /**
   * Each static method resolves one provider and sets one field, with no null check on the
   * activity.
   */
  public static void injectGarrafenUserApi(SplashActivity instance, Provider<GarrafenUserApi> garrafenUserApiProvider) {
    instance.garrafenUserApi = garrafenUserApiProvider.get();
  }

  public static void injectSettingsApi(SplashActivity instance, Provider<SettingsApi> settingsApiProvider) {
    instance.settingsApi = settingsApiProvider.get();
  }

  public static void injectSpielApi(SplashActivity instance, Provider<SpielApi> spielApiProvider) {
    instance.spielApi = spielApiProvider.get();
  }

  public static void injectAppPreferences(SplashActivity instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectConnectivityManager(SplashActivity instance, Provider<ConnectivityManager> connectivityManagerProvider) {
    instance.connectivityManager = connectivityManagerProvider.get();
  }
}
