/*
 * Fills the two @Inject fields of FaqController. The presenter Provider is stored as it is, so
 * presenters are only built when the controller asks for one. AnalyticsUtil is resolved once, by
 * calling its provider at injection time. The static helpers set each field on its own with the
 * same rules.
 */
package tv.garrafen.ferrari.screens.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;

public final class FaqController_MembersInjector implements MembersInjector<FaqController> {
  private final Provider<FaqPresenter> presenterProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public FaqController_MembersInjector(
      Provider<FaqPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<FaqController> create(
      Provider<FaqPresenter> presenterProvider, Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new FaqController_MembersInjector(presenterProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(FaqController instance) {
    // A null target fails at once with a message, rather than failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is stored, not a presenter instance.
    instance.presenterProvider = presenterProvider;
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      FaqController instance, Provider<FaqPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAnalyticsUtil(
      FaqController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    // get() is called here, so the controller holds one AnalyticsUtil for as long as it lives.
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
