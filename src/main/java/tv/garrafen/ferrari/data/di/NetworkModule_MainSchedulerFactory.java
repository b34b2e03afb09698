/*
 * Supplies the main-thread Scheduler through the static NetworkModule.mainScheduler and throws if
 * that method returns null. The factory holds no providers, so create() hands every caller the
 * same INSTANCE. proxyMainScheduler returns the module's value without the check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_MainSchedulerFactory implements Factory<Scheduler> {
  /**
   * One stateless object serves every caller, since get() reads no fields.
   */
  private static final NetworkModule_MainSchedulerFactory INSTANCE = new NetworkModule_MainSchedulerFactory();

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        NetworkModule.mainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#mainScheduler()}. */
  public static Scheduler proxyMainScheduler() {
    return NetworkModule.mainScheduler();
  }
}
