/*
 * Dagger members injector that fills `ManagePlanController`'s two injected fields. The presenter
 * `Provider` itself is stored, so every `createPresenter` call can obtain a presenter through it.
 * `AppPreferences` is resolved once with `get()` on each injection.
 */
package tv.garrafen.ferrari.screens.manage_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.contact.ContactPresenter;

public final class ManagePlanController_MembersInjector implements MembersInjector<ManagePlanController> {
  private final Provider<ContactPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ManagePlanController_MembersInjector(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ManagePlanController> create(
      Provider<ContactPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ManagePlanController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(ManagePlanController instance) {
    // Null instances are rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is stored, not resolved, so the presenter is created lazily.
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Static helpers set one field each, applying the same rule as `injectMembers` for that field.
   */
  public static void injectPresenterProvider(
      ManagePlanController instance, Provider<ContactPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      ManagePlanController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
