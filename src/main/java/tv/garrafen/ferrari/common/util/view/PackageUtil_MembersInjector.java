/*
 * Fills the packageManager field of an existing PackageUtil from a Dagger Provider. The create
 * method builds an injector that holds the provider, and each injectMembers call pulls a value
 * from it and writes the field, which must stay non-private for this direct assignment to compile.
 */
package tv.garrafen.ferrari.common.util.view;

import android.content.pm.PackageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageUtil_MembersInjector implements MembersInjector<PackageUtil> {
  private final Provider<PackageManager> packageManagerProvider;

  public PackageUtil_MembersInjector(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<PackageUtil> create(
      Provider<PackageManager> packageManagerProvider) {
    return new PackageUtil_MembersInjector(packageManagerProvider);
  }

  @Override
  public void injectMembers(PackageUtil instance) {
    // A null target fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.packageManager = packageManagerProvider.get();
  }

  /**
   * Static form for callers holding only a provider; unlike injectMembers it does no null check on
   * the instance.
   */
  public static void injectPackageManager(
      PackageUtil instance, Provider<PackageManager> packageManagerProvider) {
    instance.packageManager = packageManagerProvider.get();
  }
}
