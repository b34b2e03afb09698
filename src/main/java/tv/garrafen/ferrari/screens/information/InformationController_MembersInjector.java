/*
 * Fills InformationController's two injected fields from Dagger providers. The presenter provider
 * itself is stored so the presenter can be created later. AnalyticsUtil is resolved once, at
 * injection time.
 */
package tv.garrafen.ferrari.screens.information;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;

public final class InformationController_MembersInjector implements MembersInjector<InformationController> {
  private final Provider<InformationPresenter> presenterProvider;
  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public InformationController_MembersInjector(Provider<InformationPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<InformationController> create(Provider<InformationPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new InformationController_MembersInjector(presenterProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(InformationController instance) {
    // Rejects null explicitly so a bad call fails with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is copied and not called here; the presenter is built only when createPresenter
    // asks for it.
    instance.presenterProvider = presenterProvider;
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(InformationController instance, Provider<InformationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Same assignment as in injectMembers, for callers that inject one field at a time.
   */
  public static void injectAnalyticsUtil(InformationController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
