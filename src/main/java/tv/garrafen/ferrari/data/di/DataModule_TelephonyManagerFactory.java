/*
 * Supplies TelephonyManager by calling the instance method telephonyManager on a held DataModule,
 * with the Application from its provider. Unlike the static appPreferences path, a DataModule
 * object must exist and is passed to create, and each get calls the module again.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_TelephonyManagerFactory implements Factory<TelephonyManager> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_TelephonyManagerFactory(
      DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    // A null result fails here under the same non-null rule as the other provider methods.
    return Preconditions.checkNotNull(
        module.telephonyManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelephonyManager> create(
      DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_TelephonyManagerFactory(module, applicationProvider);
  }

  /**
   * Takes the module instance explicitly because telephonyManager is not static; it also skips the
   * null check.
   */
  public static TelephonyManager proxyTelephonyManager(DataModule instance, Application application) {
    return instance.telephonyManager(application);
  }
}
