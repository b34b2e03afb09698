/*
 * Supplies the I/O Scheduler by calling the static NetworkModule.ioScheduler, which takes no
 * inputs, and throws if it returns null. The factory holds no state, so create() returns one
 * shared INSTANCE. proxyIoScheduler skips the null check.
 */
package tv.garrafen.ferrari.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_IoSchedulerFactory implements Factory<Scheduler> {
  /**
   * A single instance is enough because get() depends on no providers.
   */
  private static final NetworkModule_IoSchedulerFactory INSTANCE = new NetworkModule_IoSchedulerFactory();

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        NetworkModule.ioScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create() {
    return INSTANCE;
  }

  /** Proxies {@link NetworkModule#ioScheduler()}. */
  public static Scheduler proxyIoScheduler() {
    return NetworkModule.ioScheduler();
  }
}
