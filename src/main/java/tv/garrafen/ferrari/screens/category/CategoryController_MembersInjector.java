/*
 * Sets the presenter provider on a CategoryController, either through injectMembers on an instance
 * from create or through the static injectPresenterProvider. injectMembers throws
 * NullPointerException for a null controller.
 */
package tv.garrafen.ferrari.screens.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryController_MembersInjector
    implements MembersInjector<CategoryController> {
  /**
   * One provider, copied onto every controller this injector fills.
   */
  private final Provider<CategoryPresenter> presenterProvider;

  public CategoryController_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryController> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryController_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  public static void injectPresenterProvider(
      CategoryController instance, Provider<CategoryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
