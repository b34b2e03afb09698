/*
 * Fills an AboutRebootController's injected fields from two providers held since construction. The
 * presenter provider itself is stored on the target, so the controller can draw presenters later,
 * while app preferences are resolved once through get() at injection time. The static inject
 * methods set one field each, with no null check.
 */
package tv.garrafen.ferrari.screens.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class AboutRebootController_MembersInjector implements MembersInjector<AboutRebootController> {
  private final Provider<AboutPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AboutRebootController_MembersInjector(Provider<AboutPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AboutRebootController> create(
      Provider<AboutPresenter> presenterProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new AboutRebootController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AboutRebootController instance) {
    // A null target fails fast with NullPointerException before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(AboutRebootController instance,
      Provider<AboutPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(AboutRebootController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
