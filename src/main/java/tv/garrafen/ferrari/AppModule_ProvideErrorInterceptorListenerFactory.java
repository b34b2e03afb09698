/*
 * Supplies the ErrorInterceptorListener from an AppModule instance. It needs the instance because
 * the provider method is not static and reads the module's field.
 */
package tv.garrafen.ferrari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;

public final class AppModule_ProvideErrorInterceptorListenerFactory implements Factory<ErrorInterceptorListener> {
  private final AppModule module;

  public AppModule_ProvideErrorInterceptorListenerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorInterceptorListener get() {
    // Returns the listener stored in the module; if that is null, a NullPointerException with the
    // message below is thrown.
    return Preconditions.checkNotNull(
        module.provideErrorInterceptorListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorInterceptorListener> create(AppModule module) {
    return new AppModule_ProvideErrorInterceptorListenerFactory(module);
  }

  /**
   * Calls the instance method directly, with no null check.
   */
  public static ErrorInterceptorListener proxyProvideErrorInterceptorListener(AppModule instance) {
    return instance.provideErrorInterceptorListener();
  }
}
