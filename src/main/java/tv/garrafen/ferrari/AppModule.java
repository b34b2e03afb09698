/*
 * Supplies app-wide objects to the dependency graph: the Application and error listener passed to
 * the constructor, an analytics helper that wraps one sample helper, a peso currency formatter,
 * the package manager and helpers built from these. Methods marked Singleton are created once per
 * component. Several providers feed each other: the Application yields the PackageManager, which
 * in turn builds PackageUtil.
 */
package tv.garrafen.ferrari;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.Module;
import dagger.Provides;

import java.text.NumberFormat;
import java.util.Currency;

import javax.inject.Singleton;

import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.common.analytics.MultiAnalyticsHelper;
import tv.garrafen.ferrari.common.analytics.SampleAnalyticsHelper;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;

@Module
public class AppModule {

  private final Application application;
  private final ErrorInterceptorListener listener;

  /**
   * Returns the listener given to the constructor; it is not scoped, but the field never changes,
   * so every request gets the same object.
   */
  @Provides
  ErrorInterceptorListener provideErrorInterceptorListener() {
    return listener;
  }


  public AppModule(Application application, ErrorInterceptorListener listener) {

    this.application = application;
    this.listener = listener;
  }

  @Provides
  @Singleton
  Application application() {
    return application;
  }

  @Provides
  @Singleton
  static AnalyticsHelper analytics(SampleAnalyticsHelper sampleAnalyticsHelper) {
    // Callers depending on AnalyticsHelper receive this MultiAnalyticsHelper, which holds exactly
    // the one sample helper added below.
    MultiAnalyticsHelper analyticsHelper = new MultiAnalyticsHelper();
    analyticsHelper.add(sampleAnalyticsHelper);
    return analyticsHelper;
  }

  @Provides
  @Singleton
  static SampleAnalyticsHelper sampleAnalyticsHelper() {
    return new SampleAnalyticsHelper();
  }

  @Provides
  @Singleton
  static NumberFormat priceFormat() {
    // The symbol placement and decimal style follow the device's default locale, while the
    // currency is fixed to the ISO 4217 code for the Philippine peso; with grouping on, 1234.5
    // prints with a thousands separator, such as 1,234.50 plus the peso symbol or code.
    NumberFormat formatter = NumberFormat.getCurrencyInstance();
    formatter.setCurrency(Currency.getInstance("PHP"));
    formatter.setGroupingUsed(true);
    return formatter;
  }

  @Provides
  @Singleton
  static PackageManager packageManager(Application application) {
    return application.getPackageManager();
  }

  @Provides
  @Singleton
  static PackageUtil packageUtil(PackageManager packageManager) {
    return new PackageUtil(packageManager);
  }

  @Provides
  @Singleton
  static AnalyticsUtil analyticsUtil(Application application) {
    return new AnalyticsUtil(application);
  }
}
