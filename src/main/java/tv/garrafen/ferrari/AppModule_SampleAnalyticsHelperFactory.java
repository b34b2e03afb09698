/*
 * Supplies SampleAnalyticsHelper by calling AppModule.sampleAnalyticsHelper and rejecting a null
 * result with a NullPointerException.
 */
package tv.garrafen.ferrari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.garrafen.ferrari.common.analytics.SampleAnalyticsHelper;

public final class AppModule_SampleAnalyticsHelperFactory implements Factory<SampleAnalyticsHelper> {
  /**
   * The factory is stateless, so every create() call returns this one shared instance.
   */
  private static final AppModule_SampleAnalyticsHelperFactory INSTANCE = new AppModule_SampleAnalyticsHelperFactory();

  @Override
  public SampleAnalyticsHelper get() {
    // Each get() creates a new SampleAnalyticsHelper.
    return Preconditions.checkNotNull(
        AppModule.sampleAnalyticsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SampleAnalyticsHelper> create() {
    return INSTANCE;
  }

  public static SampleAnalyticsHelper proxySampleAnalyticsHelper() {
    return AppModule.sampleAnalyticsHelper();
  }
}
