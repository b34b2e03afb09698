/*
 * Fills the two @Inject fields of TermsController for Dagger. The presenter provider is stored as
 * is, so presenters are built later on demand. AppPreferences is resolved once, when injection
 * runs.
 */
package tv.garrafen.ferrari.screens.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class TermsController_MembersInjector implements MembersInjector<TermsController> {
  private final Provider<TermsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public TermsController_MembersInjector(
      Provider<TermsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<TermsController> create(
      Provider<TermsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new TermsController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(TermsController instance) {
    // A null target is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // Calling get() here sets the AppPreferences instance that the controller keeps until it is
    // injected again.
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * The single-field variants write only the named field, and injectAppPreferences calls get()
   * each time it is used.
   */
  public static void injectPresenterProvider(
      TermsController instance, Provider<TermsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      TermsController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
