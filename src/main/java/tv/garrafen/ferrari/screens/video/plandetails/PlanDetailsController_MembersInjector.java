/*
 * Fills PlanDetailsController's injected fields from two providers. injectMembers stores the
 * presenter provider itself, so a presenter is created only when createPresenter calls get(),
 * while AppPreferences is resolved right away. The static methods set one field each.
 */
package tv.garrafen.ferrari.screens.video.plandetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.data.local.AppPreferences;

public final class PlanDetailsController_MembersInjector
    implements MembersInjector<PlanDetailsController> {
  private final Provider<PlanDetailsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PlanDetailsController_MembersInjector(
      Provider<PlanDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<PlanDetailsController> create(
      Provider<PlanDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new PlanDetailsController_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(PlanDetailsController instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectPresenterProvider(
      PlanDetailsController instance, Provider<PlanDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      PlanDetailsController instance, Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
