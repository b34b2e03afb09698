/*
 * Sets the two injected fields of a ContactRebootController. The presenter provider is stored as a
 * provider for createPresenter to call later. AppPreferences is resolved at once, which
 * initAnalytics relies on. The static helpers each set one field and do not check for a null
 * instance.
 */
package tv.garrafen.ferrari.screens.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class ContactRebootController_MembersInjector implements MembersInjector<ContactRebootController> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ContactRebootController_MembersInjector(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ContactRebootController> create(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ContactRebootController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ContactRebootController instance) {
    // A null controller is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    // Resolved here so the analytics bundle can read the platform and user id without further
    // lookups.
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      ContactRebootController instance, Provider<ContactPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      ContactRebootController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
