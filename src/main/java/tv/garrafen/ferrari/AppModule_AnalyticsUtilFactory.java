/*
 * Supplies AnalyticsUtil by taking the Application from its provider and handing it to
 * AppModule.analyticsUtil. A null result becomes a NullPointerException with the message shown.
 */
package tv.garrafen.ferrari;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.AnalyticsUtil;

public final class AppModule_AnalyticsUtilFactory implements Factory<AnalyticsUtil> {
  private final Provider<Application> applicationProvider;

  public AppModule_AnalyticsUtilFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsUtil get() {
    // No caching happens here; every get() constructs a fresh AnalyticsUtil.
    return Preconditions.checkNotNull(
        AppModule.analyticsUtil(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsUtil> create(Provider<Application> applicationProvider) {
    return new AppModule_AnalyticsUtilFactory(applicationProvider);
  }

  /**
   * Calls the module method directly, bypassing both the provider and the null check.
   */
  public static AnalyticsUtil proxyAnalyticsUtil(Application application) {
    return AppModule.analyticsUtil(application);
  }
}
