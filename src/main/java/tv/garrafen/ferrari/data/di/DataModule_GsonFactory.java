/*
 * Dagger factory for the Gson binding. get() calls the module's gson() on every call without
 * caching, and throws a NullPointerException when it returns null; proxyGson makes the same call
 * without that check.
 */
package tv.garrafen.ferrari.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DataModule_GsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.gson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(DataModule module) {
    return new DataModule_GsonFactory(module);
  }

  /** Proxies {@link DataModule#gson()}. */
  public static Gson proxyGson(DataModule instance) {
    return instance.gson();
  }
}
