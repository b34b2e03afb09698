/*
 * Fills a ChannelPageController's injected fields from three providers. injectMembers calls get()
 * once each for preferences and analytics at injection time. It stores the presenter provider
 * itself, so the controller can obtain presenter instances later. The static inject methods set a
 * single field each, for callers that inject one member at a time.
 */
package tv.garrafen.ferrari.screens.channel_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;

public final class ChannelPageController_MembersInjector implements MembersInjector<ChannelPageController> {
  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  private final Provider<TvListPresenter> presenterProvider;

  public ChannelPageController_MembersInjector(Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider, Provider<TvListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelPageController> create(
      Provider<AppPreferences> preferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider,
      Provider<TvListPresenter> presenterProvider) {
    return new ChannelPageController_MembersInjector(
        preferencesProvider, analyticsUtilProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChannelPageController instance) {
    // Fails with a message that names the cause, instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    // The provider is stored, not called, so no TvListPresenter is created at injection time.
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on instance.
   */
  public static void injectPreferences(
      ChannelPageController instance, Provider<AppPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectAnalyticsUtil(
      ChannelPageController instance, Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      ChannelPageController instance, Provider<TvListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
