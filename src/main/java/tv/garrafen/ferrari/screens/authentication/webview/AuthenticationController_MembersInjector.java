/*
 * Dagger member injector for AuthenticationController. It hands the controller the presenter
 * provider itself rather than a presenter, so the presenter is made later when createPresenter
 * runs.
 */
package tv.garrafen.ferrari.screens.authentication.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationController_MembersInjector implements MembersInjector<AuthenticationController> {
  private final Provider<AuthenticationPresenter> presenterProvider;

  public AuthenticationController_MembersInjector(Provider<AuthenticationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenticationController> create(Provider<AuthenticationPresenter> presenterProvider) {
    return new AuthenticationController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenticationController instance) {
    // A null target fails at once, before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Static form of the same single-field assignment.
   */
  public static void injectPresenterProvider(AuthenticationController instance, Provider<AuthenticationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
