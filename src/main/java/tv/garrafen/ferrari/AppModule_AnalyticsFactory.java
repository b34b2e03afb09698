/*
 * Supplies AnalyticsHelper by pulling a SampleAnalyticsHelper from its provider and passing it to
 * AppModule.analytics. The null check turns a null result into a NullPointerException carrying the
 * message below.
 */
package tv.garrafen.ferrari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.common.analytics.SampleAnalyticsHelper;

public final class AppModule_AnalyticsFactory implements Factory<AnalyticsHelper> {
  private final Provider<SampleAnalyticsHelper> sampleAnalyticsHelperProvider;

  public AppModule_AnalyticsFactory(Provider<SampleAnalyticsHelper> sampleAnalyticsHelperProvider) {
    this.sampleAnalyticsHelperProvider = sampleAnalyticsHelperProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Nothing is cached here, so each get() calls AppModule.analytics again and builds a new
    // MultiAnalyticsHelper around whatever the provider returns.
    return Preconditions.checkNotNull(
        AppModule.analytics(sampleAnalyticsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsHelper> create(
      Provider<SampleAnalyticsHelper> sampleAnalyticsHelperProvider) {
    return new AppModule_AnalyticsFactory(sampleAnalyticsHelperProvider);
  }

  /**
   * Calls the module method directly, with no provider and no null check.
   */
  public static AnalyticsHelper proxyAnalytics(SampleAnalyticsHelper sampleAnalyticsHelper) {
    return AppModule.analytics(sampleAnalyticsHelper);
  }
}
