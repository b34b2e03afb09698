/*
 * Fills the two @Inject fields of TermsRebootController for Dagger. It keeps the presenter
 * provider itself, so presenters are made later in createPresenter. AppPreferences is resolved
 * once, and analytics then reads it for the platform and user id.
 */
package tv.garrafen.ferrari.screens.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class TermsRebootController_MembersInjector
    implements MembersInjector<TermsRebootController> {
  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TermsRebootController_MembersInjector(
      Provider<TermsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TermsRebootController> create(
      Provider<TermsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TermsRebootController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(TermsRebootController instance) {
    // A null target fails fast with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      TermsRebootController instance, Provider<TermsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Each call resolves a value from the provider and overwrites the field, and the provider's
   * scope decides whether it is the same instance.
   */
  public static void injectAppPreferences(
      TermsRebootController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
