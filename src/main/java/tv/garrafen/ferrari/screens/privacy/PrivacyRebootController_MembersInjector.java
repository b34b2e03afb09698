/*
 * Fills PrivacyRebootController's two @Inject fields from Dagger providers. The presenter field
 * gets the provider itself, so createPresenter can ask it for a presenter whenever one is needed.
 * The preferences field gets one instance, fetched when injection runs. The static inject methods
 * each set a single field and follow the same split between storing a provider and calling get on
 * it.
 */
package tv.garrafen.ferrari.screens.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class PrivacyRebootController_MembersInjector implements MembersInjector<PrivacyRebootController> {
  private final Provider<PrivacyPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PrivacyRebootController_MembersInjector(
      Provider<PrivacyPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PrivacyRebootController> create(
      Provider<PrivacyPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new PrivacyRebootController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(PrivacyRebootController instance) {
    // A null target is rejected before either provider is touched, so no preferences instance is
    // fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Stores the provider without calling it, so no presenter is built here.
   */
  public static void injectPresenterProvider(PrivacyRebootController instance, Provider<PrivacyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(PrivacyRebootController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
