/*
 * Dagger members injector for AboutController. It stores the presenter Provider itself rather than
 * a presenter, so the controller obtains presenters later by calling get().
 */
package tv.garrafen.ferrari.screens.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutController_MembersInjector implements MembersInjector<AboutController> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutController_MembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutController> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutController instance) {
    // A null controller throws NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenterProvider(AboutController instance, Provider<AboutPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
