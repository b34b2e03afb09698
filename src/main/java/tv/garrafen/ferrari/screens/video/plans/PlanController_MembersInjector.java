/*
 * Fills the two injected fields of PlanController. The presenter provider is stored as it is, so
 * createPresenter can draw a fresh presenter later, while the analytics helper is resolved at once
 * with get(). The two static methods do the same work for one field each.
 */
package tv.garrafen.ferrari.screens.video.plans;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;

public final class PlanController_MembersInjector implements MembersInjector<PlanController> {
  private final Provider<PlanPresenter> presenterProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public PlanController_MembersInjector(
      Provider<PlanPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<PlanController> create(
      Provider<PlanPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new PlanController_MembersInjector(presenterProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(PlanController instance) {
    // A null target is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storing the provider rather than an instance means no presenter is built during injection.
    instance.presenterProvider = presenterProvider;
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      PlanController instance, Provider<PlanPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsUtil(
      PlanController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
