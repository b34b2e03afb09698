/*
 * Dagger members injector that hands AnnouncementDetailsController the AnnouncementsPresenter
 * provider, which createPresenter calls. injectMembers throws NullPointerException on a null
 * controller. The static injectPresenterProvider sets the same field without that check.
 */
package tv.garrafen.ferrari.screens.announcements;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementDetailsController_MembersInjector implements MembersInjector<AnnouncementDetailsController> {
  private final Provider<AnnouncementsPresenter> presenterProvider;

  public AnnouncementDetailsController_MembersInjector(Provider<AnnouncementsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementDetailsController> create(Provider<AnnouncementsPresenter> presenterProvider) {
    return new AnnouncementDetailsController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementDetailsController instance) {
    // The guard runs before any assignment, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is stored, not a presenter, so each get() may return a new presenter, depending
    // on the provider's scope.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterProvider(AnnouncementDetailsController instance, Provider<AnnouncementsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
