/*
 * Sets the presenter provider on a RegistrationController, either through injectMembers on an
 * instance made by create or through the static injectPresenterProvider. injectMembers throws
 * NullPointerException for a null controller; the static setter makes no such check.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationController_MembersInjector
    implements MembersInjector<RegistrationController> {
  /**
   * One provider, handed to every controller this injector fills.
   */
  private final Provider<AuthenticationPresenter> presenterProvider;

  public RegistrationController_MembersInjector(
      Provider<AuthenticationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationController> create(
      Provider<AuthenticationPresenter> presenterProvider) {
    return new RegistrationController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterProvider(
      RegistrationController instance,
      Provider<AuthenticationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
