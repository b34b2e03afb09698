/*
 * Injects ChannelDetailsController's fields through Dagger. It keeps one provider for each @Inject
 * field and, on injectMembers, stores the presenter Provider itself but resolves preferences and
 * analytics immediately with get(). The static inject methods set a single field each in the same
 * way.
 */
package tv.garrafen.ferrari.screens.channel;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;

public final class ChannelDetailsController_MembersInjector
    implements MembersInjector<ChannelDetailsController> {
  private final Provider<ChannelDetailsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsUtil> analyticsUtilProvider;

  public ChannelDetailsController_MembersInjector(
      Provider<ChannelDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  public static MembersInjector<ChannelDetailsController> create(
      Provider<ChannelDetailsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    return new ChannelDetailsController_MembersInjector(
        presenterProvider, appPreferencesProvider, analyticsUtilProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsController instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is stored, so no presenter is built until createPresenter calls get().
    instance.presenterProvider = presenterProvider;
    instance.appPreferences = appPreferencesProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static void injectPresenterProvider(
      ChannelDetailsController instance,
      Provider<ChannelDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectAppPreferences(
      ChannelDetailsController instance,
      Provider<AppPreferences> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static void injectAnalyticsUtil(
      ChannelDetailsController instance,
      Provider<AnalyticsUtil> analyticsUtilProvider) {
    instance.analyticsUtil = analyticsUtilProvider.get();
  }
}
