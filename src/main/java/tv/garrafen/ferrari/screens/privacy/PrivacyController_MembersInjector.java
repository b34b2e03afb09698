/*
 * Injects PrivacyController's single dependency, its PrivacyPresenter provider, and stores the
 * provider itself, so no presenter is created at injection time. injectMembers rejects a null
 * controller with NullPointerException. The static injectPresenterProvider makes the same
 * assignment without that check.
 */
package tv.garrafen.ferrari.screens.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyController_MembersInjector implements MembersInjector<PrivacyController> {
  private final Provider<PrivacyPresenter> presenterProvider;

  public PrivacyController_MembersInjector(Provider<PrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyController> create(Provider<PrivacyPresenter> presenterProvider) {
    return new PrivacyController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterProvider(PrivacyController instance, Provider<PrivacyPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
