/*
 * Sets the two injected fields of a ContactController. The presenter provider is stored
 * unresolved, so presenters are created later on demand. AppPreferences is resolved immediately
 * through get(). The static helpers assign one field each without checking the instance for null.
 */
package tv.garrafen.ferrari.screens.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class ContactController_MembersInjector implements MembersInjector<ContactController> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ContactController_MembersInjector(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ContactController> create(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ContactController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ContactController instance) {
    // Rejects a null controller before resolving any dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Kept as a provider because createPresenter calls get() on it later.
    instance.presenterProvider = presenterProvider;
    // Resolved now, so any failure in this provider surfaces during injection rather than later.
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      ContactController instance, Provider<ContactPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      ContactController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
