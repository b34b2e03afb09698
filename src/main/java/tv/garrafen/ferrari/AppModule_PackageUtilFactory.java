/*
 * Supplies PackageUtil by taking a PackageManager from its provider and passing it to
 * AppModule.packageUtil. This is the second link in the chain Application, then PackageManager,
 * then PackageUtil.
 */
package tv.garrafen.ferrari;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.garrafen.ferrari.common.util.view.PackageUtil;

public final class AppModule_PackageUtilFactory implements Factory<PackageUtil> {
  private final Provider<PackageManager> packageManagerProvider;

  public AppModule_PackageUtilFactory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackageUtil get() {
    // Builds a new PackageUtil on every call; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        AppModule.packageUtil(packageManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageUtil> create(Provider<PackageManager> packageManagerProvider) {
    return new AppModule_PackageUtilFactory(packageManagerProvider);
  }

  /**
   * Calls the module method directly, bypassing the provider and the null check.
   */
  public static PackageUtil proxyPackageUtil(PackageManager packageManager) {
    return AppModule.packageUtil(packageManager);
  }
}
