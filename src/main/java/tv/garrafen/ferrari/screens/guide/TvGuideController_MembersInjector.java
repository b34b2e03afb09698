/*
 * Hands TvGuideController its presenter provider by writing the field directly, which is why that
 * field cannot be private.
 */
package tv.garrafen.ferrari.screens.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvGuideController_MembersInjector implements MembersInjector<TvGuideController> {
  private final Provider<TvGuidePresenter> presenterProvider;

  public TvGuideController_MembersInjector(Provider<TvGuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvGuideController> create(
      Provider<TvGuidePresenter> presenterProvider) {
    return new TvGuideController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvGuideController instance) {
    if (instance == null) {
      // A null controller fails at once with a NullPointerException instead of being skipped.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Sets the same field as injectMembers but without the null check.
   */
  public static void injectPresenterProvider(TvGuideController instance,
      Provider<TvGuidePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
