/*
 * Supplies PackageManager by fetching the Application from its provider and calling
 * AppModule.packageManager on it. A null result throws NullPointerException with the message
 * shown.
 */
package tv.garrafen.ferrari;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_PackageManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageManager get() {
    // Each call asks the Application for its PackageManager again; this factory does no caching of
    // its own.
    return Preconditions.checkNotNull(
        AppModule.packageManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(Provider<Application> applicationProvider) {
    return new AppModule_PackageManagerFactory(applicationProvider);
  }

  /**
   * Calls the module method directly, with no provider and no null check.
   */
  public static PackageManager proxyPackageManager(Application application) {
    return AppModule.packageManager(application);
  }
}
